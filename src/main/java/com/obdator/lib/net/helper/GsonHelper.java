package com.obdator.lib.net.helper;

import com.google.gson.Gson;

/** The one Gson the net layer parses responses with. */
public final class GsonHelper {
    public static final Gson GSON = new Gson();

    private GsonHelper() {
    }
}
