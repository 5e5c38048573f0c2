/*
 * Hosts the available-resources screen: a toolbar, a bottom navigation bar that swaps a manpower
 * and an equipment fragment into one container, and a progress view. Each fragment is created
 * lazily, kept in a field and reused across tab switches, with this activity as its listener.
 * onCreate builds the first manpower fragment itself and parses the project JSON from the
 * launching intent into its arguments. The fragments' loaders toggle the progress view through
 * onSuccess and onFailure.
 */
package com.cyvavio.capps.projects;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.cyvavio.capps.R;
import com.cyvavio.capps.R2;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.models.ProjectDetails;

import java.util.HashMap;

import kotlinx.serialization.json.Json;

public final class ResourcesAvailableActivity extends AppCompatActivity implements Listener {

    /**
     * Also set in onCreate, so the navigation branch creates one only if that has not happened. A
     * fragment made there has no arguments and loads with an empty ProjectDetails.
     */
    private ManpowerFragment manpowerFragment;

    private EquipmentFragment equipmentFragment;

    private View progressView;

    /**
     * Filled lazily by findCachedViewById, keyed by view id.
     */
    private HashMap viewCache;

    // Bottom navigation listener
    private final BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public final boolean onNavigationItemSelected(MenuItem item) {
            // Returning true marks the item as selected; false for an unknown id leaves the
            // selection unchanged.
            switch (item.getItemId()) {

                case R.id.menu_item_manpower:
                    if (manpowerFragment == null) {
                        ManpowerFragment fragment = new ManpowerFragment();
                        fragment.listener = ResourcesAvailableActivity.this;
                        manpowerFragment = fragment;
                    }
                    showFragment(manpowerFragment);
                    return true;
                case R.id.menu_item_equipment:
                    if (equipmentFragment == null) {
                        EquipmentFragment fragment = new EquipmentFragment();
                        fragment.listener = ResourcesAvailableActivity.this;
                        ResourcesAvailableActivity.this.equipmentFragment = fragment;
                    }
                    showFragment(equipmentFragment);
                    return true;

                default:
                    return false;

            }
        }
    };

    private void showFragment(Fragment fragment) {
        // replace removes the fragment already in the container, so showing a kept fragment again
        // rebuilds its view and reruns its loads. Nothing goes on the back stack, so Back leaves
        // the activity.
        getSupportFragmentManager().beginTransaction().disallowAddToBackStack().replace(R.id.resources_available_container, fragment).commit();
    }

    // Looks up views by id once and caches them
    private View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null result is stored too but reads back as null, so a missing view is looked up again
        // on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public final void onSuccess() {
        // Uses progressView, which onCreate assigns before any fragment is shown.
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure() {

        progressView.setVisibility(View.GONE);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_resources_available);

        // Initialisation
        View toolbarContainer = findCachedViewById(R2.id.resources_available_toolbar);
        setSupportActionBar((Toolbar) toolbarContainer.findViewById(R2.id.app_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Available Resources");
        }

        ((BottomNavigationView) findCachedViewById(R2.id.bottom_navigation_resources_available))
                .setOnNavigationItemSelectedListener(navigationListener);
        progressView = findCachedViewById(R2.id.progress_resources_available);

        // Show initial fragment
        ManpowerFragment fragment = new ManpowerFragment();
        fragment.listener = this;
        // The project list hands the selected project over as JSON
        Bundle arguments = new Bundle();
        // getStringExtra returns null when the intent lacks this extra. The parsed ProjectDetails
        // is stored as a Parcelable under the key that ManpowerFragment reads.
        arguments.putParcelable("PROJECT_DATA_KEY", Json.Companion.parse(ProjectDetails.Companion.serializer(), getIntent().getStringExtra("Project_Details_Key")));
        fragment.setArguments(arguments);
        manpowerFragment = fragment;
        showFragment(manpowerFragment);

    }

}
