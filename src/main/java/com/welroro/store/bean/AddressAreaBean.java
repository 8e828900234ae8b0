package com.welroro.store.bean;

import java.util.List;

/** An area (province, city, district or street). */
public class AddressAreaBean {

    private long areaId;
    private String areaName;
    /** Sub-areas (a province's cities, a city's districts), as area/list sends them; CCityPicker walks them. */
    private List<AddressAreaBean> areas;

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<AddressAreaBean> getAreas() {
        return areas;
    }
}
