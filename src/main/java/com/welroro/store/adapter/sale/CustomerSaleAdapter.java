/*
 * Shows a list of customers as cards and turns each card's four buttons into screen jumps or calls
 * on the hosting screen. The list stays null until setData is called, and getItemCount reports
 * zero until then. setData copies the given items into the adapter's own list and refreshes the
 * whole view. onBindViewHolder hands each item to the view holder for its text and avatar. It then
 * attaches click listeners that pass on the item's user id, and for two of the buttons its user
 * name as well.
 */
package com.welroro.store.adapter.sale;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.adjust.AdjustSettingActivity;
import com.welroro.store.activity.erp2.select.ProxySelectGoodsActivity;
import com.welroro.store.activity.sale.customer_sale.CustomerSaleActivity;
import com.welroro.store.bean.CustomerSaleMemberResponse;
import com.welroro.store.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerSaleAdapter extends RecyclerView.Adapter<CustomerSaleViewHolder> {

    private Activity activity;
    private List<CustomerSaleMemberResponse.DataBean> list;

    public CustomerSaleAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public CustomerSaleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CustomerSaleViewHolder(inflater.inflate(R.layout.adapter_customer_sale_card_view_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerSaleViewHolder holder, int position) {
        // The listeners below capture this item. Each rebind replaces the previous listeners with
        // ones for the current item.
        CustomerSaleMemberResponse.DataBean itemBean = list.get(position);
        holder.bindItem(itemBean);

        holder.rbCustomerOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click first asks ClickUtils whether it is a fast repeat within the 1000
                // window, and drops it if so. All four buttons use the same guard.
                if (ClickUtils.isFastDoubleClick(v, 1000))
                    return;

                // The user id is unboxed with intValue(), so the item must carry a non-null id for
                // this tap to work.
                ProxySelectGoodsActivity.jump(activity, itemBean.getUserId().intValue(),itemBean.getUserName());
            }
        });

        holder.btnStartCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick(v, 1000))
                    return;
                AdjustSettingActivity.jump(activity,itemBean.getUserId().intValue(),itemBean.getUserName());
            }
        });

        // The card buttons cast the activity, so this adapter must be given a
        // CustomerSaleActivity or these clicks throw ClassCastException.
        holder.btnShowCardPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick(v, 1000))
                    return;
                ((CustomerSaleActivity)activity).postShowCardPack(itemBean.getUserId().intValue());
            }
        });

        holder.btnGiveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick(v, 1000))
                    return;
                ((CustomerSaleActivity)activity).postGiveCard(itemBean.getUserId().intValue());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * A null argument leaves an empty list. The given list itself is not kept, so later changes to
     * it reach the adapter only when setData is called again.
     */
    public void setData(List<CustomerSaleMemberResponse.DataBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
}
