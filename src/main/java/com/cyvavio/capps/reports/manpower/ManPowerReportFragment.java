/*
 * Shows a project's manpower report as three charts: a pie chart by cadre, a bar chart by trade
 * and a pie chart by category. onCreateView inflates the layout, styles the charts, reads the
 * project from the fragment arguments and posts one request per chart, each carrying only the
 * project id. Each reply goes to its own callback object, which calls the static show method for
 * its chart and then hides the shared progress view through getProgressView. The show methods read
 * the chart fields directly, so they rely on onCreateView having run first.
 */
package com.cyvavio.capps.reports.manpower;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.d.o;
import com.github.mikephil.charting.d.p;
import com.github.mikephil.charting.d.q;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.g.b.h;
import com.cyvavio.capps.R;
import com.cyvavio.capps.api.ApiClient;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.models.ApiInput;
import com.cyvavio.capps.models.ManPowerReportData;
import com.cyvavio.capps.models.ProjectDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlinx.serialization.json.Json;

import org.json.JSONObject;

/**
 * <p>This class keeps the UI management logic for manpower report.</p>
 */
public final class ManPowerReportFragment extends Fragment {

	/**
	 * Spinner for the outstanding requests. Each of the three callbacks hides it after its own
	 * reply, so whichever runs first hides it while the other charts may still be empty.
	 */
	private View progressView;

	private PieChart cadreChart;
	private BarChart tradeChart;
	private PieChart categoryChart;

	/**
	 * Set from the arguments in onCreateView; its projectId is the only value sent in each of the
	 * three requests.
	 */
	private ProjectDetails projectDetails;

	private HashMap cache;

	/**
	 * <p>Returns the progress view of the given fragment.</p>
	 *
	 * @param fragment - fragment holding the progress view
	 * @return progress view
	 */
	public static final View getProgressView(ManPowerReportFragment fragment) {
		// The field is private, so the callback classes in this package reach it through this
		// static accessor.
		View view = fragment.progressView;
		if (view == null) {
			a.c.b.e.a("progressView");
		}
		return view;
	}

