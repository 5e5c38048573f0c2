/*
 * Opens the cost, resources used and monthly usage reports through ProjectLists.pick and checks
 * the chart values they show. pick taps the project, chooses the menu item and returns the screen
 * that holds the report. Chart values are read as "label: y y ..." with each y rounded. Some tests
 * start Backend with strings before signing in, and the text checks show project data carrying the
 * second string of a pair. Back from a report returns to the list in the same activity.
 */
package com.cyvavio.capps.projects;

import static com.cyvavio.capps.projects.ProjectLists.open;
import static com.cyvavio.capps.projects.ProjectLists.pick;
import static com.cyvavio.capps.projects.ProjectLists.text;
import static com.cyvavio.capps.projects.ProjectLists.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.cyvavio.capps.Backend;
import com.cyvavio.capps.R;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.navigation.MainActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.PieEntry;

import java.time.Year;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cost, resources used and monthly usage reports of the selected project. */
@RunWith(RobolectricTestRunner.class)
public class ProjectReportsTest {

    @Test
    public void costReportChartsEachProjectsCostsAndBackReturnsToTheList() {
        ProjectListActivity list = open(101, 102);
        pick(list, 101, R.id.menu_item_project_cost_report);
        assertEquals("Cost for Project 101", text(list, R.id.text_project_cost_heading));
        assertEquals("CONTRACT: 7550000 4200000 1800000 950000 600000", values(list.findViewById(R.id.project_chart_cost_incurred), 0));
        // Data set 0 is CONTRACT and 2 is CONSUMED. CONSUMED's first value, 3230000, is the sum of
        // the other four: 1850000 + 700000 + 420000 + 260000.
        assertEquals("CONSUMED: 3230000 1850000 700000 420000 260000", values(list.findViewById(R.id.project_chart_cost_incurred), 2));
        // The first four slices make the 3230000 consumed. With the fifth, 3770000, the pie totals
        // 7000000.
        assertEquals("Cost Items: 1850000 420000 700000 260000 3770000", values(list.findViewById(R.id.project_chart_cost), 0));
        // Each man-hour series starts with the totals of the two pairs after it: 82000 + 13000 =
        // 95000 and 2550000 + 330000 = 2880000.
        assertEquals("BUDGET(BD): 95000 2880000 82000 2550000 13000 330000", values(list.findViewById(R.id.project_chart_man_hours_used), 0));

        list.onBackPressed();
        // After back, the report's views are gone and the same activity takes the next pick.
        assertNull(list.findViewById(R.id.project_chart_cost));
        pick(list, 102, R.id.menu_item_project_cost_report);
        // Project 102's budget total, 4630000, is 2400000 + 1300000 + 650000 + 280000.
        assertEquals("BUDGET: 4630000 2400000 1300000 650000 280000", values(list.findViewById(R.id.project_chart_cost_incurred), 1));
        assertEquals("CONSUMED(BD): 38300 1138000 33500 1010000 4800 128000", values(list.findViewById(R.id.project_chart_man_hours_used), 1));
    }

