/*
 * Sets up the discipline report screen. It installs the toolbar nested in the layout as the action
 * bar and reads the project details JSON from the launching intent. It then hands that same string
 * to a new WelderSummaryFragment placed in the report container. The fragment does its own
 * decoding and data loading, so the activity only needs the intent extra to be present before the
 * transaction runs.
 */
package com.cyvavio.capps.reports.discipline;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cyvavio.capps.R;
import com.cyvavio.capps.R2;
import com.cyvavio.capps.models.ProjectDetails;

import java.util.HashMap;

import kotlinx.serialization.json.Json;

/**
 * The activity for discipline reports.<p>
 *
 * It receives a JSON string of a [ProjectDetails] object, decodes it and passes
 * the string on to the chart fragment.
 *
 */
public final class DisciplineReportActivity extends AppCompatActivity {

    private String projectDetailsString;
    private ProjectDetails projectDetails;
    private HashMap viewCache;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discipline_report);

        // Looks up the toolbar container, caching the found view
        int toolbarContainerId = R2.id.discipline_report_tool_bar;
        // The cache map is created on first use, so the first lookup by this ID falls through to
        // findViewById and stores the view it finds.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View toolbarContainer = (View) viewCache.get(toolbarContainerId);
        if (toolbarContainer == null) {
            toolbarContainer = findViewById(toolbarContainerId);
            viewCache.put(toolbarContainerId, toolbarContainer);
        }
        // The app_toolbar is searched inside the container view, not the whole activity, so the
        // cast relies on that container holding a Toolbar with this ID.
        setSupportActionBar(
            (Toolbar) toolbarContainer.findViewById(R2.id.app_toolbar)
        );

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle((CharSequence) "Discipline Reports");
        }

        // The same key is reused below for the fragment's arguments.
        projectDetailsString = this.getIntent().getStringExtra("Project_Details_Key");

        // Decodes the project details from the JSON string.
        projectDetails = Json.Companion.parse(
            ProjectDetails.Companion.serializer(),
            projectDetailsString
        );

        // The raw string is passed on, not the decoded object, so the fragment decodes it again.
        // replace swaps out any fragment already in the container, and the swap is not recorded on
        // the back stack.
        android.support.v4.app.Fragment fragment = new WelderSummaryFragment();
        Bundle data = new Bundle();
        data.putString("Project_Details_Key", projectDetailsString);
        fragment.setArguments(data);

        getSupportFragmentManager()
            .beginTransaction()
            .disallowAddToBackStack()
            .replace(R.id.container_discipline_report, fragment)
            .commit();
    }
}
