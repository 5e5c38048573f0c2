/*
 * Main drawer screen. onCreate inflates the layout, wires the toolbar and drawer toggle, fills the
 * drawer header with the current user's name and email from ChartManager, hides the area-report
 * entry for project managers and then shows the home content. Drawer taps go through
 * onNavigationItemSelected into selectFragment, which sets the title and swaps a fragment into
 * navContainer. The sign-out choice instead posts to the sign-out endpoint, clears stored tokens
 * and restarts at LoginActivity. Views are fetched through a per-activity id cache.
 */
package com.cyvavio.capps.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.cyvavio.capps.R;
import com.cyvavio.capps.R2;
import com.cyvavio.capps.about.AboutUsFragment;
import com.cyvavio.capps.api.ApiClient;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.ResponseCode;
import com.cyvavio.capps.countryarea.CountryAreaFragment;
import com.cyvavio.capps.employee_details.EmployeeSummaryFragment;
import com.cyvavio.capps.login.LoginActivity;
import com.cyvavio.capps.models.ApiInput;
import com.cyvavio.capps.projects.ProjectListFragment;
import com.cyvavio.capps.projects.UsageDataListener;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.json.Json;

import org.json.JSONObject;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, UsageDataListener {
    /**
     * This is a map from view id to the View found for it, created lazily by
     * _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    private View progressView;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        a.c.b.e.b(item, "item");
        // The fragment is swapped before the drawer closes; returning true tells NavigationView to
        // mark the item as selected.
        selectFragment(item.getItemId());
        ((DrawerLayout) _$_findCachedViewById(R2.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    private final Fragment createHomeFragment() {
        // The role comes from ChartManager, and each branch sets the title itself, overriding any
        // title the caller set.
        switch (ChartManager.Companion.getChartManager().getUserRole()) {
            case Administrator:
            case CountryHead:
                // Administrator and CountryHead both get CountryAreaFragment instead of a project
                // list.
                setTitle(R.string.title_select_region);
                return new CountryAreaFragment();
            case ProjectManager:
                setTitle(R.string.title_project_list);
                ProjectListFragment projectListFragment = new ProjectListFragment();
                // The project list is given this activity as its UsageDataListener host, which
                // matches the interface the class implements.
                projectListFragment.setHost((UsageDataListener) this);
                return projectListFragment;
            // Any role not listed above gets the same project list as ProjectManager.
            default:
                setTitle(R.string.title_project_list);
                ProjectListFragment projectListFragment2 = new ProjectListFragment();
                projectListFragment2.setHost((UsageDataListener) this);
                return projectListFragment2;
        }
    }

    private final void signOut() {
        try {
            ApiInput apiInput = new ApiInput();
            // An ApiInput built with its no-argument constructor is turned into a JSON string and
            // then into a JSONObject request body.
            JSONObject json = new JSONObject(Json.Companion.stringify(ApiInput.Companion.serializer(), apiInput));
            // The view is held in a final local so the response callback can hide the same view; a
            // null view is skipped on both sides.
            final View progress = _$_findCachedViewById(R2.id.main_activity_progress);
            if (progress != null) {
                progress.setVisibility(View.VISIBLE);
            }
            ApiClient.Companion factory = ApiClient.Companion;
            Context applicationContext = getApplicationContext();
            a.c.b.e.a(applicationContext, "applicationContext");
            // The URL is ApiEndpoints.baseUrl followed by signoutEndpoint from a fresh
            // ApiEndpoints object.
            factory.getInstance(applicationContext).postJson(ApiEndpoints.baseUrl + new ApiEndpoints().signoutEndpoint, json, new Function3() {
                @Override
                public final Object invoke(Object responseCode, Object response, Object message) {
                    // Nothing in the callback branches on the code, and the response object is
                    // unused, so the sign-out steps below run for any result.
                    ResponseCode code = (ResponseCode) responseCode;
                    String text = (String) message;
                    a.c.b.e.b(code, "<anonymous parameter 0>");
                    a.c.b.e.b(text, "<anonymous parameter 2>");
                    ChartManager.Companion helpers = ChartManager.Companion;
                    Context applicationContext2 = MainActivity.this.getApplicationContext();
                    a.c.b.e.a(applicationContext2, "applicationContext");
                    // Empty strings are saved under the access_token and refresh_token keys.
                    helpers.savePreference(applicationContext2, "access_token", "");
                    ChartManager.Companion helpers2 = ChartManager.Companion;
                    Context applicationContext3 = MainActivity.this.getApplicationContext();
                    a.c.b.e.a(applicationContext3, "applicationContext");
                    helpers2.savePreference(applicationContext3, "refresh_token", "");
                    View view = progress;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so Back from the
                    // login screen cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    MainActivity.this.startActivity(intent);
                    return Unit.INSTANCE;
                }
            });
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException from building the JSONObject, is
            // rethrown unchecked; sneakyThrow never returns, so this throw only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    private final void selectFragment(int itemId) {
        Fragment candidate;
        // Each case sets a title and picks a fragment; sign-out returns before the transaction, so
        // the current fragment stays on screen.
        switch (itemId) {
            case R.id.nav_about_us:
                setTitle(R.string.menu_about_us);
                candidate = new AboutUsFragment();
                break;
            case R.id.nav_area_report:
                // The area report reuses ProjectListFragment with this activity as host, the same
                // as the project report below.
                setTitle(R.string.menu_area_reports);
                ProjectListFragment projectListFragment = new ProjectListFragment();
                projectListFragment.setHost((UsageDataListener) this);
                candidate = projectListFragment;
                break;
            default:
                // Unknown ids, including the -1 from onCreate, set the home title and fall through
                // into nav_home, where createHomeFragment replaces it with a role-based title.
                setTitle(R.string.menu_home);
            case R.id.nav_home:
                candidate = createHomeFragment();
                break;
            case R.id.nav_manpower_report:
                setTitle(R.string.menu_manpower_reports);
                candidate = new EmployeeSummaryFragment();
                break;
            case R.id.nav_project_report:
                setTitle(R.string.menu_project_reports);
                ProjectListFragment projectListFragment2 = new ProjectListFragment();
                projectListFragment2.setHost((UsageDataListener) this);
                candidate = projectListFragment2;
                break;
            case R.id.nav_sign_out:
                signOut();
                return;
        }
        // The replace adds no back-stack entry, so Back never returns to the previous drawer
        // section and is handled by onBackPressed instead.
        getSupportFragmentManager().beginTransaction().disallowAddToBackStack().replace(R.id.navContainer, candidate).commit();
    }

    @Override
    public final void onBackPressed() {
        // While the drawer is open, Back only closes it.
        if (((DrawerLayout) _$_findCachedViewById(R2.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            ((DrawerLayout) _$_findCachedViewById(R2.id.drawer_layout)).closeDrawer(GravityCompat.START);
            return;
        }
        // moveTaskToBack(false) moves the task only when this activity is the task's root, and the
        // default Back handling then runs as well.
        moveTaskToBack(false);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) _$_findCachedViewById(R2.id.toolbar));
        View progress = _$_findCachedViewById(R2.id.main_activity_progress);
        a.c.b.e.a(progress, "main_activity_progress");
        // Kept in a field; signOut looks the same id up again through the view cache.
        this.progressView = progress;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle((Activity) this, (DrawerLayout) _$_findCachedViewById(R2.id.drawer_layout), (Toolbar) _$_findCachedViewById(R2.id.toolbar), R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        ((DrawerLayout) _$_findCachedViewById(R2.id.drawer_layout)).addDrawerListener((DrawerLayout.DrawerListener) toggle);
        // syncState aligns the toggle icon with the drawer's current open or closed state.
        toggle.syncState();
        ((NavigationView) _$_findCachedViewById(R2.id.nav_view)).setNavigationItemSelectedListener(this);
        ChartManager chartManager = ChartManager.Companion.getChartManager();
        // The first header view of the NavigationView receives the current user's name and email.
        View headerView = ((NavigationView) _$_findCachedViewById(R2.id.nav_view)).getHeaderView(0);
        a.c.b.e.a(headerView, "headerView");
        ((TextView) headerView.findViewById(R2.id.nav_name_text_view)).setText(chartManager.getUser().name, TextView.BufferType.EDITABLE);
        ((TextView) headerView.findViewById(R2.id.nav_email_text_view)).setText(chartManager.getUser().email, TextView.BufferType.EDITABLE);
        NavigationView navigationView = (NavigationView) _$_findCachedViewById(R2.id.nav_view);
        a.c.b.e.a(navigationView, "nav_view");
        Menu menus = navigationView.getMenu();
        // Only ProjectManager loses a menu item: the area-report entry is hidden for that role.
        switch (chartManager.getUserRole()) {
            case ProjectManager:
                MenuItem areaReportItem = menus.findItem(R.id.nav_area_report);
                a.c.b.e.a(areaReportItem, "menus.findItem(R.id.nav_area_report)");
                areaReportItem.setVisible(false);
                break;
            default:
                break;
        }
        // -1 matches no menu id, so the default branch shows the role-based home screen.
        selectFragment(-1);
    }

    private View _$_findCachedViewById(int id) {
        // The map is created on first use.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // On a miss, findViewById runs and its result is stored; a stored null still counts as a
        // miss next time, so an absent view is searched for on every call.
        if (view == null) {
            View found = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), found);
            return found;
        }
        return view;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred T lets the compiler treat the throw as unchecked, and at
        // runtime the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
