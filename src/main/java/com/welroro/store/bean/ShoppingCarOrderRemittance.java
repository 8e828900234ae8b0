package com.welroro.store.bean;

/** Remittance info of an order confirmation (no field is read). */
public class ShoppingCarOrderRemittance {
}
