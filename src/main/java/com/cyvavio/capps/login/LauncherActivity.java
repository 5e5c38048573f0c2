/*
 * Shows a launcher screen with a rotating image, then sends the user on. When the stored
 * "access_token" preference is non-blank, it posts to the user-details endpoint and lets
 * ResponseHandler decide what follows; otherwise it opens LoginActivity at once. openMainActivity
 * is static so the handler can call it with the activity it holds.
 */
package com.cyvavio.capps.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.cyvavio.capps.R;
import com.cyvavio.capps.api.ApiClient;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.navigation.MainActivity;

import java.util.HashMap;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class LauncherActivity extends AppCompatActivity {
    /**
     * Maps view ids to views so each one is found only once. It is created lazily on first use in
     * onCreate.
     */
    private HashMap viewCache;

    /**
     * NEW_TASK together with CLEAR_TASK drops the existing task stack, so pressing back from
     * MainActivity does not return to this launcher.
     */
    public static final void openMainActivity(LauncherActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final AppCompatActivity appCompatActivity = this;
        appCompatActivity.setContentView(R.layout.activity_launcher);
        // Looks the view up once and keeps it in the cache
        final int imageViewId = R.id.launcher_image_view;
        // The cache is checked before findViewById; a miss looks the view up and stores it under
        // its id.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(imageViewId);
        if (view == null) {
            view = findViewById(imageViewId);
            viewCache.put(imageViewId, view);
        }
        final ImageView imageView = (ImageView) view;
        final Animation loadAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate);
        imageView.startAnimation(loadAnimation);
        // Only a non-blank token triggers the network call. A missing or blank one falls through
        // to the login redirect below.
        if (!StringsKt.isBlank(ChartManager.getPreference(appCompatActivity, "access_token"))) {
            // The request is posted with a null JSON body. ResponseHandler gets this activity so
            // it can open MainActivity or show a toast, and the return keeps the login redirect
            // from also firing.
            ApiClient.Companion.getInstance(appCompatActivity).postJson(ApiEndpoints.baseUrl + new ApiEndpoints().userDetailsEndpoint, (JSONObject) null, new ResponseHandler(this));
            return;
        }
        // Uses the same flags as openMainActivity, so the launcher is also cleared from the back
        // stack on the way to login.
        final Intent intent = new Intent(appCompatActivity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }
}
