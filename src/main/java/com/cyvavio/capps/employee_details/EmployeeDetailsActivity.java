/*
 * Hosts either an employee details fragment or an employee list fragment in
 * employee_details_container, chosen by the int extra "fragment" of the launching intent. The
 * activity registers itself as the details fragment's loading callback and data listener, and
 * onEmployeeLoaded keeps the received data as a JSON string. onSaveInstanceState saves that
 * string, and onCreate reads it back and hands it to a new details fragment as ARG_EMPLOYEE_DATA.
 * onSuccess and onFailure show and hide a progress view that onCreate must assign first.
 */
package com.cyvavio.capps.employee_details;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cyvavio.capps.R;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.models.EmployeeData;

import java.util.HashMap;

import kotlinx.serialization.json.Json;

public final class EmployeeDetailsActivity extends android.support.v7.app.AppCompatActivity implements Listener, EmployeeDataListener {
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * This stays empty until it is restored from saved state or set by onEmployeeLoaded, so on a
     * fresh start the details fragment receives an empty string.
     */
    private String employeeDataJson = "";

    private HashMap viewCache;
    private View progressView;

    /**
     * Looks up an id once and reuses the result; a null result is stored but reads back as a miss,
     * so a missing view is searched for again on every call.
     */
    private View findViewCached(int i) {
        HashMap cache = this.viewCache;
        if (cache == null) {
            cache = new HashMap();
            this.viewCache = cache;
        }
        View view = (View) cache.get(i);
        if (view == null) {
            view = findViewById(i);
            cache.put(i, view);
        }
        return view;
    }

    @Override
    public final void onEmployeeLoaded(EmployeeData employeeData) {
        a.c.b.e.b(employeeData, "employeeData");
        // The data is serialized with the EmployeeData serializer so it can go into a Bundle as a
        // plain string.
        employeeDataJson = Json.Companion.stringify(EmployeeData.Companion.serializer(), employeeData);
    }

    @Override
    public final void onSuccess() {
        View progressView = this.progressView;
        if (progressView == null) {
            a.c.b.e.a("progressView");
        }
        // onSuccess makes the progress view visible and onFailure removes it with GONE; both need
        // onCreate to have set progressView.
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure() {
        View progressView = this.progressView;
        if (progressView == null) {
            a.c.b.e.a("progressView");
        }
        progressView.setVisibility(View.GONE);
    }

    private void showFragment(android.support.v4.app.Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .disallowAddToBackStack()
                .replace(R.id.employee_details_container, fragment)
                .commit();
    }

    @Override
    public final void onCreate(Bundle ownBundle) {
        super.onCreate(ownBundle);
        setContentView(R.layout.activity_employee_details);
        View toolBarView = findViewCached(R.id.employee_details_tool_bar);
        a.c.b.e.a(toolBarView, "employee_details_tool_bar");
        setSupportActionBar((Toolbar) toolBarView.findViewById(R.id.app_toolbar));
        String savedJson;
        // Short-circuiting covers both a fresh start (null bundle) and saved state without the
        // key, and gives an empty string in either case.
        if (ownBundle == null || (savedJson = ownBundle.getString("ARG_EMPLOYEE_DATA")) == null) {
            savedJson = "";
        }
        employeeDataJson = savedJson;
        View progress = findViewCached(R.id.progress_employee_details);
        a.c.b.e.a(progress, "progress_employee_details");
        progressView = progress;

        // The default is 1, so an intent without the extra opens the details fragment; any value
        // other than 1 or 2 leaves the container empty.
        int fragmentOpen = getIntent().getIntExtra("fragment", 1);

        android.support.v4.app.Fragment fragment;
        Bundle args;

        if (fragmentOpen == 1) {
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle((CharSequence) "Employee Details");
            }

            fragment = new EmployeeDetailsFragment();
            ((EmployeeDetailsFragment)fragment).loadingDialog = this;
            ((EmployeeDetailsFragment)fragment).listener = (EmployeeDataListener)this;

            args = new Bundle();
            args.putString("ARG_EMPLOYEE_DATA", employeeDataJson);
            fragment.setArguments(args);
            showFragment(fragment);
        } else if (fragmentOpen == 2) {
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle((CharSequence) "Employee Details");
            }

            fragment = new EmployeeListFragment();
            EmployeeListFragment employeeListFragment = (EmployeeListFragment)fragment;
            employeeListFragment.setLoadingCallback(this);

            args = new Bundle();
            String location = getIntent().getStringExtra("ARG_LOCATION");
            // Missing extras become empty strings, so the list fragment always gets all three
            // keys.
            args.putString("ARG_LOCATION", location != null ? location : "");
            String site = getIntent().getStringExtra("ARG_SITE");
            args.putString("ARG_SITE", site != null ? site : "");
            String trade = getIntent().getStringExtra("ARG_TRADE");
            args.putString("ARG_TRADE", trade != null ? trade : "");

            fragment.setArguments(args);
            showFragment(fragment);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves the JSON under the same key that onCreate reads back.
        if (outState != null) {
            outState.putString("ARG_EMPLOYEE_DATA", employeeDataJson);
        }
        super.onSaveInstanceState(outState);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Companion holds no state; the byte parameter only selects this public constructor, which
         * delegates to the private one.
         */
        public Companion(byte b) {
            this();
        }
    }
}
