/*
 * Stand-in for XUI's TabControlView, written from this app's calls (MachineDetailActivity):
 * setItems(titles, values) builds one clickable tab per title (titles and values paired by index;
 * unequal lengths throw), setDefaultSelection(index) selects a tab without reporting it, and a tap
 * on another tab selects it and reports (title, value) to the OnTabSelectionChangedListener.
 */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabControlView extends LinearLayout {

    private String[] mTitles = new String[0];
    private String[] mValues = new String[0];
    private int mSelection = -1;
    private OnTabSelectionChangedListener mListener;

    public TabControlView(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout's own XML attributes apply here; the control's styled attributes, such as
     * items, values and colors, are ignored in this stub, unlike XUI's TabControlView, which reads
     * them.
     */
    public TabControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabControlView setItems(String[] titles, String[] values) throws Exception {
        if (titles == null || values == null || titles.length != values.length) {
            throw new Exception("TabControlView: titles and values must have the same length");
        }
        mTitles = titles;
        mValues = values;
        mSelection = -1;
        removeAllViews();
        int padding = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index != mSelection) {
                        select(index);
                        if (mListener != null) {
                            mListener.newSelection(mTitles[index], mValues[index]);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return this;
    }

    public TabControlView setDefaultSelection(int index) {
        if (index >= 0 && index < getChildCount()) {
            select(index);
        }
        return this;
    }

    public TabControlView setOnTabSelectionChangedListener(OnTabSelectionChangedListener listener) {
        mListener = listener;
        return this;
    }

    private void select(int index) {
        mSelection = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == index);
            tab.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public interface OnTabSelectionChangedListener {
        void newSelection(String title, String value);
    }
}
