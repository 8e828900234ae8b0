/*
 * Contract for a presenter that attaches one view, checks for it and detaches it.
 */
package com.obdator.lib.mvp;

public interface IPresenter<V extends IView> {

    boolean isViewAttached();

    void attachView(V view);

    void detachView();
}