	/**
	 * <p>Initiates components for current fragment.</p>
	 *
	 * @param inflater - {@link LayoutInflater} object for layout
	 * @param container - {@link ViewGroup} container
	 * @return fragment layout view
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {

			a.c.b.e.b(inflater, "inflater");

			// The layout is inflated without attaching it (false), because the fragment returns
			// the view to its host.
			View view = inflater.inflate(R.layout.fragment_man_power_data, container, false);

			View view_progressDialog = view.findViewById(R.id.manpower_data_progress);
			a.c.b.e.a(view_progressDialog, "view.manpower_data_progress");
			this.progressView = view_progressDialog;

			PieChart tempCadreChart = (PieChart) view.findViewById(R.id.manpower_chart_cadre);
			a.c.b.e.a(tempCadreChart, "view.manpower_chart_cadre");
			this.cadreChart = tempCadreChart;

			BarChart tempTradeChart = (BarChart) view.findViewById(R.id.manpower_chart_trade);
			a.c.b.e.a(tempTradeChart, "view.manpower_chart_trade");
			this.tradeChart = tempTradeChart;

			PieChart tempCategoryChart = (PieChart) view.findViewById(R.id.manpower_chart_category);
			a.c.b.e.a(tempCategoryChart, "view.manpower_chart_category");
			this.categoryChart = tempCategoryChart;

			ChartManager.Companion.getChartManager();

			// The charts are styled before any request is posted, so the style is in place when a
			// reply sets data.
			ChartManager.stylePieChart(this.cadreChart);
			ChartManager.styleBarChart(this.tradeChart, false);
			ChartManager.stylePieChart(this.categoryChart);

			// The project arrives as a JSON string under this key. When the arguments or the key
			// are missing, a default ProjectDetails is used and the requests are still posted.
			Bundle b = getArguments();
			String s = b != null ? b.getString("Project_Details_Key") : null;

			ProjectDetails projectDetails = s != null ? (ProjectDetails) Json.Companion.parse(ProjectDetails.Companion.serializer(), s) : new ProjectDetails();
			this.projectDetails = projectDetails;

			// Made visible before any request goes out, so there is a visible spinner for the
			// callbacks to hide.
			this.progressView.setVisibility(View.VISIBLE);

			ApiInput apiInput_4 = new ApiInput();

			ProjectDetails projectDetails_4 = this.projectDetails;
			if (projectDetails_4 == null) {
				a.c.b.e.a("projectDetails");
			}

			apiInput_4.projectId = projectDetails_4.projectId;

			// The ApiInput is turned into JSON text and read back as a JSONObject because postJson
			// takes an org.json object rather than the model.
			String body = Json.Companion.stringify(ApiInput.Companion.serializer(), apiInput_4);
			JSONObject jsonObject = new JSONObject(body);

			// Call the api to get data
			ApiClient apiClientInstance = ApiClient.Companion.getInstance(
					this.getActivity().getApplicationContext()
			);

			ApiEndpoints apiEndpoints = new ApiEndpoints();

			String url = ApiEndpoints.baseUrl + apiEndpoints.manPowerByCadreEndpoint;

			// The requests are posted in the order cadre, category, trade. Each callback holds
			// this fragment and fills only its own chart, so the replies can be handled in any
			// order.
			apiClientInstance.postJson(url, jsonObject, new CadreDataCallback(this));

			ApiInput apiInput = new ApiInput();

			ProjectDetails projectDetails_3 = this.projectDetails;
			if (projectDetails_3 == null) {
				a.c.b.e.a("projectDetails");
			}

			apiInput.projectId = projectDetails_3.projectId;

			String requestBody = Json.Companion.stringify(ApiInput.Companion.serializer(), apiInput);
			JSONObject jsonObject_3 = new JSONObject(requestBody);

			// Call the api to get data
			ApiClient apiClientInstance_3 = ApiClient.Companion.getInstance(
					this.getActivity().getApplicationContext()
			);

			ApiEndpoints apiEndpoints_3 = new ApiEndpoints();

			String url_3 = ApiEndpoints.baseUrl + apiEndpoints_3.manPowerByCategoryEndpoint;


			apiClientInstance_3.postJson(url_3, jsonObject_3, new CategoryDataCallback(this));

			ApiInput apiInput_2 = new ApiInput();

			ProjectDetails projectDetails_2 = this.projectDetails;
			if (projectDetails_2 == null) {
				a.c.b.e.a("projectDetails");
			}

			apiInput_2.projectId = projectDetails_2.projectId;

			String requestBody_2 = Json.Companion.stringify(ApiInput.Companion.serializer(), apiInput_2);
			JSONObject jsonObject_2 = new JSONObject(requestBody_2);

			// Call the api to get data
			ApiClient apiClientInstance_2 = ApiClient.Companion.getInstance(
					this.getActivity().getApplicationContext()
			);

			ApiEndpoints apiEndpoints_2 = new ApiEndpoints();

			String url_2 = ApiEndpoints.baseUrl + apiEndpoints_2.manPowerByTradeEndpoint;


			apiClientInstance_2.postJson(url_2, jsonObject_2, new TradeDataCallback(this));

			return view;
		} catch (Throwable thrown) {
			// sneakyThrow rethrows the original error, such as a JSONException from building the
			// request body, without wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * <p>Clears the cache after the parent's teardown.</p>
	 */
	@Override
	public final void onDestroyView() {
		// The parent's teardown runs first, then the map is emptied; a null map is skipped.
		super.onDestroyView();

		HashMap hashMap = this.cache;

		if (hashMap != null)
			hashMap.clear();

		return;
	}

	/**
	 * <p>This helper method is responsible for configuring the cadre report chart.</p>
	 *
	 * @param    data	API response data in form list of manpower data
	 */
	public static final void showCadreData(ManPowerReportFragment fragment, List<ManPowerReportData> data) {
		List<q> pieEntries = new ArrayList<>();

		// Each row adds one entry built from its nos and value, in list order.
		for (ManPowerReportData report : data) {

			pieEntries.add(new q(report.nos, report.value));
		}

		// An empty list still sets data on the chart; only the centre text changes to "No data
		// available" instead of the title.
		fragment.cadreChart.setCenterText(pieEntries.size() > 0 ? "Employee Cadres" : "No data available");

		p pieDataSet = new p(pieEntries, "Cadres");
		pieDataSet.setColors(ChartManager.Companion.getShuffledChartColors());

		o pieData = new o((h) pieDataSet);
		// Zero decimal places, so a count of 12.0 is printed as 12.
		pieData.setValueFormatter((ValueFormatter) new com.github.mikephil.charting.formatter.DefaultValueFormatter(0));
		pieData.setValueTextSize(11f);
		pieData.setValueTextColor(Color.WHITE);

		fragment.cadreChart.setData((com.github.mikephil.charting.data.ChartData) pieData);
		fragment.cadreChart.animateY(1400, Easing.EaseInOutQuad);
		// invalidate makes the chart redraw with the new data; the description is configured
		// afterwards.
		fragment.cadreChart.invalidate();

		final com.github.mikephil.charting.components.Description description = fragment.cadreChart.getDescription();
		a.c.b.e.a(description, "cadreChart.description");

		description.setText("Employee Report by Cadre");
		description.setTextAlign(Paint.Align.CENTER);
		description.setTextSize(13f);
		// The x position is the chart width divided by 1.9, a little right of centre: for a chart
		// 1000 px wide the text is placed at about 526 px, with y at 45 px.
		description.setPosition(fragment.cadreChart.getWidth() / 1.9f, 45f);
	}

