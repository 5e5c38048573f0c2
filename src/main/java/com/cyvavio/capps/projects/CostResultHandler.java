/*
 * Applies a cost reply to the fragment on the main thread. On an OK status it parses the body's
 * "response" field into a list of ProjectCostIncurred rows and feeds that one list to both the
 * incurred-cost bar chart and the cost-summary pie chart. On any other status it shows the error
 * message as a short toast. Either way it then notifies the fragment's loading listener.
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
import com.cyvavio.capps.models.ProjectCostIncurred;

import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.n;

import org.json.JSONObject;

final class CostResultHandler extends Lambda implements Function1 {
    final CostResponse response;
    final ResponseCode statusCode;
    final JSONObject responseJson;
    final String errorMessage;

    CostResultHandler(CostResponse response, ResponseCode statusCode, JSONObject responseJson, String errorMessage) {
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
                kotlinx.serialization.DeserializationStrategy listSerializer = n.a(ProjectCostIncurred.Companion.serializer());
                JSONObject result = responseJson;
                // An OK reply without a body throws NullPointerException here, and org.json's get
                // throws JSONException when the "response" key is absent; both leave through
                // rethrow.
                if (result == null) {
                    Intrinsics.throwNpe();
                }

                List incurredCostList = (List)Json.Companion.parse(listSerializer, result.get("response").toString());
                // The charts are drawn on the fragment held by the originating CostRequest, not on
                // the argument passed to this function.
                ProjectCostFragment.setupCostIncurredChart(response.request.fragment, incurredCostList);
                ProjectCostFragment.setupCostSummaryChart(response.request.fragment, incurredCostList);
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

            // onFailure is called on both paths, once the charts are drawn or the toast is shown.
            Listener costLoadingIndicator = response.request.fragment.loadingIndicator;
            if (costLoadingIndicator != null) {
                costLoadingIndicator.onFailure();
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
