/*
 * Hosts the manpower report for one project received as a JSON string. onCreate parses the string
 * only to show the project name. showReport then hands the unparsed string to a
 * ManPowerReportFragment under the same key, and each menu choice reruns it.
 */
package com.cyvavio.capps.reports.manpower

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.cyvavio.capps.R
import com.cyvavio.capps.models.ProjectDetails
import kotlinx.serialization.json.Json

class ManPowerReportActivity : AppCompatActivity() {

    private lateinit var projectDetails: ProjectDetails
    private lateinit var projectDetailsString: String

    private fun showReport(itemId: Int) {
        // Every id, including the -1 used at startup and for a null menu item, yields a new
        // ManPowerReportFragment with the raw string.
        val (fragment, data) = when (itemId) {
            R.id.menu_item_report_by_trade -> ManPowerReportFragment() to projectDetailsString
            else -> ManPowerReportFragment() to projectDetailsString
        }

        fragment.arguments = Bundle().also { it.putString("Project_Details_Key", data) }
        // Report swaps stay off the back stack, so Back leaves the activity instead of stepping
        // through earlier reports.
        supportFragmentManager.beginTransaction().disallowAddToBackStack().replace(R.id.container_man_power_report, fragment).commit()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_man_power_report)
        val toolbar = findViewById<View>(R.id.tool_bar).findViewById<Toolbar>(R.id.app_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Manpower Reports"

        projectDetailsString = intent.getStringExtra("Project_Details_Key")
        // Expects the format ProjectDetails.serializer writes, as ProjectListFragment uses when
        // starting this activity.
        projectDetails = Json.parse(ProjectDetails.serializer.INSTANCE, projectDetailsString)
        findViewById<TextView>(R.id.manpower_text_project_name).text = "${projectDetails.projectName.trim()} Manpower data"
        showReport(-1)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_manpower_report, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        showReport(item?.itemId ?: -1)
        return true
    }
}
