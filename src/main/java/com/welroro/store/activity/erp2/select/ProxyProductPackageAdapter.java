/*
 * Backs the package grid with a list that only grows between clears. setDataList appends and
 * redraws, clearData() empties without redrawing, and clearData(list) replaces the contents and
 * redraws in one step. Each bound row opens the package detail screen when tapped and forwards
 * cart-button taps to the listener set through setOnPackageCarListener.
 */
package com.welroro.store.activity.erp2.select;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.desc.ProxyGoodsDescActivity;
import com.welroro.store.bean.PackageItem;

import java.util.ArrayList;
import java.util.List;

public class ProxyProductPackageAdapter extends RecyclerView.Adapter<ProductPackageViewHolder> {

    private List<PackageItem> dataList = new ArrayList<>();

    private Activity activity;

    /**
     * 加入购物车监听
     */
    private OnPackageCarListener mListener;

    public ProxyProductPackageAdapter(Activity activity, List<PackageItem> listData) {
        if (listData != null) {
            // Rows are added to the adapter's own ArrayList, so later changes to the caller's list
            // are not reflected here.
            dataList.addAll(listData);
        }
        this.activity = activity;
    }

    public void setDataList(List<PackageItem> listData) {
        if (listData != null) {
            dataList.addAll(listData);
        }
        // Redraws the whole grid even when listData is null and nothing was added.
        notifyDataSetChanged();
    }

    public List<PackageItem> getDataList() {
        return dataList;
    }

    public void clearData() {
        // Does not notify RecyclerView; the caller is expected to follow with setDataList, which
        // does.
        dataList.clear();
    }

    public void clearData(List<PackageItem> listData) {
        dataList.clear();
        if (listData != null) {
            dataList.addAll(listData);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new ProductPackageViewHolder(inflater.inflate(R.layout.item_adapter_goods_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductPackageViewHolder holder, int position) {
        // Both listeners capture this item and are set again on every bind, so a recycled holder
        // always acts on the row it currently shows.
        PackageItem item = dataList.get(position);
        holder.bindItem(item, activity);

        // Item点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 1 here, where the single-product adapter passes 0; these are the same
                // codes the fragment uses for the package and single pages.
                ProxyGoodsDescActivity.jump(activity, 1, item.getId(), false, 1);
            }
        });

        // 按钮点击：加购
        holder.btnShoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, a tap on the cart button does nothing.
                if (mListener != null) {
                    mListener.onPackageCar(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.dataList != null ? this.dataList.size() : 0;
    }

    /**
     * 设置加入购物车的监听
     *
     * @param listener 设置的监听
     */
    public void setOnPackageCarListener(OnPackageCarListener listener) {
        this.mListener = listener;
    }

    /**
     * 监听：加入购物车监听
     */
    public interface OnPackageCarListener {
        /**
         * 加入购物车监听
         *
         * @param item item条目
         */
        void onPackageCar(PackageItem item);
    }
}
