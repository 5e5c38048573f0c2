/*
 * Shows two grouped bar charts of welder counts per discipline for one project. onCreateView finds
 * the progress view and both charts, styles the charts, decodes the project from its arguments and
 * starts a WelderSummaryLoader on a background thread. The loader's response handler later calls
 * populateSummaryChart and populateApprovalChart on the UI thread. Both populate methods follow
 * the same shape: one entry list per series indexed by position in the summary list, a custom
 * legend, discipline names as x labels, then bar grouping sized from the entry count. The chart
 * fields are set in onCreateView, which must run before either populate method.
 */
package com.cyvavio.capps.reports.discipline;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.d.a_2;
import com.github.mikephil.charting.d.b;
import com.github.mikephil.charting.d.c;
import com.cyvavio.capps.R;
import com.cyvavio.capps.R2;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.models.ProjectDetails;
import com.cyvavio.capps.models.WelderSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.serialization.json.Json;

import org.jetbrains.anko.AsyncKt;

/**
 * Fragment that displays summary charts for welders by discipline.<p>
 *
 * Data is received from server using [WelderSummaryLoader]. The response handler
 * is called when http request completes successfully or otherwise.
 */
public final class WelderSummaryFragment extends Fragment {
    /**
     * Decoded from the fragment arguments in onCreateView. The loader reads it through
     * getProjectDetails to get the project ID it sends.
     */
    private ProjectDetails projectDetails;
    private View progressView;
    private BarChart welderSummaryChart;
    private BarChart welderApprovalChart;

    private HashMap _$_findViewCache;

    /**
     * Static accessor so the loader class in this package can read the private project details.
     */
    public static final ProjectDetails getProjectDetails(WelderSummaryFragment fragment) {
        return fragment.projectDetails;
    }

    /**
     * Builds a two-series grouped chart of qualified and disqualified counts, with one group per
     * summary in list order.
     */
    public static final void populateSummaryChart(WelderSummaryFragment receiver, List<WelderSummary> summaries) {
        ChartManager.Companion.getChartManager();
        // Advances once per summary, so entry x values are 0, 1, 2 and so on. After the loop it
        // equals the number of groups and scales the axis maximum.
        float index = 0;
        List<c> qualifiedEntries = new ArrayList<>();
        List<c> disqualifiedEntries = new ArrayList<>();
        List<String> disciplines = new ArrayList<>();


        for(WelderSummary item : summaries) {
            qualifiedEntries.add(new c(index, item.qualified));
            disqualifiedEntries.add(new c(index, item.disqualified));
            // Labels are added in the same order as the entries, so the index formatter maps x
            // position i to discipline i.
            disciplines.add(item.discipline);
            index += 1;
        }

        b qualified = new b(qualifiedEntries, "Qualified");
        // Colours come from the shared chart palette, which must hold at least six entries because
        // index 5 is read.
        qualified.setColor(ChartManager.getChartColors().get(0));
        b disqualified = new b(disqualifiedEntries, "DisQualified");
        disqualified.setColor(ChartManager.getChartColors().get(5));

        List<LegendEntry> legendEntries = new ArrayList<>();
        // The legend entries are built from the colours just set, so each legend swatch matches
        // its series.
        legendEntries.add(ChartManager.createLabel("Qualified", qualified.getColor()));
        legendEntries.add(ChartManager.createLabel("DisQualified", disqualified.getColor()));

        receiver.welderSummaryChart.getLegend().setCustom(legendEntries);

        a_2 data = new a_2(qualified, disqualified);
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        // Zero decimal places, so counts are drawn as whole numbers.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.DefaultValueFormatter(0));

        receiver.welderSummaryChart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(disciplines));

        receiver.welderSummaryChart.setData(data);
        // At most four x units fit in view at once.
        receiver.welderSummaryChart.setVisibleXRangeMaximum(4f);

        receiver.welderSummaryChart.animateY(1400, Easing.EaseInOutQuad);
        receiver.welderSummaryChart.setExtraTopOffset(25f);

        // getBarData returns the data passed to setData above, so this step must come after
        // setData.
        BarData barData = receiver.welderSummaryChart.getBarData();
        barData.setBarWidth(0.4f);

        XAxis xAxis = receiver.welderSummaryChart.getXAxis();
        xAxis.setAxisMinimum(-0f);
        xAxis = receiver.welderSummaryChart.getXAxis();
        // Group width is 2 × (0.4 bar + 0 bar space) + 0.2 group space = 1.0, so the axis maximum
        // equals the number of disciplines. For example, 5 summaries give an axis from 0 to 5, one
        // unit per group.
        xAxis.setAxisMaximum(0f + receiver.welderSummaryChart.getBarData().getGroupWidth(0.2f, 0f)*index);
        xAxis = receiver.welderSummaryChart.getXAxis();
        xAxis.setAxisMinimum(0f);
        // Groups start at x = 0 with the same 0.2 group space and 0 bar space used for the width
        // above, so the groups fill the axis range exactly.
        receiver.welderSummaryChart.groupBars(0f, 0.2f, 0f);

        xAxis = receiver.welderSummaryChart.getXAxis();
        xAxis.setLabelRotationAngle(0f);

        // refresh chart
        receiver.welderSummaryChart.invalidate();

