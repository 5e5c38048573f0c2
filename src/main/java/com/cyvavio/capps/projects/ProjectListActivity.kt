/*
 * Hosts ProjectListFragment. It reads the project list from the intent extra "Project_Details_Key"
 * and passes it to the fragment's arguments under the same key. It also sets itself as the
 * fragment's host and loadingIndicator. The Listener callbacks toggle the progress view: onSuccess
 * shows it and onFailure hides it.
 */
package com.cyvavio.capps.projects

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import com.cyvavio.capps.R
import com.cyvavio.capps.R2
import com.cyvavio.capps.api.Listener
import com.cyvavio.capps.models.ProjectDetails

class ProjectListActivity : AppCompatActivity(), Listener, UsageDataListener {
    private lateinit var projectList: List<ProjectDetails>
    private lateinit var progressView: View

    override fun onSuccess() {
        progressView.visibility = View.VISIBLE
    }

    override fun onFailure() {
        progressView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_project_list)

        //Get Toolbar
        findViewById<View>(R2.id.project_list_toolbar).findViewById<Toolbar>(R2.id.app_toolbar).also {
            setSupportActionBar(it)
        }
        supportActionBar?.title = "Project List"

        progressView = findViewById(R2.id.progress_project_list)

        // The platform returns an ArrayList here, which lets the cast when building the fragment's
        // arguments hold.
        projectList = intent.getParcelableArrayListExtra<ProjectDetails>("Project_Details_Key") // Get Project Details from the Intent

        val projectListFragment = ProjectListFragment()
        projectListFragment.let {
            it.host = this
            it.loadingIndicator = this
            it.arguments = Bundle().apply {
                putParcelableArrayList("Project_Details_Key", projectList as ArrayList<ProjectDetails>)
            }
        }
        // On recreation the FragmentManager restores the previously added fragment from saved
        // state, so adding again would put a second copy in the container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().disallowAddToBackStack().add(R.id.project_list_container, projectListFragment).commit()
    }

}
