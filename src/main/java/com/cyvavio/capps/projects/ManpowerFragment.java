/*
 * Fragment for the manpower tab: a pie chart of available employees per cadre and a trade spinner,
 * both filled from the API. onCreateView finds and styles the chart and spinner. onViewCreated
 * then reads the ProjectDetails argument and starts CadreLoader and TradeLoader on background
 * threads, telling the listener before each. The result handlers come back on the UI thread and
 * reach this fragment's private fields through the static accessors and populateCadreChart.
 */
package com.cyvavio.capps.projects;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.cyvavio.capps.R;
import com.cyvavio.capps.R2;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.api.Listener;
import com.cyvavio.capps.models.ChartData;
import com.cyvavio.capps.models.ProjectDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.ArraysKt;

import org.jetbrains.anko.AsyncKt;

public final class ManpowerFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Host callback, set by ResourcesAvailableActivity after construction; it may stay null, so
     * each use is null-checked.
     */
    Listener listener;

    /**
     * Set in onViewCreated before the loaders start, since they read its projectId off the UI
     * thread.
     */
    private ProjectDetails projectData;

    private PieChart cadreChart;

    private Spinner spinnerTrade;

    private HashMap viewCache;

    /**
     * These static accessors let the loader and handler classes in this package read private
     * fields; both return null until the matching lifecycle step has run.
     */
    public static final ProjectDetails getProjectData(ManpowerFragment fragment) {
        return fragment.projectData;
    }

    public static final Spinner getSpinnerTrade(ManpowerFragment fragment) {
        return fragment.spinnerTrade;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate layout
        View view = inflater.inflate(R.layout.fragment_available_manpower, container, false);

        cadreChart = (PieChart) view.findViewById(R2.id.available_manpower_chart_cadre);
        ChartManager.Companion.getChartManager();
        ChartManager.stylePieChart(cadreChart);

        spinnerTrade = (Spinner) view.findViewById(R2.id.spinner_available_manpower_trade);
        spinnerTrade.setOnItemSelectedListener(this);

        return view;

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        ProjectDetails details;
        // A missing bundle or a missing PROJECT_DATA_KEY entry falls back to an empty
        // ProjectDetails, so the loaders always get an object.
        if (arguments == null || (details = arguments.getParcelable("PROJECT_DATA_KEY")) == null) {
            details = new ProjectDetails();
        }
        projectData = details;

        // In the host activity onSuccess shows the progress view; it is called once before each of
        // the two loads.
        if (listener != null) {
            listener.onSuccess();
        }

        AsyncKt.doAsync(this, new CadreLoader(this));

        if (listener != null) {
            listener.onSuccess();
        }

        AsyncKt.doAsync(this, new TradeLoader(this));

    }

    public static final void populateCadreChart(ManpowerFragment fragment, List jsonObj) {

        List chartEntries = new ArrayList<>();
        int counter = 0;

        // Each element is cast to ChartData, and counter sums itemCount: counts 3 and 5 give the
        // centre text "No. of Employees 8".
        for (ChartData data : (List<ChartData>) jsonObj) {

            counter += data.itemCount;

            chartEntries.add(
                    new PieEntry(data.itemCount, data.itemValue)
            );
        }

        // An empty list still builds an empty data set below; only the centre text changes.
        fragment.cadreChart.setCenterText(chartEntries.size() > 0
                ? "No. of Employees " + counter
                : "No data available");

        PieDataSet dataSet = new PieDataSet(chartEntries, "Cadres");

        dataSet.setColors(ArraysKt.toList(ColorTemplate.COLORFUL_COLORS));

        PieData pieData = new PieData(dataSet);

        // Zero decimal places, so slice values show as whole numbers.
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.DefaultValueFormatter(0));

        pieData.setValueTextSize(11f);

        pieData.setValueTextColor(Color.WHITE);

        fragment.cadreChart.setData(pieData);

        fragment.cadreChart.animateY(1400, Easing.EaseInOutQuad);

        fragment.cadreChart.invalidate();

        Description description = fragment.cadreChart.getDescription();
        description.setText("Available Employee by Cadre");
        // x is the chart width divided by 1.9: a width of 950 px gives 500, just right of centre.
        // getWidth is 0 if the chart has not been laid out yet.
        description.setPosition(fragment.cadreChart.getWidth() / 1.9f, 50f);
        description.setTextAlign(Paint.Align.CENTER);
        description.setTextSize(13f);

    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {}

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }

}
