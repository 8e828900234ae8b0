/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.welroro.store.bean;

public class TdCditionRequest {
}
