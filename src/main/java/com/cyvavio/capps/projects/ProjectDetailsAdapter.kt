/*
 * Binds a fixed list of ProjectDetails into list rows using the view-holder pattern. A new row is
 * inflated and its seven TextViews are looked up once, and the holder is stored in the row's tag.
 * Recycled rows reuse that holder, so getView only resets texts. The position argument indexes
 * listProjects directly, and the item id is the project's projectId rather than the position.
 */
package com.cyvavio.capps.projects

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cyvavio.capps.R
import com.cyvavio.capps.models.ProjectDetails

class ProjectDetailsAdapter(private val context: Context, private val listProjects: List<ProjectDetails>) : BaseAdapter() {
    /**
     * Fetched once per adapter so that inflating each row does not look the service up again.
     */
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Caches one row's view lookups; it is kept on the row through View.tag.
     */
    class ProjectDetailsHolder {
        lateinit var projectNameView: TextView
        lateinit var countryView: TextView
        lateinit var areaView: TextView
        lateinit var projectManagerView: TextView
        lateinit var percentView: TextView
        lateinit var startDateView: TextView
        lateinit var expectedDateView: TextView
    }

    override fun getCount() = listProjects.size
    override fun getItem(id: Int): Any = listProjects[id]
    override fun getItemId(id: Int) = listProjects[id].projectId.toLong()

    @SuppressLint("SetTextI18n")
    override fun getView(id: Int, convertView: View?, group: ViewGroup?): View {
        val view: View
        val holder: ProjectDetailsHolder
        // A null convertView means there is no row to recycle, so a new one is inflated with
        // attachToRoot false; the list attaches it itself while the parent still supplies its
        // layout params.
        if(convertView == null){
            view = inflater.inflate(R.layout.layout_project_details, group, false).also {
                holder = ProjectDetailsHolder().apply {
                    projectNameView = it.findViewById(R.id.project_text_name) as TextView
                    countryView = it.findViewById(R.id.project_text_project_country) as TextView
                    areaView = it.findViewById(R.id.project_text_area) as TextView
                    projectManagerView = it.findViewById(R.id.project_text_manager_name) as TextView
                    percentView = it.findViewById(R.id.project_text_percent) as TextView
                    startDateView = it.findViewById(R.id.project_text_start_date_value) as TextView
                    expectedDateView = it.findViewById(R.id.project_text_expected_date_value) as TextView
                }
                it.tag = holder
            }
        } else {
            view = convertView
            // Assumes every recycled row was built by this adapter and therefore carries a
            // ProjectDetailsHolder tag.
            holder = view.tag as ProjectDetailsHolder
        }

        holder.projectNameView.text = listProjects[id].projectName
        holder.countryView.text = listProjects[id].country
        holder.areaView.text = listProjects[id].area
        // A completion of 45 is shown as "45%".
        holder.percentView.text = "${listProjects[id].percentageofCompletion}%"
        holder.expectedDateView.text = listProjects[id].expectedDateofCompletion
        holder.startDateView.text = listProjects[id].startDate
        // A null project manager is shown as the localized "not assigned" string instead of an
        // empty field.
        holder.projectManagerView.text = if(listProjects[id].projectManager != null) listProjects[id].projectManager!! else context.getString(R.string.not_assigned)

        return view
    }
}
