/*
 * Lets the sku sheet push banner images to its host and report closing.
 */
package com.welroro.store.activity.erp.car;

import java.util.List;

public interface OnBannerRefreshListener {
    void onRefreshBanner(List<String> imgList);

    void onClose();
}
