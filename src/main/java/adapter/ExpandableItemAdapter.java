/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its items:
 * a group row shows the title and a child row shows the item's title. Each position is resolved
 * through its title, so every call reads the map by key, not by index. Both kinds of row come from
 * one helper that inflates a layout only when no recycled view is passed in, then sets the row's
 * text.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import com.ixvovo.hindiclass12physics.R;

import model.ItemInfo;

/**
 * Shows each group title with the items stored under that title.
 */
public class ExpandableItemAdapter extends BaseExpandableListAdapter {

	private final Context context;
	private final List<String> groupTitles;
	private final HashMap<String, List<ItemInfo>> childItems;

	public ExpandableItemAdapter(Context context, List<String> groupTitles,
			HashMap<String, List<ItemInfo>> childItems) {
		this.context = context;
		this.groupTitles = groupTitles;
		this.childItems = childItems;
	}

	@Override
	public int getGroupCount() {
		return groupTitles.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The count comes from the list stored under the group's title, so every title in
		// groupTitles needs an entry in childItems, and two equal titles would share one list.
		return childItems.get(groupTitles.get(groupPosition)).size();
	}

	@Override
	public String getGroup(int groupPosition) {
		return groupTitles.get(groupPosition);
	}

	@Override
	public ItemInfo getChild(int groupPosition, int childPosition) {
		return childItems.get(groupTitles.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// A child id is unique only within its group: item 0 of group 0 and item 0 of group 3 both
		// get id 0.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		return row(R.layout.list_group, convertView, parent, getGroup(groupPosition));
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		return row(R.layout.list_item, convertView, parent, getChild(groupPosition, childPosition).getTitle());
	}

	/**
	 * The cast below needs the root of both list_group and list_item to be a TextView.
	 */
	private View row(int layout, View convertView, ViewGroup parent, String text) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		((TextView) convertView).setText(text);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
