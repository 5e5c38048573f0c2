/*
 * Runs EmployeeDetailsActivity against the local backend after an admin sign-in, through a trade
 * list, searches by employee number, recreation, leaving mid-request, and the call and mail
 * buttons. search types a number and taps search; recreated rebuilds the activity and reads back
 * the name, the typed number and the project trade; answerPermissionRequest taps call and answers
 * the CALL_PHONE request. Expected values come from the served records, e.g. CYV1008 is Anil
 * Sharma, an Indian Welder rated Good, and an unknown number such as XYZ9 gives the no-employee
 * toast.
 */
package com.cyvavio.capps.employee_details;

import static com.cyvavio.capps.projects.ProjectLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyvavio.capps.Backend;
import com.cyvavio.capps.R;
import com.cyvavio.capps.projects.ProjectLists;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The employee list, the employee search and record, call and mail. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeDetailsTest {
    /**
     * Used to build intents and to grant permissions through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ProjectLists.signIn("admin", "admin123");
    }

    @Test
    public void listOfATradeOpensTheTappedEmployee() {
        // With these extras the activity shows the list_employee list, here expected to hold two
        // Welders at Riyadh Camp.
        Intent intent = new Intent(app, EmployeeDetailsActivity.class).putExtra("fragment", 2)
                .putExtra("ARG_LOCATION", "Riyadh Camp").putExtra("ARG_SITE", "").putExtra("ARG_TRADE", "Welder");
        EmployeeDetailsActivity activity = Robolectric.buildActivity(EmployeeDetailsActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_employee);
        // The adapter appears only after the list request answers, so both its presence and its
        // two rows are awaited.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Anil Sharma CYV1008", text(row, R.id.text_employee_list_name_value) + " " + text(row, R.id.text_employee_list_number_value));

        // Position and id 1 match the second row read above.
        list.performItemClick(row, 1, 1);
        // The name view may not exist right after the tap, so it is checked for null before its
        // text is read.
        Backend.await(() -> activity.findViewById(R.id.text_employee_name_value) != null
                && "Anil Sharma".equals(text(activity, R.id.text_employee_name_value)));
        assertEquals("CYV1008 Indian Welder Good", text(activity, R.id.text_employee_no_value) + " " + text(activity, R.id.text_employee_nationality_value)
                + " " + text(activity, R.id.text_employee_project_trade_value) + " " + text(activity, R.id.text_employee_evaluation_rating_value));
    }

    @Test
    public void searchShowsTheRecordWithItsPhotoOrThePlaceholderAndKeepsItOnRecreation() {
        ActivityController<EmployeeDetailsActivity> controller = Robolectric.buildActivity(EmployeeDetailsActivity.class).setup();
        // A blank number gives its toast at once, with no request to wait for.
        search(controller.get(), " ");
        assertEquals("Enter an Employee Number", ShadowToast.getTextOfLatestToast());

        search(controller.get(), "CYV1008");
        Backend.await(() -> "Anil Sharma".equals(text(controller.get(), R.id.text_employee_name_value)));
        // Each recreation must keep the shown record and the typed number.
        assertEquals("Anil Sharma CYV1008 Welder", recreated(controller));

        search(controller.get(), "CYV1001");
        Backend.await(() -> "Ahmed Khan".equals(text(controller.get(), R.id.text_employee_name_value)));
        // CYV1001 has a photo, decoded into a bitmap; CYV1002 below has none and gets the drawn
        // placeholder.
        assertTrue(((ImageView) controller.get().findViewById(R.id.employee_image)).getDrawable() instanceof BitmapDrawable);
        assertEquals("Ahmed Khan CYV1001 Welder", recreated(controller));
        // controller.get() now returns the instance made by the last recreation.
        EmployeeDetailsActivity activity = controller.get();
        assertEquals("CYV1001 Skilled Riyadh Camp North Yard", text(activity, R.id.text_employee_no_value) + " " + text(activity, R.id.text_employee_cadre_value)
                + " " + text(activity, R.id.text_employee_location_value) + " " + text(activity, R.id.text_employee_site_value));

        search(activity, "CYV1002");
        Backend.await(() -> "Ravi Kumar".equals(text(activity, R.id.text_employee_name_value)));
        assertTrue(((ImageView) activity.findViewById(R.id.employee_image)).getDrawable() instanceof GradientDrawable);

        search(activity, "XYZ9");
        Backend.await(() -> "No employee exists with the entered number".equals(ShadowToast.getTextOfLatestToast()));
        // The failed lookup also clears the name shown from the previous record.
        Backend.await(() -> "".equals(text(activity, R.id.text_employee_name_value)));
    }

    @Test
    public void aLookupAnsweredAfterTheScreenIsLeftStillShowsItsToast() {
        ActivityController<EmployeeDetailsActivity> controller = Robolectric.buildActivity(EmployeeDetailsActivity.class).setup();
        // Held until the answer comes, as the app's async task holds it only weakly
        Object fragment = controller.get().getSupportFragmentManager().getFragments().get(0);
        search(controller.get(), "XYZ9");
        // Leaves once the lookup has taken its context and is sending the request (nothing on this screen makes the client before)
        Backend.await(Backend::clientMade);
        // The activity is torn down while the request is still in flight.
        controller.pause().stop().destroy();
        Backend.await(() -> "No employee exists with the entered number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(fragment instanceof EmployeeDetailsFragment);
    }

    @Test
    public void callAsksForThePermissionThenDialsAndMailOpensAChooser() {
        EmployeeDetailsActivity activity = Robolectric.buildActivity(EmployeeDetailsActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        search(activity, "CYV1002");
        Backend.await(() -> "Ravi Kumar".equals(text(activity, R.id.text_employee_name_value)));

        // Granting the call permission lets the activity dial right away.
        answerPermissionRequest(activity, PackageManager.PERMISSION_GRANTED);
        Intent call = shadow.getNextStartedActivity();
        // The number is the one in CYV1002's record, as a tel: URI.
        assertEquals(Intent.ACTION_CALL + " tel:+966500001002", call.getAction() + " " + call.getData());

        activity.findViewById(R.id.btn_employee_mail).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        // The chooser carries the send intent under EXTRA_INTENT, whose EXTRA_EMAIL holds the
        // address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND + " ravi.kumar@cyvavio.example",
                chooser.getAction() + " " + mail.getAction() + " " + mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void deniedPermissionOrRecordWithoutPhoneOrMailSaysSo() {
        EmployeeDetailsActivity activity = Robolectric.buildActivity(EmployeeDetailsActivity.class).setup().get();
        // CYV1004 has neither phone nor mail in the served data.
        search(activity, "CYV1004");
        Backend.await(() -> "Mohammed Al-Harbi".equals(text(activity, R.id.text_employee_name_value)));
        answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission is denied.", ShadowToast.getTextOfLatestToast());
        // Granting now gets the next call tap past the permission check to the missing-number
        // check.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.btn_employee_number).performClick();
        assertEquals("Phone Number not available", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_employee_mail).performClick();
        assertEquals("Email not available", ShadowToast.getTextOfLatestToast());
    }

    /** Taps call, which asks for the call permission, and answers the request as the user would */
    private static void answerPermissionRequest(EmployeeDetailsActivity activity, int answer) {
        activity.findViewById(R.id.btn_employee_number).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must name CALL_PHONE as its first permission.
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application first makes the activity's own permission check
            // agree with the answer passed below.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        }
        // The answer is delivered directly, as the system would after the dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
    }

    /** Recreates the activity, as a phone rotated does; the shown name, searched number and project trade. */
    private static String recreated(ActivityController<EmployeeDetailsActivity> controller) {
        // Destroys the activity and builds a new one from its saved state.
        controller.recreate();
        // Runs work the new instance posted to the main thread before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        EmployeeDetailsActivity activity = controller.get();
        return text(activity, R.id.text_employee_name_value) + " " + text(activity, R.id.edit_text_employee_number)
                + " " + text(activity, R.id.text_employee_project_trade_value);
    }

    private static void search(EmployeeDetailsActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.edit_text_employee_number)).setText(number);
        // The number is set in the field first because the search reads it from there.
        activity.findViewById(R.id.btn_employee_details_search).performClick();
    }
}
