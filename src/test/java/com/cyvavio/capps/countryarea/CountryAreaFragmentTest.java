/*
 * Checks the country and area tree on MainActivity against the records the local backend serves
 * after an admin sign-in. open builds the activity and waits until the fragment has set its
 * adapter, which happens only after the tree request answers; tap turns a packed group or child
 * position into a flat row and clicks it; texts reads the row labels straight from the adapter.
 * The expected names and counts follow the default data file, e.g. Saudi Arabia first with Riyadh,
 * Jeddah and Dammam.
 */
package com.cyvavio.capps.countryarea;

import static com.cyvavio.capps.projects.ProjectLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvavio.capps.Backend;
import com.cyvavio.capps.R;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.navigation.MainActivity;
import com.cyvavio.capps.projects.ProjectListActivity;
import com.cyvavio.capps.projects.ProjectLists;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The region tree on an Administrator's home screen. */
@RunWith(RobolectricTestRunner.class)
public class CountryAreaFragmentTest {
    private MainActivity main;
    private ExpandableListView tree;

    @Before
    public void setUp() {
        // Runs before each test, so every MainActivity opens signed in.
        ProjectLists.signIn("admin", "admin123");
    }

    @Test
    public void countriesOpenOneAtATimeAndAnAreaOpensItsProjects() {
        open();
        ExpandableListAdapter countries = tree.getExpandableListAdapter();
        assertEquals("Saudi Arabia, United Arab Emirates, Qatar", texts(countries, -1));
        assertEquals(View.GONE, main.findViewById(R.id.progress_country_area_fragment).getVisibility());
        assertFalse(tree.isGroupExpanded(0) || tree.isGroupExpanded(1) || tree.isGroupExpanded(2));

        tap(ExpandableListView.getPackedPositionForGroup(0));
        assertTrue(tree.isGroupExpanded(0));
        assertEquals("Riyadh, Jeddah, Dammam", texts(countries, 0));
        // Opening the second country closes the first: only one group is expanded at a time.
        tap(ExpandableListView.getPackedPositionForGroup(1));
        assertTrue(tree.isGroupExpanded(1));
        assertFalse(tree.isGroupExpanded(0));

        // Saudi Arabia was collapsed by the tap before, and a child of a collapsed group has no
        // visible row, so it is reopened before tapping Dammam at child 2.
        tap(ExpandableListView.getPackedPositionForGroup(0));
        tap(ExpandableListView.getPackedPositionForChild(0, 2));
        // The activity is started only after the area's project request answers; peeking leaves
        // the intent queued for the next step.
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ProjectListActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        ListView projects = ProjectLists.next(main).findViewById(R.id.list_view_project);
        assertEquals(1, projects.getAdapter().getCount());
        View row = projects.getAdapter().getView(0, null, projects);
        assertEquals("Dammam Port Expansion", text(row, R.id.project_text_name));
        assertEquals("Not Assigned", text(row, R.id.project_text_manager_name));
    }

    @Test
    public void anAreaWithoutProjectsShowsItsToast() {
        open();
        // Qatar's first area has no projects in the served data.
        tap(ExpandableListView.getPackedPositionForGroup(2));
        tap(ExpandableListView.getPackedPositionForChild(2, 0));
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No projects exists under selected area", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.progress_country_area_fragment).getVisibility());
        // A null next intent means the toast came instead of a new screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aFailedTreeRequestShowsItsToastAndHidesTheProgress() {
        // Nothing listens on port 1, so the tree request fails; it is set after the sign-in and
        // before the activity, whose first request it redirects.
        ApiEndpoints.baseUrl = "http://127.0.0.1:1/";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("CApps encountered a problem while executing your command", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.progress_country_area_fragment).getVisibility());
    }

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tree = main.findViewById(R.id.expandable_list);
        Backend.await(() -> tree.getExpandableListAdapter() != null);
    }

    /** Taps the row of a country or an area as the user does. */
    private void tap(long packedPosition) {
        // Flat positions count the rows of expanded groups, e.g. with Saudi Arabia open on three
        // areas, the second country is flat row 4.
        int flat = tree.getFlatListPosition(packedPosition);
        // The view and id come from the adapter so the click listener gets what a real tap would
        // pass.
        tree.performItemClick(tree.getAdapter().getView(flat, null, tree), flat, tree.getAdapter().getItemId(flat));
    }

    /** The rows' texts: the countries (group -1) or the areas of one country. */
    private String texts(ExpandableListAdapter adapter, int group) {
        StringBuilder names = new StringBuilder();
        int count = group < 0 ? adapter.getGroupCount() : adapter.getChildrenCount(group);
        for (int i = 0; i < count; i++) {
            // No view is recycled, and each row is assumed to be a TextView.
            View row = group < 0 ? adapter.getGroupView(i, false, null, tree) : adapter.getChildView(group, i, false, null, tree);
            names.append(i > 0 ? ", " : "").append(((TextView) row).getText());
        }
        return names.toString();
    }
}
