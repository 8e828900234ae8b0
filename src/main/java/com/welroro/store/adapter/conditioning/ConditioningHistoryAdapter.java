/*
 * Backs a RecyclerView of conditioning records. It holds the item list and inflates one row layout
 * per holder. On bind it passes each item to ConditioningHistoryViewHolder for display and wires
 * two clicks. Tapping the info area opens the plan detail screen for the item's id. Tapping the
 * cancel button calls cancelConditioning on the hosting activity with the item's id, device id and
 * consumer card id, after a one-second double-tap guard. The list is filled through setDataList,
 * which appends, or clearData(list), which replaces; both refresh all rows.
 */
package com.welroro.store.adapter.conditioning;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.conditioning.history.ConditioningHistoryActivity;
import com.welroro.store.activity.plandetail.PlanConDetailActivity;
import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的理疗记录
 *
 */
public class ConditioningHistoryAdapter extends RecyclerView.Adapter<ConditioningHistoryViewHolder> {
    private List<ConCdListResponse.DataBean.ItemBean> dataList = new ArrayList<>();
    /**
     * Must be a ConditioningHistoryActivity, because the cancel click casts it to that type.
     */
    public Activity activity;

    public ConditioningHistoryAdapter(Activity activity){
        this.activity = activity;
    }

    @NonNull
    @Override
    public ConditioningHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ConditioningHistoryViewHolder(inflater.inflate(R.layout.adapter_conditioning_history_view_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConditioningHistoryViewHolder holder, int position) {
        ConCdListResponse.DataBean.ItemBean itemBean = dataList.get(position);
        holder.ll_list_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlanConDetailActivity.jump(activity,itemBean.getId());
            }
        });
        holder.bindItem(itemBean,activity);
        holder.btnCancelCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap on the same view within 1000 ms, so a quick double tap
                // sends one cancel call instead of two.
                if (ClickUtils.isFastDoubleClick(v, 1000)){
                    return;
                }
               ((ConditioningHistoryActivity)activity).cancelConditioning(itemBean.getId(),itemBean.getDeviceId(),itemBean.getConsumerCardId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Appends to the items already held instead of replacing them; use clearData(list) to replace.
     * A null list only triggers a redraw.
     */
    public void setDataList(List<ConCdListResponse.DataBean.ItemBean> list) {
        if (list != null) dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it are not shown until something
     * calls a notify method.
     */
    public List<ConCdListResponse.DataBean.ItemBean> getDataList() {
        return dataList;
    }

    /**
     * Empties the list without notifying the RecyclerView, so the rows on screen change only at
     * the next notify, such as the one in setDataList.
     */
    public void clearData() {
        this.dataList.clear();
    }

    public void clearData(List<ConCdListResponse.DataBean.ItemBean> list) {
        this.dataList.clear();
        if (list != null) this.dataList.addAll(list);
        notifyDataSetChanged();
    }

}
