package com.welroro.store.activity.erp.address;

/**
 * Settings of a CCityPicker: how many levels it asks for. Built with new CCityConfig.Builder().build().
 */
public class CCityConfig {

    public enum ShowType {
        /**
         * One level: the given list alone (e.g. the streets of a district).
         */
        PRO,
        /**
         * Three levels: province, then city, then district.
         */
        PRO_CITY_DIS
    }

    private ShowType showType;

    private CCityConfig(Builder builder) {
        this.showType = builder.showType;
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        private ShowType showType = ShowType.PRO_CITY_DIS;

        public Builder() {
        }

        public CCityConfig build() {
            return new CCityConfig(this);
        }
    }
}
