/*
 * Receives the reply to the category request posted by ManPowerReportFragment and draws it on the
 * fragment's category chart. The three arguments arrive as plain objects and are cast in order to
 * a status code, the JSON reply and a message. An OK reply's "response" field is parsed as a list
 * of manpower rows. Whatever the status, the fragment's shared progress view is hidden before the
 * callback returns.
 */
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

final class CategoryDataCallback extends Lambda implements Function3 {

	final ManPowerReportFragment fragment;

	CategoryDataCallback(ManPowerReportFragment manPowerReportFragment) {

		super(3);
		this.fragment = manPowerReportFragment;
	}

	@Override
	public final Object invoke(Object httpStatusCode, Object jsonObject, Object errorMessage) {
		try {

			ResponseCode statusCode = (ResponseCode) httpStatusCode;
			JSONObject responseObject = (JSONObject) jsonObject;
			String message = (String) errorMessage;
			e.b(statusCode, "httpStatusCode");
			e.b(message, "<anonymous parameter 2>");

			// Only an OK status draws the chart; any other status leaves the category chart
			// showing whatever it had before.
			if (statusCode == ResponseCode.OK) {

				List<ManPowerReportData> categoryList = (List<ManPowerReportData>) Json.Companion
						.parse(n.a(ManPowerReportData.Companion.serializer()),
								Objects.requireNonNull(responseObject).get("response").toString());

				ManPowerReportFragment.showCategoryData(fragment, categoryList);

			}

			ManPowerReportFragment.getProgressView(fragment).setVisibility(View.GONE);

			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// A missing "response" key or a parse failure ends up here and propagates unchanged,
			// so the progress view is not hidden in that case.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
