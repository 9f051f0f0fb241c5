// Stand-in for the PDF viewer library, which renders through native code that does not run here.
// It has only the calls that the app makes, by the names that the app uses. This view reads a PDF
// from the app's assets with Apache PDFBox, lays its pages out one below the other, each as high as
// the view, and draws them as PDFBox renders them. Scrolling down moves through the pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends View {

	private static final String TAG = "PDFView";

	private final GestureDetector gestures;
	private PDDocument document;
	private PDFRenderer renderer;
	private Bitmap[] pages = new Bitmap[0];
	private int currentPage;
	private OnPageChangeListener pageChangeListener;
	private OnPageScrollListener pageScrollListener;

	public PDFView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				scrollBy(0, (int) distanceY);
				return true;
			}
		});
	}

	public void Z(boolean value) {
	}

	public void B() {
		invalidate();
	}

	public Configurator fromAsset(String assetName) {
		return new Configurator(assetName);
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getPageCount() {
		return pages.length;
	}

	/**
	 * Reads and parses the PDF on the calling thread, so getPageCount() is already set when load()
	 * returns. The library decodes the document in a background task and reports the load later.
	 */
	private void load(Configurator configurator) {
		pageChangeListener = configurator.onPageChange;
		pageScrollListener = configurator.onPageScroll;
		try (InputStream in = getContext().getAssets().open(configurator.assetName)) {
			document = Loader.loadPDF(in.readAllBytes(), configurator.password);
		} catch (IOException e) {
			Log.e(TAG, "cannot open " + configurator.assetName, e);
			return;
		}
		renderer = new PDFRenderer(document);
		pages = new Bitmap[document.getNumberOfPages()];
		currentPage = configurator.defaultPage;
		scrollTo(0, currentPage * getHeight());
		if (pageChangeListener != null)
			pageChangeListener.onPageChanged(currentPage, pages.length);
		invalidate();
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(0, Math.max(0, Math.min(y, (pages.length - 1) * getHeight())));
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		int height = getHeight();
		if (height == 0)
			return;
		int page = t / height;
		if (pageScrollListener != null)
			pageScrollListener.onPageScrolled(page, (t % height) / (float) height, t);
		if (page != currentPage) {
			currentPage = page;
			if (pageChangeListener != null)
				pageChangeListener.onPageChanged(page, pages.length);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		pages = new Bitmap[pages.length];
		scrollTo(0, currentPage * h);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestures.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int height = getHeight();
		if (height == 0)
			return;
		for (int page = getScrollY() / height; page < pages.length && page * height < getScrollY() + height; page++) {
			Bitmap bitmap = render(page);
			if (bitmap != null) {
				float left = (getWidth() - bitmap.getWidth()) / 2f;
				float top = page * height + (height - bitmap.getHeight()) / 2f;
				canvas.drawBitmap(bitmap, null, new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()), null);
			}
		}
	}

	/**
	 * Renders a page with PDFBox, scaled to fit the view, once for each size of the view.
	 */
	private Bitmap render(int page) {
		// Renders on the UI thread during onDraw. The library renders pages on a background thread
		// and draws them once they are ready.
		if (pages[page] == null) {
			try {
				PDRectangle box = document.getPage(page).getMediaBox();
				float scale = Math.min(getWidth() / box.getWidth(), getHeight() / box.getHeight());
				BufferedImage image = renderer.renderImage(page, scale);
				int w = image.getWidth();
				int h = image.getHeight();
				pages[page] = Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
			} catch (IOException e) {
				Log.e(TAG, "cannot render page " + page, e);
			}
		}
		return pages[page];
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		try {
			if (document != null)
				document.close();
		} catch (IOException e) {
			Log.e(TAG, "cannot close the document", e);
		}
	}

	/**
	 * Collects the settings of one load; load() loads. Its boolean switches, and Z(), have no effect here.
	 */
	public class Configurator {

		private final String assetName;
		private int defaultPage;
		private OnPageChangeListener onPageChange;
		private OnPageScrollListener onPageScroll;
		private String password;

		Configurator(String assetName) {
			this.assetName = assetName;
		}

		public Configurator enableSwipe(boolean value) {
			return this;
		}

		public Configurator swipeHorizontal(boolean value) {
			return this;
		}

		public Configurator enableDoubletap(boolean value) {
			return this;
		}

		public Configurator enableAnnotationRendering(boolean value) {
			return this;
		}

		public Configurator enableAntialiasing(boolean value) {
			return this;
		}

		public Configurator defaultPage(int page) {
			defaultPage = page;
			return this;
		}

		public Configurator onPageChange(OnPageChangeListener listener) {
			onPageChange = listener;
			return this;
		}

		public Configurator onPageScroll(OnPageScrollListener listener) {
			onPageScroll = listener;
			return this;
		}

		public Configurator password(String password) {
			this.password = password;
			return this;
		}

		public void load() {
			PDFView.this.load(this);
		}
	}
}
