/*
 * Stand-in for XUI's RadiusImageView, written from this app's calls: an ImageView (avatars, card
 * images) that Glide loads into and the view holders find by id.
 */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadiusImageView extends ImageView {

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
