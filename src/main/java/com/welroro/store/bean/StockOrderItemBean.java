/*
 * A read-only product line of a stock order, with name, picture, price as a string and a primitive
 * count that defaults to 0.
 */
package com.welroro.store.bean;

/** A product line of a stock (purchase) order. */
public class StockOrderItemBean {

    private String skuName;
    private String pic;
    private String price;
    private int count;

    public String getSkuName() {
        return skuName;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }
}
