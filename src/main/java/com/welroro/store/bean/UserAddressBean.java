/*
 * A mutable delivery address that implements Serializable. The names of province, city, area and
 * street sit beside their numeric ids, along with consignee, mobile, the detail addr and the
 * default flag.
 */
package com.welroro.store.bean;

import java.io.Serializable;

/** Delivery address (sent and received). */
public class UserAddressBean implements Serializable {

    /**
     * orderAddrId has a getter but no setter, so within this class it keeps whatever value the
     * instance was filled with, which is 0 by default.
     */
    private long orderAddrId;
    private String consignee;
    private String mobile;
    private String province;
    /**
     * provinceId, cityId and streetId have setters but no getters here, while areaId has both.
     * Setting a name does not update its id, so the two must be set together.
     */
    private long provinceId;
    private String city;
    private long cityId;
    private String area;
    private long areaId;
    private String street;
    private long streetId;
    private String addr;
    /**
     * isDefault is a boxed Integer that may be null, and it is not checked against other
     * addresses.
     */
    private Integer isDefault;

    public long getOrderAddrId() {
        return orderAddrId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetId(long streetId) {
        this.streetId = streetId;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }
}
