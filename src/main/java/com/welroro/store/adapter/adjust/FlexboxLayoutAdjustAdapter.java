/*
 * Lists symptom types as tiles with a name and a Glide-loaded icon, and records which ones the
 * user picks. A mode flag set through setIsMultiSelectMode chooses between a position-keyed
 * SparseBooleanArray of toggled flags and the base adapter's single selected position; select,
 * clearSelection and bindData each branch on that flag. In single-select mode, setCancelable
 * controls whether choosing the already selected tile deselects it. setData swaps the list and
 * discards the multi-select flags, because they refer to positions in the previous list.
 */
package com.welroro.store.adapter.adjust;

import android.content.Context;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import com.welroro.store.R;
import com.welroro.store.bean.SymptomListResponse;
import com.welroro.store.config.CarNetConsts;
import com.bumptech.glide.Glide;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class FlexboxLayoutAdjustAdapter extends BaseRecyclerAdapter<SymptomListResponse.DataBean> {
    private SparseBooleanArray mMultiSelectStatus = new SparseBooleanArray();
    private Context mContext;
    private boolean mIsMultiSelectMode;
    private boolean mCancelable;

    public FlexboxLayoutAdjustAdapter(Context context) {
        mContext = context;
    }

    /**
     * 设置是否是多选模式
     *
     * @param isMultiSelect 是否多选
     * @return 当前适配器
     */
    public FlexboxLayoutAdjustAdapter setIsMultiSelectMode(boolean isMultiSelect) {
        mIsMultiSelectMode = isMultiSelect;
        return this;
    }

    /**
     * 是否可取消
     *
     * @param cancelable 单选模式下再次选中已选位置时是否取消选中
     */
    public FlexboxLayoutAdjustAdapter setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SymptomListResponse.DataBean item) {
        holder.text(R.id.tv_adjust_name, item.getSymptomTypeName());
        // The icon address is built from the item's icon field and loaded asynchronously into the
        // tile's image view.
        String url = CarNetConsts.getBaseUrlIcon(item.getSymptomTypeIcon());
        Glide.with(mContext).load(url).into(holder.getImageView(R.id.iv_adjust));
        // The tile's selected look is taken only from the state of the active mode.
        if (mIsMultiSelectMode) {
            holder.select(R.id.ll_adjust_select, mMultiSelectStatus.get(position));
        } else {
            holder.select(R.id.ll_adjust_select,getSelectPosition() == position);
        }
    }
    /**
     * 选择内容标签，根据当前是单选还是多选做不同处理
     *
     */
    public boolean select(int position) {
        if (mIsMultiSelectMode) {
            // Resolves to the private boolean overload, whose result says whether the toggle was
            // applied; in this branch multi-select mode is on, so it is always true.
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
        // Outside multi-select mode the whole call is ignored and no position is touched.
        if (!mIsMultiSelectMode) {
            return;
        }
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
        // A missing key reads as false, so the first toggle of any position stores true: position
        // 0 goes from false to true, then back to false on the next toggle.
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
        // Returns false only when the current position is chosen again with cancelable off; every
        // other path changes the selection and returns true.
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
    public SymptomListResponse.DataBean getSelectContent() {
        // Reads the single-select item from the base adapter; the multi-select flags play no part
        // in it.
        return getSelectItem();
    }

    /**
     * 清除标签选择状态
     */
    public void clearSelection() {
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
        // A full rebind is needed because any number of rows may have lost their highlight.
        mMultiSelectStatus.clear();
        notifyDataSetChanged();
    }

    /**
     * 清除标签单选状态
     */
    private void clearSingleSelection() {
        setSelectPosition(-1);
    }


    public  void  setData(List<SymptomListResponse.DataBean> data) {
        mMultiSelectStatus.clear();
        refresh(data);
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.layout_adjust_select;
    }
}
