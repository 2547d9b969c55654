/*
 * Formats an account's MSISDN for display, choosing the format by account type.
 */
package ru.telvolin.sso.data;

import ru.telvolin.sso.utils.SsoUtilsKt;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.R;

public final class SSOAccountKt {

    public static final String formatMSISDN(SSOAccount account, Context c) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        Intrinsics.checkNotNullParameter(c, "c");
        // The Lbsv type is checked first and fills a string resource mask. Email accounts show the
        // raw value, and all other accounts go through SsoUtilsKt.validate.
        return account.isLbsvType$sso_release()
                ? c.getString(R.string.sdk_sso_lbsv_mask, new Object[]{account.getMsisdn()})
                : (account.isEmailType$sso_release()
                    ? account.getMsisdn()
                    : SsoUtilsKt.validate(account.getMsisdn()));
    }
}
