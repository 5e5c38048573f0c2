/*
 * Opens the discipline report for a chosen project from the project list and checks both bar
 * charts: qualified and disqualified counts per discipline with their axis labels, and WQT,
 * JCC-submitted and JCC-approved counts; a second test points the app at an unreachable address
 * and expects the error toast.
 */
package com.cyvavio.capps.reports.discipline;

import static com.cyvavio.capps.projects.ProjectLists.open;
import static com.cyvavio.capps.projects.ProjectLists.pick;
import static com.cyvavio.capps.projects.ProjectLists.values;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cyvavio.capps.Backend;
import com.cyvavio.capps.R;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.projects.ProjectListActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Welder qualification and approval counts per discipline, started from the project list. */
@RunWith(RobolectricTestRunner.class)
public class DisciplineReportTest {

    @Test
    public void chartsTheProjectsWeldersPerDiscipline() {
        ProjectListActivity list = open(101, 102);
        Activity report = pick(list, 101, R.id.menu_item_discipline_report);
        BarChart summary = report.findViewById(R.id.welder_summary_chart);
        // Dataset 0 has one bar per discipline in axis order: 2 qualified welders in Piping and 1
        // in Structural.
        assertEquals("Qualified: 2 1", values(summary, 0));
        assertEquals("DisQualified: 1 0", values(summary, 1));
        XAxis axis = summary.getXAxis();
        // The x-axis formatter turns bar positions 0 and 1 into the two discipline names.
        assertEquals("Piping Structural", axis.getValueFormatter().getFormattedValue(0f, axis) + " " + axis.getValueFormatter().getFormattedValue(1f, axis));
        BarChart approval = report.findViewById(R.id.welder_approval_chart);
        assertEquals("WQTCompleted: 3 1 / JCCSubmitted: 2 1 / JCCApproved: 1 1",
                values(approval, 0) + " / " + values(approval, 1) + " / " + values(approval, 2));

        report = pick(list, 102, R.id.menu_item_discipline_report);
        assertEquals("DisQualified: 1 0", values(report.findViewById(R.id.welder_summary_chart), 1));
        assertEquals("JCCApproved: 0 1", values(report.findViewById(R.id.welder_approval_chart), 2));
    }

    @Test
    public void aFailedRequestShowsItsToast() {
        ProjectListActivity list = open(101);
        // The base URL changes only after the list has loaded, so only the report's own request
        // goes to port 1 on the loopback address, where the test expects the connection to fail.
        ApiEndpoints.baseUrl = "http://127.0.0.1:1/";
        pick(list, 101, R.id.menu_item_discipline_report);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("CApps encountered a problem while executing your command", ShadowToast.getTextOfLatestToast());
    }
}
