/*
 * Callback given to the API client, invoked with a response code, a JSON response and an error
 * message. On OK it decodes the response field into a list of WelderSummary and posts
 * ShowChartsOnSuccess. On any other code it posts ShowErrorToast with the message. Both are posted
 * through the loader's async context, so they run on the main thread, where the chart and toast
 * views may be touched.
 */
package com.cyvavio.capps.reports.discipline;

import com.cyvavio.capps.api.ResponseCode;
import com.cyvavio.capps.models.WelderSummary;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.n;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.json.JSONObject;

final class WelderSummaryResponseHandler extends Lambda implements Function3 {
    WelderSummaryResponseHandler(WelderSummaryLoader $outer, AnkoAsyncContext $receiver) {
        super(3);
        this.$outer = $outer;
        this.$receiver = $receiver;
    }

    @Override
    public final Object invoke(Object httpStatusCode, Object responseObject, Object errorMessage) {
        try {
            ResponseCode httpStatusCode2 = (ResponseCode) httpStatusCode;
            JSONObject responseObject2 = (JSONObject) responseObject;
            String errorMessage2 = (String) errorMessage;
            // Stays null unless the OK branch replaces it; the error branch never reads it.
            List<WelderSummary> body = (List<WelderSummary>) null;
            if (httpStatusCode2 == ResponseCode.OK) {
                // The response value is turned back into text and parsed with the serializer n.a
                // builds from the WelderSummary serializer, and the result is cast to a list. A
                // missing response key makes get throw a JSONException, which the catch rethrows.
                body = (List<WelderSummary>) Json.Companion.parse(n.a(WelderSummary.Companion.serializer()), responseObject2.get("response").toString());
                AsyncKt.uiThread($receiver, new ShowChartsOnSuccess(this, body));
            } else {
                AsyncKt.uiThread($receiver, new ShowErrorToast(this, errorMessage2));
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final AnkoAsyncContext $receiver;
    final WelderSummaryLoader $outer;
}
