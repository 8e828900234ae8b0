/*
 * Shows single goods items in the store grid and opens a detail screen when a row is tapped. Its
 * data methods match the package adapter: setDataList appends and notifies, clearData() empties
 * without notifying, and clearData(list) replaces and notifies. Each row shows the name,
 * specifications, quantity and image. It also has a gift button, gated by the item's isGive value
 * and showGive, that opens a SKU dialog through the hosting activity's fragment manager.
 */
package com.welroro.store.activity.erp.store;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.desc.MineProxyGoodsDescActivity;
import com.welroro.store.bean.SingleItem;
import com.welroro.store.config.CarNetConsts;
import com.welroro.store.utils.dialog.GoodsSkuDialog;
import com.obdator.lib.mvp.activity.BaseActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class StoreSingleAdapter extends RecyclerView.Adapter<StoreSingleAdapter.StoreSingleViewHolder> {
    private Activity activity;
    /**
     * The callers' lists are copied into this list; getDataList exposes it live for the empty-view
     * check.
     */
    private List<SingleItem> dataList = new ArrayList<>(); // 用于存储数据的列表
    private boolean showGive;

    public StoreSingleAdapter(Activity activity, List<SingleItem> dataList,boolean showGive) {
        if (dataList != null) {
            this.dataList.addAll(dataList); // 直接添加数据
        }
        this.activity = activity;
        this.showGive = showGive;
    }

    // 外部调用：添加新数据（如下拉刷新/上拉加载，直接添加后刷新）
    public void setDataList(List<SingleItem> newData) {
        if (newData != null) {
            this.dataList.addAll(newData); // 直接添加新数据
        }
        notifyDataSetChanged(); // 直接刷新，更新列表显示
    }

    public List<SingleItem> getDataList() {
        return dataList;
    }

    // 外部调用：清空列表
    public void clearData() {
        // Does not notify; the fragment calls setDataList right after, which notifies once for
        // both changes.
        this.dataList.clear(); // 直接清空
    }

    public void clearData(List<SingleItem> newData) {
        this.dataList.clear(); // 直接清空
        if (newData != null) {
            this.dataList.addAll(newData); // 直接添加新数据
        }
        notifyDataSetChanged(); // 直接刷新，更新列表显示
    }

    @NonNull
    @Override
    public StoreSingleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载item布局
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_goods_store, parent, false);
        return new StoreSingleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreSingleViewHolder holder, int position) {
        SingleItem item = dataList.get(position); // 当前位置的数据（直接从dataList取）
        holder.bindItem(item,activity); // 绑定数据到视图
        holder.itemView.setOnClickListener((v -> {
            // The lambda captures the item from this bind, so a recycled row opens the item it now
            // shows.
            MineProxyGoodsDescActivity.jump(activity,0,item.getId(),true,1);
        }));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0; // 直接返回dataList的大小
    }
    class StoreSingleViewHolder extends RecyclerView.ViewHolder {
        // 控件声明
        // 左侧：商品图标
        private final ImageView ivIcon;
        // 右侧：商品标题
        private final TextView tvTitle;
        // 右侧：规格文字
        private final TextView tvSpecification;
        // 右侧：商品总数量
        private final TextView tvCount;
        private final Button btnCard;
        /**
         * Row views are looked up once per holder; bindItem then only sets their values.
         */
        public StoreSingleViewHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化控件（确保与item布局中的ID一致）
            ivIcon = itemView.findViewById(R.id.iv_item_icon);
            tvTitle = itemView.findViewById(R.id.tv_item_title);
            tvSpecification = itemView.findViewById(R.id.tv_item_specification);
            tvCount = itemView.findViewById(R.id.tv_item_count);
            btnCard = itemView.findViewById(R.id.btn_gift_experience_card);
        }
        public void bindItem(SingleItem item, Context context) {
            // Both branches set visibility because a recycled holder may still show the button
            // from an earlier item; a null or 0 isGive hides it.
            if(item.getIsGive() != null && item.getIsGive() != 0 && showGive){
                btnCard.setVisibility(View.VISIBLE);
            }else {
                btnCard.setVisibility(View.GONE);
            }
            // 1. 绑定商品名称和规格
            tvTitle.setText(item.getProductName());
            tvSpecification.setText(item.getSpecifications());

            // 2. 绑定商品总数量
            tvCount.setText(String.valueOf(item.getProductNumber()));
            // CarNetConsts.getBaseUrlIcon expands the stored image path into a URL that Glide can
            // load.
            Glide.with(context)
                    .load(CarNetConsts.getBaseUrlIcon(item.getProductImg()))
                    .into(ivIcon);
            btnCard.setOnClickListener((view) -> {
                GoodsSkuDialog goodsSkuDialog = new GoodsSkuDialog(item);
                // context is cast to BaseActivity, so the adapter must be built with an activity
                // of that type, or a tap throws ClassCastException.
                goodsSkuDialog.show(((BaseActivity)context).getSupportFragmentManager(), "GoodsSkuDialog");

            });
        }

    }

}
