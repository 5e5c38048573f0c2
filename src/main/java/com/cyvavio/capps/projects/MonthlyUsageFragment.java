/*
 * Shows a project's usage for one year as three line charts, with one point per month: material
 * cost, man-hours with their cost, and equipment hours with their cost. onCreateView inflates the
 * layout and styles the charts. onViewCreated then loads the project from the arguments, sets the
 * heading and starts three background fetchers. Each fetcher's result callback comes back on the
 * UI thread into one of the static show methods, which fit the rows into twelve month slots and
 * pass the data sets to setupChart.
 */
package com.cyvavio.capps.projects;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.cyvavio.capps.R;
import com.cyvavio.capps.api.AxisLabelFormatter;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.models.EquipmentUsageData;
import com.cyvavio.capps.models.ManHourUsageData;
import com.cyvavio.capps.models.MaterialUsageData;
import com.cyvavio.capps.models.ProjectDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.anko.AsyncKt;

/**
 * Shows a project's monthly material, man-hour and equipment usage as line charts.
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public final class MonthlyUsageFragment extends Fragment {
    // The Companion class holds no state and declares only constructors.
    public static final Companion Companion = new Companion((byte) 0);
    // Optional; every caller, here and in the result callbacks, checks it for null before use.
    Listener presenter;
    // The three chart fields are assigned in onCreateView and read by the show methods, so a fetch
    // result must not arrive before the view exists.
    private LineChart materialChart;
    private LineChart manHourChart;
    private LineChart equipmentChart;
    private TextView headingTextView;

    // Read from background threads by the fetchers through getProjectData; onViewCreated assigns
    // it only non-null values.
    private ProjectDetails projectData;

    // Puts the data sets on the chart and passes monthLabels to an AxisLabelFormatter for the x
    // axis, whose entries use x values 0 to 11, matching the positions of the twelve labels. It
    // then sets the description text, alignment, size and position.
    private static void setupChart(LineChart chart, List<? extends ILineDataSet> dataSets, List<String> monthLabels, String description) {
        chart.setData(new LineData((List) dataSets));
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter((IAxisValueFormatter) new AxisLabelFormatter(monthLabels));
        // invalidate only schedules a redraw, so the description changes below still appear in
        // that draw.
        chart.invalidate();
        Description description1 = chart.getDescription();
        description1.setText(description);
        Description description2 = chart.getDescription();
        description2.setTextAlign(Paint.Align.CENTER);
        Description description3 = chart.getDescription();
        description3.setTextSize(14.0f);
        // x is half the chart's width, in pixels, at the moment of the call, and y is 35.
        chart.getDescription().setPosition(chart.getWidth()/2f, 35.0f);
        Description description4 = chart.getDescription();
        description4.setEnabled(true);

    }


    // Called once for each data set before the set is put into a chart; color is the only input
    // that differs per set.
    private static void styleDataSet(LineDataSet dataSet, int color) {
        dataSet.V();
        dataSet.c();
        dataSet.e();
        dataSet.setColor(color);
        dataSet.U();
        dataSet.g(color);
        dataSet.X();
        dataSet.N();
        dataSet.h();
        dataSet.y();
    }

    // Static accessor that lets the fetchers in this package read the private projectData field.
    public static final ProjectDetails getProjectData(MonthlyUsageFragment fragment) {
        ProjectDetails details = fragment.projectData;
        return details;
    }

    // Builds two twelve-point series from man-hour rows: hours and manHourCost. For month slot idx
    // (0 = Jan) it takes the first row whose month equals idx + 1. Months with no row plot as 0,
    // and rows with a month outside 1 to 12 are never used. For example, a single row {month 3,
    // hours 40, manHourCost 120} yields (2, 40) and (2, 120), with zeros everywhere else.
    public static final void showManHourUsage(MonthlyUsageFragment $this, List<? extends ManHourUsageData> manHourUsageData) {
        List<String> months = CollectionsKt.listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");
        List<Entry> entries = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        int idx = 0;
        for (int size = months.size(); idx < size; idx++) {
            Entry entry;
            Entry entry2;
            // The search restarts for every month, so the work is 12 × the number of rows, and any
            // later row for an already matched month is ignored.
            Iterator iterator = manHourUsageData.iterator();
            Object o = null;

            boolean i;
            // The loop always leaves through one of the two breaks; the while condition only
            // carries it past rows that do not match.
            do {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }

                Object element = iterator.next();
                i = ((ManHourUsageData) element).month == (idx+1);
                if (i) {
                    o = element;
                    break;
                }
            }
            while(!i);

            ManHourUsageData entry1 = (ManHourUsageData) o;
            if (entry1 == null) {
                entry2 = new Entry((float) idx, 0.0f);

                entry = new Entry((float) idx, 0.0f);
            }else {
                entry2 = new Entry((float) idx, (float) entry1.hours);

                entry = new Entry((float) idx, (float) entry1.manHourCost);
            }

            // entries receives the hours points and entries2 the cost points, matching the two
            // LineDataSets built below.
            entries.add(entry2);
            entries2.add(entry);
        }


        // Create a DataSet for annual usage with two line charts: man-hours/hr. and cost.
        LineDataSet manHourSet = new LineDataSet(entries, "Man Hours(Hrs)");
        styleDataSet(manHourSet, ColorTemplate.d[0]);

        LineDataSet costSet = new LineDataSet(entries2, "Cost (BD)");
        styleDataSet(costSet, ColorTemplate.d[3]);

        // Setup Man Hour usage chart.
        List<LineDataSet> dataSets = CollectionsKt.listOf(manHourSet, costSet);
        LineChart chart = $this.manHourChart;

        // dataSets lists hours first and cost second.
        setupChart(chart, dataSets, months, "Man Hour Usage");
    }

    // Uses the same month matching as showManHourUsage but reads hours and equipmentHourCost. For
    // example, rows for months 1 and 12 fill x = 0 and x = 11 and leave the ten slots between them
    // at 0.
    public static final void showEquipmentUsage(MonthlyUsageFragment $this, List<? extends EquipmentUsageData> equipmentUsageData) {
        List<String> months = CollectionsKt.listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");
        List<Entry> entries = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        int idx = 0;
        for (int size = months.size(); idx < size; idx++) {
            Entry entry;
            Entry entry2;
            Iterator iterator = equipmentUsageData.iterator();
            Object o = null;

            boolean i;
            do {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }

                Object element = iterator.next();
                i = ((EquipmentUsageData) element).month == (idx+1);
                if (i) {
                    o = element;
                    break;
                }
            }
            while(!i);

            EquipmentUsageData entry1 = (EquipmentUsageData) o;
            if (entry1 == null) {
                entry2 = new Entry((float) idx, 0.0f);

                entry = new Entry((float) idx, 0.0f);
            }else {
                entry2 = new Entry((float) idx, (float) entry1.hours);

                entry = new Entry((float) idx, (float) entry1.equipmentHourCost);
            }

            // entries gets the hours points and entries2 the cost points.
            entries.add(entry2);
            entries2.add(entry);
        }

        // Create a DataSet for annual usage with two line charts: equipment hours and cost.
        LineDataSet manHourSet = new LineDataSet(entries, "Equipment Hours(Hrs)");
        styleDataSet(manHourSet, ColorTemplate.b[1]);

        LineDataSet costSet = new LineDataSet(entries2, "Cost (BD)");
        styleDataSet(costSet, ColorTemplate.a[3]);

        // Setup equipment usage chart.
        List<LineDataSet> dataSets = CollectionsKt.listOf(manHourSet, costSet);
        LineChart chart = $this.equipmentChart;

        setupChart(chart, dataSets, months, "Equipment Usage");
    }

    // Builds one series from materialCost. As in the other two methods, the first row whose month
    // is idx + 1 fills slot idx and missing months become 0, so an empty list draws twelve zeros.
    public static final void showMaterialUsage(MonthlyUsageFragment $this, List<? extends MaterialUsageData> materialUsageData) {
        List<String> months = CollectionsKt.listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");
        List<Entry> entries = new ArrayList<>();
        int idx = 0;
        for (int size = months.size(); idx < size; idx++) {
            Entry entry;
            Iterator iterator = materialUsageData.iterator();
            Object o = null;

            boolean i;
            do {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }

                Object element = iterator.next();
                i = ((MaterialUsageData) element).month == (idx+1);
                if (i) {
                    o = element;
                    break;
                }
            }
            while(!i);

            MaterialUsageData entry1 = (MaterialUsageData) o;
            if (entry1 == null) {
                entry = new Entry((float) idx, 0.0f);
            }else {
                entry = new Entry((float) idx, (float) entry1.materialCost);
            }

            entries.add(entry);
        }

        // Create a DataSet for annual usage with 1 line chart: cost.
        LineDataSet costSet = new LineDataSet(entries, "Cost (BD)");
        styleDataSet(costSet, ColorTemplate.f[2]);

        // Setup Material usage chart.
        List<LineDataSet> dataSets = CollectionsKt.listOf(costSet);
        LineChart chart = $this.materialChart;

        setupChart(chart, dataSets, months, "Material Usage");
    }

    // Inflates the layout and stores the three charts and the heading view; onViewCreated and
    // every show method depend on these fields being set here first.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChartManager.Companion.getChartManager();
        View view =  inflater.inflate(R.layout.fragment_monthly_usage, container, false);
        materialChart = (LineChart) view.findViewById(R.id.monthly_usage_chart_material);
        // Each chart gets its base styling once here; setupChart later adds only the data, the
        // axis formatter and the description.
        ChartManager.styleLineChart(materialChart);

        manHourChart = (LineChart) view.findViewById(R.id.monthly_usage_chart_manpower);
        ChartManager.styleLineChart(manHourChart);

        equipmentChart = (LineChart) view.findViewById(R.id.monthly_usage_chart_equipment);
        ChartManager.styleLineChart(equipmentChart);

        headingTextView = (TextView) view.findViewById(R.id.text_monthly_usage_heading);

        return view;
    }

    // Resolves the project, then starts the three loads; projectData must be assigned before any
    // doAsync because the fetchers read it on their background threads.
    @SuppressLint("SetTextI18n")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        Bundle bundle = getArguments();
        ProjectDetails details;
        // If there are no arguments, or no parcelable under "PROJECT_DATA_KEY", a new
        // ProjectDetails is used, so projectData is non-null from here on.
        if (bundle == null || (details = (ProjectDetails) bundle.getParcelable("PROJECT_DATA_KEY")) == null) {
            details = new ProjectDetails();
        }
        projectData = details;

        headingTextView.setText(String.format("Monthly Resource Usage for %s", projectData.projectName));

        // When set, presenter receives onSuccess just before each of the three requests is
        // scheduled, three calls in all.
        if (presenter != null) {
            presenter.onSuccess();
        }

        // The three fetches run at the same time, their replies may arrive in any order, and each
        // updates only its own chart.
        AsyncKt.doAsync(this, new MaterialUsageFetcher(this));

        if (presenter != null) {
            presenter.onSuccess();
        }

        AsyncKt.doAsync(this, new ManHourUsageFetcher(this));

        if (presenter != null) {
            presenter.onSuccess();
        }

        AsyncKt.doAsync(this, new EquipmentUsageFetcher(this));
    }

    private HashMap  viewCache;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Holds no state; the public byte-argument constructor only delegates to the private one and
    // is what builds the Companion field.
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(byte marker) {
            this();
        }
    }
}
