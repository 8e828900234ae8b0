/*
 * Callbacks through which the presenter returns the member list reply and the equipment check
 * reply to the customer screen.
 */
package com.welroro.store.activity.customer.management;

import com.welroro.store.bean.QueryResponse;
import com.welroro.store.bean.UserMemberResponse;
import com.obdator.lib.mvp.IView;

/**
 * @Description : 客户管理
 */

public interface CustomerManagementView  extends IView {

    /**
     * 查询客户信息列表（Customer）
     */
    void conListSuccess(UserMemberResponse userMemberResponse);

    void postShowCardPackSuccess(QueryResponse userMemberResponse);
}
