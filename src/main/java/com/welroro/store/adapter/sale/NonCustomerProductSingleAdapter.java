/*
 * Lists products as cards with a name, two prices and a picture. Tapping a card opens a product
 * detail screen, and taps on the cart icon go to an optional listener. The adapter keeps its own
 * list, filled first by the constructor. setDataList appends to it. clearData empties it, and the
 * overload with an argument also refills it and refreshes the view.
 */
package com.welroro.store.adapter.sale;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.desc.ProxyGoodsDescActivity;
import com.welroro.store.bean.SingleItem;
import com.welroro.store.config.CarNetConsts;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NonCustomerProductSingleAdapter extends RecyclerView.Adapter<NonCustomerProductSingleViewHolder> {

    private Activity activity;
    private List<SingleItem> dataList = new ArrayList<>();
    private OnSingleCarListener mListener;

    public NonCustomerProductSingleAdapter(Activity context, List<SingleItem> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        this.activity = context;
    }

    /**
     * Adds to the items already held instead of replacing them. For example, 10 items plus a new
     * page of 10 gives 20 rows.
     */
    public void setDataList(List<SingleItem> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so edits made through it show on screen only after a notify
     * call.
     */
    public List<SingleItem> getDataList(){
        return dataList;
    }

    /**
     * Does not notify the adapter, so the caller must refresh the view itself. The overload below
     * clears, refills and refreshes in one call.
     */
    public void clearData() {
        this.dataList.clear();
    }

    public void clearData( List<SingleItem> dataList) {
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NonCustomerProductSingleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new NonCustomerProductSingleViewHolder(inflater.inflate(R.layout.item_adapter_goods_select_non_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NonCustomerProductSingleViewHolder holder, int position) {
        SingleItem itemData = dataList.get(position);
        holder.bindItem(itemData, activity);
        Glide.with(activity).load(CarNetConsts.getBaseUrlIcon(dataList.get(position).getProductImg())).into(holder.ivIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProxyGoodsDescActivity.jump(activity, 0, itemData.getId(), false,0);
            }
        });
        holder.btnShoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cart taps do nothing until a listener is set through setOnSingleCarListener.
                if (mListener != null) {
                    mListener.onSingleCar(itemData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnSingleCarListener {
        void onSingleCar(SingleItem item);
    }

    public void setOnSingleCarListener(OnSingleCarListener listener) {
        this.mListener = listener;
    }
}
