/*
 * Drives the signed-in Administrator's employee summary screen, opened from the drawer's manpower
 * item, through its location and site spinners. Each selection narrows three things: the employee
 * count in the cadre pie's centre, the trade list and the nationality bar chart. They load
 * asynchronously, so the test waits for them with Backend.await. A trade tap then starts
 * EmployeeDetailsActivity with the chosen filters, and the options menu starts it in its other
 * mode.
 */
package com.cyvavio.capps.employee_details;

import static com.cyvavio.capps.projects.ProjectLists.values;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.widget.ListView;
import android.widget.Spinner;

import com.cyvavio.capps.Backend;
import com.cyvavio.capps.R;
import com.cyvavio.capps.models.ChartData;
import com.cyvavio.capps.navigation.MainActivity;
import com.cyvavio.capps.projects.ProjectLists;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The employee summary of the Manpower reports item. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeSummaryTest {

    @Test
    public void spinnersFilterTheChartsAndTradesAndOpenTheirEmployees() {
        ProjectLists.signIn("admin", "admin123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_manpower_report, 0);
        // Runs the main looper's pending tasks, left queued by the drawer action, before the
        // screen's views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner locations = main.findViewById(R.id.spinner_employee_summary_location);
        Spinner sites = main.findViewById(R.id.spinner_employee_summary_site);
        PieChart cadres = main.findViewById(R.id.employee_summary_chart_cadre);
        ListView trades = main.findViewById(R.id.employee_summary_list_trade);

        // No location chosen: every employee counts, and a trade asks for a location
        Backend.await(() -> locations.getAdapter() != null && "No. of Employees 10".equals(cadres.getCenterText().toString())
                && trades.getAdapter() != null && trades.getAdapter().getCount() == 7);
        assertEquals("-Select-, Riyadh Camp, Jeddah Camp, Dubai Office", values(locations));
        // With no location chosen, tapping a trade row only toasts. The view argument can be null
        // because the click needs only the position.
        trades.performItemClick(null, 0, 0);
        assertEquals("Select a location", ShadowToast.getTextOfLatestToast());

        // Position 0 is the "-Select-" placeholder, so 1 picks Riyadh Camp. The awaited numbers
        // fall from 10 employees to 5 and from 7 trade rows to 4.
        locations.setSelection(1);
        BarChart nationalities = main.findViewById(R.id.employee_summary_chart_nationality);
        Backend.await(() -> sites.getAdapter() != null && "No. of Employees 5".equals(cadres.getCenterText().toString())
                && trades.getAdapter().getCount() == 4 && nationalities.getData().getEntryCount() == 4);
        assertEquals("-Select-, North Yard, South Yard", values(sites));
        // Index 2 is South Yard. The awaited numbers drop to 2 employees, 2 trades and 2
        // nationality entries.
        sites.setSelection(2);
        Backend.await(() -> "No. of Employees 2".equals(cadres.getCenterText().toString()) && trades.getAdapter().getCount() == 2
                && nationalities.getData().getEntryCount() == 2);
        assertEquals("Electrician 1", trade(trades, 0));

        trades.performItemClick(null, 0, 0);
        // Takes the intent the trade tap asked to start and removes it from the recorded starts.
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(EmployeeDetailsActivity.class.getName(), list.getComponent().getClassName());
        // The extras carry fragment mode 2 and the three selected filters, joined into one string
        // so that a single assertion checks all of them.
        assertEquals("2 Riyadh Camp South Yard Electrician", list.getIntExtra("fragment", 0) + " " + list.getStringExtra("ARG_LOCATION")
                + " " + list.getStringExtra("ARG_SITE") + " " + list.getStringExtra("ARG_TRADE"));

        // The options item goes to the fragment shown in navContainer, which starts the details
        // screen with fragment mode 1.
        main.getSupportFragmentManager().findFragmentById(R.id.navContainer)
                .onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_summary_employee_details));
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("fragment", 0));
    }

    /**
     * Formats the trade row at position as its value and count, e.g. "Electrician 1". The
     * adapter's items must be ChartData or the cast fails.
     */
    private static String trade(ListView trades, int position) {
        ChartData row = (ChartData) trades.getAdapter().getItem(position);
        return row.itemValue + " " + row.itemCount;
    }
}
