/*
 * Robolectric tests of the PDF viewer, opened the way a person reaches it: the chapter list is set
 * up, group 2's item is tapped, and the intent this produces starts FullScreenActivity. The page
 * count is also read with PDFBox from the same asset, so the view's count is checked against the
 * file. The tests cover loading, paging on scroll, a drawn centre pixel and the back control.
 */
package com.ixvovo.hindiclass12physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.github.barteksc.pdfviewer.PDFView;

import org.apache.pdfbox.Loader;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.ids.IdEncoder;

@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {

	private FullScreenActivity viewer;
	private PDFView pdfView;
	private int pageCount;

	@Before
	public void open() throws Exception {
		ExpandableListViewActivity list = Robolectric.setupActivity(ExpandableListViewActivity.class);
		// Group 2's chapter has more than one page.
		Intent intent = ChapterListTest.tapItem(list, 2, 0);
		viewer = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
		pdfView = viewer.findViewById(R.id.pdfView);
		String asset = intent.getStringExtra(IdEncoder.encode(-37004635365340L));
		pageCount = Loader.loadPDF(viewer.getAssets().open(asset).readAllBytes()).getNumberOfPages();
	}

	@Test
	public void loadsTheItemsPdfAndPagesOnScroll() {
		assertTrue(pageCount > 1);
		assertEquals(pageCount, pdfView.getPageCount());
		assertEquals(0, pdfView.getCurrentPage());
		assertEquals(String.format(IdEncoder.encode(-37313873010652L)), viewer.getTitle().toString());
		// Each page is exactly one view height tall in the stub view, so scrolling by one height
		// lands on page 1.
		pdfView.scrollBy(0, pdfView.getHeight());
		assertEquals(1, pdfView.getCurrentPage());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void drawsTheCurrentPage() {
		Bitmap bitmap = Bitmap.createBitmap(pdfView.getWidth(), pdfView.getHeight(), Bitmap.Config.ARGB_8888);
		pdfView.draw(new Canvas(bitmap));
		// Native graphics mode makes draw() produce real pixels, and a non-zero alpha at the
		// centre shows a page bitmap was painted there.
		assertNotEquals(0, Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
	}

	@Test
	public void backControlCloses() {
		viewer.findViewById(R.id.btn_backiconlist).performClick();
		assertTrue(viewer.isFinishing());
	}
}
