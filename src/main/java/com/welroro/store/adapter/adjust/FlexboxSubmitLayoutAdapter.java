/*
 * Lists conditioning schemes, each row showing the scheme name, symptom type, position,
 * classification and duration, and records which rows are selected. Selection follows a mode flag
 * set by setIsMultiSelectMode. Multi-select mode keeps toggled flags per position in a
 * SparseBooleanArray. Single-select mode uses the base adapter's selected position, with
 * setCancelable deciding whether choosing the selected row again clears it. select and
 * clearSelection dispatch on that flag, and bindData reads the matching state to draw each row's
 * highlight.
 */
package com.welroro.store.adapter.adjust;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import com.welroro.store.R;
import com.welroro.store.bean.ConListResponse;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class FlexboxSubmitLayoutAdapter extends BaseRecyclerAdapter<ConListResponse.DataBean> {

    private SparseBooleanArray mMultiSelectStatus = new SparseBooleanArray();
    private boolean mIsMultiSelectMode;
    private boolean mCancelable;

    /**
     * 设置是否是多选模式
     *
     * @param isMultiSelect 是否多选
     * @return 当前适配器
     */
    public FlexboxSubmitLayoutAdapter setIsMultiSelectMode(boolean isMultiSelect) {
        mIsMultiSelectMode = isMultiSelect;
        return this;
    }

    /**
     * 是否可取消
     *
     * @param cancelable 单选模式下再次选中已选位置时是否取消选中
     */
    public FlexboxSubmitLayoutAdapter setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }


    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, ConListResponse.DataBean item) {
        holder.text(R.id.sub_name,item.getConditioningName());
        // These lines read nested objects without null checks, so every item is expected to carry
        // a symptom type, a position and a classification.
        holder.text(R.id.sub_type,item.getSchemeSymptomType().getSymptomTypeName());
        holder.text(R.id.sub_type2,item.getSchemeSymptomPosition().getPositionName());
        holder.text(R.id.sub_type3,item.getSchemeClassification().getSchemeTypeName());
        // Concatenating with an empty string turns the duration into text for the view.
        holder.text(R.id.sub_type4,item.getConditioningDuration()+"");
        if (mIsMultiSelectMode) {
            holder.select(R.id.ll_sub_select, mMultiSelectStatus.get(position));
        } else {
            holder.select(R.id.ll_sub_select,getSelectPosition() == position);
        }

    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_submit_item;
    }
    /**
     * 选择内容标签，根据当前是单选还是多选做不同处理
     *
     */
    public boolean select(int position) {
        if (mIsMultiSelectMode) {
            // A single position goes to the private toggle overload rather than to the varargs
            // method.
            return multiSelect(position);
        } else {
            return singleSelect(position);
        }
    }
    /**
     * 多选
     *
     * @param positions 要选中的位置
     */
    public void multiSelect(int... positions) {
        if (!mIsMultiSelectMode) {
            return;
        }
        // Each position is toggled in turn, and each toggle rebinds only its own row.
        for (int position : positions) {
            multiSelect(position);
        }
    }

    /**
     * 多选，切换该位置的选中状态
     *
     * @param position 要选中的位置
     * @return 是否处于多选模式并已切换
     */
    private boolean multiSelect(int position) {
        if (!mIsMultiSelectMode) {
            return false;
        }
        // Read, then write: the current flag (false when absent) is inverted and stored under the
        // same key.
        mMultiSelectStatus.append(position, !mMultiSelectStatus.get(position));
        notifyItemChanged(position);
        return true;
    }

    /**
     * 单选
     *
     * @param position 要选中的位置
     * @return 选择状态是否改变
     */
    private boolean singleSelect(int position) {
        return singleSelect(position, mCancelable);
    }

    /**
     * 设置标签为单选模式
     *
     * @param position   要选中的位置
     * @param cancelable 再次选中已选位置时是否取消选中
     * @return 选择状态是否改变
     */
    private boolean singleSelect(int position, boolean cancelable) {
        // Example with cancelable on and row 1 selected: select(1) sets -1 and returns true, and a
        // second select(1) compares 1 with -1, sets 1 and returns true.
        if (position == getSelectPosition()) {
            if (cancelable) {
                setSelectPosition(-1);
                return true;
            }
            return false;
        }
        setSelectPosition(position);
        return true;
    }
    /**
     * 获取单选模式下被选中的内容
     *
     */
    public ConListResponse.DataBean getSelectContent() {
        return getSelectItem();
    }

    /**
     * 清除标签选择状态
     */
    public void clearSelection() {
        // Only the active mode's state is cleared; the other mode's state stays as it was.
        if (mIsMultiSelectMode) {
            clearMultiSelection();
        } else {
            clearSingleSelection();
        }
    }


    /**
     * 清除标签多选状态
     */
    private void clearMultiSelection() {
        mMultiSelectStatus.clear();
        notifyDataSetChanged();
    }

    public void setData(List<ConListResponse.DataBean> data) {
        // Clearing before refresh keeps old position flags from marking rows in the new list.
        mMultiSelectStatus.clear();
        refresh(data);
        notifyDataSetChanged();
    }

    /**
     * 清除标签单选状态
     */
    private void clearSingleSelection() {
        setSelectPosition(-1);
    }


}
