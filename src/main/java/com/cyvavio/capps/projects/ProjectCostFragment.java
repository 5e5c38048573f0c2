/*
 * Shows a project's cost picture in three charts: a grouped bar chart of incurred cost per level,
 * a pie of consumed cost against budget, and a grouped bar chart of man-hours. onCreateView binds
 * and styles the charts. onViewCreated reads the project from the arguments and launches two
 * independent background requests. Each request's result handler later calls one of the static
 * setup methods on the main thread with the parsed rows, so the charts must already be bound when
 * a reply arrives. The project and the loading listener are the state shared with those request
 * and handler classes.
 */
package com.cyvavio.capps.projects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.cyvavio.capps.R;
import com.cyvavio.capps.R2;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.models.ItemHoursUsed;
import com.cyvavio.capps.models.ProjectCostIncurred;
import com.cyvavio.capps.models.ProjectDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.anko.AsyncKt;

public final class ProjectCostFragment extends android.support.v4.app.Fragment {
    /**
     * Created once in the static initializer and holds no state.
     */
    public static final Companion Companion;

    /**
     * Emptied in onDestroyView so its entries do not outlive the view hierarchy they came from.
     */
    private HashMap cachedViews;

    /**
     * Assigned in onViewCreated's heading step only after onCreateView has bound it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private TextView headingTextView;

    /**
     * The three chart fields are bound in onCreateView, and every setup method checks them and
     * throws UninitializedPropertyAccessException if a reply arrives before binding.
     */
    private BarChart costIncurredBarChart;
    private PieChart costSummaryPieChart;
    private BarChart manhourUsedBarChart;

    /**
     * Set in onViewCreated and never null after that; the background requests read it through
     * getProjectData.
     */
    private ProjectDetails projectData;

    /**
     * Package-private so the result handlers can reach it; it may be null, so every use checks
     * first.
     */
    Listener loadingIndicator;

    // use this as a key to extract project details passed in arguments
    private final static String PROJECT_DATA_KEY= "PROJECT_DATA_KEY";

