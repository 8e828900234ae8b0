/*
 * Feeds a RecyclerView with items bound through HorizontalViewHolder, each row offering three
 * actions. The cancel button reports the item to the OnItemRemoveListener given at construction.
 * The detail area opens PlanConDetailActivity and the confirm button opens
 * OptimizationPlanActivity, both with the item's id and the stored activity. The list is held by
 * reference and starts out absent, so nothing shows until setData is called.
 */
package com.welroro.store.adapter.broccoli;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.plan.OptimizationPlanActivity;
import com.welroro.store.activity.plandetail.PlanConDetailActivity;
import com.welroro.store.bean.ConCdListResponse;

import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalViewHolder> {
    private List<ConCdListResponse.DataBean.ItemBean> dataList;
    private Activity activity;

    /**
     * Only the reference is replaced and no change notification is sent here, so callers must
     * notify the adapter for the visible rows to update.
     */
    public void setData(List<ConCdListResponse.DataBean.ItemBean> data) {
        dataList = data;
    }
    public interface OnItemRemoveListener {
        void onItemClick(ConCdListResponse.DataBean.ItemBean item);
    }

    private OnItemRemoveListener mOnItemRemoveListener;

    public HorizontalAdapter(Activity activity, OnItemRemoveListener mOnItemRemoveListener) {
        this.activity = activity;
        this.mOnItemRemoveListener = mOnItemRemoveListener;
    }

    @NonNull
    @Override
    public HorizontalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HorizontalViewHolder(inflater.inflate(R.layout.adapter_action_card_view_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalViewHolder holder, int position) {
        ConCdListResponse.DataBean.ItemBean listBean = dataList.get(position);
        holder.bindItem(listBean);
        // Listeners are attached on every bind so that a recycled holder acts on the item now in
        // its slot, not the one it showed before.
        holder.rbPlanCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, a tap on cancel does nothing.
                if (mOnItemRemoveListener != null) {
                    mOnItemRemoveListener.onItemClick(listBean);
                }
            }
        });

        holder.ll_con_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 PlanConDetailActivity.jump(activity,listBean.getId());
            }
        });

        holder.rbPlanConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  OptimizationPlanActivity.jump(activity,listBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // While no list is set the count is 0, so onBindViewHolder never reads the list while it
        // is null.
        return dataList != null ? dataList.size() : 0;
    }
}
