package com.dalvivia.yuanbaoshu.aui.activity.home;

import java.math.BigDecimal;

public class HomeUtil {

    /**
     * A short amount text: below 10000 the number itself, from there on in 万 (ten thousands)
     * without trailing zeros, e.g. 500 → "500", 10000 → "1万", 15000 → "1.5万".
     */
    public static String moneyFormat(int money) {
        if (money < 10000) {
            return String.valueOf(money);
        }
        return new BigDecimal(money).divide(new BigDecimal(10000)).stripTrailingZeros().toPlainString() + "万";
    }
}
