// Stand-in for the maker's UI library (not served).
package com.viterbi.common.utils;

public class ToastUtils {
    public static void showShort(String s) {
        com.blankj.utilcode.util.ToastUtils.showShort(s);
    }
}
