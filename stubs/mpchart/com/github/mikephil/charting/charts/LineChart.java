/*
 * Stand-in for MPAndroidChart's LineChart, written from this app's calls: only a field type of
 * ActivityMachineDetailBinding; no method of it is called.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
