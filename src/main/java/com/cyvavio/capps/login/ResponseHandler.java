/*
 * Handles the launcher's user-details response as a three-argument Kotlin function. On
 * ResponseCode.OK it parses the body into a User, stores it on the shared ChartManager and opens
 * MainActivity; any other code shows a short error toast and leaves the user on the launcher.
 */
package com.cyvavio.capps.login;

import a.c.b.e;

import android.widget.Toast;

import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.ResponseCode;
import com.cyvavio.capps.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import org.json.JSONObject;

final class ResponseHandler extends Lambda implements Function3 {
    final LauncherActivity launcherActivity;

    ResponseHandler(LauncherActivity launcherActivity) {
        // The arity of 3 matches invoke's status code, body and message arguments.
        super(3);
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final Object invoke(Object httpStatusCode, Object body, Object message) {
        ResponseCode responseCode = (ResponseCode) httpStatusCode;
        JSONObject json = (JSONObject) body;
        e.b(responseCode, "httpStatusCode");
        e.b((String) message, "<anonymous parameter 2>");
        if (responseCode == ResponseCode.OK) {
            ChartManager helpers = ChartManager.getChartManager();
            // The JSONObject is turned back into text and parsed with User's generated serializer,
            // so the body's keys must match User's serial names.
            helpers.setUser((User) Json.Companion
                    .parse((DeserializationStrategy) User.Companion.serializer(), String.valueOf(json)));
            LauncherActivity.openMainActivity(launcherActivity);
        } else {
            Toast.makeText(launcherActivity, "CApps encountered a problem while executing your command", Toast.LENGTH_SHORT).show();
        }
        // The Kotlin callback contract expects a Unit result.
        return Unit.INSTANCE;
    }
}
