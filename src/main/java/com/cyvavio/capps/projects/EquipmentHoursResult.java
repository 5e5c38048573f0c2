/*
 * Handles the equipment-hours reply on the UI thread. On ResponseCode.OK it takes the body's
 * "response" field, turns it back into text and parses it into a list of ItemHoursUsed, which
 * populateEquipmentChart draws. On any other code it shows the error message as a toast instead.
 * In both cases it then calls onFailure on the fragment's progressController, if one is set.
 */
package com.cyvavio.capps.projects;

import android.content.Context;
import android.widget.Toast;

import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.api.ResponseCode;
import com.cyvavio.capps.models.ItemHoursUsed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.n;

import org.json.JSONObject;

final class EquipmentHoursResult extends Lambda implements Function1 {
    final EquipmentHoursResponse parent;
    final ResponseCode statusCode;
    final JSONObject response;
    final String errorMessage;

    EquipmentHoursResult(EquipmentHoursResponse parent, ResponseCode statusCode, JSONObject response, String errorMessage) {
        // Arity 1 because uiThread calls this with one argument, which the body ignores.
        super(1);
        this.parent = parent;
        this.statusCode = statusCode;
        this.response = response;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            if (this.statusCode == ResponseCode.OK) {
                kotlinx.serialization.DeserializationStrategy serializer = n.a(ItemHoursUsed.Companion.serializer());
                // JSONObject.get throws JSONException when the "response" key is missing; that
                // exception leaves through rethrow, so onFailure is not reached.
                List responseData = (List) Json.Companion.parse(serializer, this.response.get("response").toString());
                ResourcesUsedFragment.populateEquipmentChart(this.parent.request.fragment, responseData);
            } else {
                Context context = this.parent.request.fragment.getContext();
                ChartManager.showToast(context, this.errorMessage, Toast.LENGTH_SHORT, 12);
            }

            Listener listener = this.parent.request.fragment.progressController;
            if (listener != null) {
                listener.onFailure();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
