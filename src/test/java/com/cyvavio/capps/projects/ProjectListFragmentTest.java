/*
 * Covers the project list fragment in MainActivity and in ProjectListActivity. It checks the row
 * columns and the ongoing count for a Project Manager, and the toast every report item gives when
 * no project is selected. It also checks that a recreated activity keeps a single list fragment.
 * ProjectLists supplies the projects for ProjectListActivity, named "Project " plus their id.
 */
package com.cyvavio.capps.projects;

import static com.cyvavio.capps.projects.ProjectLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.cyvavio.capps.Backend;
import com.cyvavio.capps.R;
import com.cyvavio.capps.navigation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The project list and its options menu. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListFragmentTest {
    /**
     * The order of columns in each row's text. The last one, COLUMNS[6], ends a row with a newline
     * instead of " | ".
     */
    private static final int[] COLUMNS = {R.id.project_text_name, R.id.project_text_project_country, R.id.project_text_area,
            R.id.project_text_manager_name, R.id.project_text_percent, R.id.project_text_start_date_value,
            R.id.project_text_expected_date_value};

    @Test
    public void projectManagersHomeListsTheirProjectsWithEveryColumn() {
        ProjectLists.signIn("pm", "pm123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list_view_project);
        Backend.await(() -> list.getAdapter() != null);
        StringBuilder rows = new StringBuilder();
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            // Passing null as convertView makes the adapter build a new row, so each row's texts
            // come from its own view.
            View row = list.getAdapter().getView(position, null, list);
            for (int column : COLUMNS) {
                rows.append(text(row, column)).append(column == COLUMNS[6] ? "\n" : " | ");
            }
        }
        assertEquals("Riyadh Metro Depot | Saudi Arabia | Riyadh | Priya Nair | 45.5% | 2018-03-01 | 2020-06-30\n"
                + "Dubai Marina Tower | United Arab Emirates | Dubai | Priya Nair | 100.0% | 2016-01-10 | 2018-11-30\n", rows.toString());
        // The tower is complete: one project is still going on
        Backend.await(() -> !text(main, R.id.text_ongoing_projects).isEmpty());
        // Only the project below 100% counts, so two rows give 1.
        assertEquals("Ongoing Projects: 1", text(main, R.id.text_ongoing_projects));
    }

    @Test
    public void everyReportNeedsASelectedProject() {
        ProjectListActivity activity = ProjectLists.open(101, 102);
        int[] reports = {R.id.menu_item_project_cost_report, R.id.menu_item_resource_used_report, R.id.menu_item_usage_report,
                R.id.menu_item_resources_available_report, R.id.menu_item_detailed_report, R.id.menu_item_discipline_report};
        for (int report : reports) {
            // Clearing toasts first keeps the previous item's toast from satisfying this check.
            ShadowToast.reset();
            assertTrue(shadowOf(activity).clickMenuItem(report));
            // Runs pending main-looper work so the toast is posted before it is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("Select a Project", ShadowToast.getTextOfLatestToast());
        }
        // None of the six items may start an activity, and the list must stay in place.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.findViewById(R.id.list_view_project));
    }

    @Test
    public void aRecreatedScreenKeepsOneListThatStillOpensReports() {
        ProjectLists.signIn("admin", "admin123");
        ActivityController<ProjectListActivity> controller = ProjectLists.projectList(101, 102);
        // Recreation restores the fragment manager's state. The size check below shows the
        // activity does not add a second list fragment on top of it.
        controller.recreate();
        ProjectListActivity activity = controller.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        // The restored list must still take a tap and open the cost report.
        ProjectLists.pick(activity, 102, R.id.menu_item_project_cost_report);
        assertEquals("Cost for Project 102", text(activity, R.id.text_project_cost_heading));
    }
}
