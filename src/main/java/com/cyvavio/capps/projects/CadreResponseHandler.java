/*
 * Receives the cadre request's callback as a status code, JSON result and message. It casts them
 * to their types and posts a CadreResultHandler to the UI thread through the async context, so no
 * widget work runs here.
 */
package com.cyvavio.capps.projects;

import com.cyvavio.capps.api.ResponseCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.json.JSONObject;

final class CadreResponseHandler extends Lambda implements Function3 {

    final CadreLoader loader;
    final AnkoAsyncContext asyncContext;

    CadreResponseHandler(CadreLoader loader, AnkoAsyncContext asyncContext) {
        super(3);
        this.loader = loader;
        this.asyncContext = asyncContext;
    }

    @Override
    public final Object invoke(Object code, Object result, Object message) {
        ResponseCode statusCode = (ResponseCode) code;
        JSONObject apiResult = (JSONObject) result;
        String errorMessage = (String) message;

        // Anko skips the block when the fragment held weakly by the async context is already gone.
        AsyncKt.uiThread(asyncContext, new CadreResultHandler(this, statusCode, apiResult, errorMessage));

        return Unit.INSTANCE;
    }

}
