/*
 * Receives the outcome of the cost request as a status code, an optional JSON body and an error
 * message. It hands all three to a CostResultHandler through Anko's uiThread, so charts and toasts
 * are touched from the main thread rather than from the network callback.
 */
package com.cyvavio.capps.projects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cyvavio.capps.api.ResponseCode;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.json.JSONObject;

final class CostResponse extends Lambda implements Function3 {
    final CostRequest request;
    final AnkoAsyncContext receiver;

    CostResponse(CostRequest request, AnkoAsyncContext receiver) {
        super(3);
        this.request = request;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object code, Object json, Object message) {
        ResponseCode httpStatusCode = (ResponseCode)code;
        JSONObject responseJson = (JSONObject)json;
        String errorMessage = (String)message;
        Intrinsics.checkParameterIsNotNull(httpStatusCode, "httpStatusCode");
        // Only the code and the message must be non-null; a null body is passed on and checked
        // only on the success path.
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        AsyncKt.uiThread(receiver, new CostResultHandler(this, httpStatusCode, responseJson, errorMessage));
        return Unit.INSTANCE;
    }
}
