/*
 * Receives the outcome of the man-hours request as a status code, an optional JSON body and an
 * error message. It hands all three to a ManHourResultHandler through Anko's uiThread, so the
 * chart and toasts are touched from the main thread rather than from the network callback.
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

final class ManHourResponse extends Lambda implements Function3 {
    final ManHourRequest request;
    final AnkoAsyncContext receiver;

    ManHourResponse(ManHourRequest request, AnkoAsyncContext receiver) {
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
        AsyncKt.uiThread(receiver, new ManHourResultHandler(this, httpStatusCode, responseJson, errorMessage));
        return Unit.INSTANCE;
    }
}
