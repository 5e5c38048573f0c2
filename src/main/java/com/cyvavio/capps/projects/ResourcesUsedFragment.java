package com.cyvavio.capps.projects;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.cyvavio.capps.AppResources;
import com.cyvavio.capps.R;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.models.ItemHoursUsed;
import com.cyvavio.capps.models.MaterialsUsed;
import com.cyvavio.capps.models.ProjectDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ResourcesUsedFragment extends android.support.v4.app.e {
    public static final Companion Companion = new Companion((byte) 0);
    Listener progressController;
    private BarChart equipmentHoursBarChart;

    private TextView headingTextView;
    private BarChart manHoursBarChart;
    private BarChart materialsBarChart;
    private HashMap viewCache;
    private ProjectDetails projectData;

    public static final ProjectDetails getProjectData(ResourcesUsedFragment fragment) {
        return fragment.projectData;
    }

    public static final void populateMaterialsChart(ResourcesUsedFragment fragment, List responseData) {
        ChartManager.Companion.getChartManager();
        final String labelBUDGET = "BUDGET";
        final String labelCONSUMED = "CONSUMED";
        List<com.github.mikephil.charting.d.c> budgetEntries = new ArrayList<>();
        List<com.github.mikephil.charting.d.c> consumedEntries = new ArrayList<>();
        List<String> labelsX = CollectionsKt.listOf(new String[]{"Total Cost", "Direct Cost", "Indirect Cost"});
        for (MaterialsUsed response : (List<MaterialsUsed>) responseData) {
            List<com.github.mikephil.charting.d.c> entries = new ArrayList<>();
            entries.add(new com.github.mikephil.charting.d.c(0.0F, response.totalCost));
            entries.add(new com.github.mikephil.charting.d.c(1.0F, response.directCost));
            entries.add(new com.github.mikephil.charting.d.c(2.0F, response.inDirectCost));
            // The last item of each level wins
            String level = response.level;
            if (level.equals(labelBUDGET)) {
                budgetEntries = entries;
            } else if (level.equals(labelCONSUMED)) {
                consumedEntries = entries;
            }
        }

        List<com.github.mikephil.charting.c.f> legendEntries = new ArrayList<>();
        com.github.mikephil.charting.d.b budgetSet = new com.github.mikephil.charting.d.b(budgetEntries, labelBUDGET);
        budgetSet.c(com.github.mikephil.charting.k.a_2.d[2]);
        legendEntries.add(ChartManager.createLabel(labelBUDGET, budgetSet.k()));
        com.github.mikephil.charting.d.b consumedSet = new com.github.mikephil.charting.d.b(consumedEntries, labelCONSUMED);
        consumedSet.c(com.github.mikephil.charting.k.a_2.d[3]);
        legendEntries.add(ChartManager.createLabel(labelCONSUMED, consumedSet.k()));
        fragment.materialsBarChart.getLegend().a(legendEntries);

        com.github.mikephil.charting.d.a_2 barData = new com.github.mikephil.charting.d.a_2(budgetSet, consumedSet);
        barData.c(10.0F);
        barData.h();
        barData.a((com.github.mikephil.charting.e.f) new com.github.mikephil.charting.e.c(0));
        setupBarChart(fragment.materialsBarChart, barData, 3.0F, labelsX, "Materials Used");
        fragment.materialsBarChart.b(0.0F, 2.0F);
    }

    public static final void populateManHoursChart(ResourcesUsedFragment fragment, List responseData) {
        ChartManager.Companion.getChartManager();
        final String labelBUDGET = "BUDGET";
        final String labelCONSUMED = "CONSUMED";
        List<com.github.mikephil.charting.d.c> budgetEntries = new ArrayList<>();
        List<com.github.mikephil.charting.d.c> consumedEntries = new ArrayList<>();
        List<String> labelsX = CollectionsKt.listOf(new String[]{"Total Hours", "Total Cost", "Direct Hours", "Direct Cost",
                "Indirect Hours", "Indirect Cost"});
        for (ItemHoursUsed response : (List<ItemHoursUsed>) responseData) {
            List<com.github.mikephil.charting.d.c> entries = new ArrayList<>();
            entries.add(new com.github.mikephil.charting.d.c(0.0F, response.totalHours));
            entries.add(new com.github.mikephil.charting.d.c(1.0F, response.totalCost));
            entries.add(new com.github.mikephil.charting.d.c(2.0F, response.directHours));
            entries.add(new com.github.mikephil.charting.d.c(3.0F, response.directCost));
            entries.add(new com.github.mikephil.charting.d.c(4.0F, response.inDirectHours));
            entries.add(new com.github.mikephil.charting.d.c(5.0F, response.inDirectCost));
            // The last item of each level wins
            String level = response.level;
            if (level.equals(labelBUDGET)) {
                budgetEntries = entries;
            } else if (level.equals(labelCONSUMED)) {
                consumedEntries = entries;
            }
        }

        List<com.github.mikephil.charting.c.f> legendEntries = new ArrayList<>();
        com.github.mikephil.charting.d.b budgetSet = new com.github.mikephil.charting.d.b(budgetEntries, labelBUDGET);
        budgetSet.c(com.github.mikephil.charting.k.a_2.d[0]);
        legendEntries.add(ChartManager.createLabel(labelBUDGET, budgetSet.k()));
        com.github.mikephil.charting.d.b consumedSet = new com.github.mikephil.charting.d.b(consumedEntries, labelCONSUMED);
        consumedSet.c(com.github.mikephil.charting.k.a_2.d[1]);
        legendEntries.add(ChartManager.createLabel(labelCONSUMED, consumedSet.k()));
        fragment.manHoursBarChart.getLegend().a(legendEntries);

        com.github.mikephil.charting.d.a_2 barData = new com.github.mikephil.charting.d.a_2(budgetSet, consumedSet);
        barData.c(10.0F);
        barData.h();
        barData.a((com.github.mikephil.charting.e.f) new com.github.mikephil.charting.e.c(0));
        setupBarChart(fragment.manHoursBarChart, barData, 6.0F, labelsX, "ManHours Used");
        fragment.manHoursBarChart.b(0.0F, 2.0F);
    }

    public static final void populateEquipmentChart(ResourcesUsedFragment fragment, List responseData) {
        ChartManager.Companion.getChartManager();
        final String labelBUDGET = "BUDGET";
        final String labelCONSUMED = "CONSUMED";
        List<com.github.mikephil.charting.d.c> budgetEntries = new ArrayList<>();
        List<com.github.mikephil.charting.d.c> consumedEntries = new ArrayList<>();
        List<String> labelsX = CollectionsKt.listOf(new String[]{"Total Hours", "Total Cost", "Direct Hours", "Direct Cost",
                "Indirect Hours", "Indirect Cost"});
        for (ItemHoursUsed response : (List<ItemHoursUsed>) responseData) {
            List<com.github.mikephil.charting.d.c> entries = new ArrayList<>();
            entries.add(new com.github.mikephil.charting.d.c(0.0F, response.totalHours));
            entries.add(new com.github.mikephil.charting.d.c(1.0F, response.totalCost));
            entries.add(new com.github.mikephil.charting.d.c(2.0F, response.directHours));
            entries.add(new com.github.mikephil.charting.d.c(3.0F, response.directCost));
            entries.add(new com.github.mikephil.charting.d.c(4.0F, response.inDirectHours));
            entries.add(new com.github.mikephil.charting.d.c(5.0F, response.inDirectCost));
            // The last item of each level wins
            String level = response.level;
            if (level.equals(labelBUDGET)) {
                budgetEntries = entries;
            } else if (level.equals(labelCONSUMED)) {
                consumedEntries = entries;
            }
        }

        List<com.github.mikephil.charting.c.f> legendEntries = new ArrayList<>();
        com.github.mikephil.charting.d.b budgetSet = new com.github.mikephil.charting.d.b(budgetEntries, labelBUDGET);
        budgetSet.c(com.github.mikephil.charting.k.a_2.d[4]);
        legendEntries.add(ChartManager.createLabel(labelBUDGET, budgetSet.k()));
        com.github.mikephil.charting.d.b consumedSet = new com.github.mikephil.charting.d.b(consumedEntries, labelCONSUMED);
        consumedSet.c(com.github.mikephil.charting.k.a_2.d[0]);
        legendEntries.add(ChartManager.createLabel(labelCONSUMED, consumedSet.k()));
        fragment.equipmentHoursBarChart.getLegend().a(legendEntries);

        com.github.mikephil.charting.d.a_2 barData = new com.github.mikephil.charting.d.a_2(budgetSet, consumedSet);
        barData.c(10.0F);
        barData.h();
        barData.a((com.github.mikephil.charting.e.f) new com.github.mikephil.charting.e.c(0));
        setupBarChart(fragment.equipmentHoursBarChart, barData, 6.0F, labelsX, "Equipment Hours Used");
        fragment.equipmentHoursBarChart.b(0.0F, 2.0F);
    }

    private static void setupBarChart(BarChart chart, com.github.mikephil.charting.d.a_2 data, float groupWidth,
            List<String> labels, String title) {
        chart.getXAxis().a((com.github.mikephil.charting.e.f) new com.github.mikephil.charting.e.e(labels));
        chart.setData(data);
        chart.s();
        chart.getBarData().a(0.35F);
        chart.getXAxis().a(-0.0F);
        chart.getXAxis().b(chart.getBarData().b(0.3F) * groupWidth + 0.0F);
        chart.a(0.3F);
        chart.getXAxis().e(0.0F);
        chart.getXAxis().d(com.github.mikephil.charting.c.h.a_2.d);
        chart.invalidate();
        chart.getDescription().a(title);
        chart.getDescription().a(Paint.Align.CENTER);
        chart.getDescription().d(14.0F);
        chart.getDescription().a(chart.getWidth() / 1.9F, 35.0F);
        chart.getDescription().b(true);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        ChartManager.Companion.getChartManager();
        View view = inflater.inflate(R.layout.fragment_resource_used, container, false);
        this.materialsBarChart = (BarChart) view.findViewById(AppResources.ViewIdResources.resource_used_chart_material_used);
        ChartManager.styleBarChart(this.materialsBarChart, true);
        this.equipmentHoursBarChart = (BarChart) view.findViewById(AppResources.ViewIdResources.resource_used_chart_equipment_used);
        ChartManager.styleBarChart(this.equipmentHoursBarChart, true);
        this.manHoursBarChart = (BarChart) view.findViewById(AppResources.ViewIdResources.resource_used_chart_man_hours_used);
        ChartManager.styleBarChart(this.manHoursBarChart, true);
        this.headingTextView = (TextView) view.findViewById(AppResources.ViewIdResources.text_resource_used_heading);
        return view;
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        Bundle args = this.d();
        ProjectDetails projectDetails;
        if (args == null || (projectDetails = (ProjectDetails) args.getParcelable("PROJECT_DATA_KEY")) == null) {
            projectDetails = new ProjectDetails();
        }
        this.projectData = projectDetails;
        String heading = String.format("Resources used for %s", this.projectData.projectName);
        this.headingTextView.setText(heading);

        Listener listener = this.progressController;
        if (listener != null) {
            listener.onSuccess();
        }
        org.a.a.b.a(this, new ManHoursRequest(this));

        listener = this.progressController;
        if (listener != null) {
            listener.onSuccess();
        }
        org.a.a.b.a(this, new MaterialsRequest(this));

        listener = this.progressController;
        if (listener != null) {
            listener.onSuccess();
        }
        org.a.a.b.a(this, new EquipmentHoursRequest(this));
    }

    @Override
    public final void l() {
        super.l();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
