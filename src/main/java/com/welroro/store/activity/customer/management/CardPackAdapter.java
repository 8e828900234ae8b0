/*
 * RecyclerView adapter for card-package rows. It keeps its own list and copies in whatever lists
 * callers pass. Each row is bound through CardPackHolder, together with the activity used for
 * image loading. setDataList appends to the existing rows, while clearData(list) replaces them;
 * both notify the view.
 */
package com.welroro.store.activity.customer.management;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.CardPackageBean;

import java.util.ArrayList;
import java.util.List;

public class CardPackAdapter extends RecyclerView.Adapter<CardPackHolder> {


    /**
     * Callers' lists are copied in with addAll and never kept by reference.
     */
    private List<CardPackageBean> dataList = new ArrayList<>();
    private Activity activity;

    public CardPackAdapter(Activity activity, List<CardPackageBean> dataList) {
        if (dataList != null) {
            // A null list passed to the constructor leaves the adapter empty.
            this.dataList.addAll(dataList);
        }
        this.activity = activity;
    }

    public void setDataList(List<CardPackageBean> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<CardPackageBean> getDataList() {
        return dataList;
    }

    /**
     * Empties the list without notifying the RecyclerView. The fragment follows this with
     * setDataList, which triggers the redraw.
     */
    public void clearData() {
        dataList.clear();
    }

    public void clearData(List<CardPackageBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public CardPackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new CardPackHolder(from.inflate(R.layout.item_card_pack, parent, false));
    }

    @Override
    public void onBindViewHolder(CardPackHolder holder, int position) {
        holder.bindItem(dataList.get(position), activity);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
