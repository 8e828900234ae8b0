/*
 * A read-only view of one package product. Every field has only a getter, so the values come from
 * whatever fills the instance, and prices stay as strings.
 */
package com.welroro.store.bean;

/** A package product. */
public class PackageItem {

    private long id;
    private String packageName;
    private String packageVideoImg;
    private String packageDetail;
    private String price;
    private String costPrice;
    private int productNumber;
    private int inventory;
    /**
     * isGive is a boxed Integer and may be null, unlike the primitive counts productNumber and
     * inventory, which default to 0.
     */
    private Integer isGive;

    public long getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageVideoImg() {
        return packageVideoImg;
    }

    public String getPackageDetail() {
        return packageDetail;
    }

    public String getPrice() {
        return price;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public int getInventory() {
        return inventory;
    }

    public Integer getIsGive() {
        return isGive;
    }
}
