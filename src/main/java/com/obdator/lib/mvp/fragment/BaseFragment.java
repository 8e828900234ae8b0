/*
 * Fragment base that inflates the layout from onInitBindLayoutId and passes the root view to
 * onInitView once it has been created.
 */
package com.obdator.lib.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类，加载布局后回调 onInitView
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies layout parameters, and false leaves it to the fragment manager to
        // add the view to the container.
        return inflater.inflate(onInitBindLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(view, savedInstanceState);
    }

    protected abstract int onInitBindLayoutId();

    protected abstract void onInitView(View rootView, Bundle savedInstanceState);
}
