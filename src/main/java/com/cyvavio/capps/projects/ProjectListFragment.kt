/*
 * Shows the user's projects in a list and opens report screens for the project the user taps. The
 * list comes from the fragment arguments when they hold a non-empty list. Otherwise it is fetched
 * on a background thread and parsed from JSON. A row tap stores the project in selectedProject,
 * which every menu action needs. Reports open either as fragments that replace this one on the
 * back stack (project passed as a parcelable) or as activities (project passed as a JSON string).
 */
package com.cyvavio.capps.projects

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.cyvavio.capps.R
import com.cyvavio.capps.api.ApiClient
import com.cyvavio.capps.api.ChartManager
import com.cyvavio.capps.api.ApiEndpoints
import com.cyvavio.capps.api.Listener
import com.cyvavio.capps.api.ResponseCode
import com.cyvavio.capps.models.ProjectDetails
import com.cyvavio.capps.reports.discipline.DisciplineReportActivity
import com.cyvavio.capps.reports.manpower.ManPowerReportActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.list
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ProjectListFragment : Fragment() {

    private lateinit var textOngoingProjects : TextView
    private lateinit var listView : ListView
    var host: UsageDataListener? = null
    /**
     * Handed to each report fragment opened from the menu; during a fetch, onSuccess is called
     * before the request and onFailure after the response.
     */
    var loadingIndicator : Listener? = null
    /**
     * Lives on the fragment instance, not the view, so it survives view recreation when Back
     * returns from a report fragment, and onViewCreated uses it to reselect the row.
     */
    var selectedProject : ProjectDetails? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root : View = inflater.inflate(R.layout.fragment_project_list, container, false)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        textOngoingProjects = root.findViewById(R.id.text_ongoing_projects)
        listView = root.findViewById(R.id.list_view_project)
        listView.setOnItemClickListener { _, selectedView, i, _ ->
            selectedView.isSelected = true
            // Position i indexes whichever adapter is currently set, from arguments or from the
            // fetch.
            selectedProject = listView.adapter.getItem(i) as ProjectDetails
        }

        return root
    }

    override fun onCreateOptionsMenu(menu: Menu?, menuInflater: MenuInflater?) {
        if (menuInflater != null) menuInflater.inflate(R.menu.menu_project_list, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args : Bundle? = arguments
        val projects : ArrayList<ProjectDetails>? = args?.getParcelableArrayList<ProjectDetails>("Project_Details_Key")

        if (projects != null && projects.size > 0) {
            listView.adapter = ProjectDetailsAdapter(
                activity!!,
                projects as MutableList<ProjectDetails>
            )
            // Counts projects below 100 percent completion; for completions 40, 100 and 75 the
            // text gets 2.
            textOngoingProjects.text = getString(R.string.ongoing_projects, projects.count { it.percentageofCompletion < 100 })

            // indexOf gives -1 when nothing is selected yet or the stored project is not in this
            // list, so the check skips setSelection.
            val index: Int? = projects.indexOf(selectedProject)
            if (index !== null && index >= 0) listView.setSelection(index)
        } else {
            // Called before the request starts; its matching onFailure call runs once the response
            // callback fires.
            loadingIndicator?.onSuccess()
            doAsync {
                val context = activity!!.applicationContext
                ApiClient.getInstance(context)
                    .postJson(ApiEndpoints.baseUrl + ApiEndpoints().projectDetailsByUserRoleEndpoint, null) { httpStatusCode, response, _ ->
                        if (httpStatusCode == ResponseCode.OK) {
                            // The project array sits under the response key of the returned object
                            // and is re-read from its string form.
                            val responseArray: String = response!!["response"].toString()

                            val dataList = Json.parse<List<ProjectDetails>>(ProjectDetails.serializer.INSTANCE.list, responseArray)

                            listView.adapter = ProjectDetailsAdapter(
                                activity!!,
                                dataList
                            )

                            if (dataList.isNotEmpty()) {
                                uiThread {
                                    textOngoingProjects.text = getString(
                                        R.string.ongoing_projects, dataList.count { it.percentageofCompletion < 100 }
                                    )
                                }
                            }
                            print(dataList)
                        }

                        // Runs for every status code, OK or not, pairing with the indicator call
                        // made before the request.
                        uiThread {
                            loadingIndicator?.onFailure()
                        }
                    }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Until a row is tapped, every item only shows a toast and is consumed.
        if (selectedProject === null) {
            ChartManager.showToast(context!!, "Select a Project")
            return true
        }
        // Stays null for the activity-launching items, so only the fragment branches reach
        // showFragment.
        var fragment: Fragment? = null
        when(item?.itemId) {
            R.id.menu_item_usage_report -> {
                fragment = MonthlyUsageFragment()
                fragment.presenter = loadingIndicator
                val bundle = Bundle()
                bundle.putParcelable("PROJECT_DATA_KEY", selectedProject)
                fragment.arguments = bundle
            }

            R.id.menu_item_resource_used_report -> {
                fragment = ResourcesUsedFragment()
                fragment.progressController = loadingIndicator
                val bundle = Bundle()
                bundle.putParcelable("PROJECT_DATA_KEY", selectedProject)
                fragment.arguments = bundle
            }

            R.id.menu_item_resources_available_report -> {
                val data = Intent(context!!, ResourcesAvailableActivity::class.java)
                val serializedData = Json.stringify(ProjectDetails.serializer.INSTANCE, selectedProject!!)
                data.putExtra("Project_Details_Key", serializedData)
                startActivity(data)
            }

            R.id.menu_item_project_cost_report -> {
                fragment = ProjectCostFragment()
                fragment.loadingIndicator = loadingIndicator
                val bundle = Bundle()
                bundle.putParcelable("PROJECT_DATA_KEY", selectedProject)
                fragment.arguments = bundle
            }

            R.id.menu_item_detailed_report -> {
                startActivity(Intent(context!!, ManPowerReportActivity::class.java).putExtra("Project_Details_Key", Json.stringify(ProjectDetails.serializer.INSTANCE, selectedProject!!)))
            }

            R.id.menu_item_discipline_report -> startActivity(Intent(context!!, DisciplineReportActivity::class.java).putExtra("Project_Details_Key", Json.stringify(ProjectDetails.serializer.INSTANCE, selectedProject!!)))
        }

        if (fragment !== null) {
            showFragment(fragment)
        }

        // Returns true for any item, even ids not handled above, which marks the event as
        // consumed.
        return true
    }

    companion object

    /**
     * Replaces the container this fragment sits in (its id) with the report and records it on the
     * back stack, so Back returns here; with no fragment manager, the safe calls do nothing.
     */
    private fun showFragment(fragment: Fragment) {
        val manager = fragmentManager
        val transaction = manager?.beginTransaction()
        transaction?.replace(id, fragment)
            ?.addToBackStack("PRJ_LIST_STACK")
            ?.commit()
    }
}
