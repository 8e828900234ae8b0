/*
 * Shows the cart items in a RecyclerView and turns each row's plus, minus and typed-count events
 * into one signed quantity delta passed to a single OnChangeCallback. The adapter keeps its own
 * copy of the items, and setDataList replaces that copy and redraws every row. Each bind attaches
 * fresh listeners to the row's buttons and to the holder's typed-input callback. These listeners
 * read mCallBack when they fire, so the callback can be set before or after rows are bound.
 */
package com.welroro.store.activity.erp.cars;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ShoppingCarGoodsInfo;
import com.welroro.store.utils.ClickUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算页---列表填充器
 *
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListHolder> {

    private Activity activity;


    /**
     * The adapter's own copy: later changes to the caller's list do not show until setDataList is
     * called again.
     */
    private List<ShoppingCarGoodsInfo> dataList = new ArrayList<>();

    /**
     * A null list gives an empty adapter.
     */
    public GoodsListAdapter(Activity activity,List<ShoppingCarGoodsInfo> data) {
        if (data != null) {
            dataList.addAll(data);
        }
        this.activity = activity;
    }

    /**
     * Replaces every row and redraws the whole list; null empties it.
     */
    public void setDataList(List<ShoppingCarGoodsInfo> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }


    /**
     * Read at click time, not at bind time; while it is null, plus, minus and typed changes are
     * dropped.
     */
    private OnChangeCallback mCallBack;

    public void setOnChangeCallback(OnChangeCallback callBack) {
        mCallBack = callBack;
    }


    @Override
    public GoodsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new GoodsListHolder(
                layoutInflater.inflate(R.layout.item_adapter_goods_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsListHolder holder, final int position) {
        // Listeners below capture this item, so a row sends changes for whatever item it was last
        // bound to.
        final ShoppingCarGoodsInfo itemData = dataList.get(position);
        holder.bindItem(itemData, activity);


        // Tapping the row clears focus from whichever view holds it; if that is the count field,
        // its focus-loss handler in the holder commits the typed number.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG","onEditorAction---: " );
                View view = activity.getCurrentFocus();
                if (view != null)
                    view.clearFocus();
            }
        });
        //增加bean类里商品的数量
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a click that ClickUtils judges a repeat within 500 ms, so one tap sends at
                // most one change.
                if (ClickUtils.isFastDoubleClick(v, 500L)) {
                    return;
                }
                if (mCallBack != null) {
                    mCallBack.onChange(itemData, 1);
                }
            }
        });

//        减少bean类里商品的数量
        holder.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick(v, 500L)) {
                    return;
                }
                // Guards only against going below zero: count 1 sends -1 and may reach 0, while
                // count 0 gives -1, shows a toast and sends nothing.
                int count = itemData.getCount() - 1;
                if (count < 0) {
                    XToastUtils.toast("进货数量不合规！");
                    return;
                }
                if (mCallBack != null) {
                    mCallBack.onChange(itemData, -1);
                }

            }
        });

//        输入商品数量
        holder.setOnChangeCallback(new GoodsListHolder.OnChangeCallback() {
            @Override
            public void onChanged(EditText etCount, ShoppingCarGoodsInfo itemData, int number) {
                // number is the typed count minus the current count, not the new count: count 3
                // typed as 5 sends 2.
                if (mCallBack != null) {
                    mCallBack.onChange(itemData, number);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 购物车改变的回调
     */
    public interface OnChangeCallback {
        /**
         * changeCount is a signed delta, such as +1, -1 or the difference from a typed value.
         */
        void onChange(ShoppingCarGoodsInfo itemData, int changeCount);
    }

}
