package com.welroro.store.widge;

import androidx.annotation.StringRes;

import com.obdator.lib.basis.InitUtil;
import com.welroro.store.R;

/**
 * The pages of the login screen's tab bar, in tab order: position 0 is password login, 1 is
 * SMS-code login.
 */
public enum ContentPage {
    PASSWORD(R.string.lab_login_by_password),
    VERIFY_CODE(R.string.lab_login_by_verify_code);

    @StringRes
    private final int titleRes;

    ContentPage(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * The tab titles, in tab order.
     */
    public static String[] getPageNames() {
        ContentPage[] pages = values();
        String[] names = new String[pages.length];
        for (int i = 0; i < pages.length; i++) {
            names[i] = InitUtil.getApp().getString(pages[i].titleRes);
        }
        return names;
    }
}
