/*
 * Contract mapping a possibly null URL to a non-null ValidatorResult.
 */
package ru.telvolin.sso.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telvolin.sso.data.ValidatorResult;

public interface TokenValidator {

    @NonNull
    ValidatorResult validate(@Nullable final String url);
}
