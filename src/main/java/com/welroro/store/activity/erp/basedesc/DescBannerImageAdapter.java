/*
 * Banner adapter that binds each image path string to the holder's ImageView with Glide.
 */
package com.welroro.store.activity.erp.basedesc;

import android.widget.ImageView;

import com.welroro.store.R;
import com.welroro.store.config.CarNetConsts;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class DescBannerImageAdapter extends BannerImageAdapter<String> {

    public DescBannerImageAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Each entry is passed through CarNetConsts.getBaseUrlIcon before loading. A failed load
        // shows icon_empty, and CENTER_INSIDE keeps the whole image visible without cropping.
        Glide.with(holder.imageView.getContext()).load(CarNetConsts.getBaseUrlIcon(data))
                .error(R.mipmap.icon_empty).into(holder.imageView);
    }

}
