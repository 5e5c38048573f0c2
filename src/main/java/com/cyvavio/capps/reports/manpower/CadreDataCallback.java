package com.cyvavio.capps.reports.manpower;

import a.c.b.e;

import android.view.View;

import com.cyvavio.capps.api.ResponseCode;
import com.cyvavio.capps.models.ManPowerReportData;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.n;

import org.json.JSONObject;

/**
 * Handles the cadre request's response and updates the cadre chart of the fragment it was created
 * for.
 */
final class CadreDataCallback extends Lambda implements Function3 {

	final ManPowerReportFragment fragment;

	CadreDataCallback(ManPowerReportFragment fragment) {

		super(3);
		this.fragment = fragment;
	}

	/**
	 * API callback that shows the cadre data when the call succeeds.
	 * @param httpStatusCode http status code
	 * @param jsonObject api response as an object
	 * @param errorMessage message passed by the client, not used here
	 */
	@Override
	public final Object invoke(Object httpStatusCode, Object jsonObject, Object errorMessage) {
		try {

			ResponseCode statusCode = (ResponseCode) httpStatusCode;
			JSONObject responseObject = (JSONObject) jsonObject;
			String message = (String) errorMessage;
			e.b(statusCode, "httpStatusCode");
			e.b(message, "<anonymous parameter 2>");

			// A non-OK status leaves the chart as it was, but the progress view below is still
			// hidden.
			if (statusCode == ResponseCode.OK) {
				// The "response" field is turned back into a string and parsed as a list. An OK
				// status with a null body fails at requireNonNull.
				List<ManPowerReportData> responseList = (List<ManPowerReportData>) Json.Companion
						.parse(n.a(ManPowerReportData.Companion.serializer()), Objects.requireNonNull(responseObject).get("response").toString());

				ManPowerReportFragment.showCadreData(fragment, responseList);
			}

			// Runs for every status, even while the other two requests are still pending.
			ManPowerReportFragment.getProgressView(this.fragment).setVisibility(View.GONE);
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
