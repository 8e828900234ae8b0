/*
 * Bottom-sheet area picker built entirely in code: a title bar, a row of three level tabs and one
 * ListView that swaps adapters as the level changes. The caller calls init with the activity and
 * the top-level list, may set a config and a listener, then calls showCityPicker; the dialog and
 * its views are made on the first show and reused after that. mAdapters, mPicked and mLevel are
 * the shared state: onItemPicked records a pick and moves down a level, showLevel redraws the list
 * and tabs from that state, and a tab tap calls showLevel directly.
 */
package com.welroro.store.activity.erp.address;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welroro.store.bean.AddressAreaBean;

import java.util.List;

/**
 * Area picker in a dialog at the bottom of the screen. With ShowType.PRO_CITY_DIS it walks the
 * tree given to init: pick a province, then one of its cities, then one of its districts; a tab
 * row above the list shows each pick and reopens that level when tapped. With ShowType.PRO it is
 * a single list. The listener gets the picks when the last level is chosen.
 */
public class CCityPicker {
    private static final int COLOR_TAB_CURRENT = Color.parseColor("#2D84FC");
    private static final int COLOR_TAB = Color.parseColor("#333333");

    private Activity mActivity;
    private List<AddressAreaBean> mProList;
    /**
     * Without setConfig the picker runs three levels, the Builder's default.
     */
    private CCityConfig mConfig = new CCityConfig.Builder().build();
    private OnCCityItemClickListener mListener;

    private Dialog mDialog;
    private ListView mListView;
    private final TextView[] mTabs = new TextView[3];
    /**
     * The list shown for each level, and the area picked on it.
     */
    private final CAreaAdapter[] mAdapters = new CAreaAdapter[3];
    private final AddressAreaBean[] mPicked = new AddressAreaBean[3];
    /**
     * Index of the open level, 0 to 2; onItemPicked reads and writes mPicked and mAdapters at this
     * index.
     */
    private int mLevel;

    public CCityPicker() {
    }

    public void init(Activity activity, List<AddressAreaBean> proList) {
        mActivity = activity;
        mProList = proList;
    }

    public void setConfig(CCityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCCityItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Opens the picker on its first level; earlier picks stay marked.
     */
    public void showCityPicker() {
        if (mDialog == null) {
            createDialog();
            // The level-0 adapter is made once, from the list given to init before the first show.
            mAdapters[0] = new CAreaAdapter(mActivity, mProList);
        }
        // Every show starts at level 0 but keeps mPicked and the lower adapters, so the tabs still
        // carry the earlier picks.
        showLevel(0);
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    private int levelCount() {
        // Any show type other than PRO counts as three levels.
        return mConfig.getShowType() == CCityConfig.ShowType.PRO ? 1 : 3;
    }

    private void onItemPicked(int position) {
        CAreaAdapter adapter = mAdapters[mLevel];
        AddressAreaBean area = adapter.getItem(position);
        // Compared by reference: tapping the area already picked keeps the lower picks and their
        // adapters, so the next level reopens with its old selection.
        if (mPicked[mLevel] != area) {
            // A new pick on this level voids the picks below it.
            for (int i = mLevel + 1; i < mPicked.length; i++) {
                mPicked[i] = null;
                mAdapters[i] = null;
            }
        }
        mPicked[mLevel] = area;
        adapter.updateSelectedPosition(position);
        adapter.notifyDataSetChanged();

        List<AddressAreaBean> children = area.getAreas();
        // The pick ends on the last configured level, or earlier on an area without sub-areas,
        // whose lower levels are then passed as null.
        if (mLevel + 1 >= levelCount() || children == null || children.isEmpty()) {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onSelected(mPicked[0], mPicked[1], mPicked[2]);
            }
            return;
        }
        // A lower adapter left from an earlier walk is reused with its selected position; it was
        // cleared above if the pick changed.
        if (mAdapters[mLevel + 1] == null) {
            mAdapters[mLevel + 1] = new CAreaAdapter(mActivity, children);
        }
        showLevel(mLevel + 1);
    }

    private void showLevel(int level) {
        mLevel = level;
        mListView.setAdapter(mAdapters[level]);
        // A negative position means nothing has been picked on this level yet, so no row is
        // scrolled to.
        int selected = mAdapters[level].getSelectedPosition();
        if (selected >= 0) {
            mListView.setSelection(selected);
        }
        for (int i = 0; i < mTabs.length; i++) {
            TextView tab = mTabs[i];
            // A tab shows for every level up to the current one and for levels already picked.
            boolean shown = i < levelCount() && (i <= level || mPicked[i] != null);
            tab.setVisibility(shown ? View.VISIBLE : View.GONE);
            tab.setText(mPicked[i] != null ? mPicked[i].getAreaName() : "请选择");
            tab.setTextColor(i == level ? COLOR_TAB_CURRENT : COLOR_TAB);
        }
    }

    private void createDialog() {
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(mActivity);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setPadding(dp(16), 0, 0, 0);
        TextView title = new TextView(mActivity);
        title.setText("请选择所在地区");
        title.setTextColor(COLOR_TAB);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView close = new TextView(mActivity);
        close.setText("取消");
        close.setTextColor(Color.parseColor("#999999"));
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        close.setGravity(Gravity.CENTER);
        close.setPadding(dp(16), 0, dp(16), 0);
        // Cancel only dismisses: the picks so far stay for the next show and the listener is not
        // called.
        close.setOnClickListener(v -> mDialog.dismiss());
        titleBar.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout tabBar = new LinearLayout(mActivity);
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        tabBar.setPadding(dp(8), 0, dp(8), 0);
        for (int i = 0; i < mTabs.length; i++) {
            final int level = i;
            TextView tab = new TextView(mActivity);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(8), 0, dp(8), 0);
            tab.setOnClickListener(v -> {
                // A tab does anything only once its level has an adapter, so a level not yet
                // reached cannot open an empty list.
                if (mAdapters[level] != null) {
                    showLevel(level);
                }
            });
            tabBar.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mTabs[i] = tab;
        }
        root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        View line = new View(mActivity);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));

        mListView = new ListView(mActivity);
        mListView.setDividerHeight(0);
        mListView.setOnItemClickListener((parent, view, position, id) -> onItemPicked(position));
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mDialog = new Dialog(mActivity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        // A tap outside closes the dialog the same way Cancel does, without calling the listener.
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is three fifths of the screen, multiplied before the integer division:
            // 1920 px gives 1152 px.
            params.height = mActivity.getResources().getDisplayMetrics().heightPixels * 3 / 5;
            window.setAttributes(params);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels for the activity's density and rounds, so at density 2.75 dp(16)
        // is 44 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mActivity.getResources().getDisplayMetrics()));
    }
}
