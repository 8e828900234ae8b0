/*
 * Base presenter that holds one view reference and a cache of models keyed by class, filled on
 * demand. getModel builds each model class at most once while it stays cached and binds it as it
 * is created. detachView detaches every cached model, empties the cache and drops the view, so a
 * later getModel call builds and binds a fresh instance.
 */
package com.obdator.lib.mvp;

import androidx.lifecycle.LifecycleObserver;

import com.obdator.lib.basis.utils.LogUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class BasePresenter<V extends IView> implements IPresenter<V>, LifecycleObserver {

    /*绑定的V*/
    protected V mView;

    /*Model的Map集合*/
    protected Map<Class<? extends BaseModel>, BaseModel> mModelMap = new HashMap<>();

    public V getView() {
        return mView;
    }

    /**
     * 获取某个Model，如果Model未创建过，将帮您创建。
     * @param modelClazz
     * @param <M>
     * @return
     */
    @SuppressWarnings("unchecked")
    public <M extends BaseModel> M getModel(Class<M> modelClazz) {
        BaseModel baseModel = mModelMap.get(modelClazz);
        if (baseModel != null) {
            return (M) baseModel;
        }

        try {
            // newInstance needs an accessible no-argument constructor; if creation fails, the
            // error is logged and null is returned.
            baseModel = modelClazz.newInstance();
            mModelMap.put(modelClazz, baseModel);
            // The model is cached before doBind, so if doBind throws, null is returned but the
            // model stays cached.
            baseModel.doBind();
            return (M) baseModel;
        } catch (Exception e) {
            LogUtil.eTag(getClass().getSimpleName(), "getModel", e);
        }
        return null;
    }

    @Override
    public boolean isViewAttached() {
        if (mView == null) {
            LogUtil.w(getClass().getSimpleName() + "view已解绑");
        }
        return mView != null;
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        try {
            Collection<BaseModel> baseModels = mModelMap.values();
            for (BaseModel baseModel : baseModels) {
                if (baseModel != null) {
                    baseModel.doDetach();
                }
            }

        } catch (Exception e) {
            LogUtil.eTag(getClass().getSimpleName(), "detachView", e);
        }
        // The cache is cleared even if a doDetach call threw, though models after the one that
        // threw are not detached.
        mModelMap.clear();
        mView = null;
    }
}
