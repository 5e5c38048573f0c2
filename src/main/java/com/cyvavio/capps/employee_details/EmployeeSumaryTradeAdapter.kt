/*
 * Shows a list of ChartData as rows of a trade name and its employee count, in the same way as the
 * employee list adapter. getView inflates a row the first time and keeps its two TextViews in a
 * TradeCountItemHolder set as the view tag. When the list view recycles the row, the same holder
 * is reused.
 */
package com.cyvavio.capps.employee_details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cyvavio.capps.R
import com.cyvavio.capps.models.ChartData

class EmployeeSumaryTradeAdapter(context: Context, private var listChartData: List<ChartData>

): BaseAdapter() {

    private var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return listChartData.size
    }

    override fun getItem(position: Int): Any {
        return listChartData[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A recycled row still shows its last item, so both texts are set again on every call,
     * whichever branch supplied the view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val tradeHolder: TradeCountItemHolder?

        return with (if (convertView == null) {

            tradeHolder = TradeCountItemHolder()
            val v = inflater.inflate(
                R.layout.layout_employee_summary_trade_row, parent, false
            )

            tradeHolder.tradeTextView =
                    v.findViewById(R.id.text_employee_summary_trade_value) as TextView
            tradeHolder.employeeCountTextView =
                    v.findViewById(R.id.text_employee_summary_trade_count_value) as TextView

            v.tag = tradeHolder
            v
        } else {
            tradeHolder = convertView.tag as TradeCountItemHolder
            convertView
        }){

            // The count is shown as plain decimal text, so an itemCount of 7 shows as "7", and
            // itemValue is shown as the trade label.
            tradeHolder.employeeCountTextView.text = listChartData[position].itemCount.toString()
            tradeHolder.tradeTextView.text = listChartData[position].itemValue

            this
        }
    }

    private class TradeCountItemHolder{
        lateinit var tradeTextView: TextView
        lateinit var employeeCountTextView: TextView
    }
}
