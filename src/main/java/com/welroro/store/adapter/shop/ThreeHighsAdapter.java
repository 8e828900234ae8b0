/*
 * Lists ActionInfo entries as cards, each with a button that toggles a tip text. The list passed
 * to the constructor is kept as given, not copied. All rows share one recordView and one showTip
 * flag, so the toggle state belongs to the last button tapped, not to each row.
 */
package com.welroro.store.adapter.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.adapter.entity.ActionInfo;

import java.util.List;

/**
 * 三高适配器
 */
public class ThreeHighsAdapter extends RecyclerView.Adapter<ThreeHighsViewHolder> {

    private List<ActionInfo> dataList;
    private Activity activity;
    private View recordView;
    private boolean showTip = false;

    public ThreeHighsAdapter(Activity activity, List<ActionInfo> dataList) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ThreeHighsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ThreeHighsViewHolder(inflater.inflate(R.layout.adapter_card_three_highs_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThreeHighsViewHolder holder, int position) {
        holder.bindItem(dataList.get(position));

        holder.btnTipMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recordView starts null and is replaced here whenever a different button is tapped.
                if (recordView != v) {
                    recordView = v;
                    // Worked case: the first tap on button A resets showTip to false, hides A's
                    // tip and sets showTip to true. A second tap on A shows the tip. A tap on B
                    // then resets the flag again and hides B's tip, leaving A's tip as it was.
                    showTip = false;
                }
                holder.tvTipMessage.setVisibility(showTip ? View.VISIBLE : View.GONE);
                showTip = !showTip;
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
