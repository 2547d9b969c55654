package ru.telvolin.sso.data;

import android.content.Context;

import h8.Intrinsics;

import java.util.List;

import o8.StringsKt;

import ru.telvolin.sso.R;
import ru.telvolin.sso.data.local.SignsDataSource;

import collections.ArraysKt;

public final class SSOSignWhiteListImpl implements SSOSignWhiteList {

  private final SignsDataSource signsDataSource;
  private final List<String> items;

  public SSOSignWhiteListImpl(final Context context, final SignsDataSource signsDataSource) {
    super();
    Intrinsics.f(context, "context");
    Intrinsics.f(signsDataSource, "signsDataSource");
    this.signsDataSource = signsDataSource;
    // The resource list is read once here and does not change afterwards.
    this.items = ArraysKt.p(context.getResources().getStringArray(R.array.sdk_sso_white_list));
  }

  @Override
  public boolean contains(final String sign) {
    Intrinsics.f(sign, "sign");
    // signsDataSource is consulted on every call, but only when no resource entry matches.
    return items.stream().filter(item -> StringsKt.k(item, sign, true)).findFirst().orElse(null) != null || signsDataSource.hasSign(sign);
  }
}
