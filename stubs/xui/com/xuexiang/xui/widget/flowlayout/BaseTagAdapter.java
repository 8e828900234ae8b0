/*
 * Stand-in for XUI's BaseTagAdapter, written from this app's calls (FlowTagAdapter and the
 * shopping-cart fragments): an adapter of tags for FlowTagLayout. Subclasses give the tag layout
 * (getLayoutId), the holder found in it (newViewHolder) and the binding (convert). addTags(list)
 * appends tags (a null list adds none); setSelectedPosition(position) marks that tag selected
 * (View.setSelected on its view, -1 or any position outside the tags selects none).
 */
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTagAdapter<T, H> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mData = new ArrayList<>();
    private int mSelectedPosition = -1;

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    protected abstract H newViewHolder(View convertView);

    protected abstract void convert(H holder, T item, int position);

    protected abstract int getLayoutId();

    public void addTags(List<T> tags) {
        if (tags != null) {
            mData.addAll(tags);
            notifyDataSetChanged();
        }
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        convertView.setSelected(position == mSelectedPosition);
        return convertView;
    }
}
