/*
 * Opens the detailed manpower report for project 101 and then for 102 from one project list, and
 * checks the action-bar title, the project heading and the cadre, trade and category charts.
 * Choosing the by-trade menu item must replace the fragment in the report's container while the
 * trade chart keeps the same counts.
 */
package com.cyvavio.capps.reports.manpower;

import static com.cyvavio.capps.projects.ProjectLists.open;
import static com.cyvavio.capps.projects.ProjectLists.pick;
import static com.cyvavio.capps.projects.ProjectLists.text;
import static com.cyvavio.capps.projects.ProjectLists.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.cyvavio.capps.R;
import com.cyvavio.capps.projects.ProjectListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The selected project's manpower by cadre, trade and category, started from the project list. */
@RunWith(RobolectricTestRunner.class)
public class ManPowerReportTest {

    @Test
    public void showsTheProjectsManpowerAndItsMenuReloadsIt() {
        ProjectListActivity list = open(101, 102);
        AppCompatActivity report = (AppCompatActivity) pick(list, 101, R.id.menu_item_detailed_report);
        assertEquals("Manpower Reports", report.getSupportActionBar().getTitle());
        assertEquals("Project 101 Manpower data", text(report, R.id.manpower_text_project_name));
        // The cadre, trade and category counts each add up to 5 (4+1, 1+1+1+2, 4+1), so the three
        // charts agree.
        assertEquals("Cadres: 4 1", values(report.findViewById(R.id.manpower_chart_cadre), 0));
        assertEquals("Trades: 1 1 1 2", values(report.findViewById(R.id.manpower_chart_trade), 0));
        assertEquals("Categories: 4 1", values(report.findViewById(R.id.manpower_chart_category), 0));

        Fragment shown = report.getSupportFragmentManager().findFragmentById(R.id.container_man_power_report);
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(report).clickMenuItem(R.id.menu_item_report_by_trade));
        // The replacement is committed asynchronously; running the pending transactions puts it in
        // place before the container is read.
        report.getSupportFragmentManager().executePendingTransactions();
        assertNotSame(shown, report.getSupportFragmentManager().findFragmentById(R.id.container_man_power_report));
        assertEquals("Trades: 1 1 1 2", values(report.findViewById(R.id.manpower_chart_trade), 0));

        report = (AppCompatActivity) pick(list, 102, R.id.menu_item_detailed_report);
        // Project 102 totals 3 in both charts: 1+1+1 by cadre and 2+1 by category.
        assertEquals("Cadres: 1 1 1", values(report.findViewById(R.id.manpower_chart_cadre), 0));
        assertEquals("Categories: 2 1", values(report.findViewById(R.id.manpower_chart_category), 0));
    }
}
