package com.cyvavio.capps.api;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.cyvavio.capps.R;
import com.cyvavio.capps.models.ProjectCostIncurred;
import com.cyvavio.capps.projects.ProjectCostFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The chart stand-in as the app's chart code fills it: the project cost charts. */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    @Test
    public void costBarsStandInTheirLabelsGroupAndThePieShowsWhatRemains() {
        ProjectCostFragment fragment = new ProjectCostFragment();
        View view = fragment.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
        List<ProjectCostIncurred> rows = Arrays.asList(
                cost("CONTRACT", 400, 300, 200, 100, 1000), cost("BUDGET", 300, 250, 150, 100, 800),
                cost("CONSUMED", 200, 100, 50, 25, 375));
        ProjectCostFragment.setupCostIncurredChart(fragment, rows);
        ProjectCostFragment.setupCostSummaryChart(fragment, rows);

        // Each level's total is added first (with x 4): grouping puts it under "Total" all the same.
        BarChart bars = view.findViewById(R.id.project_chart_cost_incurred);
        assertEquals(3, bars.getBarData().getDataSetCount());
        assertEquals("CONTRACT BUDGET CONSUMED", legend(bars.getLegend().getCustom()));
        assertEquals("Total 1000, Material 400, Labour 300, Equipment 200, Indirect Cost 100",
                groups(bars, bars.getBarData().getDataSetByIndex(0)));
        assertEquals("Total 375, Material 200, Labour 100, Equipment 50, Indirect Cost 25",
                groups(bars, bars.getBarData().getDataSetByIndex(2)));

        PieChart pie = view.findViewById(R.id.project_chart_cost);
        assertEquals("Total Budget Cost 800.0", pie.getCenterText().toString());
        IDataSet slices = pie.getData().getDataSetByIndex(0);
        assertEquals("Indirect Cost 25, Remaining 425", slice(slices, 3) + ", " + slice(slices, 4));
    }

    private static ProjectCostIncurred cost(String level, float material, float labour, float equipment, float indirect, float total) {
        ProjectCostIncurred row = new ProjectCostIncurred();
        row.level = level;
        row.material = material;
        row.labour = labour;
        row.equipment = equipment;
        row.indirectCost = indirect;
        row.total = total;
        return row;
    }

    private static String legend(List<LegendEntry> entries) {
        StringBuilder text = new StringBuilder();
        for (LegendEntry entry : entries) text.append(text.length() == 0 ? "" : " ").append(entry.label);
        return text.toString();
    }

    // Each bar as the x axis label of the group it stands in, and its value, in group order.
    private static String groups(BarChart chart, IDataSet set) {
        XAxis axis = chart.getXAxis();
        String[] texts = new String[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry bar = set.getEntryForIndex(i);
            int group = (int) Math.floor(bar.getX());
            texts[group] = axis.getValueFormatter().getFormattedValue(group, axis) + " " + (int) bar.getY();
        }
        return String.join(", ", texts);
    }

    private static String slice(IDataSet set, int index) {
        PieEntry entry = (PieEntry) set.getEntryForIndex(index);
        return entry.getLabel() + " " + (int) entry.getValue();
    }
}
