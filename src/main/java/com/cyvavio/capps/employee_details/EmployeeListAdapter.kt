/*
 * Shows a list of EmployeeListData in an Android ListView, with one row per item holding the name,
 * employee number, trade, location and site. The list view calls getCount and getItem to walk the
 * data. For each row, getView either inflates a new row and keeps its five TextViews in a
 * ListHolder set as the view's tag, or reuses a recycled row along with the holder in its tag. The
 * list is fixed in the constructor and never replaced.
 */
package com.cyvavio.capps.employee_details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cyvavio.capps.R
import com.cyvavio.capps.models.EmployeeListData

class EmployeeListAdapter(context: Context, private var listData: List<EmployeeListData>): BaseAdapter() {

    private var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return listData.size
    }

    override fun getItem(position: Int): Any {
        return listData[position]
    }

    /**
     * Item ids are just row positions, so the same id can mean a different employee if the adapter
     * is given another list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Any convertView passed back here was inflated by this method, so its tag holds a ListHolder.
     * Both branches set listHolder before the with block fills in the texts, which must be redone
     * for reused rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val listHolder: ListHolder?

        return with (if (convertView == null) {

            listHolder = ListHolder()
            val v = inflater.inflate(R.layout.layout_employee_list_row, parent, false)

            listHolder.nameTextView =
                    v.findViewById(R.id.text_employee_list_name_value) as TextView
            listHolder.numberTextView =
                    v.findViewById(R.id.text_employee_list_number_value) as TextView
            listHolder.tradeTextView =
                    v.findViewById(R.id.text_employee_list_trade_value) as TextView
            listHolder.locationTextView =
                    v.findViewById(R.id.text_employee_list_location_value) as TextView
            listHolder.siteTextView =
                    v.findViewById(R.id.text_employee_list_Site_value) as TextView

            v.tag = listHolder
            v
        } else {
            listHolder = convertView.tag as ListHolder
            convertView
        }){

            val employee = listData[position]
            listHolder.nameTextView.text = employee.name
            // The company text becomes the start of the format string and fileNo fills the %d, so
            // company "AB" with fileNo 42 shows as "AB42".
            val empNum = String.format("${employee.company}%d", employee.fileNo)
            listHolder.numberTextView.text = empNum
            listHolder.tradeTextView.text = employee.trade
            listHolder.locationTextView.text = employee.location
            listHolder.siteTextView.text = employee.site

            this
        }
    }

    private class ListHolder{
        lateinit var nameTextView: TextView
        lateinit var numberTextView: TextView
        lateinit var tradeTextView: TextView
        lateinit var locationTextView: TextView
        lateinit var siteTextView: TextView
    }
}
