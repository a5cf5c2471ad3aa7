/*
 * Feeds an ExpandableListView. Each group comes from headerList, and its children are found in
 * childList by using that group's Datum as the key. A group row shows the Datum's category text
 * and an up or down arrow that follows its expanded state. A child row shows the Catalogue's item
 * name. Both kinds of row keep their view binding in the view's tag, so a recycled row is rebound
 * without being inflated again.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.torvenex.tacobell.databinding.ListGroupChildBinding;
import com.torvenex.tacobell.databinding.ListRowGroupBinding;
import com.torvenex.tacobell.model.getExcluionListOne.Catalogue;
import com.torvenex.tacobell.model.getExcluionListOne.Datum;

import java.util.HashMap;
import java.util.List;

/**
 * Exclusion list: one group per category (its Datum carries the category name) and, under it,
 * the names of the excluded products. A header with no entry in the map has no children.
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<Datum> headerList;
    /**
     * Children are found through the map's equals/hashCode on Datum, so a header that has no equal
     * key here shows as a group with no rows under it.
     */
    private final HashMap<Datum, List<Catalogue>> childList;

    public ExpandableAdapter(Context context, List<Datum> headerList, HashMap<Datum, List<Catalogue>> childList) {
        this.context = context;
        this.headerList = headerList;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        // A null header list counts as an empty list instead of failing when the view asks for the
        // size.
        return headerList == null ? 0 : headerList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null map and a missing key both give zero children. The list view then never calls
        // getChild for that group.
        List<Catalogue> children = childList == null ? null : childList.get(headerList.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public Datum getGroup(int groupPosition) {
        return headerList.get(groupPosition);
    }

    @Override
    public Catalogue getChild(int groupPosition, int childPosition) {
        // Nothing is checked here. It relies on getChildrenCount having reported more than
        // childPosition children for this group.
        return childList.get(headerList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. This is enough because hasStableIds returns false, so the list
        // view does not rely on them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within their group, which is acceptable with unstable ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ListRowGroupBinding binding;
        // On first use the row is inflated and its binding is stored in the tag. A recycled row
        // hands that binding back, so no view lookups are repeated.
        if (convertView == null) {
            binding = ListRowGroupBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListRowGroupBinding) convertView.getTag();
        }
        binding.textViewGroup.setText(getGroup(groupPosition).getCategory());
        // The arrow shows which way a tap will move the group.
        binding.arrowUp.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        binding.arrowDown.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ListGroupChildBinding binding;
        if (convertView == null) {
            binding = ListGroupChildBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListGroupChildBinding) convertView.getTag();
        }
        // getChild looks up the header and then the child list on every bind. No row data is
        // cached in the binding.
        binding.lblListItem.setText(getChild(groupPosition, childPosition).getItemName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children ignore selection, so taps on them are not treated as item selections.
        return false;
    }
}
