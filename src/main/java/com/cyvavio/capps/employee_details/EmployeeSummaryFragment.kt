/*
 * Shows an employee summary screen where a location spinner and a site spinner pick the scope, and
 * three background POST requests fill a cadre pie chart, a nationality bar chart and a trade list
 * with the results. On view creation the location list is fetched into the location spinner.
 * Choosing a location fetches its sites into the site spinner, and choosing a site (or the
 * location placeholder) reloads all three views. Both spinners report to this fragment, which
 * tells them apart by the adapter's placeholderId. A single progressView is shared by every
 * request.
 */
package com.cyvavio.capps.employee_details

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Spinner
import android.widget.Toast

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.cyvavio.capps.R
import com.cyvavio.capps.api.ApiClient
import com.cyvavio.capps.api.ApiEndpoints
import com.cyvavio.capps.api.ChartManager
import com.cyvavio.capps.api.ResponseCode
import com.cyvavio.capps.dropdown.DropdownAdapter
import com.cyvavio.capps.models.ChartData
import com.cyvavio.capps.models.LocationInput
import com.cyvavio.capps.models.LookupData

import kotlinx.serialization.json.Json
import kotlinx.serialization.list

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import org.json.JSONObject

import java.util.ArrayList

/**
 * Acts as the item-selected listener for both spinners, so onItemSelected must work out which
 * spinner fired before reading its selection.
 */
class EmployeeSummaryFragment : Fragment(), AdapterView.OnItemSelectedListener {

    /**
     * Shared by all chart requests, and each of the three chart callbacks hides it, so the first
     * response to return clears it even while the others are still pending.
     */
    private lateinit var progressView: View
    private lateinit var spinnerLocation: Spinner
    private lateinit var spinnerSite: Spinner
    private lateinit var cadreChart: PieChart
    private lateinit var nationalityChart: BarChart
    /**
     * Gets a fresh adapter and click listener on every successful trade fetch, so earlier rows are
     * dropped rather than merged.
     */
    private lateinit var tradeListView: ListView


    /**
     * Value 1 opens the plain employee details view from the menu, and value 2 opens a filtered
     * view. Only value 2 adds the location, site and trade extras.
     */
    private fun openEmployeeDetails(fragment: Int, location: String, site: String, trade: String) {
        val intent = Intent(activity!!, EmployeeDetailsActivity::class.java)
        intent.putExtra("fragment", fragment)
        if (fragment == 2) {
            intent.putExtra("ARG_LOCATION", location)
            intent.putExtra("ARG_SITE", site)
            intent.putExtra("ARG_TRADE", trade)
        }
        startActivity(intent)
    }

    /**
     * Reads the row's ChartData from the list's current adapter, so the position must refer to the
     * list as it was last filled by fetchTradeData.
     */
    private fun onTradeItemClick(position: Int) {
        val adapter = this.tradeListView.adapter
        val data = adapter.getItem(position) as ChartData
        val location = this.spinnerLocation.selectedItem as LookupData
        // -999 marks the placeholder entry that holds no real selection
        if (location.id == -999) {
            ChartManager.showToast(context!!, "Select a location")
            return
        }
        val site = this.spinnerSite.selectedItem as LookupData
        val siteName: String
        // A placeholder site becomes an empty string, which the details screen receives as no site
        // filter. For example, location "A" with the site placeholder opens the screen with site
        // "".
        siteName = if (site.id == -999) {
            ""
        } else {
            site.value
        }
        // The trade passed on is the row's itemValue, the same label shown in the list.
        openEmployeeDetails(2, location.value, siteName, data.itemValue)

    }

