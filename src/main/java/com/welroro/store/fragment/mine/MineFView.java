/*
 * Callback through which MineFPresenter hands back the logout response.
 */
package com.welroro.store.fragment.mine;

import com.welroro.store.bean.LoginResponse;
import com.obdator.lib.mvp.IView;

public interface MineFView extends IView {
    void cdSuccess(LoginResponse loginResponse);
}
