package com.cyvavio.capps.reports.discipline;

import a.c.a.b;
import a.c.a.d;
import a.c.b.f;
import a.m;

import com.cyvavio.capps.api.ResponseCode;
import com.cyvavio.capps.models.WelderSummary;

import java.util.List;

import kotlinx.serialization.n;

import org.json.JSONObject;

final class WelderSummaryResponseHandler extends f implements d {
    WelderSummaryResponseHandler(WelderSummaryLoader $outer, org.a.a.a_2 $receiver) {
        super(3);
        this.$outer = $outer;
        this.$receiver = $receiver;
    }

    @Override
    public final Object a(Object httpStatusCode, Object responseObject, Object errorMessage) {
        try {
            ResponseCode httpStatusCode2 = (ResponseCode) httpStatusCode;
            JSONObject responseObject2 = (JSONObject) responseObject;
            String errorMessage2 = (String) errorMessage;
            List<WelderSummary> body = (List<WelderSummary>) null;
            if (httpStatusCode2 == ResponseCode.OK) {
                body = (List<WelderSummary>) kotlinx.serialization.c.a_2.b().a(n.a(WelderSummary.Companion.serializer()), responseObject2.get("response").toString());
                org.a.a.b.a($receiver, (b) new ShowChartsOnSuccess(this, body));
            } else {
                org.a.a.b.a($receiver, (b) new ShowErrorToast(this, errorMessage2));
            }

            return m.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final org.a.a.a_2 $receiver;
    final WelderSummaryLoader $outer;
}
