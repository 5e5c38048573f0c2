/*
 * Applies a man-hours reply to the fragment on the main thread. On an OK status it parses the
 * body's "response" field into a list of ItemHoursUsed rows and draws the man-hour bar chart from
 * it. On any other status it shows the error message as a short toast. Either way it then notifies
 * the fragment's loading listener.
 */
package com.cyvavio.capps.projects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.widget.Toast;

import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.api.ResponseCode;
import com.cyvavio.capps.models.ItemHoursUsed;

import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.n;

import org.json.JSONObject;

final class ManHourResultHandler extends Lambda implements Function1 {
    final ManHourResponse response;
    final ResponseCode statusCode;
    final JSONObject responseJson;
    final String errorMessage;

    ManHourResultHandler(ManHourResponse response, ResponseCode statusCode, JSONObject responseJson, String errorMessage) {
        super(1);
        this.response = response;
        this.statusCode = statusCode;
        this.responseJson = responseJson;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object receivedFragment) {
        try {
            Intrinsics.checkParameterIsNotNull((ProjectCostFragment) receivedFragment, "it");
            if (statusCode == ResponseCode.OK) {
                kotlinx.serialization.DeserializationStrategy listSerializer = n.a(ItemHoursUsed.Companion.serializer());
                JSONObject result = responseJson;
                // An OK reply without a body throws NullPointerException here, and org.json's get
                // throws JSONException when the "response" key is absent; both leave through
                // rethrow.
                if (result == null) {
                    Intrinsics.throwNpe();
                }

                List manHourList = (List)Json.Companion.parse(listSerializer, result.get("response").toString());
                // The chart is drawn on the fragment held by the originating ManHourRequest, not
                // on the argument passed to this function.
                ProjectCostFragment.setupManHourChart(response.request.fragment, manHourList);
            } else {
                // A detached fragment has no context, so the error path throws
                // NullPointerException instead of showing the toast.
                Context context = response.request.fragment.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }

                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                ChartManager.showToast(context, errorMessage, Toast.LENGTH_SHORT, 12);
            }

            // onFailure is called on both paths, once the chart is drawn or the toast is shown.
            Listener manHoursLoadingIndicator = response.request.fragment.loadingIndicator;
            if (manHoursLoadingIndicator != null) {
                manHoursLoadingIndicator.onFailure();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
