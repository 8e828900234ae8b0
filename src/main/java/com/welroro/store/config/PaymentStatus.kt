/*
 * Enumerates payment states, each pairing a fixed numeric code with a Chinese description that
 * toString prints together.
 */
package com.welroro.store.config

enum class PaymentStatus(val code: Int, val description: String) {
    SUCCESS         (1, "支付成功"),
    PENDING         (2, "支付中"),
    UNPAID          (3, "未支付"),
    CLOSED          (4, "已关闭"),
    REVOKED         (5, "已撤销"),
    NOT_FOUND       (6, "找不到交易");

    override fun toString(): String {
        return "状态码: $code, 描述: $description"
    }
}