	/**
	 * <p>This helper method is responsible for configuring the trade report chart.</p>
	 *
	 * @param 	data				API response data in form list of manpower data
	 */
	public static final void showTradeData(ManPowerReportFragment fragment, List<ManPowerReportData> data) {
		List<com.github.mikephil.charting.d.c> barEntries = new ArrayList();

		int iPos = 0;
		List labels = new ArrayList();

		for (ManPowerReportData report : data) {
			// Bars sit at x = 0, 1, 2 and so on in list order, while labels grows in step with
			// them. The index formatter on the x axis can then print each row's value under its
			// bar; for example, the third row's bar at x = 2 gets labels[2].
			barEntries.add(new com.github.mikephil.charting.d.c((float) iPos, report.nos));
			++iPos;
			labels.add(report.value);
		}

		// Unlike the pie charts, no centre text is set here, so an empty list gives a bar chart
		// with no bars and no message.
		com.github.mikephil.charting.d.b barDataSet = new com.github.mikephil.charting.d.b(barEntries, "Trades");
		barDataSet.setColors(ChartManager.Companion.getShuffledChartColors());

		com.github.mikephil.charting.d.a_2 barData = new com.github.mikephil.charting.d.a_2((com.github.mikephil.charting.interfaces.datasets.IBarDataSet) barDataSet);
		barData.setValueTextSize(10f);
		barData.setValueTextColor(Color.BLACK);

		barData.setValueFormatter((ValueFormatter) new com.github.mikephil.charting.formatter.DefaultValueFormatter(0));

		// The axis formatter is given the full label list, so a label exists for every bar index
		// that was created.
		fragment.tradeChart.getXAxis().setValueFormatter((ValueFormatter) new com.github.mikephil.charting.formatter.IndexAxisValueFormatter((Collection) labels));
		fragment.tradeChart.setData((com.github.mikephil.charting.data.ChartData) barData);
		// Set after setData, because the visible range is measured against the loaded data. At
		// most 6.2 x units are in view at once, so with more than six trades only the first six
		// bars fit in the window.
		fragment.tradeChart.setVisibleXRangeMaximum(6.2f);
		fragment.tradeChart.animateY(1400, Easing.EaseInOutQuad);
		fragment.tradeChart.setExtraTopOffset(25f);
		// A bar width of 0.5 against a spacing of 1 between x positions leaves a gap as wide as
		// each bar.
		fragment.tradeChart.getBarData().setBarWidth(0.5f);
		fragment.tradeChart.invalidate();

		final com.github.mikephil.charting.components.Description description = fragment.tradeChart.getDescription();

		description.setText("Employee Report by Trade");
		description.setTextAlign(Paint.Align.CENTER);
		description.setTextSize(13f);
		// The trade description sits at 35 px, higher than the 45 px used by the pie charts, and
		// is explicitly enabled.
		description.setPosition(fragment.tradeChart.getWidth() / 1.9f, 35f);
		description.setEnabled(true);

	}

	/**
	 * <p>This helper method is responsible for configuring the category report chart.</p>
	 *
	 * @param   data			API response data in form list of manpower data
	 */
	public static final void showCategoryData(ManPowerReportFragment fragment, List<ManPowerReportData> data) {
		List pieEntries = new ArrayList();

		for (ManPowerReportData report : data) {
			// This works the same way as the cadre chart, with category titles: each row adds one
			// entry from nos and value, in list order.
			pieEntries.add(new q(report.nos, report.value));
		}

		// As with cadres, an empty list still sets data; only the centre text changes to "No data
		// available".
		fragment.categoryChart.setCenterText(pieEntries.size() > 0 ? "Employee Categories" : "No data available");

		p pieDataSet = new p(pieEntries, "Categories");
		pieDataSet.setColors(ChartManager.Companion.getShuffledChartColors());

		o pieData = new o((h) pieDataSet);
		// Zero decimal places, matching the cadre chart, so the slice values print as whole
		// counts.
		pieData.setValueFormatter((ValueFormatter) new com.github.mikephil.charting.formatter.DefaultValueFormatter(0));
		pieData.setValueTextSize(11f);
		pieData.setValueTextColor(Color.WHITE);

		fragment.categoryChart.setData((com.github.mikephil.charting.data.ChartData) pieData);
		fragment.categoryChart.animateY(1400, Easing.EaseInOutQuad);
		fragment.categoryChart.invalidate();

		final com.github.mikephil.charting.components.Description description = fragment.categoryChart.getDescription();
		a.c.b.e.a(description, "categoryChart.description");

		description.setText("Employee Report by Category");
		description.setTextAlign(Paint.Align.CENTER);
		description.setTextSize(13f);
		description.setPosition(fragment.cadreChart.getWidth() / 1.9f, 45f);
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
