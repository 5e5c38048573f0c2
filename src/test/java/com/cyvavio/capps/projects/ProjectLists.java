package com.cyvavio.capps.projects;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvavio.capps.Backend;
import com.cyvavio.capps.R;
import com.cyvavio.capps.models.LookupData;
import com.cyvavio.capps.models.ProjectDetails;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** Test helper: the project list as the region tree opens it, its options menu, and what the screens show. */
public final class ProjectLists {

    private ProjectLists() {
    }

    /** Starts the backend stand-in and signs the account in on this test's Application. */
    public static void signIn(String login, String password) {
        Backend.start();
        Backend.signIn(RuntimeEnvironment.getApplication(), login, password);
    }

    /** ProjectListActivity started with the projects of the given ids, as the region tree starts it for the Administrator. */
    public static ProjectListActivity open(int... projectIds) {
        signIn("admin", "admin123");
        return projectList(projectIds).get();
    }

    /** ProjectListActivity's controller as open() starts it, for the account signed in. */
    public static ActivityController<ProjectListActivity> projectList(int... projectIds) {
        ArrayList<ProjectDetails> projects = new ArrayList<>();
        for (int id : projectIds) {
            ProjectDetails project = new ProjectDetails();
            project.projectId = id;
            project.projectName = "Project " + id;
            projects.add(project);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectListActivity.class)
                .putParcelableArrayListExtra("Project_Details_Key", projects);
        return Robolectric.buildActivity(ProjectListActivity.class, intent).setup();
    }

    /**
     * Taps the project in the shown list (waiting for it to load), then picks the options menu item;
     * returns the screen that shows the report: the activity the item started, or this one.
     */
    public static Activity pick(Activity activity, int projectId, int menuItem) {
        ListView list = activity.findViewById(R.id.list_view_project);
        Backend.await(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        int position = 0;
        while (((ProjectDetails) adapter.getItem(position)).projectId != projectId) {
            position++;
        }
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
        assertTrue(shadowOf(activity).clickMenuItem(menuItem));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).peekNextStartedActivity() != null ? next(activity) : activity;
    }

    /** Starts the activity the app asked for last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The data set's values ("label: y y y") once the chart has data. */
    public static String values(Chart chart, int set) {
        Backend.await(() -> chart.getData() != null);
        IDataSet data = chart.getData().getDataSetByIndex(set);
        StringBuilder text = new StringBuilder(data.getLabel() + ":");
        for (int i = 0; i < data.getEntryCount(); i++) {
            text.append(' ').append(Math.round(data.getEntryForIndex(i).getY()));
        }
        return text.toString();
    }

    /** The spinner's values ("-Select-, a, b") once it has them. */
    public static String values(Spinner spinner) {
        Backend.await(() -> spinner.getAdapter() != null);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            text.append(i == 0 ? "" : ", ").append(((LookupData) spinner.getAdapter().getItem(i)).value);
        }
        return text.toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
