/*
 * Shows three grouped bar charts that compare budgeted with consumed materials, man-hours and
 * equipment hours for one project. onCreateView finds and styles the charts. onViewCreated then
 * reads the ProjectDetails argument, sets the heading and starts three background requests. Their
 * result lambdas call the static populate methods on the UI thread, and each of those builds two
 * data sets and hands them to setupBarChart.
 */
package com.cyvavio.capps.projects;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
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

import org.jetbrains.anko.AsyncKt;

public final class ResourcesUsedFragment extends android.support.v4.app.Fragment {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Read by onViewCreated and by the three result lambdas; every use checks it for null, so the
     * fragment works when it is not set.
     */
    Listener progressController;
    /**
     * The chart fields are assigned in onCreateView, which the fragment lifecycle runs before
     * onViewCreated starts the requests, so the populate methods find them set.
     */
    private BarChart equipmentHoursBarChart;

    private TextView headingTextView;
    private BarChart manHoursBarChart;
    private BarChart materialsBarChart;
    private HashMap viewCache;
    /**
     * Assigned in onViewCreated before any request starts and never left null there;
     * getProjectData returns it without a check.
     */
    private ProjectDetails projectData;

    public static final ProjectDetails getProjectData(ResourcesUsedFragment fragment) {
        return fragment.projectData;
    }

    /**
     * Turns a parsed list of MaterialsUsed into a two-set bar chart. Each item yields entries at x
     * = 0, 1, 2 for total, direct and indirect cost, matching the three x labels. Items whose
     * level is neither BUDGET nor CONSUMED are dropped, and a level with no item keeps its empty
     * list, so its set draws no bars. Example: one BUDGET item with costs 100, 60, 40 gives three
     * budget bars of those heights and no consumed bars.
     */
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

        List<com.github.mikephil.charting.components.LegendEntry> legendEntries = new ArrayList<>();
        // Each legend entry reads its colour back from the set, so the custom legend keeps
        // matching the bars when a setColor call changes.
        com.github.mikephil.charting.d.b budgetSet = new com.github.mikephil.charting.d.b(budgetEntries, labelBUDGET);
        budgetSet.setColor(com.github.mikephil.charting.utils.ColorTemplate.d[2]);
        legendEntries.add(ChartManager.createLabel(labelBUDGET, budgetSet.getColor()));
        com.github.mikephil.charting.d.b consumedSet = new com.github.mikephil.charting.d.b(consumedEntries, labelCONSUMED);
        consumedSet.setColor(com.github.mikephil.charting.utils.ColorTemplate.d[3]);
        legendEntries.add(ChartManager.createLabel(labelCONSUMED, consumedSet.getColor()));
        fragment.materialsBarChart.getLegend().setCustom(legendEntries);