    @Test
    public void reportsOpenFromTheMainScreensListForAProjectOverBudgetWithAPercentSignInItsName() {
        // The heading checked at the end shows the project's name carrying the second string. The
        // material figure swapped here raises the consumed total.
        Backend.start("\"Dubai Marina Tower\"", "\"Dubai Marina Tower 100%\"", "\"material\": 1380000", "\"material\": 1410000");
        Backend.signIn(RuntimeEnvironment.getApplication(), "pm", "pm123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Project 103 is in the Project Manager's list on MainActivity, so the report opens there
        // without a ProjectListActivity.
        pick(main, 103, R.id.menu_item_project_cost_report);
        String slices = values(main.findViewById(R.id.project_chart_cost), 0);
        // Index 4 is the fifth slice, the one after the four cost items.
        PieEntry remaining = (PieEntry) ((com.github.mikephil.charting.charts.PieChart) main.findViewById(R.id.project_chart_cost))
                .getData().getDataSetByIndex(0).getEntryForIndex(4);
        // 2825000 consumed of a 2820000 budget: nothing remains
        assertEquals("Cost Items: 1410000 360000 870000 185000 0", slices);
        // The last slice keeps its Remaining label even at 0, summing 1410000 + 360000 + 870000 +
        // 185000.
        assertEquals("Remaining", remaining.getLabel());
        main.onBackPressed();
        assertNotNull(main.findViewById(R.id.list_view_project));
        // The percent sign in the name must pass through to the heading unchanged.
        pick(main, 103, R.id.menu_item_usage_report);
        assertEquals("Monthly Resource Usage for Dubai Marina Tower 100%", text(main, R.id.text_monthly_usage_heading));
    }

    @Test
    public void resourcesUsedChartsManHoursMaterialsAndEquipment() {
        ProjectListActivity list = open(101, 102);
        pick(list, 102, R.id.menu_item_resource_used_report);
        assertEquals("Resources used for Project 102", text(list, R.id.text_resource_used_heading));
        assertEquals("BUDGET: 47000 1390000 41000 1230000 6000 160000", values(list.findViewById(R.id.resource_used_chart_man_hours_used), 0));
        // Material consumed follows the same total-first order: 1800000 + 100000 = 1900000.
        // Equipment pairs up like man hours: 3900 + 650 = 4550.
        assertEquals("CONSUMED: 1900000 1800000 100000", values(list.findViewById(R.id.resource_used_chart_material_used), 1));
        assertEquals("CONSUMED: 4550 324500 3900 292000 650 32500", values(list.findViewById(R.id.resource_used_chart_equipment_used), 1));
        list.onBackPressed();
        pick(list, 101, R.id.menu_item_resource_used_report);
        // For 101 the material budget 3900000 is 3600000 + 300000.
        assertEquals("BUDGET: 3900000 3600000 300000", values(list.findViewById(R.id.resource_used_chart_material_used), 0));
    }

    @Test
    public void monthlyUsageHasTheCurrentYearsTwelveMonthsWithZeroForMonthsWithoutRecords() {
        // The records of 2019 moved to this year; 101's one record of 2018 stays out
        Backend.start("\"date\": \"2019-", "\"date\": \"" + Year.now() + "-");
        Backend.signIn(RuntimeEnvironment.getApplication(), "admin", "admin123");
        // projectList is called directly because open would call Backend.start() again with no
        // arguments.
        ProjectListActivity list = ProjectLists.projectList(101, 102).get();
        pick(list, 102, R.id.menu_item_usage_report);
        // Months eight to twelve have no record yet still get a 0 point, giving twelve values.
        assertEquals("Cost (BD): 95400 100800 106200 111600 117000 90000 95400 0 0 0 0 0",
                values(list.findViewById(R.id.monthly_usage_chart_material), 0));
        assertEquals("Man Hours(Hrs): 1290 1380 1470 1560 1650 1740 1830 0 0 0 0 0",
                values(list.findViewById(R.id.monthly_usage_chart_manpower), 0));
        LineChart equipment = list.findViewById(R.id.monthly_usage_chart_equipment);
        // Data set 1 of the equipment chart is its cost, and set 0 holds hours, as the check for
        // 101 below shows.
        assertEquals("Cost (BD): 18060 19320 20580 21840 16800 18060 19320 0 0 0 0 0", values(equipment, 1));
        XAxis axis = equipment.getXAxis();
        // The axis formatter turns indexes 0 and 11 into month names, so the chart runs from
        // January to December.
        assertEquals("Jan Dec", axis.getValueFormatter().getFormattedValue(0f, axis) + " " + axis.getValueFormatter().getFormattedValue(11f, axis));
        list.onBackPressed();
        pick(list, 101, R.id.menu_item_usage_report);
        // Project 101 has a record in every month of this year, so no zero appears.
        assertEquals("Equipment Hours(Hrs): 430 460 490 520 400 430 460 490 520 400 430 460",
                values(list.findViewById(R.id.monthly_usage_chart_equipment), 0));
    }

    @Test
    public void aFailedRequestShowsItsToast() {
        ProjectListActivity list = open(101);
        // Pointing the base URL at port 1 of the loopback address after sign-in makes the report's
        // request fail, so the generic error toast must appear.
        ApiEndpoints.baseUrl = "http://127.0.0.1:1/";
        pick(list, 101, R.id.menu_item_project_cost_report);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("CApps encountered a problem while executing your command", ShadowToast.getTextOfLatestToast());
    }
}
