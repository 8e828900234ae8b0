/*
 * Fragment base that ties a presenter to the fragment's view lifecycle and sends loading calls to
 * the host activity's dialog. A new presenter is created and attached in each onViewCreated,
 * before onInitView runs, and it is detached in onDestroyView. As a result, each presenter lasts
 * for one view.
 */
package com.obdator.lib.mvp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.obdator.dialog.MiniLoadingDialog;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.mvp.IView;
import com.obdator.lib.mvp.activity.BaseActivity;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements IView {

    protected P mPresenter;

    /**
     * 加载提示框
     */
    private MiniLoadingDialog dialog;
    private CountDownTimer countDownTimer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created before super.onViewCreated, which calls onInitView, so that method can use
        // mPresenter.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
        mPresenter = null;
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void onShowLoading() {
        onShowLoading("加载中...");
    }

    public void onShowLoading(int resId) {
        onShowLoading(getResources().getString(resId));
    }

    /**
     * The host activity must extend BaseActivity; the fragment then shares the activity's dialog
     * and timer.
     */
    @Override
    public void onShowLoading(String text) {
        // 用的是 Activity 的 Dialog
        ((BaseActivity) getContextActivity()).onShowLoading(text);
    }

    /**
     * Hides the activity's dialog, whether the activity or a fragment showed it.
     */
    public void onHideLoading() {
        ((BaseActivity) getContextActivity()).onHideLoading();
    }

    @Override
    public void onCommonError(String msg) {

    }

    @Override
    public void onCommonError(int code) {

    }

    @Override
    public Activity getContextActivity() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }
}
