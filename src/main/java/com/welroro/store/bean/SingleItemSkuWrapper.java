package com.welroro.store.bean;

/** Store sku entry: the sku and its stock count. */
public class SingleItemSkuWrapper {

    private SingleItemSku productSkuOrderVO;
    private int productSkuNumber;

    public SingleItemSku getProductSkuOrderVO() {
        return productSkuOrderVO;
    }

    public int getProductSkuNumber() {
        return productSkuNumber;
    }
}
