package ru.welrovan.auth.data.api.model.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The token type the backend names in its token responses.
 */
public enum TokenType {
    Bearer;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return EnumsKt.createSimpleEnumSerializer("ru.welrovan.auth.data.api.model.response.TokenType", values());
        }
    }
}
