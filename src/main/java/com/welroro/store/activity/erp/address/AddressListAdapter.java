/*
 * Holds the address rows for AddressListActivity's RecyclerView and binds each one through
 * AddressListHolder. The activity replaces the data for page 1 with clearData(list), appends later
 * pages with setDataList and removes deleted rows with deleteItem; each of these refreshes the
 * whole set. When clickable, a row tap returns that row's address to the activity's caller.
 */
package com.welroro.store.activity.erp.address;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.UserAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表Adapter
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListHolder> {

    private List<UserAddressBean> dataList = new ArrayList<>();
    private AddressListActivity activity;

    private boolean isClickable = true;

    /**
     * Adds the given items to the adapter's own list, so later changes to the passed list do not
     * affect it. A null list gives an empty adapter.
     */
    public AddressListAdapter(AddressListActivity activity, List<UserAddressBean> dataList) {
        if (null != dataList) {
            this.dataList.addAll(dataList);
        }
        this.activity = activity;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    /**
     * Appends rather than replaces, which is how later pages are added. A null list adds nothing
     * but still refreshes.
     */
    public void setDataList(List<UserAddressBean> dataList) {
        if (null != dataList) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public List<UserAddressBean> getDataList() {
        return dataList;
    }

    /**
     * Empties the list without notifying the RecyclerView.
     */
    public void clearData() {
        dataList.clear();
    }

    public void clearData(List<UserAddressBean> list) {
        dataList.clear();
        if (null != list) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the first row whose orderAddrId matches. If none matches, nothing changes and no
     * refresh happens.
     */
    public void deleteItem(long orderAddrId) {
        UserAddressBean deleteItem = null;
        for (UserAddressBean addressBean : dataList) {
            if (addressBean.getOrderAddrId() == orderAddrId) {
                deleteItem = addressBean;
                break;
            }
        }
        if (deleteItem != null && dataList.remove(deleteItem)) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public AddressListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new AddressListHolder(layoutInflater.inflate(R.layout.item_adapter_goods_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressListHolder holder, int position) {
        final UserAddressBean item = dataList.get(position);
        holder.bindItem(item, activity);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows ignore taps unless pick mode is on.
                if (activity == null || !isClickable) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(AddressListActivity.INTENT_ARG_RESULT_ADDRESS, item);
                // Sends the tapped address back with result code 10002 under
                // INTENT_ARG_RESULT_ADDRESS, then closes the list.
                activity.setResult(10002, intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
