package com.ixvovo.hindiclass12physics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher entry, with Robolectric as the phone, and walks a person's way
 * through it: splash, category screen, chapter list, one chapter in the viewer, back, back. Each
 * screen is printed and saved as a PNG under target/screens. Not part of the test suite, and it
 * asserts nothing: the README's start command runs it, -Dgroup and -Ditem choose the chapter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>();
	private int screens;

	@Test
	public void walk() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		launcher.setClassName(context, context.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
		Activity splash = show(open(launcher));

		Activity category = show(open(CategoryTest.nextStarted(splash)));
		Intent service = shadowOf(category).getNextStartedService();
		if (service != null) {
			System.out.println("started " + service.getComponent().getShortClassName() + ", which reports its token");
			Robolectric.buildService(RegistrationService.class, service).create().get().onHandleIntent(service);
		}
		category.findViewById(R.id.btn_chapters).performClick();

		ExpandableListViewActivity list = (ExpandableListViewActivity) open(shadowOf(category).getNextStartedActivity());
		Intent chapter = ChapterListTest.tapItem(list, Integer.getInteger("group", 0), Integer.getInteger("item", 0));
		show(list);

		Activity viewer = show(open(chapter));
		back(viewer);
		back(list);
	}

	/** Brings up the activity that an intent names, as Android does: the one below pauses and stops. */
	private Activity open(Intent intent) throws ClassNotFoundException {
		ActivityController<? extends Activity> below = stack.peek();
		if (below != null)
			below.pause();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		stack.push(Robolectric.buildActivity(type, intent).setup());
		if (below != null) {
			below.stop();
			if (below.get().isFinishing()) {
				stack.remove(below);
				below.destroy();
			}
		}
		return stack.peek().get();
	}

	/** Taps the screen's back control; once the screen has finished, the one below comes back. */
	private void back(Activity activity) throws IOException {
		activity.findViewById(R.id.btn_backiconlist).performClick();
		System.out.println("back: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " closed" : " stays"));
		if (activity.isFinishing()) {
			ActivityController<? extends Activity> top = stack.pop();
			top.pause();
			stack.peek().restart().resume();
			top.stop().destroy();
			show(stack.peek().get());
		}
	}

	private Activity show(Activity activity) throws IOException {
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + activity.getClass().getSimpleName() + ", title: " + activity.getTitle());
		View root = activity.getWindow().getDecorView();
		printTexts(root);
		ExpandableListView listView = activity.findViewById(R.id.expListView);
		if (listView != null) {
			ExpandableListAdapter adapter = listView.getExpandableListAdapter();
			for (int group = 0; group < adapter.getGroupCount(); group++) {
				System.out.println("  group " + group + ": " + adapter.getGroup(group) + (listView.isGroupExpanded(group) ? " (open)" : ""));
				for (int item = 0; item < adapter.getChildrenCount(group); item++)
					System.out.println("    item " + item + ": " + ((model.ItemInfo) adapter.getChild(group, item)).getTitle());
			}
		}
		PDFView pdfView = activity.findViewById(R.id.pdfView);
		if (pdfView != null)
			System.out.println("  page " + (pdfView.getCurrentPage() + 1) + " of " + pdfView.getPageCount());
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens", ++screens + "-" + activity.getClass().getSimpleName() + ".png");
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  saved " + file);
		return activity;
	}

	/** Prints the texts that show, but for the chapter list's rows, which show() lists in full. */
	private static void printTexts(View view) {
		if (!view.isShown() || view instanceof ExpandableListView)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  text: " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
