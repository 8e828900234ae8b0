/*
 * Contract the cart presenter uses to hand the screen either a loaded cart or an empty result.
 */
package com.welroro.store.activity.erp.car

import com.welroro.store.bean.ShopCarResponse
import com.obdator.lib.mvp.IView

interface NewShoppingCarView : IView {
    fun shoppingCarListSuccess(data: ShopCarResponse.DataDTO)
    fun shoppingCarListEmpty()
}
