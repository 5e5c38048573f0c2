/*
 * Supplies an ExpandableListView with two levels of rows. Groups are the entries of listData, and
 * children are each group's childData. Each row's layout is inflated once and then reused through
 * a holder kept in the view's tag.
 */
package com.cyvavio.capps.countryarea

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.cyvavio.capps.R
import com.cyvavio.capps.models.ExpandableListData

private typealias ExpandableListViewHolder = TextViewHolder

internal class CountryAreaListAdapter(
    private val context: Context,
    private val listData: List<ExpandableListData>
) : BaseExpandableListAdapter() {

    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // When a group has no childData, this returns an empty ExpandableListData instead of null,
        // because the fragment's child click casts the result. An out-of-range childPosition still
        // throws.
        val start = listData[groupPosition].childData?.get(childPosition) ?: ExpandableListData()

        return start
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Falls back to 0 when the group has no children or the child has no id.
        return listData[groupPosition].childData?.get(childPosition)?.id?.toLong() ?: 0
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val view: View
        val holder: ExpandableListViewHolder

        // A recycled row already holds its holder in the tag, so findViewById runs only for newly
        // inflated rows.
        if (convertView == null) {
            view = inflater.inflate(R.layout.country_area_child_row, parent, false)

            holder = ExpandableListViewHolder()
            holder.textView = view.findViewById(R.id.text_expandable_list_child)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ExpandableListViewHolder
        }

        // The list only asks for children below getChildrenCount, which is 0 when childData is
        // null, so the !! is reached only when children exist.
        holder.textView.text = listData[groupPosition].childData!![childPosition].value

        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return listData[groupPosition].childData?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return listData[groupPosition]
    }

    override fun getGroupCount(): Int {
        return listData.size
    }

    override fun getGroupId(groupPosition: Int): Long = listData[groupPosition].id.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val view: View
        val holder: ExpandableListViewHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.country_area_parent_row, parent, false)

            holder = ExpandableListViewHolder()
            holder.textView = view.findViewById(R.id.text_expandable_list_row)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ExpandableListViewHolder
        }

        holder.textView.text = listData[groupPosition].value

        return view
    }

    /**
     * Tells the list that ids stay bound to the same data. Those ids come from the server data via
     * getGroupId and getChildId.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Children must be selectable for the fragment's child click listener to be called.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
