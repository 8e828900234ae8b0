/*
 * List adapter that shows area names, one row per AddressAreaBean, and marks the row at a stored
 * selected index with a check image and a disabled name. updateSelectedPosition only stores the
 * index, and rows show it the next time getView runs.
 */
package com.welroro.store.activity.erp.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.bean.AddressAreaBean;

import java.util.List;

/**
 * 区域选择器
 * <p>
 * 城市选择adapter
 */
public class CAreaAdapter extends BaseAdapter {
    /**
     * -1 means nothing is selected; any other value must be a valid index into mProList, because
     * getView reads that element.
     */
    private int areaIndex = -1;
    List<AddressAreaBean> mProList;
    Context context;

    public CAreaAdapter(Context context, List<AddressAreaBean> proList) {
        this.context = context;
        mProList = proList;
    }

    public void updateSelectedPosition(int position) {
        areaIndex = position;
    }

    public int getSelectedPosition() {
        return areaIndex;
    }

    @Override
    public int getCount() {
        return mProList.size();
    }

    @Override
    public AddressAreaBean getItem(int position) {
        return mProList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The area id serves as the item id.
        return mProList.get(position).getAreaId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Rows are recycled: a new row is inflated and its views cached in a Holder tag only when
        // convertView is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_city_ccp, parent, false);
            holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.selectImg = (ImageView) convertView.findViewById(R.id.select_img);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        AddressAreaBean pro = getItem(position);
        holder.name.setText(pro.getAreaName());
        // Rows are compared by name rather than by position, so every row whose name equals the
        // selected one's is marked; with areaIndex at -1 no row is.
        boolean selectState = areaIndex != -1 && mProList.get(areaIndex).getAreaName().equals(pro.getAreaName());
        holder.name.setEnabled(!selectState);
        holder.selectImg.setVisibility(selectState ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class Holder {
        TextView name;
        ImageView selectImg;
    }
}
