package com.cyvavio.capps.projects;

import com.cyvavio.capps.api.ResponseCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class ManHourResponseCallback  extends Lambda implements Function3 {
    final ManHourUsageFetcher fetcher;
    final org.a.a.a_2 asyncContext;

    ManHourResponseCallback(ManHourUsageFetcher fetcher, org.a.a.a_2 asyncContext) {
        super(3);
        this.fetcher = fetcher;
        this.asyncContext = asyncContext;
    }

    @Override
    public final Object invoke(final Object httpStatusCode, final Object response, final Object errorMessage) {
            org.a.a.b.a(asyncContext, new ManHourResultCallback(this, (ResponseCode)httpStatusCode, (JSONObject) response, (String)errorMessage));
        return Unit.INSTANCE;

    }
}