        com.github.mikephil.charting.components.Description description = receiver.welderSummaryChart.getDescription();
        description.setText("Welder Qualified Summary");
        description.setTextAlign(Paint.Align.CENTER);
        description.setTextSize(13f);
        // The description is centred at about 53% of the chart width, 35 px down, inside the 25 px
        // extra top offset set above. If the chart has not been laid out yet, its width is 0 and
        // the text is centred on the left edge.
        description.setPosition(receiver.welderSummaryChart.getWidth()/1.9f, 35f);
        description.setEnabled(true);
    }

    /**
     * Same steps as populateSummaryChart, but with three series per discipline: WQT completed, JCC
     * submitted and JCC approved counts.
     */
    public static final void populateApprovalChart(WelderSummaryFragment receiver, List<WelderSummary> summaries) {
        ChartManager.Companion.getChartManager();
        float index = 0;
        List<c> wqtEntries = new ArrayList<>();
        List<c> jccSubmittedEntries = new ArrayList<>();
        List<c> jccApprovedEntries = new ArrayList<>();
        List<String> disciplines = new ArrayList<>();

        for(WelderSummary item : summaries) {
            wqtEntries.add(new c(index, item.wqtCompleted));
            jccSubmittedEntries.add(new c(index, item.jccSubmitted));
            jccApprovedEntries.add(new c(index, item.jccApproved));
            disciplines.add(item.discipline);
            index += 1;
        }

        b wqt = new b(wqtEntries, "WQTCompleted");
        wqt.setColor(ChartManager.getChartColors().get(0));
        b jccSubmitted = new b(jccSubmittedEntries, "JCCSubmitted");
        // Palette indices 0, 3 and 5 give each of the three series its own colour.
        jccSubmitted.setColor(ChartManager.getChartColors().get(3));
        b jccApproved = new b(jccApprovedEntries, "JCCApproved");
        jccApproved.setColor(ChartManager.getChartColors().get(5));

        List<LegendEntry> legendEntries = new ArrayList<>();

        legendEntries.add(ChartManager.createLabel("WQTCompleted", wqt.getColor()));
        legendEntries.add(ChartManager.createLabel("JCCSubmitted", jccSubmitted.getColor()));
        legendEntries.add(ChartManager.createLabel("JCCApproved", jccApproved.getColor()));

        receiver.welderApprovalChart.getLegend().setCustom(legendEntries);

        a_2 data = new a_2(wqt, jccSubmitted, jccApproved);
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.DefaultValueFormatter(0));

        receiver.welderApprovalChart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(disciplines));

        receiver.welderApprovalChart.setData(data);
        receiver.welderApprovalChart.setVisibleXRangeMaximum(4f);
        receiver.welderApprovalChart.animateY(1400, Easing.EaseInOutQuad);

        BarData barData = receiver.welderApprovalChart.getBarData();
        barData.setBarWidth(0.27f);

        XAxis xAxis = receiver.welderApprovalChart.getXAxis();
        xAxis.setAxisMinimum(-0f);

        xAxis = receiver.welderApprovalChart.getXAxis();
        // Group width is 3 × (0.27 + 0) + 0.19 = 1.0, again one unit per group. For example, 4
        // summaries give an axis from 0 to 4, which matches the four-unit visible range set above.
        xAxis.setAxisMaximum(0f + receiver.welderApprovalChart.getBarData().getGroupWidth(0.19f, 0f)*index);
        xAxis = receiver.welderApprovalChart.getXAxis();
        xAxis.setAxisMinimum(0f);
        receiver.welderApprovalChart.groupBars(0f, 0.19f, 0f);

        xAxis = receiver.welderApprovalChart.getXAxis();
        xAxis.setLabelRotationAngle(0f);

        // refresh chart
        receiver.welderApprovalChart.invalidate();

        com.github.mikephil.charting.components.Description description = receiver.welderApprovalChart.getDescription();
        description.setText("Welder Approved Summary");
        description.setTextAlign(Paint.Align.CENTER);
        description.setTextSize(13f);
        description.setPosition(receiver.welderApprovalChart.getWidth()/1.9f, 35f);
        description.setEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welder_summary, container, false);

        View findViewById = view.findViewById(R2.id.welder_summary_progress);
        progressView = findViewById;

        findViewById = view.findViewById(R2.id.welder_summary_chart);
        welderSummaryChart = (BarChart)findViewById;

        findViewById = view.findViewById(R2.id.welder_approval_chart);
        welderApprovalChart = (BarChart)findViewById;

        // Styling is applied here, before any data arrives; the populate methods only add data,
        // legend and axis settings.
        ChartManager.Companion.getChartManager().styleBarChart(welderSummaryChart, true);
        ChartManager.Companion.getChartManager().styleBarChart(welderApprovalChart, true);

        Bundle data = getArguments();

        String bundleString = null;
        if (data != null) {
            bundleString = data.getString("Project_Details_Key");
        }
        // If there are no arguments or no key, a default ProjectDetails is used, and the loader
        // then sends that default's project ID.
        projectDetails = (bundleString != null ?
                (ProjectDetails) Json.Companion.parse(ProjectDetails.Companion.serializer(), bundleString) :
                new ProjectDetails());

        WelderSummaryLoader loader = new WelderSummaryLoader(this);
        // doAsync runs the loader off the main thread, with a context that holds a weak reference
        // to this fragment. The view is returned at once, and the charts stay empty until the
        // handler posts results back.
        AsyncKt.doAsync(this, loader);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
