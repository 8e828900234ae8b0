/*
 * Declares the two success callbacks a customer-sale view receives: a member list response, and
 * the DataBean part of a WxQCodeResponse.
 */
package com.welroro.store.activity.sale.customer_sale;

import com.welroro.store.bean.CustomerSaleMemberResponse;
import com.welroro.store.bean.WxQCodeResponse;
import com.obdator.lib.mvp.IView;

public interface CustomerSaleView extends IView {

    /**
     * 会员列表获取成功
     * @param memberResponse
     */
    void conListSuccess(CustomerSaleMemberResponse memberResponse);


    void qrSuccess(WxQCodeResponse.DataBean dataBean);
}
