/*
 * Signs in one role per test, builds MainActivity, and checks what its drawer and navContainer
 * show. select performs a drawer item and hands over to shown. shown waits, checks the activity
 * title and returns the fragment in navContainer, so the title and the fragment type together
 * identify each screen. The Administrator's home is the region screen. A Project Manager starts on
 * the project list with area reports hidden. Sign-out empties both stored tokens.
 */
package com.cyvavio.capps.navigation;

import static com.cyvavio.capps.projects.ProjectLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;

import com.cyvavio.capps.Backend;
import com.cyvavio.capps.R;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.countryarea.CountryAreaFragment;
import com.cyvavio.capps.employee_details.EmployeeSummaryFragment;
import com.cyvavio.capps.login.LoginActivity;
import com.cyvavio.capps.projects.ProjectListFragment;
import com.cyvavio.capps.projects.ProjectLists;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's drawer, the home of each role, sign out, about us. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void drawerShowsTheUserAndOpensEachScreen() {
        ProjectLists.signIn("admin", "admin123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The drawer header must show the signed-in user's name and email as ChartManager holds
        // them.
        assertEquals(ChartManager.getChartManager().getUser().name + " " + ChartManager.getChartManager().getUser().email,
                text(nav.getHeaderView(0), R.id.nav_name_text_view) + " " + text(nav.getHeaderView(0), R.id.nav_email_text_view));
        // The Administrator's home, checked before any drawer action, is the region screen.
        assertTrue(shown(main, R.string.title_select_region) instanceof CountryAreaFragment);
        assertTrue(select(main, R.id.nav_area_report, R.string.menu_area_reports) instanceof ProjectListFragment);
        assertTrue(select(main, R.id.nav_project_report, R.string.menu_project_reports) instanceof ProjectListFragment);
        assertTrue(select(main, R.id.nav_manpower_report, R.string.menu_manpower_reports) instanceof EmployeeSummaryFragment);
        Fragment about = select(main, R.id.nav_about_us, R.string.menu_about_us);
        // The about text is checked only at its start and end. Passing it as the assertion message
        // shows the whole text on failure.
        String company = text(about.getView(), R.id.about_text_view);
        assertTrue(company, company.startsWith("Example Industrial Group") && company.endsWith("EIG services."));
        // The home item brings back the region screen after the about page.
        assertTrue(select(main, R.id.nav_home, R.string.title_select_region) instanceof CountryAreaFragment);
    }

    @Test
    public void projectManagerHomeIsTheProjectListWithoutAreaReports() {
        ProjectLists.signIn("pm", "pm123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main, R.string.title_project_list) instanceof ProjectListFragment);
        // The item stays in the menu but is hidden for this role.
        assertFalse(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_area_report).isVisible());
    }

    @Test
    public void signOutClearsTheTokensAndOpensSignIn() {
        ProjectLists.signIn("countryhead", "country123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_sign_out, 0);
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The two values joined equal "" only when neither token is left.
        assertEquals("", app.getSharedPreferences("shared_preference", Context.MODE_PRIVATE).getString("access_token", "")
                + app.getSharedPreferences("shared_preference", Context.MODE_PRIVATE).getString("refresh_token", ""));
    }

    private static Fragment select(MainActivity main, int item, int title) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return shown(main, title);
    }

    /** Waits two seconds, as a user looking at the screen, for it to load. */
    private static Fragment shown(MainActivity main, int title) {
        // Waits a fixed two seconds of clock time rather than for a condition on the screen, using
        // Backend.await as the waiting loop.
        long until = System.currentTimeMillis() + 2000;
        Backend.await(() -> System.currentTimeMillis() > until);
        assertEquals(main.getString(title), main.getTitle().toString());
        return main.getSupportFragmentManager().findFragmentById(R.id.navContainer);
    }
}
