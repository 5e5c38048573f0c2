/*
 * Runs on Anko's background worker and asks the server for the incurred-cost figures of the
 * fragment's project. It builds an ApiInput holding only the project id, turns it into an org.json
 * object and posts it to the cost endpoint through the shared ApiClient instance. The reply goes
 * to a CostResponse, which keeps this request so the result can reach the same fragment later.
 */
package com.cyvavio.capps.projects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.cyvavio.capps.api.ApiClient;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.models.ApiInput;

import kotlinx.serialization.json.Json;

import org.jetbrains.anko.AnkoAsyncContext;
import org.json.JSONObject;

final class CostRequest extends Lambda implements Function1 {
    final ProjectCostFragment fragment;

    CostRequest(ProjectCostFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object asyncContext) {
        try {
            AnkoAsyncContext receiver = (AnkoAsyncContext) asyncContext;
            Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
            ApiInput apiRequestData = new ApiInput();

            // Requires onViewCreated to have stored projectData first; if it has not,
            // getProjectData throws UninitializedPropertyAccessException.
            apiRequestData.projectId = ProjectCostFragment.getProjectData(fragment).projectId;
            // kotlinx serialization produces the JSON text and org.json parses it again, because
            // postJson takes a JSONObject.
            String jsonRequest = Json.Companion.stringify(ApiInput.Companion.serializer(), apiRequestData);
            JSONObject jsonObject = new JSONObject(jsonRequest);
            ApiClient.Companion apiClientFactory = ApiClient.Companion;
            Context context = fragment.getContext();
            // A fragment no longer attached to its host has no context, so this throws
            // NullPointerException before any request is sent.
            if (context == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The URL is the shared base URL followed by the cost path read from a new
            // ApiEndpoints instance.
            apiClientFactory.getInstance(context).postJson(ApiEndpoints.baseUrl +new ApiEndpoints().projectCostIncurredEndpoint, jsonObject, (Function3) (new CostResponse(this, receiver)));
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
