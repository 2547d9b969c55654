/*
 * Holds an extension-registration hook whose method adds nothing to the given registry.
 */
package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtobufRequest {
    private ProtobufRequest() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
