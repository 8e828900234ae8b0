/*
 * Stand-in for XUI's MaterialDialog DialogAction, written from this app's calls: the button kind
 * passed to SingleButtonCallback.onClick.
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
