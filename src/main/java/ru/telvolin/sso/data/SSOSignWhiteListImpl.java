/*
 * Checks a signature against two sources: a string array resource that is loaded once at
 * construction, and then a storage-backed list.
 */
package ru.telvolin.sso.data;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.text.StringsKt;

import ru.telvolin.sso.R;
import ru.telvolin.sso.data.local.WhiteListStorage;

import kotlin.collections.ArraysKt;

public final class SSOSignWhiteListImpl implements SSOSignWhiteList {

  private final WhiteListStorage signsDataSource;
  private final List<String> items;

  public SSOSignWhiteListImpl(final Context context, final WhiteListStorage signsDataSource) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(signsDataSource, "signsDataSource");
    this.signsDataSource = signsDataSource;
    this.items = ArraysKt.toList(context.getResources().getStringArray(R.array.sdk_sso_white_list));
  }

  @Override
  public boolean contains(final String sign) {
    Intrinsics.checkNotNullParameter(sign, "sign");
    // The resource match ignores case, so "AB12" matches "ab12". The storage lookup runs only when
    // no resource item matches, and its own case handling is up to WhiteListStorage.
    return items.stream().filter(item -> StringsKt.equals(item, sign, true)).findFirst().orElse(null) != null || signsDataSource.hasSign(sign);
  }
}
