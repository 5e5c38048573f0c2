/*
 * Runs on a background thread through Anko's doAsync and starts the monthly man-hour request for
 * the fragment's project and the current year. It serializes a MonthlyUsageInput and converts it
 * to an org.json object for ApiClient.postJson. It passes a ManHourResponseCallback that carries
 * this fetcher and the async context, so the reply can later reach the fragment on the UI thread.
 */
package com.cyvavio.capps.projects;

import android.content.Context;

import com.cyvavio.capps.api.ApiClient;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.models.MonthlyUsageInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.Json;

import org.jetbrains.anko.AnkoAsyncContext;
import org.json.JSONObject;

import java.util.Calendar;

final class ManHourUsageFetcher extends Lambda implements Function1 {
    final MonthlyUsageFragment fragment;

    ManHourUsageFetcher(MonthlyUsageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object receiver) {
        try {
            // doAsync supplies its AnkoAsyncContext as the single argument, and uiThread needs it
            // later.
            AnkoAsyncContext asyncContext = (AnkoAsyncContext) receiver;
            final MonthlyUsageInput input = new MonthlyUsageInput();
            // projectData is assigned in onViewCreated before this task is scheduled, so the
            // lookup here does not see null.
            input.projectId = MonthlyUsageFragment.getProjectData(fragment).projectId;
            // Data for the current year is requested.
            input.year = Calendar.getInstance().get(Calendar.YEAR);

            String requestJson = Json.Companion.stringify(MonthlyUsageInput.Companion.serializer(), input);
            // The kotlinx output is parsed again because postJson takes a JSONObject; a
            // JSONException from this constructor leaves through sneakyThrow.
            JSONObject requestData = new JSONObject(requestJson);

            ApiClient.Companion factory = ApiClient.Companion;
            Context context =  fragment.getContext();
                ApiClient apiClient = factory.getInstance(context);

                ApiEndpoints endpoints = new ApiEndpoints();
                // The URL is the static base plus this instance's man-hour endpoint field.
                apiClient.postJson(ApiEndpoints.baseUrl + endpoints.monthlyManHourUsageEndpoint, requestData, new ManHourResponseCallback(this, asyncContext));
                return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions (such as JSONException) without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
