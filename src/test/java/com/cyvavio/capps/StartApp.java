/*
 * Walks the app from its launcher screen to wherever it settles and reports what a user would see
 * there. start runs Backend.start before opening any screen so every request reaches the local
 * server, then passes the current Activity through follow, the optional sign-in click and follow
 * again. follow swaps in each activity the app starts, and texts walks the final view tree depth
 * first into the report.
 */
package com.cyvavio.capps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (scripts/start.sh), not a test: surefire runs it only when named with
 * -Dtest=StartApp. Starts the backend stand-in, launches the app in Robolectric from the launcher
 * intent, signs in when given -Dcapps.login and -Dcapps.password, follows every screen the app
 * opens, then prints the last screen's class, title, toast and visible texts and writes its PNG
 * to -Dcapps.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Robolectric's application for this run; its shadow queues the intents of activities started
     * from any screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        Backend.start();
        Activity screen = follow(open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        String login = System.getProperty("capps.login", "");
        // Sign-in runs only with a non-empty login and a screen that has the sign-in button;
        // otherwise the launch screen is reported as reached.
        if (!login.isEmpty() && screen.findViewById(R.id.button_signin) != null) {
            ((TextView) screen.findViewById(R.id.text_loginname)).setText(login);
            ((TextView) screen.findViewById(R.id.text_password)).setText(System.getProperty("capps.password", ""));
            screen.findViewById(R.id.button_signin).performClick();
            // The click's answer arrives asynchronously, so the screens it opens are followed
            // again.
            screen = follow(screen);
        }
        View decor = screen.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getName() + "\nTitle: " + screen.getTitle()
                + "\nToast: " + ShadowToast.getTextOfLatestToast() + "\nTexts:\n");
        texts(decor, out);
        System.out.print(out);
        // Sized from the decor view as laid out by setup(); a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(System.getProperty("capps.png", "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() creates, starts and resumes the activity and makes it visible, so its views are
        // laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens each activity the app starts until nothing happens for three seconds. */
    private Activity follow(Activity screen) throws Exception {
        // Thirty rounds of 100 ms make the three quiet seconds; a new activity resets the count,
        // so one opened in round 12 is watched for three more seconds.
        for (int quiet = 0; quiet < 30; quiet++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the intent removes it from the queue, so each started activity is opened
            // once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = open(next);
                quiet = 0;
            }
            Thread.sleep(100);
        }
        return screen;
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden or off-screen views are skipped with all their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text first, else the hint in brackets, e.g. an empty field hinted Login prints
            // [Login]; a view with neither prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) {
                out.append("  ").append(shown.replace("\n", "\n  ")).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
