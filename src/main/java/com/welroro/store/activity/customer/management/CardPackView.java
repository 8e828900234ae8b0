/*
 * Result callbacks from the card-pack presenter; the failure callback lets the fragment undo its
 * page step.
 */
package com.welroro.store.activity.customer.management;

import com.welroro.store.bean.CardPackageResponse;
import com.obdator.lib.mvp.IView;

public interface CardPackView extends IView {
    void onShowCardPackFailed();

    void onShowCardPackSuccess(CardPackageResponse.DataBean data);
}
