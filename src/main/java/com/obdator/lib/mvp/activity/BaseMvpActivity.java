/*
 * Activity base that creates a presenter and attaches itself as the presenter's view before the
 * base onCreate runs, then detaches the presenter before the base onDestroy.
 */
package com.obdator.lib.mvp.activity;

import android.os.Bundle;

import com.obdator.lib.mvp.BasePresenter;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so onInitView can already use mPresenter.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
        mPresenter = null;
    }

    public P getPresenter() {
        return mPresenter;
    }
}
