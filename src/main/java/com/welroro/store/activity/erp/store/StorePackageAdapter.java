/*
 * Shows package items in the store grid and opens a package detail screen when a row is tapped.
 * The fragment feeds it pages: setDataList appends a page and notifies, clearData() empties the
 * list without notifying, and clearData(list) replaces the contents and notifies. Rows use the
 * shared goods item layout with the specification area hidden. A row shows its gift button only
 * when the item's isGive is set and non-zero and the caller passed showGive as true.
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
import com.welroro.store.activity.erp2.desc.ProxyGoodsDescActivity;
import com.welroro.store.bean.PackageItem;
import com.welroro.store.config.CarNetConsts;
import com.welroro.store.utils.dialog.GiftPackageDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class StorePackageAdapter extends RecyclerView.Adapter<StorePackageAdapter.StorePackageViewHolder> {
    private Activity activity;
    /**
     * The adapter owns this list: the constructor and setters copy elements into it, so the lists
     * callers pass are not kept.
     */
    private List<PackageItem> dataList = new ArrayList<>();

    private boolean showGive;

    public StorePackageAdapter(Activity activity, List<PackageItem> dataList,boolean showGive) {
        if (dataList != null) {
            this.dataList.addAll(dataList); // 直接添加数据
        }
        this.activity = activity;
        this.showGive = showGive;
    }
    // 外部调用：添加新数据（如下拉刷新/上拉加载，直接添加后刷新）
    public void setDataList(List<PackageItem> newData) {
        if (newData != null) {
            this.dataList.addAll(newData); // 直接添加新数据
        }
        notifyDataSetChanged(); // 直接刷新，更新列表显示
    }

    /**
     * Returns the live list, not a copy; the fragment reads whether it is empty to show or hide
     * the empty view.
     */
    public List<PackageItem> getDataList() {
        return dataList;
    }

    // 外部调用：清空列表
    public void clearData() {
        // Does not notify the RecyclerView, so a notifying call such as setDataList must follow
        // before the list is drawn again.
        this.dataList.clear(); // 直接清空
    }

    public void clearData(List<PackageItem> newData) {
        this.dataList.clear(); // 直接清空
        if (newData != null) {
            this.dataList.addAll(newData); // 直接添加新数据
        }
        notifyDataSetChanged(); // 直接刷新，更新列表显示
    }

    @NonNull
    @Override
    public StorePackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载item布局
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_goods_store, parent, false);
        return new StorePackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StorePackageViewHolder holder, int position) {
        PackageItem item = dataList.get(position); // 当前位置的数据（直接从dataList取）
        holder.bindItem(item,activity); // 绑定数据到视图
        holder.itemView.setOnClickListener((view) -> {
            // The lambda captures the item from this bind, so a recycled row opens the item it now
            // shows.
            ProxyGoodsDescActivity.jump(activity, 1,item.getId(),true,1);
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0; // 直接返回dataList的大小
    }

    // ViewHolder：持有item视图的控件，负责绑定数据
    class StorePackageViewHolder extends RecyclerView.ViewHolder {
        // 控件声明
        // 左侧：商品图标
        private final ImageView ivIcon;
        // 右侧：商品标题
        private final TextView tvTitle;
        // 右侧：规格区域
        private final View llSpecification;
        // 右侧：商品总数量
        private final TextView tvCount;
        private final Button btnCard;

        public StorePackageViewHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化控件（确保与item布局中的ID一致）
            ivIcon = itemView.findViewById(R.id.iv_item_icon);
            tvTitle = itemView.findViewById(R.id.tv_item_title);
            // The specification area is hidden once when the holder is created, since no package
            // row fills it.
            llSpecification = itemView.findViewById(R.id.ll_item_specification);
            tvCount = itemView.findViewById(R.id.tv_item_count);
            // 套餐不显示规格区域
            llSpecification.setVisibility(View.GONE);
            btnCard = itemView.findViewById(R.id.btn_gift_experience_card);
        }

        /**
         * 绑定数据到视图（核心逻辑：直接从item取数据显示）
         * @param item 当前商品数据
         * @param context 上下文（用于加载图片）
         */
        public void bindItem(PackageItem item, Context context) {
            // 1. 绑定套餐名称
            tvTitle.setText(item.getPackageName());

            // 2. 绑定商品总数量
            tvCount.setText(String.valueOf(item.getProductNumber()));
            // CarNetConsts.getBaseUrlIcon turns the stored image path into a full URL before Glide
            // loads it into the icon.
            Glide.with(context)
                    .load(CarNetConsts.getBaseUrlIcon(item.getPackageVideoImg()))
                    .into(ivIcon);


            // Both branches set visibility because holders are recycled. For example, isGive 1
            // with showGive true shows the button, while isGive null or 0, or showGive false,
            // hides it.
            if(item.getIsGive() != null && item.getIsGive() != 0 && showGive){
                btnCard.setVisibility(View.VISIBLE);
            }else {
                btnCard.setVisibility(View.GONE);
            }
            // The listener is set again on each bind so the dialog gets the item bound now;
            // setData is called on the value returned by show().
            btnCard.setOnClickListener((view) ->{
                GiftPackageDialog giftPackageDialog = new GiftPackageDialog(context);
                ((GiftPackageDialog) giftPackageDialog.show()).setData(item);
            });

        }
    }


}
