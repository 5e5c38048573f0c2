package com.cyvavio.capps.projects;

import com.cyvavio.capps.api.ResponseCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class TradeResponseHandler extends Lambda implements Function3 {

    final TradeLoader loader;
    final org.a.a.a_2 asyncContext;

    TradeResponseHandler(TradeLoader loader, org.a.a.a_2 asyncContext) {
        super(3);
        this.loader = loader;
        this.asyncContext = asyncContext;
    }

    @Override
    public final Object invoke(Object code, Object result, Object message) {
        ResponseCode statusCode = (ResponseCode) code;
        JSONObject apiResult = (JSONObject) result;
        String errorMessage = (String) message;

        org.a.a.b.a(asyncContext, new TradeResultHandler(this, statusCode, apiResult, errorMessage));

        return Unit.INSTANCE;
    }

}
