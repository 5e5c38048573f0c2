/*
 * Backs a dropdown with LookupData entries, with a "-Select-" placeholder row always placed first.
 * Rows show each entry's value and reuse their inflated layout through a holder kept in the tag.
 */
package com.cyvavio.capps.dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cyvavio.capps.R
import com.cyvavio.capps.models.LookupData

class DropdownAdapter(context: Context, data: MutableList<LookupData>, val placeholderId : Int) : BaseAdapter() {

    private class RowItemHolder {
        lateinit var labelTextView: TextView
    }

    /**
     * This is the caller's own list object, with the placeholder already added.
     */
    private val items: List<LookupData>
    private val inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        // The "-Select-" entry is prepended to the caller's own list
        val placeholder = LookupData()
        placeholder.id = -999
        placeholder.value = "-Select-"

        // Inserts into the caller's mutable list, so the caller's item at index 0 moves to index
        // 1. Building a second adapter over the same list adds a second placeholder.
        data.add(0, placeholder)

        items = data
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * The placeholder row reports id -999.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val holder: RowItemHolder

        // Rows are inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            view = inflater.inflate(R.layout.layout_dropdown_row, parent, false)

            holder = RowItemHolder()
            holder.labelTextView = view.findViewById(R.id.text_dropdown)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as RowItemHolder
        }

        holder.labelTextView.text = items[position].value
        return view
    }
}
