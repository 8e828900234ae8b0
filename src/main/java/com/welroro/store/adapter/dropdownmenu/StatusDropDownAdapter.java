package com.welroro.store.adapter.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welroro.store.databinding.AdapterDropDownListItemBinding;

/**
 * List of the status filter's drop-down: one text row per status label, the selected row in the
 * accent colour.
 */
public class StatusDropDownAdapter extends BaseAdapter {
    private static final int COLOR_SELECTED = Color.parseColor("#2D84FC");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final Context mContext;
    private final String[] mList;
    private int mSelectPosition = -1;

    public StatusDropDownAdapter(Context context, String[] list) {
        mContext = context;
        mList = list != null ? list : new String[0];
    }

    /**
     * Marks one row as selected and redraws the list.
     */
    public void setSelectPosition(int position) {
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.length;
    }

    @Override
    public String getItem(int position) {
        return mList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterDropDownListItemBinding binding;
        if (convertView == null) {
            binding = AdapterDropDownListItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterDropDownListItemBinding) convertView.getTag();
        }
        boolean selected = position == mSelectPosition;
        binding.text.setText(mList[position]);
        binding.text.setSelected(selected);
        binding.text.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        return convertView;
    }
}
