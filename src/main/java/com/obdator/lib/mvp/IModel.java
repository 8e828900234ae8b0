/*
 * Hooks a presenter calls when it creates a model and when it detaches its view.
 */
package com.obdator.lib.mvp;

public interface IModel {

    void doBind();

    void doDetach();
}
