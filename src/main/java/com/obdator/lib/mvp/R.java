package com.obdator.lib.mvp;

public final class R {
    private R(){}
}
