package com.welroro.store.adapter.dropdownmenu;

import android.content.Context;

/**
 * List of the status filter's drop-down: one text row per status label, given at once, the
 * selected row in the accent colour.
 */
public class StatusDropDownAdapter extends CustomDropDownAdapter {

    public StatusDropDownAdapter(Context context, String[] list) {
        super(context);
        addData(list);
    }
}
