/*
 * Shows a list of cards, each with a name, expiry time, number, an icon loaded with Glide and a
 * badge, and tracks which cards the user has picked. Selection runs in one of two modes chosen
 * through setIsMultiSelectMode. In multi-select mode a SparseBooleanArray keyed by list position
 * holds a toggled flag per card. In single-select mode the base adapter's selected position is
 * used, and setCancelable decides whether tapping the chosen card again clears it. select,
 * clearSelection and bindData all branch on the same mode flag, so set the mode before any
 * selection is made; switching later leaves the other mode's state in place.
 */
package com.welroro.store.adapter.adjust;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.welroro.store.R;
import com.welroro.store.bean.CardInfoSummit;
import com.welroro.store.config.CarNetConsts;
import com.bumptech.glide.Glide;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class FlexboxLayoutAdapter extends BaseRecyclerAdapter<CardInfoSummit> {

    /**
     * Per-position checked flags for multi-select mode; a position with no entry reads as false,
     * so only positions that were toggled are stored.
     */
    private SparseBooleanArray mMultiSelectStatus = new SparseBooleanArray();
    private Context mContext;
    private boolean mIsMultiSelectMode;
    private boolean mCancelable;

    public FlexboxLayoutAdapter(Context context) {
        mContext = context;
    }

    /**
     * 设置是否是多选模式
     *
     * @param isMultiSelect 是否多选
     * @return 当前适配器
     */
    public FlexboxLayoutAdapter setIsMultiSelectMode(boolean isMultiSelect) {
        mIsMultiSelectMode = isMultiSelect;
        return this;
    }

    /**
     * 是否可取消
     *
     * @param cancelable 单选模式下再次选中已选位置时是否取消选中
     */
    public FlexboxLayoutAdapter setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }


    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, CardInfoSummit item) {
        holder.text(R.id.tv_card_name, "卡名称:" + item.getName());
        holder.text(R.id.tv_card_time, "到期时间:" + item.getTime());
        holder.text(R.id.tv_card_number, "卡编号:" + item.getCardNumber());
        String url = CarNetConsts.getBaseUrlIcon(item.getName2());
        Glide.with(mContext).load(url).into(holder.getImageView(R.id.iv_card));
        // The highlight comes from whichever selection state matches the current mode, so a rebind
        // after a mode change shows that mode's state.
        if (mIsMultiSelectMode) {
            holder.select(R.id.ll_card_select, mMultiSelectStatus.get(position));
        } else {
            holder.select(R.id.ll_card_select,getSelectPosition() == position);
        }

        // The null check has to come first because comparing with 2 unboxes the value. Only items
        // whose source equals 2 show the badge; all others hide it so that recycled rows do not
        // keep it.
        if (item.getCardSource()!=null && item.getCardSource()==2){
            holder.visible(R.id.iv_give,View.VISIBLE);
        }else {
            holder.visible(R.id.iv_give,View.GONE);
        }

    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.layout_adjust_card_single_select;
    }
    /**
     * 选择内容标签，根据当前是单选还是多选做不同处理
     *
     */
    public boolean select(int position) {
        if (mIsMultiSelectMode) {
            // Inside the class this call resolves to the private single-position overload, which
            // returns whether the toggle happened.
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
        // Each listed position is toggled, not forced on, so a repeated position cancels itself
        // out: multiSelect(2, 2) leaves position 2 as it was.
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
        // Flips the stored flag: an unset position 4 reads false and becomes true, and a second
        // call sets it back to false. append behaves like put when the key is not larger than the
        // existing keys.
        mMultiSelectStatus.append(position, !mMultiSelectStatus.get(position));
        // Only this row is rebound, so its highlight reflects the new flag.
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
        // Worked case with position 3 selected. With cancelable on, select(3) clears the selection
        // to -1 and returns true; with it off, select(3) changes nothing and returns false. In
        // either case select(5) moves the selection to 5 and returns true.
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
    public CardInfoSummit getSelectContent() {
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
        mMultiSelectStatus.clear();
        notifyDataSetChanged();
    }
    public void setData(List<CardInfoSummit> data) {
        // Old flags are dropped because they are keyed by position and would otherwise mark rows
        // of the new list.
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
