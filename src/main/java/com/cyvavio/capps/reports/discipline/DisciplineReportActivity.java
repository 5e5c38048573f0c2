package com.cyvavio.capps.reports.discipline;

import android.os.Bundle;
import android.support.v7.app.e;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cyvavio.capps.R;
import com.cyvavio.capps.R2;
import com.cyvavio.capps.models.ProjectDetails;

import java.util.HashMap;

import kotlinx.serialization.f;

/**
 * The activity for discipline reports.<p>
 *
 * It receives a JSON string of a [ProjectDetails] object, decodes it and passes
 * the string on to the chart fragment.
 *
 */
public final class DisciplineReportActivity extends e {

    private String projectDetailsString;
    private ProjectDetails projectDetails;
    private HashMap viewCache;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discipline_report);

        // Looks up the toolbar container, caching the found view
        int toolbarContainerId = R2.id.discipline_report_tool_bar;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View toolbarContainer = (View) viewCache.get(toolbarContainerId);
        if (toolbarContainer == null) {
            toolbarContainer = findViewById(toolbarContainerId);
            viewCache.put(toolbarContainerId, toolbarContainer);
        }
        a(
            (Toolbar) toolbarContainer.findViewById(R2.id.app_toolbar)
        );

        android.support.v7.app.a_2 actionBar = e();
        if(actionBar != null) {
            actionBar.a((CharSequence) "Discipline Reports");
        }

        projectDetailsString = this.getIntent().getStringExtra("Project_Details_Key");

        // Decodes the project details from the JSON string.
        projectDetails = kotlinx.serialization.c.a_2.g.a(
            (f<ProjectDetails>) ProjectDetails.Companion.serializer(),
            projectDetailsString
        );

        android.support.v4.app.e fragment = new WelderSummaryFragment();
        Bundle data = new Bundle();
        data.putString("Project_Details_Key", projectDetailsString);
        fragment.a(data);

        d()
            .a()
            .a()
            .a(R.id.container_discipline_report, fragment)
            .c();
    }
}
