/*
 * Callback for the materials post. It casts the status code, JSON body and error message it
 * receives, and hands them in a MaterialsResult to Anko's uiThread with the scope from
 * MaterialsRequest. This moves parsing and drawing onto the main thread; nothing is processed
 * here.
 */
package com.cyvavio.capps.projects;

import com.cyvavio.capps.api.ResponseCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.json.JSONObject;

final class MaterialsResponse extends Lambda implements Function3 {
    final MaterialsRequest request;
    final AnkoAsyncContext scope;

    MaterialsResponse(MaterialsRequest request, AnkoAsyncContext scope) {
        super(3);
        this.request = request;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object statusCodeValue, Object responseValue, Object errorMessageValue) {
        ResponseCode httpStatusCode = (ResponseCode) statusCodeValue;
        JSONObject response = (JSONObject) responseValue;
        String errorMessage = (String) errorMessageValue;
        AsyncKt.uiThread(this.scope, new MaterialsResult(this, httpStatusCode, response, errorMessage));
        return Unit.INSTANCE;
    }
}
