/*
 * A view interface that adds no callbacks beyond IView.
 */
package com.welroro.store.activity.subcode

import com.obdator.lib.mvp.IView

interface EditCodeView : IView
