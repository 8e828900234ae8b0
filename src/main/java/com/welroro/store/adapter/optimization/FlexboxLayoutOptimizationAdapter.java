/*
 * Shows device entries as selectable items in one of two modes. Single selection uses the base
 * adapter's selected position; multi-selection keeps a true or false flag per position in a
 * SparseBooleanArray. select sends a tap to whichever mode setIsMultiSelectMode chose, and
 * bindData reads the same state to mark each item's selection view. Switching modes does not clear
 * the selections already stored for the other mode.
 */
package com.welroro.store.adapter.optimization;

import android.util.SparseBooleanArray;

import com.welroro.store.R;
import com.welroro.store.bean.ConDeviceListResponse;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class FlexboxLayoutOptimizationAdapter extends BaseRecyclerAdapter<ConDeviceListResponse.DataBean.ListBean> {

    /**
     * Marks are keyed by adapter position, not by item. They therefore stay on the same positions
     * when setData swaps the list, unless clearSelection runs first.
     */
    private SparseBooleanArray mMultiSelectStatus = new SparseBooleanArray();

    private boolean mIsMultiSelectMode;

    /**
     * Read only in single-select mode. When true, tapping the already selected position clears the
     * selection to -1.
     */
    private boolean mCancelable;

    public FlexboxLayoutOptimizationAdapter setIsMultiSelectMode(boolean isMultiSelectMode) {
        this.mIsMultiSelectMode = isMultiSelectMode;
        return this;
    }

    public FlexboxLayoutOptimizationAdapter setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ConDeviceListResponse.DataBean.ListBean item) {
        holder.text(R.id.tv_machine_name, item.getDeviceName());
        holder.text(R.id.tv_machine_no, item.getSerialNumber());
        holder.text(R.id.tv_title1, getStateInfo(item.getStatus()));

        if (mIsMultiSelectMode) {
            holder.select(R.id.ll_optimization_select, mMultiSelectStatus.get(position));
        } else {
            holder.select(R.id.ll_optimization_select, getSelectPosition() == position);
        }
    }

    /**
     * Maps "1" to normal, "2" to in use, "3" to abnormal, "4" to disabled, and every other value
     * to not activated.
     */
    public String getStateInfo(String status) {
        if (status.equals("1")) {
            return "正常";
        } else if (status.equals("2")) {
            return "使用中";
        } else if (status.equals("3")) {
            return "异常";
        } else if (status.equals("4")) {
            return "停用";
        } else {
            return "未激活";
        }
    }


    public boolean select(int position) {
        return mIsMultiSelectMode ? multiSelect(position) : singleSelect(position);
    }

    /**
     * Toggles each given position in turn, so a position listed twice ends where it started. Does
     * nothing outside multi-select mode.
     */
    public void multiSelect(int... positions) {
        if (!mIsMultiSelectMode) {
            return;
        }
        for (int position : positions) {
            multiSelect(position);
        }
    }

    private boolean multiSelect(int position) {
        if (!mIsMultiSelectMode) {
            return false;
        }
        // get returns false for an unset key, so the first toggle selects a position. For example,
        // position 3 goes from unset to true, and a second tap sets it back to false.
        mMultiSelectStatus.append(position, !mMultiSelectStatus.get(position));
        notifyItemChanged(position);
        return true;
    }

    private boolean singleSelect(int position) {
        return singleSelect(position, mCancelable);
    }

    /**
     * Returns whether the selection changed. If 5 is selected, selecting 2 moves the selection and
     * returns true. Selecting 2 again clears it to -1 and returns true only when canCancel is set;
     * otherwise it returns false.
     */
    private boolean singleSelect(int position, boolean canCancel) {
        if (position == getSelectPosition()) {
            if (canCancel) {
                setSelectPosition(-1);
                return true;
            }
            return false;
        } else {
            setSelectPosition(position);
            return true;
        }
    }

    /**
     * Reflects single-select state only; multi-select marks are not consulted.
     */
    public ConDeviceListResponse.DataBean.ListBean getSelectContent() {
        return this.getSelectItem();
    }

    public void clearSelection() {
        if (mIsMultiSelectMode) {
            clearMultiSelection();
        } else {
            clearSingleSelection();
        }
    }

    private void clearMultiSelection() {
        mMultiSelectStatus.clear();
        // Every row is redrawn because any position may have held a mark.
        notifyDataSetChanged();
    }

    private void clearSingleSelection() {
        setSelectPosition(-1);
    }


    /**
     * The base adapter's refresh replaces the items before the full redraw.
     */
    public void setData(List<ConDeviceListResponse.DataBean.ListBean> data) {
        refresh(data);
        notifyDataSetChanged();
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.layout_optimization_select;
    }


}
