/*
 * Runs on Anko's background executor, started by ManpowerFragment.onViewCreated. It wraps the
 * fragment's project id in an ApiInput, serialises it to JSON and posts it to the
 * available-manpower-by-cadre endpoint. The callback goes to a CadreResponseHandler, which keeps
 * this loader and the async context so the result can reach the same fragment on the UI thread.
 */
package com.cyvavio.capps.projects;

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

final class CadreLoader extends Lambda implements Function1 {

    final ManpowerFragment fragment;

    CadreLoader(ManpowerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            AnkoAsyncContext asyncContext = (AnkoAsyncContext) receiver;

            ApiInput payload = new ApiInput();
            // projectData is already set here, because onViewCreated assigns it before starting
            // this loader.
            payload.projectId = ManpowerFragment.getProjectData(fragment).projectId;

            // The payload goes to a kotlinx string and back into a JSONObject because postJson
            // takes a JSONObject.
            String requestBody = Json.Companion.stringify(ApiInput.Companion.serializer(), payload);

            JSONObject json = new JSONObject(requestBody);

            ApiClient.Companion clientCompanion = ApiClient.Companion;
            Context context = fragment.getContext();
            clientCompanion.getInstance(context)
                    .postJson(
                            ApiEndpoints.baseUrl + new ApiEndpoints().availableManPowerByCadreEndpoint,
                            json,
                            new CadreResponseHandler(this, asyncContext));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged; the return type lets the compiler
            // treat this branch as ending the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
