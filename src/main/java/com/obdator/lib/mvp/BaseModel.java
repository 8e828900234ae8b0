/*
 * Base model whose bind and detach hooks do nothing until overridden.
 */
package com.obdator.lib.mvp;

import androidx.lifecycle.LifecycleObserver;

public class BaseModel implements IModel, LifecycleObserver {

    @Override
    public void doBind() {
    }

    @Override
    public void doDetach() {
    }
}
