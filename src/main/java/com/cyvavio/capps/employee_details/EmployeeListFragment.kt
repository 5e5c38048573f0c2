package com.cyvavio.capps.employee_details

import android.os.Bundle
import android.support.v4.app.e
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.cyvavio.capps.R
import com.cyvavio.capps.api.ApiClient
import com.cyvavio.capps.api.ApiEndpoints
import com.cyvavio.capps.api.Listener
import com.cyvavio.capps.api.ResponseCode
import com.cyvavio.capps.api.ToastUtils
import com.cyvavio.capps.models.EmployeeInput
import com.cyvavio.capps.models.EmployeeListData
import kotlinx.serialization.n
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

class EmployeeListFragment : e() {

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

    override fun a(inflater: LayoutInflater, container: ViewGroup?): View {

        val view = inflater.inflate(R.layout.fragment_employee_list, container, false)

        listView = view.findViewById(R.id.list_employee) as ListView
        listView.setOnItemClickListener { _, _, i, _ ->
            openEmployeeDetails(i)
        }

        location =  d()?.getString("ARG_LOCATION")?:""
        site = d()?.getString("ARG_SITE")?:""
        trade = d()?.getString("ARG_TRADE")?:""

        return view
    }

    private fun openEmployeeDetails(position: Int) {

        val employee = listView.adapter.getItem(position) as EmployeeListData

        val empNum = String.format("${employee.company}%d", employee.fileNo)

        val args = Bundle()
        args.putString("ARG_EMPLOYEE_NUMBER", empNum)

        val fragment = EmployeeDetailsFragment()
        fragment.loadingCallback = loadingCallback
        fragment.a(args)

        val fragmentTransaction = h()?.a()?.a()

        fragmentTransaction?.a(R.id.employee_details_container,
                fragment)?.a("EMP_DETAILS_STACK")?.c()
    }

    override fun a(view: View, savedInstanceState: Bundle?) {
        super.a(view, savedInstanceState)

        val storedList = d()?.getParcelableArrayList<EmployeeListData>(ARG_LIST) ?: ArrayList(0)

        if (storedList.isEmpty()) {

            loadingCallback?.onSuccess()

            doAsync {

                val employeeInput = EmployeeInput()
                employeeInput.location = location
                employeeInput.site = site
                employeeInput.trade = trade

                val jsonObject = JSONObject(kotlinx.serialization.c.a.b().a(EmployeeInput.serializer(), employeeInput))

                val client = ApiClient.getInstance(e()!!.applicationContext)

                val endpoints = ApiEndpoints()
                client.postJson("http://203.0.113.10:51/" + endpoints.employeeListDataEndpoint,
                    jsonObject) { responseCode, json, errorMessage ->

                    uiThread {

                        if (responseCode == ResponseCode.OK) {

                            listData = kotlinx.serialization.c.a.b().a(
                                n.a(EmployeeListData.serializer()),
                                json!!["response"].toString()
                            )

                            listView.adapter = EmployeeListAdapter(e()!!, listData)
                        } else {
                            ToastUtils.showToast(e()!!, errorMessage)
                        }

                        loadingCallback?.onFailure()
                    }
                }
            }
        } else {

            listData = storedList
            listView.adapter = EmployeeListAdapter(e()!!, listData)
        }
    }

    override fun l() {
        // keep the loaded list in the arguments so it survives view recreation
        if (::listData.isInitialized) {
            d()?.putParcelableArrayList(ARG_LIST, listData as ArrayList<EmployeeListData>)
        }
        super.l()
    }

    companion object {
        const val ARG_LIST = "ARG_LIST"
    }
}
