/*
 * Shows employees filtered by location, site and trade, and opens a details screen when one is
 * tapped. onCreateView reads the three filters from the fragment arguments. onViewCreated then
 * either reuses a list saved under ARG_LIST, or posts the filters as JSON to the employee list
 * endpoint on a background thread and builds an EmployeeListAdapter from the parsed reply on the
 * UI thread. onDestroyView writes the loaded list back into the arguments, so a recreated view
 * skips the request. loadingCallback is handed on to each details fragment it opens.
 */
package com.cyvavio.capps.employee_details

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.cyvavio.capps.R
import com.cyvavio.capps.api.ApiClient
import com.cyvavio.capps.api.ApiEndpoints
import com.cyvavio.capps.api.Listener
import com.cyvavio.capps.api.ResponseCode
import com.cyvavio.capps.api.ChartManager
import com.cyvavio.capps.models.EmployeeInput
import com.cyvavio.capps.models.EmployeeListData
import kotlinx.serialization.json.Json
import kotlinx.serialization.n
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

class EmployeeListFragment : Fragment() {

    /*
     * Employee number and name
     * Trade
     * Location
     * Site
     */

    var loadingCallback = null as Listener?

    private lateinit var listView: ListView
    private lateinit var listData: List<EmployeeListData>
    private lateinit var location: String
    private lateinit var site: String
    private lateinit var trade: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_employee_list, container, false)

        listView = view.findViewById(R.id.list_employee) as ListView
        listView.setOnItemClickListener { _, _, i, _ ->
            openEmployeeDetails(i)
        }

        location =  arguments?.getString("ARG_LOCATION")?:""
        site = arguments?.getString("ARG_SITE")?:""
        trade = arguments?.getString("ARG_TRADE")?:""

        return view
    }

    /**
     * Builds the same employee number the row shows and passes it as ARG_EMPLOYEE_NUMBER. The
     * details fragment replaces whatever is in employee_details_container, and the step goes on
     * the back stack, so Back returns to this list.
     */
    private fun openEmployeeDetails(position: Int) {

        val employee = listView.adapter.getItem(position) as EmployeeListData

        val empNum = String.format("${employee.company}%d", employee.fileNo)

        val args = Bundle()
        args.putString("ARG_EMPLOYEE_NUMBER", empNum)

        val fragment = EmployeeDetailsFragment()
        fragment.loadingDialog = loadingCallback
        fragment.arguments = args

        val fragmentTransaction = fragmentManager?.beginTransaction()

        fragmentTransaction?.replace(R.id.employee_details_container,
                fragment)?.addToBackStack("EMP_DETAILS_STACK")?.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored list that is empty is handled as if none were saved, so an earlier empty result
        // is fetched again.
        val storedList = arguments?.getParcelableArrayList<EmployeeListData>(ARG_LIST) ?: ArrayList(0)

        if (storedList.isEmpty()) {

            // loadingCallback gets onSuccess just before the request starts and onFailure once the
            // reply has been handled, whether the call worked or not.
            loadingCallback?.onSuccess()

            doAsync {

                val employeeInput = EmployeeInput()
                employeeInput.location = location
                employeeInput.site = site
                employeeInput.trade = trade

                // The filter fields read in onCreateView become the request body, which is why
                // onCreateView must run first.
                val jsonObject = JSONObject(Json.stringify(EmployeeInput.serializer.INSTANCE, employeeInput))

                val client = ApiClient.getInstance(context!!.applicationContext)

                val endpoints = ApiEndpoints()
                client.postJson(ApiEndpoints.baseUrl + endpoints.employeeListDataEndpoint,
                    jsonObject) { responseCode, json, errorMessage ->

                    uiThread {

                        if (responseCode == ResponseCode.OK) {

                            // The employee list is parsed from the "response" field of the
                            // returned JSON and then replaces the adapter.
                            listData = Json.parse(
                                n.a(EmployeeListData.serializer.INSTANCE),
                                json!!["response"].toString()
                            )

                            listView.adapter = EmployeeListAdapter(context!!, listData)
                        } else {
                            // On any code other than OK, the client's error message is shown as a
                            // toast and the list view keeps its old adapter.
                            ChartManager.showToast(context!!, errorMessage)
                        }

                        loadingCallback?.onFailure()
                    }
                }
            }
        } else {

            listData = storedList
            listView.adapter = EmployeeListAdapter(context!!, listData)
        }
    }

    override fun onDestroyView() {
        // keep the loaded list in the arguments so it survives view recreation
        if (::listData.isInitialized) {
            arguments?.putParcelableArrayList(ARG_LIST, listData as ArrayList<EmployeeListData>)
        }
        super.onDestroyView()
    }

    companion object {
        const val ARG_LIST = "ARG_LIST"
    }
}
