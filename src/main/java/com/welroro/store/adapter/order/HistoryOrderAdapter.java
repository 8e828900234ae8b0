/*
 * Lists history order entries, each drawn by HistoryOrderViewHolder into one SuperTextView. Data
 * arrives through setData, which swaps the list reference and redraws all rows. Until then
 * getItemCount reports zero, so no binding happens. Tapping a row's text view shows an
 * informational toast.
 */
package com.welroro.store.adapter.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.HistoryOrderResponse;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;

public class HistoryOrderAdapter extends RecyclerView.Adapter<HistoryOrderViewHolder> {


    private List<HistoryOrderResponse.DataBean.ListBean> dataList;
    private Activity activity;

    public HistoryOrderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public HistoryOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HistoryOrderViewHolder(inflater.inflate(R.layout.adapter_history_order_view_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryOrderViewHolder holder, int position) {
        holder.bindItem(dataList.get(position));

        // The listener is attached to the SuperTextView, not to itemView, so only taps on that
        // view show the toast.
        holder.stvOrderHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.info("消费详情");
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void setData(List<HistoryOrderResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
