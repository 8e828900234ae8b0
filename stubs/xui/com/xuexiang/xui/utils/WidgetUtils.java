/*
 * Stand-in for XUI's WidgetUtils, written from this app's calls:
 * transparentBottomSheetDialogBackground(BottomSheetDialog), called after the sheet's content is
 * set, so the content's own (rounded) background shows instead of the sheet's white one.
 */
package com.xuexiang.xui.utils;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    public static void transparentBottomSheetDialogBackground(BottomSheetDialog dialog) {
        if (dialog == null) {
            return;
        }
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