        com.github.mikephil.charting.d.a_2 barData = new com.github.mikephil.charting.d.a_2(budgetSet, consumedSet);
        barData.setValueTextSize(10.0F);
        barData.setValueTextColor(Color.BLACK);
        // Zero decimal places, so a value of 12.7 is printed above its bar as 13.
        barData.setValueFormatter((com.github.mikephil.charting.formatter.ValueFormatter) new com.github.mikephil.charting.formatter.DefaultValueFormatter(0));
        // 3 is the number of groups, one per cost label; setupBarChart multiplies it by the width
        // of one group to size the x axis.
        setupBarChart(fragment.materialsBarChart, barData, 3.0F, labelsX, "Materials Used");
        // Caps the visible span at two x units. With one unit per group, at most two of the three
        // groups show at once and the third is reached by scrolling.
        fragment.materialsBarChart.setVisibleXRange(0.0F, 2.0F);
    }

    /**
     * Same construction as populateMaterialsChart, but for ItemHoursUsed. Each item gives six
     * entries at x = 0 to 5, alternating hours and cost for total, direct and indirect, in the
     * order of the six labels. With a visible span of two units, only about a third of the six
     * groups is on screen at once.
     */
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

        List<com.github.mikephil.charting.components.LegendEntry> legendEntries = new ArrayList<>();
        com.github.mikephil.charting.d.b budgetSet = new com.github.mikephil.charting.d.b(budgetEntries, labelBUDGET);
        budgetSet.setColor(com.github.mikephil.charting.utils.ColorTemplate.d[0]);
        legendEntries.add(ChartManager.createLabel(labelBUDGET, budgetSet.getColor()));
        com.github.mikephil.charting.d.b consumedSet = new com.github.mikephil.charting.d.b(consumedEntries, labelCONSUMED);
        consumedSet.setColor(com.github.mikephil.charting.utils.ColorTemplate.d[1]);
        legendEntries.add(ChartManager.createLabel(labelCONSUMED, consumedSet.getColor()));
        fragment.manHoursBarChart.getLegend().setCustom(legendEntries);

        com.github.mikephil.charting.d.a_2 barData = new com.github.mikephil.charting.d.a_2(budgetSet, consumedSet);
        barData.setValueTextSize(10.0F);
        barData.setValueTextColor(Color.BLACK);
        barData.setValueFormatter((com.github.mikephil.charting.formatter.ValueFormatter) new com.github.mikephil.charting.formatter.DefaultValueFormatter(0));
        setupBarChart(fragment.manHoursBarChart, barData, 6.0F, labelsX, "ManHours Used");
        fragment.manHoursBarChart.setVisibleXRange(0.0F, 2.0F);
    }

    /**
     * Matches populateManHoursChart except for the target chart, its title and its colour indexes.
     * Both parse ItemHoursUsed, so a change to that model's fields affects both charts.
     */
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

        List<com.github.mikephil.charting.components.LegendEntry> legendEntries = new ArrayList<>();
        com.github.mikephil.charting.d.b budgetSet = new com.github.mikephil.charting.d.b(budgetEntries, labelBUDGET);
        budgetSet.setColor(com.github.mikephil.charting.utils.ColorTemplate.d[4]);
        legendEntries.add(ChartManager.createLabel(labelBUDGET, budgetSet.getColor()));
        com.github.mikephil.charting.d.b consumedSet = new com.github.mikephil.charting.d.b(consumedEntries, labelCONSUMED);
        consumedSet.setColor(com.github.mikephil.charting.utils.ColorTemplate.d[0]);
        legendEntries.add(ChartManager.createLabel(labelCONSUMED, consumedSet.getColor()));
        fragment.equipmentHoursBarChart.getLegend().setCustom(legendEntries);

        com.github.mikephil.charting.d.a_2 barData = new com.github.mikephil.charting.d.a_2(budgetSet, consumedSet);
        barData.setValueTextSize(10.0F);
        barData.setValueTextColor(Color.BLACK);
        barData.setValueFormatter((com.github.mikephil.charting.formatter.ValueFormatter) new com.github.mikephil.charting.formatter.DefaultValueFormatter(0));
        setupBarChart(fragment.equipmentHoursBarChart, barData, 6.0F, labelsX, "Equipment Hours Used");
        fragment.equipmentHoursBarChart.setVisibleXRange(0.0F, 2.0F);
    }

    /**
     * Applies the shared layout once a chart's data is built; groupWidth is in fact the group
     * count. With bar width 0.35, two sets, a group space of 0.3 and a bar space of 0, one group
     * spans 2 × (0.35 + 0) + 0.3 = 1.0 x units. The axis maximum is then 3.0 for materials and 6.0
     * for the hour charts, and each IndexAxisValueFormatter label sits on one group.
     */
    private static void setupBarChart(BarChart chart, com.github.mikephil.charting.d.a_2 data, float groupWidth,
            List<String> labels, String title) {
        chart.getXAxis().setValueFormatter((com.github.mikephil.charting.formatter.ValueFormatter) new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(labels));
        // setData has to come first, because the getBarData calls below return the data set here.
        chart.setData(data);
        chart.animateY(1400, Easing.EaseInOutQuad);
        // The bar width must be set before getGroupWidth and groupBars, which both use it; set
        // later, the axis maximum and the bar positions would be computed from the old width.
        chart.getBarData().setBarWidth(0.35F);
        chart.getXAxis().setAxisMinimum(-0.0F);
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(0.3F, 0f) * groupWidth + 0.0F);
        // Places each group's two bars side by side from x = 0, using the same 0.3 group space and
        // 0 bar space as the axis maximum above, so groups end exactly at that maximum.
        chart.groupBars(0f, 0.3F, 0f);
        chart.getXAxis().setLabelRotationAngle(0.0F);
        chart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.TOP_INSIDE);
        chart.invalidate();
        chart.getDescription().setText(title);
        chart.getDescription().setTextAlign(Paint.Align.CENTER);
        chart.getDescription().setTextSize(14.0F);
        // The x position comes from the chart's current pixel width, which is 0 if the view has
        // not been laid out yet.
        chart.getDescription().setPosition(chart.getWidth() / 1.9F, 35.0F);
        chart.getDescription().setEnabled(true);
    }

    /**
     * Inflates the layout, keeps the three charts and the heading view in fields and styles each
     * chart through ChartManager before any data arrives.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChartManager.Companion.getChartManager();
        View view = inflater.inflate(R.layout.fragment_resource_used, container, false);
        this.materialsBarChart = (BarChart) view.findViewById(R.id.resource_used_chart_material_used);
        ChartManager.styleBarChart(this.materialsBarChart, true);
        this.equipmentHoursBarChart = (BarChart) view.findViewById(R.id.resource_used_chart_equipment_used);
        ChartManager.styleBarChart(this.equipmentHoursBarChart, true);
        this.manHoursBarChart = (BarChart) view.findViewById(R.id.resource_used_chart_man_hours_used);
        ChartManager.styleBarChart(this.manHoursBarChart, true);
        this.headingTextView = (TextView) view.findViewById(R.id.text_resource_used_heading);
        return view;
    }

    /**
     * Falls back to an empty ProjectDetails when there are no arguments or no parcelable under
     * PROJECT_DATA_KEY, so the requests started below always find projectData set.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = this.getArguments();
        ProjectDetails projectDetails;
        if (args == null || (projectDetails = (ProjectDetails) args.getParcelable("PROJECT_DATA_KEY")) == null) {
            projectDetails = new ProjectDetails();
        }
        this.projectData = projectDetails;
        String heading = String.format("Resources used for %s", this.projectData.projectName);
        this.headingTextView.setText(heading);

        // onSuccess is called on the listener, when present, before each of the three doAsync
        // calls, so it gets three calls here; each result lambda later makes one onFailure call.
        Listener listener = this.progressController;
        if (listener != null) {
            listener.onSuccess();
        }
        // The three requests run independently and may finish in any order; each result lambda
        // writes only its own chart.
        AsyncKt.doAsync(this, new ManHoursRequest(this));

        listener = this.progressController;
        if (listener != null) {
            listener.onSuccess();
        }
        AsyncKt.doAsync(this, new MaterialsRequest(this));

        listener = this.progressController;
        if (listener != null) {
            listener.onSuccess();
        }
        AsyncKt.doAsync(this, new EquipmentHoursRequest(this));
    }

    /**
     * Clears viewCache only when it exists; the chart and heading fields keep their references.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Has no members. The byte constructor ignores its argument and calls the private one, which
     * builds the single static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