    /**
     * Static accessor used by CostRequest and ManHourRequest off the main thread; it throws
     * UninitializedPropertyAccessException if onViewCreated has not yet stored projectData.
     */
    public static final ProjectDetails getProjectData(final ProjectCostFragment fragment) {
        ProjectDetails details = fragment.projectData;
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("projectData");
        }
        return details;
    }

    /**
     * Inflates the layout, binds the heading and the three charts, and applies ChartManager's
     * shared styling to each chart before any data arrives; both bar charts are styled with the
     * flag set to true.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        final View view = inflater.inflate(R.layout.fragment_project_cost_summary, container, false);

        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // Each checkExpressionValueIsNotNull throws IllegalStateException if the inflated layout
        // lacks that view, so a renamed id fails here rather than at the first chart update.
        this.headingTextView = (TextView) view.findViewById(R2.id.text_project_cost_heading);
        Intrinsics.checkExpressionValueIsNotNull(this.headingTextView, "view.text_project_cost_heading");

        this.costIncurredBarChart = (BarChart) view.findViewById(R2.id.project_chart_cost_incurred);
        Intrinsics.checkExpressionValueIsNotNull(this.costIncurredBarChart, "view.project_chart_cost_incurred");
        ChartManager.Companion.getChartManager();
        BarChart costIncurredChart = this.costIncurredBarChart;
        if (costIncurredChart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        ChartManager.styleBarChart(costIncurredChart, true);

        this.costSummaryPieChart = (PieChart) view.findViewById(R2.id.project_chart_cost);
        Intrinsics.checkExpressionValueIsNotNull(this.costSummaryPieChart, "view.project_chart_cost");
        ChartManager.Companion.getChartManager();
        PieChart costSummaryChart = this.costSummaryPieChart;
        if (costSummaryChart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costSummaryPieChart");
        }
        ChartManager.stylePieChart(costSummaryChart);

        this.manhourUsedBarChart = (BarChart) view.findViewById(R2.id.project_chart_man_hours_used);
        Intrinsics.checkExpressionValueIsNotNull(this.manhourUsedBarChart, "view.project_chart_man_hours_used");
        ChartManager.Companion.getChartManager();
        BarChart manhourChart = this.manhourUsedBarChart;
        if (manhourChart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        ChartManager.styleBarChart(manhourChart, true);

        return view;
    }

    /**
     * projectData must be assigned before either doAsync call, because both requests read it
     * through getProjectData as soon as they start.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final Bundle arguments = this.getArguments();
        final ProjectDetails projectData;

        // Missing arguments and a missing parcel both fall back to a new ProjectDetails, so
        // projectData is set on every path.
        if (arguments != null) {
            ProjectDetails obj = (ProjectDetails) arguments.getParcelable(PROJECT_DATA_KEY);
            projectData = obj != null ? (ProjectDetails) obj : new ProjectDetails();
        } else {
            projectData = new ProjectDetails();
        }

        this.projectData = projectData;

        TextView headingView = this.headingTextView;
        if (headingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headingTextView");
        }

        ProjectDetails details = this.projectData;
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("projectData");
        }
        Object[] formatArgs = new Object[] {details.projectName};
        // A project named Tower A gives the heading "Cost for Tower A"; a null name gives "Cost
        // for null".
        String format = String.format("Cost for %s", Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        headingView.setText((CharSequence)format);

        // onSuccess is called once before each request starts; each result handler calls onFailure
        // once when its reply is applied.
        final Listener costLoadingIndicator = this.loadingIndicator;
        if (costLoadingIndicator != null) {
            costLoadingIndicator.onSuccess();
        }

        // doAsync runs the request on Anko's background executor. The two requests update
        // different charts, so their replies may be applied in either order.
        AsyncKt.doAsync(this, new CostRequest(this));

        final Listener manHourLoadingIndicator = this.loadingIndicator;
        if (manHourLoadingIndicator != null) {
            manHourLoadingIndicator.onSuccess();
        }

        AsyncKt.doAsync(this, new ManHourRequest(this));
    }

    /**
     * Drops any cached view entries once the view is gone; the chart fields keep their last
     * values.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }
    }

    /**
     * Builds the grouped bar chart of total, material, labour, equipment and indirect cost, with
     * one bar per level in each group. CostResultHandler calls it on the main thread with the
     * parsed rows. Levels other than CONTRACT, BUDGET and CONSUMED are ignored.
     */
    public static final void setupCostIncurredChart(final ProjectCostFragment fragment, final List responseJson) {

        ChartManager.Companion.getChartManager();
        // Each series starts empty, so a level missing from the reply still gets a data set, only
        // without bars.
        List contractCostEntry = (List) (new ArrayList());
        List budgetedCostEntry = (List) (new ArrayList());
        List expenditureCostEntry = (List) (new ArrayList());

        // Label i names group i. groupBars places the i-th entry of every series in group i, so
        // the labels follow list position, not the x values given below.
        List xAxisLabels = CollectionsKt.listOf(new String[]{"Total", "Material", "Labour", "Equipment", "Indirect Cost"});
        Iterator iterator = ((Iterable)responseJson).iterator();

        while(iterator.hasNext()) {
            final ProjectCostIncurred data = (ProjectCostIncurred)iterator.next();
            List barEntries = (List) new ArrayList();

            barEntries.add(new BarEntry(0.0F, data.material));
            barEntries.add(new BarEntry(1.0F, data.labour));
            barEntries.add(new BarEntry(2.0F, data.equipment));
            barEntries.add(new BarEntry(3.0F, data.indirectCost));
            // Total is inserted at position 0, so the list order becomes total, material, labour,
            // equipment, indirect cost, which matches the labels. Its x value of 4 is overwritten
            // when groupBars repositions the bars.
            barEntries.add(0, new BarEntry(4.0F, data.total));
            // pick the series for this row by its level
            String level = data.level;
            // The hash code narrows the case and equals confirms it, so only an exact,
            // case-sensitive match picks a series. A later row with the same level replaces an
            // earlier one, and a null level throws NullPointerException.
            switch(level.hashCode()) {
                case 214856680:
                    if (level.equals("CONSUMED")) {
                        expenditureCostEntry = barEntries;
                    }
                    break;
                case 215679250:
                    if (level.equals("CONTRACT")) {
                        contractCostEntry = barEntries;
                    }
                    break;
                case 1970119493:
                    if (level.equals("BUDGET")) {
                        budgetedCostEntry = barEntries;
                    }
                    break;
            }
        }

        // A custom legend fixes the order, names and colours shown, independent of the data sets'
        // own labels.
        List<LegendEntry> legendEntries = (List) (new ArrayList<LegendEntry>());

        BarDataSet bcontract = new BarDataSet(contractCostEntry, "CONTRACT");
        bcontract.setColor(Color.parseColor("#ff1c1c"));
        legendEntries.add(ChartManager.createLabel("CONTRACT", bcontract.getColor()));
        BarDataSet bbudgeted = new BarDataSet(budgetedCostEntry, "BUDGET");
        bbudgeted.setColor(Color.parseColor("#913795"));
        legendEntries.add(ChartManager.createLabel("BUDGET", bbudgeted.getColor()));
        BarDataSet bexpenditure = new BarDataSet(expenditureCostEntry, "CONSUMED");
        bexpenditure.setColor(Color.parseColor("#003f5c"));
        legendEntries.add(ChartManager.createLabel("CONSUMED", bexpenditure.getColor()));
        BarChart chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }

        chart.getLegend().setCustom(legendEntries);
        // The data set order is the bar order inside each group: contract, budget, consumed.
        BarData chartData = new BarData((IBarDataSet) bcontract, (IBarDataSet) bbudgeted, (IBarDataSet) bexpenditure);
        chartData.setValueTextSize(10.0F);
        chartData.setValueTextColor(Color.BLACK);
        // Zero decimals, so a value of 1234.6 is shown as 1235.
        chartData.setValueFormatter((ValueFormatter) (new DefaultValueFormatter(0)));
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }

        XAxis xAxis = chart.getXAxis();
        Intrinsics.checkExpressionValueIsNotNull(xAxis, "costIncurredBarChart.xAxis");
        xAxis.setValueFormatter((ValueFormatter) (new IndexAxisValueFormatter((Collection) xAxisLabels)));
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        chart.setData((ChartData) chartData);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        // At most two x units are visible at once. Once each group is one unit wide, that is two
        // groups, and the rest lies outside the view.
        chart.setVisibleXRange(0.0F, 2.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        chart.animateY(1400, Easing.EaseInOutQuad);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        BarData barData = chart.getBarData();
        Intrinsics.checkExpressionValueIsNotNull(barData, "costIncurredBarChart.barData");
        // The bar width has to be set before getGroupWidth and groupBars, since both read it.
        barData.setBarWidth(0.27F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.checkExpressionValueIsNotNull(xAxis, "costIncurredBarChart.xAxis");
        xAxis.setAxisMinimum(-0.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.checkExpressionValueIsNotNull(xAxis, "costIncurredBarChart.xAxis");
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }

        // Group width = 3 data sets × (0.27 bar + 0 space) + 0.19 group space = 1.0, so five
        // groups end at x = 5.0.
        xAxis.setAxisMaximum(chart.getBarData().getGroupWidth(0.19F, 0f) * 5.0F + 0.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        // Grouping starts at x = 0 with each group one unit wide: group 0 spans 0 to 1, and group
        // 4 spans 4 to 5.
        chart.groupBars(0f, 0.19F, 0f);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.checkExpressionValueIsNotNull(xAxis, "costIncurredBarChart.xAxis");
        xAxis.setLabelRotationAngle(0.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        chart.invalidate();
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        Description description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "costIncurredBarChart.description");
        description.setText((String)"BUDGET VS EXPENDITURE");
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "costIncurredBarChart.description");
        description.setTextAlign(Paint.Align.CENTER);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "costIncurredBarChart.description");
        description.setTextSize(14.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        description = chart.getDescription();
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        // The description is placed relative to the chart's current width: 1080 px gives x ≈
        // 568.4. Before layout, getWidth() is 0, so the text lands at x = 0.
        description.setPosition((float)chart.getWidth() / 1.9F, 35.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costIncurredBarChart");
        }
        description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "costIncurredBarChart.description");
        description.setEnabled(true);
    }

    /**
     * Builds a pie of consumed cost split by category, plus the part of the budget not yet used.
     * Only the first BUDGET row and the first CONSUMED row are read, and any further rows with
     * those levels are ignored.
     */
    public static final void setupCostSummaryChart(final ProjectCostFragment fragment, final List responseJson) {
        float budgetedTotalCost = 0.0F;
        List pieEntries = (List) new ArrayList();
        Iterable costItems = (Iterable)responseJson;
        Iterator iterator = costItems.iterator();

        // The first BUDGET row wins. Without one, budgetedTotalCost stays 0.
        Object budgetedElement = null;
        while(iterator.hasNext()) {
            Object element = iterator.next();
            ProjectCostIncurred it = (ProjectCostIncurred)element;
            if (Intrinsics.areEqual((Object) it.level, (Object) "BUDGET")) {
                budgetedElement = element;
                break;
            }
        }

        ProjectCostIncurred budgetedCost = (ProjectCostIncurred)budgetedElement;
        if (budgetedCost != null) {
            budgetedTotalCost = budgetedCost.total;
        }

        // A fresh iterator scans the whole list again, this time for the first CONSUMED row.
        iterator = costItems.iterator();

        Object consumedElement = null;
        while(iterator.hasNext()) {
            Object element = iterator.next();
            ProjectCostIncurred it = (ProjectCostIncurred)element;
            if (Intrinsics.areEqual((Object) it.level, (Object) "CONSUMED")) {
                consumedElement = element;
                break;
            }
        }

        ProjectCostIncurred utilizationCost = (ProjectCostIncurred)consumedElement;
        if (utilizationCost == null) {
            // With no CONSUMED row, the slices take their values from a new ProjectCostIncurred.
            utilizationCost = new ProjectCostIncurred();
        }

        // Slices are added when either row exists. With neither, the pie has no entries and its
        // centre reads "No data available".
        if (budgetedCost != null || consumedElement != null) {
            pieEntries.add(new PieEntry(utilizationCost.material, "Material"));
            pieEntries.add(new PieEntry(utilizationCost.equipment, "Equipment"));
            pieEntries.add(new PieEntry(utilizationCost.labour, "Labour"));
            pieEntries.add(new PieEntry(utilizationCost.indirectCost, "Indirect Cost"));
            // Remaining is clamped at zero: a budget of 1000 with a consumed total of 400 gives
            // 600, and a consumed total of 1200 gives 0 rather than -200.
            pieEntries.add(new PieEntry(Math.max(0.0F, budgetedTotalCost - utilizationCost.total), "Remaining"));
        }
        PieChart chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costSummaryPieChart");
        }

        // Float concatenation keeps one decimal, so a budget of 1000 shows "Total Budget Cost
        // 1000.0".
        chart.setCenterText((CharSequence)(pieEntries.size() > 0 ? "Total Budget Cost " + budgetedTotalCost : "No data available"));
        PieDataSet dataSet = new PieDataSet((List)pieEntries, "Cost Items");
        int[] colors = ColorTemplate.COLORFUL_COLORS;
        Intrinsics.checkExpressionValueIsNotNull(colors, "ColorTemplate.COLORFUL_COLORS");
        // Colours are given to the slices in list order and repeat from the start if there are
        // more slices than colours.
        dataSet.setColors(ArraysKt.toList(colors));
        PieData pieData = new PieData((IPieDataSet)dataSet);
        pieData.setValueFormatter((ValueFormatter)(new DefaultValueFormatter(0)));
        pieData.setValueTextSize(11.0F);
        pieData.setValueTextColor(Color.WHITE);
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costSummaryPieChart");
        }

        chart.setData((ChartData) pieData);
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costSummaryPieChart");
        }

        chart.animateY(1400, Easing.EaseInOutQuad);
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costSummaryPieChart");
        }

        chart.invalidate();
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costSummaryPieChart");
        }

        Description description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "costSummaryPieChart.description");
        description.setText((String)"Consumed Cost out of Budgeted");
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costSummaryPieChart");
        }
        description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "costSummaryPieChart.description");
        description.setTextAlign(Paint.Align.CENTER);
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costSummaryPieChart");
        }
        description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "costSummaryPieChart.description");
        description.setTextSize(14.0F);
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costSummaryPieChart");
        }

        description = chart.getDescription();
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("costSummaryPieChart");
        }

        // Placed like the bar chart descriptions, but 50 units from the top instead of 35.
        description.setPosition((float)chart.getWidth() / 1.9F, 50.0F);
    }

    /**
     * Builds the grouped bar chart of hours and cost for the BUDGET and CONSUMED rows, two bars in
     * each of six groups. ManHourResultHandler calls it on the main thread. Rows with any other
     * level, CONTRACT included, are ignored.
     */
    public static final void setupManHourChart(final ProjectCostFragment fragment, final List responseJson) {

        ChartManager.Companion.getChartManager();
        List budCostEntry = (List) (new ArrayList());
        List expCostEntry = (List) (new ArrayList());

        List xAxisLabels = CollectionsKt.listOf(new String[]{"Total Hours", "Total Cost", "Direct Hours", "Direct Cost", "Indirect Hours", "Indirect Cost"});
        Iterator iterator = ((Iterable)responseJson).iterator();

        while(iterator.hasNext()) {
            final ItemHoursUsed data = (ItemHoursUsed)iterator.next();
            List barEntries = (List) new ArrayList();

            // Entries are added in label order, so list position i matches label i once groupBars
            // assigns each entry to its group.
            barEntries.add(new BarEntry(0.0F, data.totalHours));
            barEntries.add(new BarEntry(1.0F, data.totalCost));
            barEntries.add(new BarEntry(2.0F, data.directHours));
            barEntries.add(new BarEntry(3.0F, data.directCost));
            barEntries.add(new BarEntry(4.0F, data.inDirectHours));
            barEntries.add(new BarEntry(5.0F, data.inDirectCost));
            // pick the series for this row by its level
            String level = data.level;
            // The same exact-match selection as the cost chart: a repeated level keeps the last
            // row, and an absent level leaves its series empty.
            switch(level.hashCode()) {
                case 214856680:
                    if (level.equals("CONSUMED")) {
                        expCostEntry = barEntries;
                    }
                    break;
                case 1970119493:
                    if (level.equals("BUDGET")) {
                        budCostEntry = barEntries;
                    }
                    break;
            }
        }


        List<LegendEntry> legendEntries = (List) (new ArrayList<LegendEntry>());

        // The data sets carry a (BD) suffix in their labels, but the custom legend shows the plain
        // level names.
        BarDataSet bbudgeted = new BarDataSet(budCostEntry, "BUDGET(BD)");
        bbudgeted.setColor(Color.parseColor("#913795"));
        legendEntries.add(ChartManager.createLabel("BUDGET", bbudgeted.getColor()));
        BarDataSet bexpenditure = new BarDataSet(expCostEntry, "CONSUMED(BD)");
        bexpenditure.setColor(Color.parseColor("#003f5c"));
        legendEntries.add(ChartManager.createLabel("CONSUMED", bexpenditure.getColor()));
        BarChart chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }

        chart.getLegend().setCustom(legendEntries);
        BarData chartData = new BarData((IBarDataSet) bbudgeted, (IBarDataSet) bexpenditure);
        chartData.setValueTextSize(10.0F);
        chartData.setValueTextColor(Color.BLACK);
        chartData.setValueFormatter((ValueFormatter) (new DefaultValueFormatter(0)));
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }

        XAxis xAxis = chart.getXAxis();
        Intrinsics.checkExpressionValueIsNotNull(xAxis, "manhourUsedBarChart.xAxis");
        xAxis.setValueFormatter((ValueFormatter) (new IndexAxisValueFormatter((Collection) xAxisLabels)));
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        chart.setData((ChartData) chartData);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        // At most two x units, that is two one-unit groups, are visible at once.
        chart.setVisibleXRange(0.0F, 2.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        chart.animateY(1400, Easing.EaseInOutQuad);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        BarData barData = chart.getBarData();
        Intrinsics.checkExpressionValueIsNotNull(barData, "manhourUsedBarChart.barData");
        // Set before getGroupWidth and groupBars because both read the bar width.
        barData.setBarWidth(0.35F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.checkExpressionValueIsNotNull(xAxis, "manhourUsedBarChart.xAxis");
        xAxis.setAxisMinimum(-0.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.checkExpressionValueIsNotNull(xAxis, "manhourUsedBarChart.xAxis");
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }

        // Group width = 2 data sets × (0.35 bar + 0 space) + 0.3 group space = 1.0, so six groups
        // end at x = 6.0.
        xAxis.setAxisMaximum(chart.getBarData().getGroupWidth(0.3F, 0f) * 6.0F + 0.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        // Grouping starts at x = 0, so group 0 spans 0 to 1 and group 5 spans 5 to 6.
        chart.groupBars(0f, 0.3F, 0f);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.checkExpressionValueIsNotNull(xAxis, "manhourUsedBarChart.xAxis");
        xAxis.setLabelRotationAngle(0.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        chart.invalidate();
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        Description description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "manhourUsedBarChart.description");
        description.setText((String)"ManHour's Used");
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "manhourUsedBarChart.description");
        description.setTextAlign(Paint.Align.CENTER);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "manhourUsedBarChart.description");
        description.setTextSize(14.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        description = chart.getDescription();
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        // Width-relative placement as in the cost chart: 1080 px gives x ≈ 568.4, and an unlaid
        // chart puts the text at x = 0.
        description.setPosition((float)chart.getWidth() / 1.9F, 35.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manhourUsedBarChart");
        }
        description = chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "manhourUsedBarChart.description");
        description.setEnabled(true);
    }

    static {
        // The byte argument only selects the public constructor and carries no value.
        Companion = new Companion((byte) 0);
    }

    /**
     * Has no members. Its public constructor only forwards to the private one so the static
     * initializer can create the single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

    }
}
