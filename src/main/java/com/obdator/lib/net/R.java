package com.obdator.lib.net;

/**
 * 资源 ID 类
 */
public final class R {
    private R() {}

    public static final class xml {
        public static final int network_https_config = 0x7f150003;

        private xml() {}
    }
}
