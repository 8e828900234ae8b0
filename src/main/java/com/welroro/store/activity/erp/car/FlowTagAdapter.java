/*
 * Shows a list of strings as tags in an XUI FlowTagLayout: each tag inflates adapter_item_tag, its
 * tv_tag TextView is the view holder, and convert writes the string into it and makes it
 * non-clickable.
 */
package com.welroro.store.activity.erp.car;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welroro.store.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class FlowTagAdapter extends BaseTagAdapter<String, TextView> {

    public FlowTagAdapter(Context c) {
        super(c);
    }

    @Override
    protected TextView newViewHolder(View view) {
        // The holder is the item's tv_tag TextView itself, so convert works on it directly.
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    protected void convert(TextView viewHolder, String item, int position) {
        viewHolder.setText(item);
        viewHolder.setClickable(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_tag;
    }
}
