package com.cyvavio.capps.projects;

import com.cyvavio.capps.api.ResponseCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class EquipmentHoursResponse extends Lambda implements Function3 {
    final EquipmentHoursRequest request;
    final org.a.a.a_2 scope;

    EquipmentHoursResponse(EquipmentHoursRequest request, org.a.a.a_2 scope) {
        super(3);
        this.request = request;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object statusCodeValue, Object responseValue, Object errorMessageValue) {
        ResponseCode httpStatusCode = (ResponseCode) statusCodeValue;
        JSONObject response = (JSONObject) responseValue;
        String errorMessage = (String) errorMessageValue;
        org.a.a.b.a(this.scope, new EquipmentHoursResult(this, httpStatusCode, response, errorMessage));
        return Unit.INSTANCE;
    }
}
