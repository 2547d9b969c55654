/*
 * Formats a digit string as a phone number by choosing a mask and filling its underscores with the
 * digits in order. formatPhone picks the mask, and applyMask does the filling.
 */
package ru.telvolin.sso.utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class PhoneMaskFormatter {
    /**
     * Keys are dialing-code prefixes. Each mask has one underscore per expected digit, prefix
     * digits included.
     */
    public static final Map<String, String> countryMasks = MapsKt.mapOf(new Pair("", "+7 ___ ___-__-__"), new Pair("7", "+_ ___ ___-__-__"), new Pair("994", "+___ __ ___-__-__"), new Pair("374", "+___ __ __-__-__"), new Pair("375", "+___ __ ___-__-__"), new Pair("995", "+___ __ ___-__-__"), new Pair("996", "+___ __ ___-__-__"), new Pair("992", "+___ __ ___-__-__"), new Pair("380", "+___ __ ___-__-__"), new Pair("998", "+___ __ ___-__-__"), new Pair("373", "+___ __ __-__-__"), new Pair("993", "+___ ___ ___-__"));

    /**
     * digits must be non-empty, since the first underscore reads index 0. Filling stops right
     * after the last digit, so "916" gives "+7 916" and the trailing separators are dropped;
     * digits beyond the underscores are ignored.
     */
    public static String applyMask(String digits, String mask) {
        StringBuilder sb = new StringBuilder();
        int length = mask.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = mask.charAt(i2);
            if (charAt == '_') {
                sb.append(digits.charAt(i));
                i++;
                if (i >= digits.length()) {
                    break;
                }
            } else {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    public static String formatPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Ten digits are taken as a number without its country code: "9161234567" becomes "+7 916
        // 123-45-67".
        if (phone.length() == 10) {
            return applyMask(phone, "+7 ___ ___-__-__");
        }
        StringBuilder sb = new StringBuilder();
        int length = phone.length();
        int i = 0;
        String str = null;
        String str2 = null;
        // the longest matching prefix is not searched: the first known prefix wins
        while (true) {
            if (i >= length) {
                break;
            }
            // Grows the prefix one digit at a time. For "994501234567" the lookups are "9", "99",
            // then "994", which matches and gives "+994 50 123-45-67".
            sb.append(phone.charAt(i));
            Map<String, String> map = countryMasks;
            if (map.get(sb.toString()) != null) {
                str2 = map.get(sb.toString());
                break;
            }
            i++;
        }
        if (str2 == null) {
            // No prefix matched, so the input comes back unchanged.
            return phone;
        }
        str = applyMask(phone, str2);
        return str == null ? phone : str;
    }
}
