/*
 * Runs as the background body of an Anko doAsync call and posts the project's materials-used
 * query. It copies the project id into an ApiInput, serializes it, wraps the JSON text as a
 * JSONObject and sends it to the materials endpoint through the ApiClient singleton. The
 * MaterialsResponse it passes along holds this object and the async scope for handling the reply.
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

final class MaterialsRequest extends Lambda implements Function1 {
    final ResourcesUsedFragment fragment;

    MaterialsRequest(ResourcesUsedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            AnkoAsyncContext scope = (AnkoAsyncContext) it;
            ApiInput input = new ApiInput();
            input.projectId = ResourcesUsedFragment.getProjectData(this.fragment).projectId;
            String jsonRequest = Json.Companion.stringify(ApiInput.Companion.serializer(), input);
            JSONObject apiRequest = new JSONObject(jsonRequest);
            Context context = this.fragment.getContext();
            ApiClient.Companion.getInstance(context)
                    .postJson(ApiEndpoints.baseUrl + new ApiEndpoints().materialsUsedEndpoint, apiRequest,
                            new MaterialsResponse(this, scope));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves without wrapping; writing throw in front of
            // rethrow tells the compiler this path ends here.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
