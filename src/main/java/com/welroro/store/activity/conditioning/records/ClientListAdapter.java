/*
 * Backs a vertical list of client members with a list that grows page by page. setDataList appends
 * a page, clearData(list) replaces the whole content, and clearData() empties the list without
 * notifying, so the caller must follow it with a notifying call. Taps on a row go to the
 * registered callback with that row's bean. Text and avatar binding is left to the view holder.
 */
package com.welroro.store.activity.conditioning.records;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.UserMemberResponse;

import java.util.ArrayList;
import java.util.List;

public class ClientListAdapter extends RecyclerView.Adapter<ClientListViewHolder> {
    /**
     * Assigned once here and only cleared or appended afterwards, so in the shown code it is never
     * null.
     */
    private List<UserMemberResponse.DataBean.ListBean> dataList = new ArrayList<>();
    public Activity activity;
    private OnClickCallback onClickCallback;

    public ClientListAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ClientListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_client_item, parent, false);
        return new ClientListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClientListViewHolder holder, int position) {
        UserMemberResponse.DataBean.ListBean itemBean = dataList.get(position);

        // The listener is re-attached on every bind, so a recycled holder reports the bean for its
        // current position and not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickCallback!=null){
                    onClickCallback.onCallBack(itemBean);
                }
            }
        });
        holder.bindItem(itemBean, activity);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    /**
     * Appends rather than replaces, which is what lets load-more pages stack up. With a null list
     * it still notifies, so a preceding clearData() gets drawn.
     */
    public void setDataList(List<UserMemberResponse.DataBean.ListBean> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list. Changes made through it bypass notifyDataSetChanged.
     */
    public List<UserMemberResponse.DataBean.ListBean> getDataList() {
        return dataList;
    }

    /**
     * Does not notify. Without a following setDataList or clearData(list), the RecyclerView keeps
     * showing stale rows.
     */
    public void clearData() {
        dataList.clear();
    }


    /**
     * Replace-and-notify in one step. A null list leaves the adapter empty.
     */
    public void clearData(List<UserMemberResponse.DataBean.ListBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public interface OnClickCallback {
        void onCallBack(UserMemberResponse.DataBean.ListBean itemBean);
    }

}
