/*
 * Exercises sign-in through LauncherActivity and LoginActivity against Backend, which setUp starts
 * with 3000 before each test. Without a saved token the launcher opens sign-in; with one it
 * fetches the user and opens main. Sign-in checks its fields before sending them. Tokens are kept
 * in the "shared_preference" file under "access_token" and "refresh_token", and the helpers read
 * them back and wait for the next activity the app starts. Later tests cover expired and refused
 * tokens and a missing network.
 */
package com.cyvavio.capps.login;

import static com.cyvavio.capps.projects.ProjectLists.pick;
import static com.cyvavio.capps.projects.ProjectLists.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.widget.EditText;

import com.cyvavio.capps.Backend;
import com.cyvavio.capps.R;
import com.cyvavio.capps.api.ApiClient;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.UserRole;
import com.cyvavio.capps.models.User;
import com.cyvavio.capps.navigation.MainActivity;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Launch, sign in, expired and refused tokens, no network. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start(3000);
    }

    @Test
    public void launchWithoutTokenOpensSignInWhichChecksFieldsAndPassword() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), awaitStarted());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText name = login.findViewById(R.id.text_loginname);
        EditText password = login.findViewById(R.id.text_password);
        login.findViewById(R.id.button_signin).performClick();
        assertEquals(login.getString(R.string.enter_login_name), ShadowToast.getTextOfLatestToast());
        name.setText("pm");
        // Two spaces count as no password, giving the enter_password toast instead of a request.
        password.setText("  ");
        login.findViewById(R.id.button_signin).performClick();
        assertEquals(login.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        password.setText("pm124");
        login.findViewById(R.id.button_signin).performClick();
        String incorrect = login.getString(R.string.incorrect_user_name_password);
        // The wrong-password answer comes back from the backend, so the toast is awaited rather
        // than read at once.
        Backend.await(() -> incorrect.equals(ShadowToast.getTextOfLatestToast()));
        password.setText("pm123");
        login.findViewById(R.id.button_signin).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted());
        // preference defaults to "", so this fails when no access token was saved.
        assertNotEquals("", preference("access_token"));
        assertEquals(UserRole.ProjectManager, ChartManager.getChartManager().getUserRole());
    }

    @Test
    public void launchWithSavedTokenFetchesTheUserAndOpensMain() {
        Backend.signIn(app, "areamanager", "area123");
        // Replacing the cached user with an empty one makes the role check below depend on the
        // launcher fetching the user for the saved token.
        ChartManager.getChartManager().setUser(new User());
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(MainActivity.class.getName(), awaitStarted());
        assertEquals(UserRole.AreaManager, ChartManager.getChartManager().getUserRole());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRepeatedRefusedRefreshSignsOut() throws Exception {
        Backend.signIn(app, "pm", "pm123");
        String expired = preference("access_token");
        String firstRefreshToken = preference("refresh_token");
        // Sleeping 3100 ms, longer than the 3000 given to Backend.start, lets the saved access
        // token expire, as the test name has it. The assertion below shows the launcher replaced
        // it.
        Thread.sleep(3100);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(MainActivity.class.getName(), awaitStarted());
        assertNotEquals(expired, preference("access_token"));

        // The cost report sends two requests at once: both find the token expired and refresh it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each of three rounds waits out the token again before the report's requests, so every
        // round must refresh and still deliver both charts.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(3100);
            pick(main, 101, R.id.menu_item_project_cost_report);
            assertEquals("Cost Items: 1850000 420000 700000 260000 3770000", values(main.findViewById(R.id.project_chart_cost), 0));
            assertEquals("BUDGET(BD): 95000 2880000 82000 2550000 13000 330000", values(main.findViewById(R.id.project_chart_man_hours_used), 0));
            assertNotEquals("", preference("refresh_token"));
            // The last round stays on the report, so the sign-out below starts from it.
            if (i < 2) {
                main.onBackPressed();
            }
        }

        // Signed out from the report, with no request left on its way.
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_sign_out, 0);
        assertEquals(LoginActivity.class.getName(), awaitStarted());
        // Writes back the first expired access token and the first refresh token. commit saves
        // synchronously, so the launcher below reads them.
        app.getSharedPreferences("shared_preference", Context.MODE_PRIVATE).edit()
                .putString("access_token", expired).putString("refresh_token", firstRefreshToken).commit();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), awaitStarted());
        // Both keys reading "" shows the refused refresh also cleared the saved tokens.
        assertEquals("", preference("access_token") + preference("refresh_token"));
    }

    @Test
    public void withoutNetworkLaunchToastsAndRequestsAnswerTheNoInternetText() {
        Backend.signIn(app, "pm", "pm123");
        // A null active network is how the app sees no connection here.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals("CApps encountered a problem while executing your command", ShadowToast.getTextOfLatestToast());
        // The one-element array lets the lambda store its answer. The assertion right after
        // fetchString reads it without waiting, so the callback must already have run.
        String[] answer = new String[1];
        ApiClient.Companion.getInstance(app).fetchString(ApiEndpoints.baseUrl, (code, text, error) -> {
            answer[0] = code + ": " + error;
            // The callback is a Kotlin function returning Unit, so the Java lambda returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        assertEquals("NoInternet: " + app.getString(R.string.no_internet_connection), answer[0]);
    }

    /**
     * Waits until the application records a started activity and returns its class name.
     * getNextStartedActivity removes that intent, so each call sees only a newer start.
     */
    private String awaitStarted() {
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    private String preference(String key) {
        return app.getSharedPreferences("shared_preference", Context.MODE_PRIVATE).getString(key, "");
    }
}
