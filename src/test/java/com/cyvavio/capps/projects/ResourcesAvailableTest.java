/*
 * Opens the project list with projects 101 and 102, then opens the available-resources report for
 * one of them. It checks the cadre pie chart, its centre total and the trade spinner against each
 * project's expected figures, and it checks which fragment the container holds after each tab
 * switch.
 */
package com.cyvavio.capps.projects;

import static com.cyvavio.capps.projects.ProjectLists.open;
import static com.cyvavio.capps.projects.ProjectLists.pick;
import static com.cyvavio.capps.projects.ProjectLists.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;

import com.cyvavio.capps.R;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The selected project's available employees by cadre and trade, and the equipment tab. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesAvailableTest {

    @Test
    public void manpowerTabShowsTheSelectedProjectsCadresAndTrades() {
        ProjectListActivity list = open(101, 102);
        Activity resources = pick(list, 101, R.id.menu_item_resources_available_report);
        PieChart cadres = resources.findViewById(R.id.available_manpower_chart_cadre);
        // Dataset 0 holds one slice value per cadre, here 3 and 1.
        assertEquals("Cadres: 3 1", values(cadres, 0));
        // The centre text carries the sum of the cadre values: 3 + 1 gives 4.
        assertEquals("No. of Employees 4", cadres.getCenterText().toString());
        // The spinner puts a "-Select-" entry ahead of the trades, which follow in alphabetical
        // order.
        assertEquals("-Select-, Engineer, Pipe Fitter, Welder", values(resources.findViewById(R.id.spinner_available_manpower_trade)));

        // Picking 102 from the same list activity checks that the new report shows 102's figures,
        // not 101's.
        resources = pick(list, 102, R.id.menu_item_resources_available_report);
        assertEquals("Cadres: 1 1", values(resources.findViewById(R.id.available_manpower_chart_cadre), 0));
        assertEquals("-Select-, Helper, Welder", values(resources.findViewById(R.id.spinner_available_manpower_trade)));
    }

    @Test
    public void bottomNavigationSwitchesBetweenManpowerAndEquipment() {
        ProjectListActivity list = open(102);
        AppCompatActivity resources = (AppCompatActivity) pick(list, 102, R.id.menu_item_resources_available_report);
        assertEquals("-Select-, Helper, Welder", values(resources.findViewById(R.id.spinner_available_manpower_trade)));
        BottomNavigationView tabs = resources.findViewById(R.id.bottom_navigation_resources_available);
        tabs.setSelectedItemId(R.id.menu_item_equipment);
        // A fragment commit runs asynchronously, so the main looper is idled before the container
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resources.getSupportFragmentManager().findFragmentById(R.id.resources_available_container) instanceof EquipmentFragment);
        tabs.setSelectedItemId(R.id.menu_item_manpower);
        shadowOf(Looper.getMainLooper()).idle();
        // After the switch back to manpower, the chart must again show project 102's counts.
        assertEquals("Cadres: 1 1", values(resources.findViewById(R.id.available_manpower_chart_cadre), 0));
    }
}
