package com.welroro.store.adapter.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welroro.store.databinding.AdapterDropDownListItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List of the customer filter's drop-down: one text row per customer name, the selected row in
 * the accent colour. It starts empty; the names arrive later through addData.
 */
public class CustomDropDownAdapter extends BaseAdapter {
    private static final int COLOR_SELECTED = Color.parseColor("#2D84FC");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final Context mContext;
    private final List<String> mList = new ArrayList<>();
    private int mSelectPosition = -1;

    public CustomDropDownAdapter(Context context) {
        mContext = context;
    }

    /**
     * Marks one row as selected and redraws the list.
     */
    public void setSelectPosition(int position) {
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Sets the rows. The caller looks names up by row position in the same array, so the given
     * array replaces any earlier rows rather than following them.
     */
    public void addData(String[] data) {
        mList.clear();
        if (data != null) {
            mList.addAll(Arrays.asList(data));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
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
        binding.text.setText(mList.get(position));
        binding.text.setSelected(selected);
        binding.text.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        return convertView;
    }
}
