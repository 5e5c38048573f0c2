/*
 * Holds one lazily created, process-wide ChartManager whose mutable user determines the role
 * returned by getUserRole. The companion also offers stateless helpers: toasts, string preferences
 * kept in one private SharedPreferences file, hiding the soft keyboard, a fixed colour palette,
 * and style presets for MPAndroidChart bar, line and pie charts. The style helpers change the
 * chart passed in and return the value of their last statement.
 */
package com.cyvavio.capps.api

import android.content.Context
import android.graphics.Color
import android.graphics.Color.rgb
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.cyvavio.capps.models.User

/** Shared instance holding the current user */
class ChartManager {
    companion object {

        /** Charting theme */
        @JvmStatic
        val chartColors = listOf(
            rgb(0,     168,   181),
            rgb(243,   174,  75),
            rgb(222,   67,   131),
            rgb(119,   72,   152),
            rgb(255,   255,  181),
            rgb(123,   198,  123),
            rgb(107,   140,   66),
            rgb(90,    57,    33),
            rgb(255,   214,  194),
            rgb(255,   139,  106),
            rgb(223,   0,     84),
            rgb(33,    170,  147),
            rgb(1,     103,  107),
            rgb(255,   195,  231)
        )

        /**
         * shuffled() builds a new list on each call, so chartColors keeps its fixed order for
         * other callers.
         */
        @JvmStatic
        fun getShuffledChartColors() = chartColors.shuffled()

        /** Singleton interface */
        @Volatile
        private var instance: ChartManager? = null

        @JvmStatic
        fun getChartManager() = instance ?: synchronized(this) { instance ?: ChartManager().also { instance = it } }

        /** Miscellaneous helper functions */

        @JvmStatic @JvmOverloads
        fun showToast(context: Context, message: String = "CApps encountered a problem while executing your command", duration: Int = Toast.LENGTH_SHORT, gravity: Int = Gravity.CENTER_VERTICAL) {
            // The gravity is applied with zero x and y offsets.
            Toast.makeText(context, message, duration).apply { setGravity(gravity, 0, 0) }.show()
        }

        @JvmStatic
        fun savePreference(context: Context, key: String, value: String) {
            // savePreference and getPreference must use the same file name, or saved values would
            // not be found; the outer apply() is the editor's asynchronous commit, while the inner
            // apply is Kotlin's scope function.
            context.getSharedPreferences("shared_preference", Context.MODE_PRIVATE).edit().apply {
                putString(key, value)
            }.apply()
        }

        @JvmStatic
        fun getPreference(context: Context, key: String) = context.getSharedPreferences("shared_preference", Context.MODE_PRIVATE).getString(key, "") ?: ""

        @JvmStatic
        fun hideKeyboard(context: Context, view: View) {
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The view's window token identifies which window's input method is closed, and flags
            // 0 requests no special hide behaviour.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Helper utils for charting libs */

        @JvmStatic
        fun createLabel(name: String, formColor: Int) = LegendEntry().apply {
            // Builds a legend entry from a label and a colour, for use in a custom legend.
            this.label = name; this.formColor = formColor
        }

        @JvmStatic
        fun styleBarChart(chart: BarChart, showLegend: Boolean) = chart.run {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            // Above 60 visible entries, MPAndroidChart stops drawing the values on the bars.
            setMaxVisibleValueCount(60)
            setPinchZoom(false)
            setDrawGridBackground(true)
            setNoDataText("No Data Available")
            setExtraTopOffset(25f)
            xAxis.apply {
                position = XAxis.XAxisPosition.TOP_INSIDE
                // Labels are rotated a quarter turn and drawn inside the top edge, so long
                // category names read vertically instead of overlapping.
                labelRotationAngle = -90f
                setDrawAxisLine(false)
                setDrawGridLines(false)
                labelCount = 7
            }
            axisLeft.apply {
                // Asks for 12 labels; passing false lets the library adjust the count to fit
                // rounder values.
                setLabelCount(12, false)
                valueFormatter = LargeValueFormatter()
                position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                setDrawAxisLine(false)
                // Starts the axis at zero so bar heights stay proportional to their values.
                axisMinimum = 0f
            }
            axisRight.apply {
                isEnabled = false
                setLabelCount(12, false)
                valueFormatter = LargeValueFormatter()
                setDrawAxisLine(false)
                axisMinimum = 0f
            }
            // Only the true branch turns x labels on; with false the legend is hidden and the x
            // labels keep whatever setting they already had.
            if (showLegend) {
                xAxis.setDrawLabels(true)
                legend.apply {
                    verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                    horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                    orientation = Legend.LegendOrientation.HORIZONTAL
                    form = Legend.LegendForm.CIRCLE
                    setDrawInside(true)
                    xEntrySpace = 7f
                    yEntrySpace = 0f
                    yOffset = 5f }
            } else legend.isEnabled = false

            // Redraws with the new styling; this call's Unit is also the function's result.
            invalidate()
        }

        @JvmStatic
        fun styleLineChart(chart: LineChart) = chart.run {
            isTouchEnabled = true
            isDragEnabled = true
            isScaleEnabled = true
            // With pinch zoom off, the x and y axes are scaled independently while the chart
            // remains touch-scalable.
            setPinchZoom(false)
            setDrawGridBackground(true)
            maxHighlightDistance = 100f
            xAxis.apply {
                setDrawGridLines(true)
                axisMinimum = 0f
                labelCount = 8
            }
            axisLeft.apply {
                labelCount = 6
                // Dashed grid: 10 px segments, 10 px gaps, phase 0.
                enableGridDashedLine(10f, 10f, 0f)
                position = YAxis.YAxisLabelPosition.INSIDE_CHART
                setDrawZeroLine(true)
                isGranularityEnabled = true
                axisMinimum = 0f
            }
            axisRight.isEnabled = false
            legend.isEnabled = true

            // The two settings below come after this redraw, so they show up on the chart's next
            // redraw.
            invalidate()
            description.isEnabled = false
            setExtraTopOffset(25f)
        }

        @JvmStatic
        fun stylePieChart(chart: PieChart) = chart.run {
            // Slices display their raw values, not percentages.
            setUsePercentValues(false)
            description.apply {
                isEnabled = true
            }
            setExtraOffsets(0f, 0f, 0f, 0f)
            // A coefficient close to 1 makes a flung pie slow down gradually.
            dragDecelerationFrictionCoef = 0.95f

            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)

            holeRadius = 50f
            setTransparentCircleRadius(50f)

            setDrawCenterText(true)

            rotationAngle = 0f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true

            // Animates slices in along Y over 1400 ms; the animation redraws the chart, so no
            // separate invalidate is called here.
            animateY(1400, Easing.EaseInOutQuad)
            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.VERTICAL
                form = Legend.LegendForm.CIRCLE
                setDrawInside(false)
                xEntrySpace = 0f
                yEntrySpace = 0f
                yOffset = 0f
            }
            // Slice labels are hidden, leaving the vertical legend at the top left as the only way
            // to identify slices.
            setDrawEntryLabels(false)
        }
    }

    /**
     * Starts as an empty User until a caller assigns the current user.
     */
    var user: User = User()

    fun getUserRole() : UserRole {
        // The role is looked up on every call rather than stored, so it follows any later change
        // to user.
        return UserRole.byId(user.userRoleId)
    }
}
