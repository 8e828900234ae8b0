/*
 * Accepts a password of at least eight characters that mixes at least two of digits, letters and
 * listed special characters. On failure it shows a toast for the first rule broken.
 */
package com.welroro.store.utils

import com.xuexiang.xui.utils.XToastUtils

object PasswordValidator {

    // 验证密码是否符合要求
    fun isValidPassword(password: String): Boolean {
        if (password.length < 8) {
            XToastUtils.toast("密码长度不能小于8位")
            return false
        }

        // 密码包含数字、字母、特殊字符中的至少两种
        var hasDigit = false
        var hasLetter = false
        var hasSpecialChar = false

        for (char in password) {
            // Each character counts toward one type only; isLetter also accepts non-ASCII letters,
            // and characters outside all three types, such as a space, count toward none.
            when {
                char.isDigit() -> hasDigit = true
                char.isLetter() -> hasLetter = true
                isSpecialCharacter(char) -> hasSpecialChar = true
            }
        }

        val typeCount = listOf(hasDigit, hasLetter, hasSpecialChar).count { it }

        // For example, "abcdefg1" has letters and a digit, so the count is 2 and the result is
        // true; "abcdefgh" gives 1 and false.
        if (typeCount >= 2) {
            return true
        }

        XToastUtils.toast("密码需包含至少两种类型")
        return false
    }

    // 判断字符是否是特殊字符
    private fun isSpecialCharacter(char: Char): Boolean {
        val specialChars = "!@#\$%^&*()-_=+[{]}|;:'\",<.>/?`~"
        return specialChars.contains(char)
    }
}
