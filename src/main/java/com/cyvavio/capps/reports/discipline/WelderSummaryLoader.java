/*
 * Background task started by doAsync. It builds a request body holding the fragment's project ID
 * and posts it as JSON to the welder summary by discipline endpoint. It passes along a
 * WelderSummaryResponseHandler that carries this loader and the async context, which the handler
 * needs to reach the fragment and the UI thread.
 */
package com.cyvavio.capps.reports.discipline;

import android.content.Context;

import com.cyvavio.capps.api.ApiClient;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.models.ApiInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.Json;

import org.jetbrains.anko.AnkoAsyncContext;
import org.json.JSONObject;

final class WelderSummaryLoader extends Lambda implements Function1 {
    final WelderSummaryFragment fragment;

    WelderSummaryLoader(WelderSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            AnkoAsyncContext receiver = (AnkoAsyncContext) obj;
            ApiInput input = new ApiInput();
            // onCreateView sets the project details before starting this loader, so they are
            // available here.
            input.projectId = WelderSummaryFragment.getProjectDetails(fragment).projectId;

            // The input is serialized to a JSON string and then parsed into a JSONObject, the body
            // type postJson takes.
            JSONObject inputObject = new JSONObject(
                    Json.Companion.stringify(ApiInput.Companion.serializer(), input));
            ApiClient.Companion clientCompanion = ApiClient.Companion;
            // getActivity returns null once the fragment is detached. The resulting exception on
            // the next line is rethrown unchanged by the catch below.
            android.support.v4.app.FragmentActivity activity = fragment.getActivity();
            Context applicationContext = activity.getApplicationContext();
            clientCompanion.getInstance(applicationContext).postJson(ApiEndpoints.baseUrl + new ApiEndpoints().welderSummaryByDisciplineEndpoint, inputObject, new WelderSummaryResponseHandler(this, receiver));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the original throwable is
        // thrown as is. The RuntimeException return type only lets the caller write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
