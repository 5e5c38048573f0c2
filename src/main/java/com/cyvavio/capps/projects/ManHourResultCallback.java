/*
 * Handles one finished man-hour reply on the UI thread. On ResponseCode.OK it decodes the list
 * stored under the body's "response" key and draws it on the fragment's man-hour chart. Any other
 * status passes errorMessage to ChartManager.showToast instead. The presenter, when set, is then
 * notified, and any exception leaves unwrapped through sneakyThrow.
 */
package com.cyvavio.capps.projects;

import android.content.Context;
import android.widget.Toast;

import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.api.ResponseCode;
import com.cyvavio.capps.models.ManHourUsageData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.n;

import org.json.JSONObject;

final class ManHourResultCallback extends Lambda implements Function1 {
    final ManHourResponseCallback callback;
    final ResponseCode statusCode;
    final JSONObject response;
    final String errorMessage;

    ManHourResultCallback(ManHourResponseCallback callback, ResponseCode statusCode, JSONObject response, String errorMessage) {
        super(1);
        this.callback = callback;
        this.statusCode = statusCode;
        this.response = response;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(final Object it) {
        try {
            if (statusCode == ResponseCode.OK){
                // The "response" value is written back to a JSON string and decoded as a list of
                // ManHourUsageData; JSONObject.get throws JSONException when the key is absent,
                // and that propagates through the catch below.
                final List<ManHourUsageData> list = (List<ManHourUsageData>) Json.Companion.parse(n.a(ManHourUsageData.Companion.serializer()), response.get("response").toString());
                MonthlyUsageFragment.showManHourUsage(callback.fetcher.fragment, list);
            } else {
                Context theContext =  callback.fetcher.fragment.getContext();
                ChartManager.showToast(theContext, errorMessage, Toast.LENGTH_SHORT, 12);
            }

            Listener presenter = callback.fetcher.fragment.presenter;
            if(presenter != null) {
                presenter.onFailure();
            }
        return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // T in sneakyThrow is inferred as RuntimeException here, so the original Throwable
            // passes through unwrapped even though invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions (such as JSONException) without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
