/*
 * Lists conditioning records with the same append/replace data methods as the client list, and
 * clearData() again does not notify. Tapping a row's info area opens PlanConDetailActivity for
 * that record's id. Tapping its cancel button, which the view holder shows only for some statuses,
 * passes the bean to the registered callback after a double-click check.
 */
package com.welroro.store.activity.conditioning.records;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.plandetail.PlanConDetailActivity;
import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ConditioningRecordsAdapter extends RecyclerView.Adapter<ConditioningRecordsViewHolder> {
    /**
     * Assigned once and only cleared or appended afterwards, so in the shown code it is never
     * null.
     */
    private List<ConCdListResponse.DataBean.ItemBean> dataList = new ArrayList<>();
    public Activity activity;
    private OnClickCallback onClickCallback;

    public ConditioningRecordsAdapter(Activity activity) {
        this.activity = activity;

    }

    @NonNull
    @Override
    public ConditioningRecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_conditioning_history_view_list_item, parent, false);
        return new ConditioningRecordsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConditioningRecordsViewHolder holder, int position) {
        ConCdListResponse.DataBean.ItemBean itemBean = dataList.get(position);
        // Listeners are set on every bind so a recycled holder acts on its current record.
        holder.ll_list_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's stored activity is the launch context, so the adapter must be
                // built with a live activity.
                PlanConDetailActivity.jump(activity,itemBean.getId());
            }
        });


        holder.bindItem(itemBean, activity);
        holder.btnCancelCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastDoubleClick flags for this view within a 1000 ms
                // window are dropped, so one press cannot fire the cancel callback twice.
                if (ClickUtils.isFastDoubleClick(v, 1000L)) {
                    return;
                }
                if (onClickCallback != null) {
                    onClickCallback.onCallBack(itemBean);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    /**
     * Appends the page and notifies. A null page only triggers a redraw.
     */
    public void setDataList(List<ConCdListResponse.DataBean.ItemBean> dataBean) {
        if (dataBean != null) {
            dataList.addAll(dataBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Live backing list, not a copy. Edits through it are not notified.
     */
    public List<ConCdListResponse.DataBean.ItemBean> getDataList() {
        return dataList;
    }

    /**
     * Does not notify. It must be followed by setDataList or clearData(list) to update the screen.
     */
    public void clearData() {
        dataList.clear();
    }


    /**
     * Clears and refills in one step. A null argument leaves the list empty.
     */
    public void clearData(List<ConCdListResponse.DataBean.ItemBean> dataBean) {
        dataList.clear();
        if (dataBean != null) {
            dataList.addAll(dataBean);
        }
        notifyDataSetChanged();
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public interface OnClickCallback {
        void onCallBack(ConCdListResponse.DataBean.ItemBean itemBean);
    }

}
