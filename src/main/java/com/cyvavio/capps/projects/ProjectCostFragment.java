package com.cyvavio.capps.projects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ProjectCostFragment extends android.support.v4.app.e {
    public static final Companion Companion;

    private HashMap cachedViews;

    private TextView headingTextView;

    private BarChart costIncurredBarChart;
    private PieChart costSummaryPieChart;
    private BarChart manhourUsedBarChart;

    private ProjectDetails projectData;

    Listener loadingIndicator;

    // use this as a key to extract project details passed in arguments
    private final static String PROJECT_DATA_KEY= "PROJECT_DATA_KEY";

    public static final ProjectDetails getProjectData(final ProjectCostFragment fragment) {
        ProjectDetails details = fragment.projectData;
        if (details == null) {
            Intrinsics.a("projectData");
        }
        return details;
    }

    @Override
    public final View a(final LayoutInflater inflater, final ViewGroup container) {
        Intrinsics.b(inflater, "inflater");

        final View view = inflater.inflate(R.layout.fragment_project_cost_summary, container, false);

        Intrinsics.a(view, "view");
        this.headingTextView = (TextView) view.findViewById(R2.id.text_project_cost_heading);
        Intrinsics.a(this.headingTextView, "view.text_project_cost_heading");

        this.costIncurredBarChart = (BarChart) view.findViewById(R2.id.project_chart_cost_incurred);
        Intrinsics.a(this.costIncurredBarChart, "view.project_chart_cost_incurred");
        ChartManager.Companion.getChartManager();
        BarChart costIncurredChart = this.costIncurredBarChart;
        if (costIncurredChart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        ChartManager.styleBarChart(costIncurredChart, true);

        this.costSummaryPieChart = (PieChart) view.findViewById(R2.id.project_chart_cost);
        Intrinsics.a(this.costSummaryPieChart, "view.project_chart_cost");
        ChartManager.Companion.getChartManager();
        PieChart costSummaryChart = this.costSummaryPieChart;
        if (costSummaryChart == null) {
            Intrinsics.a("costSummaryPieChart");
        }
        ChartManager.stylePieChart(costSummaryChart);

        this.manhourUsedBarChart = (BarChart) view.findViewById(R2.id.project_chart_man_hours_used);
        Intrinsics.a(this.manhourUsedBarChart, "view.project_chart_man_hours_used");
        ChartManager.Companion.getChartManager();
        BarChart manhourChart = this.manhourUsedBarChart;
        if (manhourChart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        ChartManager.styleBarChart(manhourChart, true);

        return view;
    }

    @Override
    public final void a(final View view, final Bundle savedInstanceState) {
        Intrinsics.b(view, "view");
        super.a(view, savedInstanceState);

        final Bundle arguments = this.d();
        final ProjectDetails projectData;

        if (arguments != null) {
            ProjectDetails obj = (ProjectDetails) arguments.getParcelable(PROJECT_DATA_KEY);
            projectData = obj != null ? (ProjectDetails) obj : new ProjectDetails();
        } else {
            projectData = new ProjectDetails();
        }

        this.projectData = projectData;

        TextView headingView = this.headingTextView;
        if (headingView == null) {
            Intrinsics.a("headingTextView");
        }

        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        ProjectDetails details = this.projectData;
        if (details == null) {
            Intrinsics.a("projectData");
        }
        Object[] formatArgs = new Object[] {details.projectName};
        String format = String.format("Cost for %s", Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.a(format, "java.lang.String.format(format, *args)");
        headingView.setText((CharSequence)format);

        final Listener costLoadingIndicator = this.loadingIndicator;
        if (costLoadingIndicator != null) {
            costLoadingIndicator.onSuccess();
        }

        org.a.a.b.a(this, (Function1) (new CostRequest(this)));

        final Listener manHourLoadingIndicator = this.loadingIndicator;
        if (manHourLoadingIndicator != null) {
            manHourLoadingIndicator.onSuccess();
        }

        org.a.a.b.a(this, (Function1) (new ManHourRequest(this)));
    }

    @Override
    public final void l() {
        super.l();
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }
    }

    public static final void setupCostIncurredChart(final ProjectCostFragment fragment, final List responseJson) {

        ChartManager.Companion.getChartManager();
        List contractCostEntry = (List) (new ArrayList());
        List budgetedCostEntry = (List) (new ArrayList());
        List expenditureCostEntry = (List) (new ArrayList());

        List xAxisLabels = a.a.f.a(new String[]{"Total", "Material", "Labour", "Equipment", "Indirect Cost"});
        Iterator iterator = ((Iterable)responseJson).iterator();

        while(iterator.hasNext()) {
            final ProjectCostIncurred data = (ProjectCostIncurred)iterator.next();
            List barEntries = (List) new ArrayList();

            barEntries.add(new BarEntry(0.0F, data.material));
            barEntries.add(new BarEntry(1.0F, data.labour));
            barEntries.add(new BarEntry(2.0F, data.equipment));
            barEntries.add(new BarEntry(3.0F, data.indirectCost));
            barEntries.add(0, new BarEntry(4.0F, data.total));
            // pick the series for this row by its level
            String level = data.level;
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

        List<LegendEntry> legendEntries = (List) (new ArrayList<LegendEntry>());

        BarDataSet bcontract = new BarDataSet(contractCostEntry, "CONTRACT");
        bcontract.c(Color.parseColor("#ff1c1c"));
        legendEntries.add(ChartManager.createLabel("CONTRACT", bcontract.k()));
        BarDataSet bbudgeted = new BarDataSet(budgetedCostEntry, "BUDGET");
        bbudgeted.c(Color.parseColor("#913795"));
        legendEntries.add(ChartManager.createLabel("BUDGET", bbudgeted.k()));
        BarDataSet bexpenditure = new BarDataSet(expenditureCostEntry, "CONSUMED");
        bexpenditure.c(Color.parseColor("#003f5c"));
        legendEntries.add(ChartManager.createLabel("CONSUMED", bexpenditure.k()));
        BarChart chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }

        chart.getLegend().a(legendEntries);
        BarData chartData = new BarData((IBarDataSet) bcontract, (IBarDataSet) bbudgeted, (IBarDataSet) bexpenditure);
        chartData.c(10.0F);
        chartData.h();
        chartData.a((ValueFormatter) (new DefaultValueFormatter(0)));
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }

        XAxis xAxis = chart.getXAxis();
        Intrinsics.a(xAxis, "costIncurredBarChart.xAxis");
        xAxis.a((ValueFormatter) (new IndexAxisValueFormatter((Collection) xAxisLabels)));
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        chart.setData((ChartData) chartData);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        chart.b(0.0F, 2.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        chart.s();
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        BarData barData = chart.getBarData();
        Intrinsics.a(barData, "costIncurredBarChart.barData");
        barData.a(0.27F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.a(xAxis, "costIncurredBarChart.xAxis");
        xAxis.a(-0.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.a(xAxis, "costIncurredBarChart.xAxis");
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }

        xAxis.b(chart.getBarData().b(0.19F) * 5.0F + 0.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        chart.a(0.19F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.a(xAxis, "costIncurredBarChart.xAxis");
        xAxis.e(0.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        chart.invalidate();
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        Description description = chart.getDescription();
        Intrinsics.a(description, "costIncurredBarChart.description");
        description.a((String)"BUDGET VS EXPENDITURE");
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        description = chart.getDescription();
        Intrinsics.a(description, "costIncurredBarChart.description");
        description.a(Paint.Align.CENTER);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        description = chart.getDescription();
        Intrinsics.a(description, "costIncurredBarChart.description");
        description.d(14.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        description = chart.getDescription();
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        description.a((float)chart.getWidth() / 1.9F, 35.0F);
        chart = fragment.costIncurredBarChart;
        if (chart == null) {
            Intrinsics.a("costIncurredBarChart");
        }
        description = chart.getDescription();
        Intrinsics.a(description, "costIncurredBarChart.description");
        description.b(true);
    }

    public static final void setupCostSummaryChart(final ProjectCostFragment fragment, final List responseJson) {
        float budgetedTotalCost = 0.0F;
        List pieEntries = (List) new ArrayList();
        Iterable costItems = (Iterable)responseJson;
        Iterator iterator = costItems.iterator();

        Object budgetedElement = null;
        while(iterator.hasNext()) {
            Object element = iterator.next();
            ProjectCostIncurred it = (ProjectCostIncurred)element;
            if (Intrinsics.a((Object) it.level, (Object) "BUDGET")) {
                budgetedElement = element;
                break;
            }
        }

        ProjectCostIncurred budgetedCost = (ProjectCostIncurred)budgetedElement;
        if (budgetedCost != null) {
            budgetedTotalCost = budgetedCost.total;
        }

        iterator = costItems.iterator();

        Object consumedElement = null;
        while(iterator.hasNext()) {
            Object element = iterator.next();
            ProjectCostIncurred it = (ProjectCostIncurred)element;
            if (Intrinsics.a((Object) it.level, (Object) "CONSUMED")) {
                consumedElement = element;
                break;
            }
        }

        ProjectCostIncurred utilizationCost = (ProjectCostIncurred)consumedElement;
        if (utilizationCost == null) {
            utilizationCost = new ProjectCostIncurred();
        }

        pieEntries.add(new PieEntry(utilizationCost.material, "Material"));
        pieEntries.add(new PieEntry(utilizationCost.equipment, "Equipment"));
        pieEntries.add(new PieEntry(utilizationCost.labour, "Labour"));
        pieEntries.add(new PieEntry(utilizationCost.indirectCost, "Indirect Cost"));
        pieEntries.add(new PieEntry(budgetedTotalCost - utilizationCost.total, "Remaining"));
        PieChart chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.a("costSummaryPieChart");
        }

        chart.setCenterText((CharSequence)(pieEntries.size() > 0 ? "Total Budget Cost " + budgetedTotalCost : "No data available"));
        PieDataSet dataSet = new PieDataSet((List)pieEntries, "Cost Items");
        int[] colors = ColorTemplate.COLORFUL_COLORS;
        Intrinsics.a(colors, "ColorTemplate.COLORFUL_COLORS");
        dataSet.a(a.a.a_2.a(colors));
        PieData pieData = new PieData((IPieDataSet)dataSet);
        pieData.a((ValueFormatter)(new DefaultValueFormatter(0)));
        pieData.c(11.0F);
        pieData.h();
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.a("costSummaryPieChart");
        }

        chart.setData((ChartData) pieData);
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.a("costSummaryPieChart");
        }

        chart.s();
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.a("costSummaryPieChart");
        }

        chart.invalidate();
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.a("costSummaryPieChart");
        }

        Description description = chart.getDescription();
        Intrinsics.a(description, "costSummaryPieChart.description");
        description.a((String)"Consumed Cost out of Budgeted");
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.a("costSummaryPieChart");
        }
        description = chart.getDescription();
        Intrinsics.a(description, "costSummaryPieChart.description");
        description.a(Paint.Align.CENTER);
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.a("costSummaryPieChart");
        }
        description = chart.getDescription();
        Intrinsics.a(description, "costSummaryPieChart.description");
        description.d(14.0F);
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.a("costSummaryPieChart");
        }

        description = chart.getDescription();
        chart = fragment.costSummaryPieChart;
        if (chart == null) {
            Intrinsics.a("costSummaryPieChart");
        }

        description.a((float)chart.getWidth() / 1.9F, 50.0F);
    }

    public static final void setupManHourChart(final ProjectCostFragment fragment, final List responseJson) {

        ChartManager.Companion.getChartManager();
        List budCostEntry = (List) (new ArrayList());
        List expCostEntry = (List) (new ArrayList());

        List xAxisLabels = a.a.f.a(new String[]{"Total Hours", "Total Cost", "Direct Hours", "Direct Cost", "Indirect Hours", "Indirect Cost"});
        Iterator iterator = ((Iterable)responseJson).iterator();

        while(iterator.hasNext()) {
            final ItemHoursUsed data = (ItemHoursUsed)iterator.next();
            List barEntries = (List) new ArrayList();

            barEntries.add(new BarEntry(0.0F, data.totalHours));
            barEntries.add(new BarEntry(1.0F, data.totalCost));
            barEntries.add(new BarEntry(2.0F, data.directHours));
            barEntries.add(new BarEntry(3.0F, data.directCost));
            barEntries.add(new BarEntry(4.0F, data.inDirectHours));
            barEntries.add(new BarEntry(5.0F, data.inDirectCost));
            // pick the series for this row by its level
            String level = data.level;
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

        BarDataSet bbudgeted = new BarDataSet(budCostEntry, "BUDGET(BD)");
        bbudgeted.c(Color.parseColor("#913795"));
        legendEntries.add(ChartManager.createLabel("BUDGET", bbudgeted.k()));
        BarDataSet bexpenditure = new BarDataSet(expCostEntry, "CONSUMED(BD)");
        bexpenditure.c(Color.parseColor("#003f5c"));
        legendEntries.add(ChartManager.createLabel("CONSUMED", bexpenditure.k()));
        BarChart chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }

        chart.getLegend().a(legendEntries);
        BarData chartData = new BarData((IBarDataSet) bbudgeted, (IBarDataSet) bexpenditure);
        chartData.c(10.0F);
        chartData.h();
        chartData.a((ValueFormatter) (new DefaultValueFormatter(0)));
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }

        XAxis xAxis = chart.getXAxis();
        Intrinsics.a(xAxis, "manhourUsedBarChart.xAxis");
        xAxis.a((ValueFormatter) (new IndexAxisValueFormatter((Collection) xAxisLabels)));
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        chart.setData((ChartData) chartData);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        chart.b(0.0F, 2.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        chart.s();
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        BarData barData = chart.getBarData();
        Intrinsics.a(barData, "manhourUsedBarChart.barData");
        barData.a(0.35F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.a(xAxis, "manhourUsedBarChart.xAxis");
        xAxis.a(-0.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.a(xAxis, "manhourUsedBarChart.xAxis");
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }

        xAxis.b(chart.getBarData().b(0.3F) * 6.0F + 0.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        chart.a(0.3F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        xAxis = chart.getXAxis();
        Intrinsics.a(xAxis, "manhourUsedBarChart.xAxis");
        xAxis.e(0.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        chart.invalidate();
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        Description description = chart.getDescription();
        Intrinsics.a(description, "manhourUsedBarChart.description");
        description.a((String)"ManHour's Used");
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        description = chart.getDescription();
        Intrinsics.a(description, "manhourUsedBarChart.description");
        description.a(Paint.Align.CENTER);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        description = chart.getDescription();
        Intrinsics.a(description, "manhourUsedBarChart.description");
        description.d(14.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        description = chart.getDescription();
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        description.a((float)chart.getWidth() / 1.9F, 35.0F);
        chart = fragment.manhourUsedBarChart;
        if (chart == null) {
            Intrinsics.a("manhourUsedBarChart");
        }
        description = chart.getDescription();
        Intrinsics.a(description, "manhourUsedBarChart.description");
        description.b(true);
    }

    static {
        Companion = new Companion((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

    }
}
