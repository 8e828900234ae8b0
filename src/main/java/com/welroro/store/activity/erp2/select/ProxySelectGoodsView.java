/*
 * View contract the barcode presenter uses to deliver the scanned goods' cart data.
 */
package com.welroro.store.activity.erp2.select;

import com.welroro.store.bean.ShopCarBean;
import com.obdator.lib.mvp.IView;

public interface ProxySelectGoodsView extends IView {
    void setCarOrder(ShopCarBean.DataDTO dto);
}
