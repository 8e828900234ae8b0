/*
 * Stand-in for XUI's EasyIndicator, written from this app's calls (LoginActivity):
 * setTabTitles(titles) builds one clickable tab per title with an underline under the selected one,
 * onPageSelected(position) selects a tab without reporting it, and a tap selects the tab and
 * reports (title, position) to the OnTabClickListener.
 */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EasyIndicator extends LinearLayout {

    private String[] mTitles = new String[0];
    private OnTabClickListener mListener;

    public EasyIndicator(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout's own XML attributes apply here; the indicator's styled attributes, such
     * as its colors and heights, are ignored in this stub, unlike XUI's EasyIndicator, which reads
     * them.
     */
    public EasyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabTitles(String[] titles) {
        mTitles = titles == null ? new String[0] : titles;
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density + 0.5f);
        int lineHeight = (int) (2 * density + 0.5f);
        for (int i = 0; i < mTitles.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView title = new TextView(getContext());
            title.setText(mTitles[i]);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, padding);
            tab.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            View line = new View(getContext());
            line.setBackgroundColor(title.getCurrentTextColor());
            line.setVisibility(INVISIBLE);
            tab.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPageSelected(position);
                    if (mListener != null) {
                        mListener.onTabClick(mTitles[position], position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Shows the tab at position as the selected one.
     */
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            ((TextView) tab.getChildAt(0)).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.getChildAt(1).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(String title, int position);
    }
}
