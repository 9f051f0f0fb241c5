/*
 * Robolectric tests of the chapter list. It shows seventeen groups with distinct titles and one
 * item each. Tapping an item opens FullScreenActivity with that item's title and asset name as
 * extras. The stub ad SDK fails every load, so the banner container stays empty, and the back
 * control still finishes the screen. A fresh list activity is set up before each test, and the
 * viewer test and StartApp reuse tapItem().
 */
package com.ixvovo.hindiclass12physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ids.IdEncoder;
import model.ItemInfo;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

	private ExpandableListViewActivity list;

	@Before
	public void open() {
		list = Robolectric.setupActivity(ExpandableListViewActivity.class);
	}

	/** Expands a group, taps one of its items as a person would and returns the intent it starts. */
	static Intent tapItem(ExpandableListViewActivity list, int group, int item) {
		ExpandableListView view = list.findViewById(R.id.expListView);
		view.expandGroup(group);
		// Expanding only schedules a layout pass, and idling the main looper runs it, so the child
		// rows exist as views before the tap.
		shadowOf(Looper.getMainLooper()).idle();
		// Maps (group, item) to a position in the flattened list. For example, item 0 of group 5
		// is position 6 while groups 0 to 4 are collapsed. getChildAt counts only attached rows,
		// so the first visible position is subtracted.
		int position = view.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, item));
		view.performItemClick(view.getChildAt(position - view.getFirstVisiblePosition()), position, 0);
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void showsSeventeenDistinctGroupsOfOneItem() {
		ExpandableListAdapter adapter = ((ExpandableListView) list.findViewById(R.id.expListView)).getExpandableListAdapter();
		assertEquals(17, adapter.getGroupCount());
		Set<Object> titles = new HashSet<Object>();
		for (int group = 0; group < 17; group++) {
			titles.add(adapter.getGroup(group));
			assertEquals(1, adapter.getChildrenCount(group));
		}
		assertEquals(17, titles.size());
	}

	@Test
	public void tappingAnItemOpensItForTheViewer() {
		ExpandableListAdapter adapter = ((ExpandableListView) list.findViewById(R.id.expListView)).getExpandableListAdapter();
		ItemInfo item = (ItemInfo) adapter.getChild(5, 0);
		Intent intent = tapItem(list, 5, 0);
		assertEquals(FullScreenActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(item.getTitle(), intent.getStringExtra(IdEncoder.encode(-37043290071004L)));
		assertEquals(item.getFilePath(), intent.getStringExtra(IdEncoder.encode(-37004635365340L)));
	}

	@Test
	public void failedBannerLeavesContainerEmptyAndBackCloses() {
		assertEquals(0, ((ViewGroup) list.findViewById(R.id.banner_container)).getChildCount());
		list.findViewById(R.id.btn_backiconlist).performClick();
		assertTrue(list.isFinishing());
	}
}
