/*
 * Hands the API client's completion for the monthly material-usage request back to the UI thread.
 */
package com.cyvavio.capps.projects;

import com.cyvavio.capps.api.ResponseCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.json.JSONObject;

final class MaterialResponseCallback extends Lambda implements Function3 {
    /**
     * Kept so that the result callback can reach the fragment through fetcher.fragment.
     */
    final MaterialUsageFetcher fetcher;
    final AnkoAsyncContext asyncContext;

    MaterialResponseCallback(MaterialUsageFetcher fetcher, AnkoAsyncContext asyncContext) {
        super(3);
        this.fetcher = fetcher;
        this.asyncContext = asyncContext;
    }

    @Override
    public final Object invoke(final Object httpStatusCode, final Object response, final Object errorMessage) {

            // The three arguments arrive untyped and are cast here, so a wrong type fails with
            // ClassCastException on the calling thread before anything is posted; uiThread needs
            // the captured async context.
            AsyncKt.uiThread(asyncContext, new MaterialResultCallback(this, (ResponseCode)httpStatusCode, (JSONObject) response, (String)errorMessage));
        return Unit.INSTANCE;
    }
}
