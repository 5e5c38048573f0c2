package com.cyvavio.capps.reports.discipline;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.e;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.c.f;
import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.charts.BarChart;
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

/**
 * Fragment that displays summary charts for welders by discipline.<p>
 *
 * Data is received from server using [WelderSummaryLoader]. The response handler
 * is called when http request completes successfully or otherwise.
 */
public final class WelderSummaryFragment extends e {
    private ProjectDetails projectDetails;
    private View progressView;
    private BarChart welderSummaryChart;
    private BarChart welderApprovalChart;

    private HashMap _$_findViewCache;

    public static final ProjectDetails getProjectDetails(WelderSummaryFragment fragment) {
        return fragment.projectDetails;
    }

    public static final void populateSummaryChart(WelderSummaryFragment receiver, List<WelderSummary> summaries) {
        ChartManager.Companion.getChartManager();
        float index = 0;
        List<c> qualifiedEntries = new ArrayList<>();
        List<c> disqualifiedEntries = new ArrayList<>();
        List<String> disciplines = new ArrayList<>();


        for(WelderSummary item : summaries) {
            qualifiedEntries.add(new c(index, item.qualified));
            disqualifiedEntries.add(new c(index, item.disqualified));
            disciplines.add(item.discipline);
            index += 1;
        }

        b qualified = new b(qualifiedEntries, "Qualified");
        qualified.c(ChartManager.getChartColors().get(0));
        b disqualified = new b(disqualifiedEntries, "DisQualified");
        disqualified.c(ChartManager.getChartColors().get(5));

        List<f> legendEntries = new ArrayList<>();
        legendEntries.add(ChartManager.createLabel("Qualified", qualified.k()));
        legendEntries.add(ChartManager.createLabel("DisQualified", disqualified.k()));

        receiver.welderSummaryChart.getLegend().a(legendEntries);

        a_2 data = new a_2(qualified, disqualified);
        data.c(10f);
        data.h();
        data.a(new com.github.mikephil.charting.e.c(0));

        receiver.welderSummaryChart.getXAxis().a(new com.github.mikephil.charting.e.e(disciplines));

        receiver.welderSummaryChart.setData(data);
        receiver.welderSummaryChart.setVisibleXRangeMaximum(4f);

        receiver.welderSummaryChart.s();
        receiver.welderSummaryChart.setExtraTopOffset(25f);

        a_2 barData = receiver.welderSummaryChart.getBarData();
        barData.a(0.4f);

        h xAxis = receiver.welderSummaryChart.getXAxis();
        xAxis.a(-0f);
        xAxis = receiver.welderSummaryChart.getXAxis();
        xAxis.b(0f + receiver.welderSummaryChart.getBarData().b(0.2f)*index);
        xAxis = receiver.welderSummaryChart.getXAxis();
        xAxis.a(0f);
        receiver.welderSummaryChart.a(0.2f);

        xAxis = receiver.welderSummaryChart.getXAxis();
        xAxis.e(0f);

        // refresh chart
        receiver.welderSummaryChart.invalidate();

        com.github.mikephil.charting.c.c description = receiver.welderSummaryChart.getDescription();
        description.a("Welder Qualified Summary");
        description.a(Paint.Align.CENTER);
        description.d(13f);
        description.a(receiver.welderSummaryChart.getWidth()/1.9f, 35f);
        description.b(true);
    }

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
        wqt.c(ChartManager.getChartColors().get(0));
        b jccSubmitted = new b(jccSubmittedEntries, "JCCSubmitted");
        jccSubmitted.c(ChartManager.getChartColors().get(3));
        b jccApproved = new b(jccApprovedEntries, "JCCApproved");
        jccApproved.c(ChartManager.getChartColors().get(5));

        List<f> legendEntries = new ArrayList<>();

        legendEntries.add(ChartManager.createLabel("WQTCompleted", wqt.k()));
        legendEntries.add(ChartManager.createLabel("JCCSubmitted", jccSubmitted.k()));
        legendEntries.add(ChartManager.createLabel("JCCApproved", jccApproved.k()));

        receiver.welderApprovalChart.getLegend().a(legendEntries);

        a_2 data = new a_2(wqt, jccSubmitted, jccApproved);
        data.c(10f);
        data.h();
        data.a(new com.github.mikephil.charting.e.c(0));

        receiver.welderApprovalChart.getXAxis().a(new com.github.mikephil.charting.e.e(disciplines));

        receiver.welderApprovalChart.setData(data);
        receiver.welderApprovalChart.setVisibleXRangeMaximum(4f);
        receiver.welderApprovalChart.s();

        a_2 barData = receiver.welderApprovalChart.getBarData();
        barData.a(0.27f);

        h xAxis = receiver.welderApprovalChart.getXAxis();
        xAxis.a(-0f);

        xAxis = receiver.welderApprovalChart.getXAxis();
        xAxis.b(0f + receiver.welderApprovalChart.getBarData().b(0.19f)*index);
        xAxis = receiver.welderApprovalChart.getXAxis();
        xAxis.a(0f);
        receiver.welderApprovalChart.a(0.19f);

        xAxis = receiver.welderApprovalChart.getXAxis();
        xAxis.e(0f);

        // refresh chart
        receiver.welderApprovalChart.invalidate();

        com.github.mikephil.charting.c.c description = receiver.welderApprovalChart.getDescription();
        description.a("Welder Approved Summary");
        description.a(Paint.Align.CENTER);
        description.d(13f);
        description.a(receiver.welderApprovalChart.getWidth()/1.9f, 35f);
        description.b(true);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_welder_summary, container, false);

        View findViewById = view.findViewById(R2.id.welder_summary_progress);
        progressView = findViewById;

        findViewById = view.findViewById(R2.id.welder_summary_chart);
        welderSummaryChart = (BarChart)findViewById;

        findViewById = view.findViewById(R2.id.welder_approval_chart);
        welderApprovalChart = (BarChart)findViewById;

        ChartManager.Companion.getChartManager().styleBarChart(welderSummaryChart, true);
        ChartManager.Companion.getChartManager().styleBarChart(welderApprovalChart, true);

        Bundle data = d();

        String bundleString = null;
        if (data != null) {
            bundleString = data.getString("Project_Details_Key");
        }
        projectDetails = (bundleString != null ?
                (ProjectDetails) kotlinx.serialization.c.a_2.g.a((kotlinx.serialization.f) ProjectDetails.Companion.serializer(), bundleString) :
                new ProjectDetails());

        WelderSummaryLoader loader = new WelderSummaryLoader(this);
        org.a.a.b.a(this, loader);
        return view;
    }

    @Override
    public final void l() {
        super.l();
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
