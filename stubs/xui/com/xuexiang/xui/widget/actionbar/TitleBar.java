/*
 * Stand-in for XUI's TitleBar, written from this app's calls: a title bar whose left (back) view
 * reports clicks to setLeftClickListener(View.OnClickListener) (the screens finish() there). The
 * centred title comes from the layout attribute tb_titleText (declared in the app's
 * res/values/attrs.xml, looked up by name at run time).
 */
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);

        mLeftView = new TextView(context);
        mLeftView.setText("‹ 返回");
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        mLeftView.setClickable(true);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));

        if (attrs != null) {
            int titleAttr = context.getResources().getIdentifier("tb_titleText", "attr", context.getPackageName());
            if (titleAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{titleAttr});
                mTitleView.setText(a.getText(0));
                a.recycle();
            }
        }
        setMinimumHeight(dp(48));
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        mLeftView.setOnClickListener(listener);
        return this;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
