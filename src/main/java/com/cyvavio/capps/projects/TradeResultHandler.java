/*
 * Runs on the UI thread with one trade response. On ResponseCode.OK it parses the result's
 * "response" field with a strategy built on the LookupData serializer and sets a DropdownAdapter
 * over that list on the fragment's trade spinner; otherwise it shows the message as a short toast.
 * Either way it then calls the listener's onFailure, which in ResourcesAvailableActivity hides the
 * progress view.
 */
package com.cyvavio.capps.projects;

import android.content.Context;
import android.widget.Toast;

import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.api.ResponseCode;
import com.cyvavio.capps.dropdown.DropdownAdapter;
import com.cyvavio.capps.models.LookupData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.n;

import org.json.JSONObject;

final class TradeResultHandler extends Lambda implements Function1 {

    final TradeResponseHandler handler;
    final ResponseCode statusCode;
    final JSONObject apiResult;
    final String errorMessage;

    TradeResultHandler(TradeResponseHandler handler, ResponseCode statusCode, JSONObject apiResult, String errorMessage) {
        super(1);
        this.handler = handler;
        this.statusCode = statusCode;
        this.apiResult = apiResult;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            if (statusCode == ResponseCode.OK) {

                kotlinx.serialization.DeserializationStrategy listSerializer =
                        n.a(LookupData.Companion.serializer());
                // JSONObject.get throws JSONException when "response" is absent, and the catch
                // below passes it on unchanged.
                List jsonObj = (List) Json.Companion.parse(listSerializer, apiResult.get("response").toString());
                Context context = handler.loader.fragment.getContext();
                // The parsed list is copied into a mutable list before the adapter gets it.
                List items = kotlin.collections.CollectionsKt.toMutableList(jsonObj);
                DropdownAdapter adapter = new DropdownAdapter(context, items, 999);
                // Setting a new adapter replaces any earlier trade list, so a repeated load does
                // not append to it.
                ManpowerFragment.getSpinnerTrade(handler.loader.fragment).setAdapter(adapter);

            } else {

                // Every status other than OK lands here.
                Context context = handler.loader.fragment.getContext();
                ChartManager.Companion.showToast(context, errorMessage, Toast.LENGTH_SHORT, 12);

            }

            // Notify listener
            Listener listener = handler.loader.fragment.listener;
            // Runs after both branches, so the progress view is cleared whether or not the load
            // worked; the listener is null when the fragment was given none.
            if (listener != null) {
                listener.onFailure();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
