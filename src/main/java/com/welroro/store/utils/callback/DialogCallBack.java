/*
 * Callback contract with one method for agreement and one for refusal.
 */
package com.welroro.store.utils.callback;

public interface DialogCallBack {
    /**
     * 同意
     */
    void dialogSuccess();

    /**
     * 取消
     */
    void refused();
}