    /**
     * Builds one slice per ChartData entry and sums the counts for the centre label. For example,
     * counts 3 and 5 give two slices and "No. of Employees 8". An empty list gives no slices and
     * "No data available".
     */
    private fun updateCadreChart(chartData: List<ChartData>) {
        val pieEntries = ArrayList<PieEntry>()
        var totalEmployees = 0
        chartData.forEach {
            pieEntries.add(PieEntry(it.itemCount.toFloat(), it.itemValue))
            totalEmployees += it.itemCount
        }
        cadreChart.centerText = if (pieEntries.size > 0) "No. of Employees $totalEmployees" else "No data available"
        val pieDataSet = PieDataSet(pieEntries, "Cadres")
        pieDataSet.colors = ColorTemplate.COLORFUL_COLORS.toList()
        val pieData = PieData(pieDataSet)
        // A formatter with zero decimals shows slice values as whole counts, such as 5 instead of
        // 5.0.
        pieData.setValueFormatter(DefaultValueFormatter(0))
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.WHITE)
        cadreChart.data = pieData
        cadreChart.animateY(1400, Easing.EaseInOutQuad)
        cadreChart.invalidate()
        cadreChart.description.text = "Employee Report by Cadre"
        cadreChart.description.textAlign = Paint.Align.CENTER
        cadreChart.description.textSize = 13f
        // Places the description horizontally at width / 1.9, so a 1080-pixel-wide chart puts it
        // at about x = 568, just right of centre.
        cadreChart.description.setPosition(cadreChart.width / 1.9f, 50f)
    }

    /**
     * Gives each bar an x position equal to its list index (0, 1, 2, …) so that
     * IndexAxisValueFormatter can map each position back to the label at the same index in labels.
     */
    private fun updateNationalityChart(chartData: List<ChartData>) {
        val barEntries = ArrayList<BarEntry>()
        val labels = ArrayList<String>()
        var i = 0f
        chartData.forEach {
            barEntries.add(BarEntry(i, it.itemCount.toFloat()))
            i++
            labels.add(it.itemValue)
        }

        // Once a dataset exists, only its values and labels are swapped, which keeps the original
        // shuffled colours. Both the data and the chart must be notified so that axis ranges are
        // recomputed before redrawing.
        if (nationalityChart.data != null &&
            nationalityChart.data.dataSetCount > 0) {
            val set = nationalityChart.data.getDataSetByIndex(0) as BarDataSet
            set.setValues(barEntries)
            nationalityChart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
            nationalityChart.data.notifyDataChanged()
            nationalityChart.notifyDataSetChanged()
            // Limits the view to between 4 and 6 bars at once, with the rest reached by scrolling.
            // The limit is applied after the data is in place because the range is measured
            // against the loaded x values.
            nationalityChart.setVisibleXRange(4f, 6f)
            nationalityChart.invalidate()
            return
        }

        // On the first load only, a new dataset is created with shuffled colours and an entry
        // animation.
        val barDataSet = BarDataSet(barEntries, "Nationality")
        barDataSet.colors = ChartManager.getShuffledChartColors()
        val barData = BarData(barDataSet)
        barData.setValueTextSize(10f)
        barData.setValueTextColor(Color.BLACK)
        barData.setValueFormatter(DefaultValueFormatter(0))
        nationalityChart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        nationalityChart.data = barData
        // A bar width of 0.9 on unit x spacing leaves a 0.1 gap between neighbouring bars.
        nationalityChart.barData.barWidth = 0.9f
        nationalityChart.setVisibleXRange(4f, 6f)
        nationalityChart.animateY(1400, Easing.EaseInOutQuad)
        nationalityChart.extraTopOffset = 30f
        nationalityChart.setFitBars(true)

        nationalityChart.invalidate()
        nationalityChart.description.text = "Employee Report by Nationality"
        nationalityChart.description.textAlign = Paint.Align.CENTER
        nationalityChart.description.textSize = 13f
        nationalityChart.description.setPosition(nationalityChart.width / 1.9f, 40f)
        nationalityChart.description.isEnabled = true

    }

    /**
     * Starts three independent requests with the same filter. Their responses may arrive in any
     * order, and each one updates only its own view.
     */
    private fun loadCharts(chosenLoc: String, chosenSite: String) {
        fetchCadreData(chosenLoc, chosenSite)
        fetchNationalityData(chosenLoc, chosenSite)
        fetchTradeData(chosenLoc, chosenSite)
    }

    /**
     * Runs off the main thread with doAsync. It serializes a LocationInput with
     * kotlinx.serialization and rebuilds the result as a JSONObject, which is the body
     * ApiClient.postJson takes. The callback switches back with uiThread before touching views.
     */
    private fun fetchCadreData(loc: String, site: String) {
        doAsync {
            val locData = LocationInput()
            locData.location = loc
            locData.site = site
            val data = Json.stringify(LocationInput.serializer.INSTANCE, locData)
            val jsonParams = JSONObject(data)
            ApiClient.getInstance(activity!!.applicationContext).postJson(
                ApiEndpoints.baseUrl + ApiEndpoints().employeeCountByCadreEndpoint,
                jsonParams
            ) { httpStatusCode: ResponseCode?, response: JSONObject?, errorMessage: String ->
                uiThread {
                    if (httpStatusCode == ResponseCode.OK) {
                        // The body's "response" field holds a JSON array, which is parsed into a
                        // list of ChartData.
                        val chartData = Json.parse(
                            ChartData.serializer.INSTANCE.list,
                            response!!["response"].toString()
                        )
                        updateCadreChart(chartData)
                    } else {
                        Toast.makeText(activity!!, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                    // Runs on both success and failure, so a failed request still hides the
                    // spinner.
                    progressView.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Follows the same request and response shape as fetchCadreData, but targets the nationality
     * endpoint and feeds the bar chart.
     */
    private fun fetchNationalityData(loc: String, site: String) {
        doAsync {
            val locData = LocationInput()
            locData.location = loc
            locData.site = site
            val data = Json.stringify(LocationInput.serializer.INSTANCE, locData)
            val jsonParams = JSONObject(data)
            ApiClient.getInstance(activity!!.applicationContext).postJson(
                ApiEndpoints.baseUrl + ApiEndpoints().employeeCountByNationalityEndpoint,
                jsonParams
            ) { httpStatusCode: ResponseCode?, response: JSONObject?, errorMessage: String ->
                uiThread {
                    if (httpStatusCode == ResponseCode.OK) {
                        val chartData = Json.parse(
                            ChartData.serializer.INSTANCE.list,
                            response!!["response"].toString()
                        )
                        updateNationalityChart(chartData)
                    } else {
                        Toast.makeText(activity!!, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                    progressView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Follows the same request shape as the other fetches, but fills the trade list instead of a
     * chart.
     */
    private fun fetchTradeData(loc: String, site: String) {
        doAsync {
            val locData = LocationInput()
            locData.location = loc
            locData.site = site
            val data = Json.stringify(LocationInput.serializer.INSTANCE, locData)
            val jsonParams = JSONObject(data)
            ApiClient.getInstance(activity!!.applicationContext).postJson(
                ApiEndpoints.baseUrl + ApiEndpoints().employeeCountByTradeEndpoint,
                jsonParams
            ) { httpStatusCode: ResponseCode?, response: JSONObject?, errorMessage: String ->
                uiThread {
                    if (httpStatusCode == ResponseCode.OK) {
                        val chartData = Json.parse(
                            ChartData.serializer.INSTANCE.list,
                            response!!["response"].toString()
                        )
                        val adapter = EmployeeSumaryTradeAdapter(activity!!, chartData)
                        tradeListView.adapter = adapter
                        // The listener forwards only the position, and onTradeItemClick looks the
                        // row up again in the adapter set just above.
                        tradeListView.onItemClickListener = AdapterView.OnItemClickListener {
                                _, _, position, _ -> onTradeItemClick(position)
                        }

                    } else {
                        Toast.makeText(activity!!, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                    progressView.visibility = View.GONE
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers the fragment for an options menu so that onCreateOptionsMenu below gets
        // called.
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_employee_summary, container, false)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_employee_summary, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every view must be looked up and styled before the location request starts, because the
     * callback writes to spinnerLocation and later selections reach the charts and the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.employee_summary_progress)
        progressView.visibility = View.VISIBLE
        spinnerLocation = view.findViewById(R.id.spinner_employee_summary_location)
        spinnerLocation.onItemSelectedListener = this
        spinnerSite = view.findViewById(R.id.spinner_employee_summary_site)
        spinnerSite.onItemSelectedListener = this
        cadreChart = view.findViewById(R.id.employee_summary_chart_cadre)
        nationalityChart = view.findViewById(R.id.employee_summary_chart_nationality)
        tradeListView = view.findViewById(R.id.employee_summary_list_trade)
        ChartManager.stylePieChart(cadreChart)
        ChartManager.styleBarChart(nationalityChart, showLegend = false)
        doAsync {
            val url = ApiEndpoints.baseUrl + ApiEndpoints().locationsEndpoint
            // Sends a null body, so the location list is requested without any filter.
            ApiClient.getInstance(activity!!.applicationContext).postJson(
                url,
                null
            ) { httpStatusCode: ResponseCode?, response: JSONObject?, errorMessage: String ->
                uiThread {
                    if (httpStatusCode == ResponseCode.OK) {
                        val list = Json.parse(
                            LookupData.serializer.INSTANCE.list,
                            response!!["response"].toString()
                        )
                        val locations =
                            ArrayList(list)
                        // Passing 100 as placeholderId is what lets onItemSelected route this
                        // spinner's selections to the location branch.
                        val adapter = DropdownAdapter(
                            activity!!,
                            locations,
                            100
                        )
                        spinnerLocation.adapter = adapter


                    } else {
                        Toast.makeText(activity!!, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_item_summary_employee_details -> openEmployeeDetails(
                1, "", "",  ""
            )
        }
        // Returns false for every item, so the event is never reported as consumed, even after the
        // details screen has been opened.
        return false
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Selections from adapters whose placeholderId is neither 100 nor 101, or from a spinner with
     * no DropdownAdapter, fall through the when and do nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // 100 is the location adapter, 101 the site adapter
        when ((parent?.adapter as? DropdownAdapter)?.placeholderId) {
            100 -> {
                val selectedLocation = parent!!.getItemAtPosition(position) as LookupData
                // Choosing the location placeholder removes the site list and reloads every chart
                // with empty location and site values.
                if (selectedLocation.id == -999) {
                    spinnerSite.adapter = null
                    loadCharts("", "")
                    return
                }

                val chosenLoc = selectedLocation.value
                // This branch hides progressView only on failure. On success, it stays visible
                // until a chart request started by the site selection hides it.
                progressView.visibility = View.VISIBLE
                doAsync {
                    val locData = LocationInput()
                    locData.location = chosenLoc
                    // Only the location is set here, so the site field keeps whatever default
                    // LocationInput gives it.
                    val data = Json.stringify(LocationInput.serializer.INSTANCE, locData)
                    val jsonParams = JSONObject(data)
                    ApiClient.getInstance(activity!!.applicationContext).postJson(
                        ApiEndpoints.baseUrl + ApiEndpoints().sitesWithLocationEndpoint,
                        jsonParams
                    ) { httpStatusCode: ResponseCode?, response: JSONObject?, errorMessage: String ->
                        uiThread {
                            if (httpStatusCode == ResponseCode.OK) {
                                val list = Json.parse(
                                    LookupData.serializer.INSTANCE.list,
                                    response!!["response"].toString()
                                )
                                val sites =
                                    ArrayList(list)
                                val adapter = DropdownAdapter(
                                    activity!!,
                                    sites,
                                    101
                                )
                                // Setting a new adapter normally makes the spinner report its
                                // first item, which routes through the 101 branch and loads the
                                // charts for this location.
                                spinnerSite.adapter = adapter


                            } else {
                                progressView.visibility = View.GONE
                                Toast.makeText(activity!!, errorMessage, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
            101 -> {
                val selectedSite = parent!!.getItemAtPosition(position) as LookupData
                // The site branch reads the location from the other spinner. A placeholder site
                // loads charts for the whole location; for example, location "A" gives
                // loadCharts("A", "").
                val selectedLocation = spinnerLocation.selectedItem as LookupData
                if (selectedSite.id == -999) {
                    loadCharts(selectedLocation.value, "")
                }
                else {
                    loadCharts(selectedLocation.value, selectedSite.value)
                }
            }


        }

    }

    /**
     * Left empty, so clearing a selection leaves the charts and the list as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


}
