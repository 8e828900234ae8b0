/*
 * Shows each banner entry as a center-cropped image loaded by Glide, falling back to the
 * icon_empty drawable when loading fails.
 */
package com.welroro.store.fragment.home;

import android.widget.ImageView;

import com.welroro.store.R;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class HomeBannerImageAdapter<T> extends BannerImageAdapter<T> {

    public HomeBannerImageAdapter(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, T data, int position, int size) {
        // The scale type is set on every bind because holders are reused across positions.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // data is passed to Glide as is, so T must be a source Glide can load, such as a URL
        // string, a Uri or a resource ID.
        Glide.with(holder.imageView.getContext())
                .load(data)
                .error(R.mipmap.icon_empty)
                .into(holder.imageView);
    }

}
