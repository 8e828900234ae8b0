package com.obdator.dialog;

public final class R {
    private R() {}
    public static final class attr {
        public static final int MiniLoadingStyle = 0x7f01000d;
        /**
         * icon颜色	color	无
         */
        public static final int mlv_loading_view_color = 0x7f01051a;
        /**
         * icon大小	dimension	无
         */
        public static final int mlv_loading_view_size = 0x7f01051b;
        private attr() {}

    }
    public static final class drawable {
        public static final int dialog_shape_radius_black = 0x7f0800c5;
        private drawable() {}

    }
    public static final class id {
        public static final int dialog_view = 0x7f090148;
        public static final int mini_loading_view = 0x7f0902a1;
        public static final int tv_tip_message = 0x7f0904af;
        private id() {}

    }
    public static final class layout {
        public static final int dialog_loading_mini = 0x7f0c0099;
        private layout() {}

    }
    public static final class style {
        public static final int MiniLoadingView = 0x7f130177;
        public static final int UIBaseDialogStyle = 0x7f130353;
        public static final int UIBaseDialogStyle_Custom = 0x7f130354;
        public static final int UIBaseDialogStyle_Custom_MiniLoading = 0x7f130355;
        private style() {}

    }
    public static final class styleable {
        public static final int[] MiniLoadingView = { 0x7f01051a, 0x7f01051b };
        public static final int MiniLoadingView_mlv_loading_view_color = 0;
        public static final int MiniLoadingView_mlv_loading_view_size = 1;
        private styleable() {}
    }
}
