/*
 * Loads a country and area tree from the server when the view is created, shows it in an
 * expandable list, and turns a tapped child row into a request for that area's projects. Each
 * request runs inside doAsync, posts through ApiClient, and switches back with uiThread before it
 * touches any view. The progress view is shown before each request and hidden in its callback on
 * success and on failure alike. A successful project lookup with a non-empty result opens
 * ProjectListActivity with the parsed list.
 */
package com.cyvavio.capps.countryarea

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import com.cyvavio.capps.R
import com.cyvavio.capps.api.ApiClient
import com.cyvavio.capps.api.ApiEndpoints
import com.cyvavio.capps.api.ChartManager
import com.cyvavio.capps.api.ResponseCode
import com.cyvavio.capps.models.ApiInput
import com.cyvavio.capps.models.ExpandableListData
import com.cyvavio.capps.models.ProjectDetails
import com.cyvavio.capps.projects.ProjectListActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.list
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

class CountryAreaFragment : Fragment() {

    private lateinit var expandableListView: ExpandableListView
    private lateinit var progressView: View
    /**
     * Position of the group that is currently open, or -1 before any group has been expanded.
     */
    private var expandedGroupPosition = -1

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.fragment_country_area_tree, container, false)

        expandableListView = view.findViewById(R.id.expandable_list)
        progressView = view.findViewById(R.id.progress_country_area_fragment)

        // Returning false from this listener leaves the click unconsumed.
        expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->

            val selectedChild = expandableListView.expandableListAdapter
                .getChild(groupPosition, childPosition) as ExpandableListData
            // Only the tapped child's code is passed on; the project lookup uses it as the area
            // code.
            fetchProjects(selectedChild.code)
            false
        }

        // Keep only one group expanded at a time
        expandableListView.setOnGroupExpandListener { groupPosition ->

            if (expandedGroupPosition != -1 && expandedGroupPosition != groupPosition) {
                expandableListView.collapseGroup(expandedGroupPosition)
            }

            expandedGroupPosition = groupPosition
        }

        // Hidden again at the end of the callback in both branches.
        progressView.visibility = View.VISIBLE
        doAsync {
            // The tree request sends no body. activity!! throws if the fragment is detached by the
            // time the background block runs.
            ApiClient.getInstance(activity!!.applicationContext).postJson(
                ApiEndpoints.baseUrl + ApiEndpoints().countryAreaTreeEndpoint
                , null
            ) { httpStatusCode, json, errorMessage ->

                uiThread {
                    if (httpStatusCode == ResponseCode.OK) {

                        // An OK status is assumed to carry a JSON body. Its "response" field is
                        // read as a list of tree nodes.
                        val countryAreaList = Json.parse(
                            ExpandableListData.serializer.INSTANCE.list,
                            json!!.get("response").toString()
                        )

                        expandableListView.setAdapter(
                            CountryAreaListAdapter(
                                context!!.applicationContext,
                                countryAreaList
                            )
                        )
                        // The expand indicator is placed between start 5 and end 80, in pixels.
                        expandableListView.setIndicatorBoundsRelative(5, 80)
                    } else {
                        ChartManager.showToast(
                            context!!,
                            errorMessage,
                            Toast.LENGTH_SHORT,
                            12
                        )
                    }
                    progressView.visibility = View.GONE
                }
            }
        }
        return view
    }

    /**
     * Builds an ApiInput with only areaCode set and serializes it to a string. The string is then
     * wrapped in a JSONObject because postJson takes a JSON object body.
     */
    private fun fetchProjects(code: String) {
        progressView.visibility = View.VISIBLE
        doAsync {
            val areaInput = ApiInput()
            areaInput.areaCode = code
            val serialized = Json.stringify(ApiInput.serializer.INSTANCE, areaInput)

            var requestJson = JSONObject(serialized)

            ApiClient.getInstance(activity!!.applicationContext).postJson(
                ApiEndpoints.baseUrl + ApiEndpoints().projectDetailsByAreaEndpoint, requestJson
            ) { httpStatusCode, json, errorMessage ->

                uiThread {
                    if (httpStatusCode == ResponseCode.OK) {
                        // The "response" field is passed on as raw text, so showProjects can test
                        // for an empty array before parsing.
                        showProjects(json!!.get("response").toString())
                    } else {
                        ChartManager.showToast(context!!, errorMessage, Toast.LENGTH_SHORT, 12)
                    }

                    progressView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A blank string or the literal "[]" shows a toast and returns without starting any activity.
     */
    private fun showProjects(projectDetailsString: String) {

        if (projectDetailsString.isBlank() || projectDetailsString == "[]") {
            Toast.makeText(
                activity!!.applicationContext,
                "No projects exists under selected area",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The cast is needed because putParcelableArrayListExtra takes an ArrayList of Parcelable
        // items.
        val projectList = Json.parse(
            ProjectDetails.serializer.INSTANCE.list,
            projectDetailsString
        ) as ArrayList<ProjectDetails>

        val intent = Intent(activity, ProjectListActivity::class.java)
        intent.putParcelableArrayListExtra("Project_Details_Key", projectList)

        activity!!.startActivity(intent)
    }
}
