package ru.welrovan.auth.data.api.model.response;

import kotlinx.serialization.KSerializer;

import tokens.TokenTypeSerializerHolder;

public final class TokenType$Companion {
    public final KSerializer serializer() {
        // This cast is unchecked, so a holder value that is not a KSerializer throws
        // ClassCastException here.
        return (KSerializer) TokenTypeSerializerHolder.serializer.getValue();
    }
}
