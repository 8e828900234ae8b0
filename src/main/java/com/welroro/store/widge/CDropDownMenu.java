package com.welroro.store.widge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down filter menu: a row of tabs above the content. Tapping a tab opens its popup view over
 * the content, with a dimmed mask below it; tapping the same tab or the mask closes it.
 * setDropDownMenu supplies the tab texts, one popup view per tab, and the content view.
 */
public class CDropDownMenu extends LinearLayout {
    private static final int COLOR_TAB_SELECTED = Color.parseColor("#2D84FC");
    private static final int COLOR_TAB_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_TAB_DISABLED = Color.parseColor("#999999");
    private static final int COLOR_MASK = Color.parseColor("#88888888");

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final FrameLayout popupMenuViews;
    private final View maskView;
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * Index of the open tab, or -1 while the menu is closed.
     */
    private int currentTabPosition = -1;

    public CDropDownMenu(Context context) {
        this(context, null);
    }

    public CDropDownMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        View underLine = new View(context);
        underLine.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, dp(1)));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        maskView = new View(context);
        maskView.setBackgroundColor(COLOR_MASK);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(v -> closeMenu());

        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
    }

    /**
     * Builds one tab per text, with popupViews.get(i) as the popup of tab i, and puts contentView
     * below the tabs. A content view that already sits in a layout is moved here.
     */
    public void setDropDownMenu(@NonNull String[] tabTexts, @NonNull List<View> popupViews, @NonNull View contentView) {
        closeMenu();
        tabMenuView.removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabTexts.length; i++) {
            addTab(tabTexts[i], i);
        }

        containerView.removeAllViews();
        detach(contentView);
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupMenuViews.removeAllViews();
        for (View popup : popupViews) {
            detach(popup);
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the text of the open tab; does nothing while the menu is closed.
     */
    public void setTabMenuText(String text) {
        if (currentTabPosition != -1) {
            tabs.get(currentTabPosition).setText(text);
        }
    }

    public void setTabMenuText(int index, String text) {
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setText(text);
        }
    }

    /**
     * A tab that is not clickable no longer opens its popup and is shown greyed.
     */
    public void setTabMenuClickable(boolean clickable, int index) {
        if (index >= 0 && index < tabs.size()) {
            TextView tab = tabs.get(index);
            tab.setClickable(clickable);
            tab.setEnabled(clickable);
            tab.setTextColor(clickable ? COLOR_TAB_NORMAL : COLOR_TAB_DISABLED);
        }
    }

    public void closeMenu() {
        if (currentTabPosition != -1) {
            TextView tab = tabs.get(currentTabPosition);
            tab.setTextColor(tab.isEnabled() ? COLOR_TAB_NORMAL : COLOR_TAB_DISABLED);
            currentTabPosition = -1;
        }
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(GONE);
        }
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
    }

    private void addTab(String text, int index) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setTextColor(COLOR_TAB_NORMAL);
        tab.setText(text);
        tab.setOnClickListener(v -> switchMenu(index));
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tabs.add(tab);
    }

    /**
     * Opens the popup of the tapped tab, or closes the menu when that tab is already open.
     */
    private void switchMenu(int index) {
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        if (currentTabPosition != -1) {
            tabs.get(currentTabPosition).setTextColor(COLOR_TAB_NORMAL);
        }
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        tabs.get(index).setTextColor(COLOR_TAB_SELECTED);
        currentTabPosition = index;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
