package com.welroro.store.bean;

/** Shop order group of an order confirmation (no field is read). */
public class ShoppingCarOrder {
}
