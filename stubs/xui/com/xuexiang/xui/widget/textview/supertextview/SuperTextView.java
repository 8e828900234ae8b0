/*
 * Stand-in for XUI's SuperTextView, written from this app's calls (HistoryOrderViewHolder): a row
 * with a left-top, a left-bottom and a right-bottom text, set through setLeftTopString,
 * setLeftBottomString and setRightBottomString.
 */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private final TextView mLeftTopView;
    private final TextView mLeftBottomView;
    private final TextView mRightBottomView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /**
     * The widget's own XML text attributes are ignored in this stub, unlike XUI's SuperTextView,
     * which reads them; text comes only from the setters.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftTopView = new TextView(context);
        mLeftTopView.setId(View.generateViewId());
        LayoutParams leftTop = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftTop.addRule(ALIGN_PARENT_START);
        leftTop.addRule(ALIGN_PARENT_TOP);
        addView(mLeftTopView, leftTop);

        mLeftBottomView = new TextView(context);
        mLeftBottomView.setId(View.generateViewId());
        LayoutParams leftBottom = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftBottom.addRule(ALIGN_PARENT_START);
        leftBottom.addRule(BELOW, mLeftTopView.getId());
        addView(mLeftBottomView, leftBottom);

        mRightBottomView = new TextView(context);
        LayoutParams rightBottom = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightBottom.addRule(ALIGN_PARENT_END);
        rightBottom.addRule(ALIGN_BOTTOM, mLeftBottomView.getId());
        addView(mRightBottomView, rightBottom);
    }

    public SuperTextView setLeftTopString(CharSequence text) {
        mLeftTopView.setText(text);
        return this;
    }

    public SuperTextView setLeftBottomString(CharSequence text) {
        mLeftBottomView.setText(text);
        return this;
    }

    public SuperTextView setRightBottomString(CharSequence text) {
        mRightBottomView.setText(text);
        return this;
    }
}
