package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of an AppMeta message or its builder. Fields with a has method track presence.
 * maFingerprintApp, maAttempt and maInteractionType have no has method, so an unset value reads as
 * the empty string or 0. That cannot be told apart from a value set explicitly to the default.
 */
public interface AppMetaOrBuilder extends MessageLiteOrBuilder {

    /**
     * Returns the instance with every field unset: has methods return false, strings read empty
     * and ints 0.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();

    /**
     * @return Whether the maAppCity field is set.
     */
    boolean hasMaAppCity();
    /**
     * @return The maAppCity.
     */
    String getMaAppCity();
    /**
     * @return The bytes for maAppCity.
     */
    ByteString
        getMaAppCityBytes();

    /**
     * @return Whether the maCountryIso field is set.
     */
    boolean hasMaCountryIso();
    /**
     * @return The maCountryIso.
     */
    String getMaCountryIso();
    /**
     * @return The bytes for maCountryIso.
     */
    ByteString
        getMaCountryIsoBytes();

    /**
     * @return Whether the maMnc field is set.
     */
    boolean hasMaMnc();
    /**
     * @return The maMnc.
     */
    int getMaMnc();

    /**
     * @return Whether the maMcc field is set.
     */
    boolean hasMaMcc();
    /**
     * @return The maMcc.
     */
    int getMaMcc();

    /**
     * @return Whether the maOperatorName field is set.
     */
    boolean hasMaOperatorName();
    /**
     * @return The maOperatorName.
     */
    String getMaOperatorName();
    /**
     * @return The bytes for maOperatorName.
     */
    ByteString
        getMaOperatorNameBytes();

    /**
     * @return Whether the maDeviceIpv6 field is set.
     */
    boolean hasMaDeviceIpv6();
    /**
     * @return The maDeviceIpv6.
     */
    String getMaDeviceIpv6();
    /**
     * @return The bytes for maDeviceIpv6.
     */
    ByteString
        getMaDeviceIpv6Bytes();

    /**
     * @return Whether the maConnectionType field is set.
     */
    boolean hasMaConnectionType();
    /**
     * @return The maConnectionType.
     */
    String getMaConnectionType();
    /**
     * @return The bytes for maConnectionType.
     */
    ByteString
        getMaConnectionTypeBytes();

    /**
     * @return The maFingerprintApp.
     */
    String getMaFingerprintApp();
    /**
     * @return The bytes for maFingerprintApp.
     */
    ByteString
        getMaFingerprintAppBytes();

    /**
     * @return The maAttempt.
     */
    int getMaAttempt();

    /**
     * @return The maInteractionType.
     */
    String getMaInteractionType();
    /**
     * @return The bytes for maInteractionType.
     */
    ByteString
        getMaInteractionTypeBytes();
}
