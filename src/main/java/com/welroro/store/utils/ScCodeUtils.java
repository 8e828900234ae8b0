/*
 * Classifies a scanned code by its two-character prefix.
 */
package com.welroro.store.utils;

public class ScCodeUtils {

    /**
     * "R=" 开头返回 1，"H=" 开头返回 2，其他返回 3
     */
    public static int isCarCode(String str) {
        // Only strings longer than two characters are checked, so "R=" alone still returns 3,
        // while "R=123" returns 1.
        if (str.length() > 2) {
            if (str.substring(0, 2).equals("R=")) {
                return 1;
            }else if (str.substring(0, 2).equals("H=")) {
                return 2;
            }
        }
        return 3;
    }

}
