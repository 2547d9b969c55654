package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of an AppStatic message or its builder. Every field here has a has method, so
 * presence is tracked for each one. Check it before relying on a value, because an unset string
 * reads as the empty string, not null, and cannot be told apart from an explicit empty value. Each
 * string also has a Bytes variant returning its UTF-8 encoding, for callers that only pass the raw
 * value on.
 */
public interface AppStaticOrBuilder extends MessageLiteOrBuilder {

    /**
     * Returns the instance with no field set: every has method returns false and every string
     * getter returns the empty string.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Reports whether all required fields are set. Building a message from a builder that fails
     * this check throws instead of returning.
     */
    boolean isInitialized();

    /**
     * @return Whether the maApplicationId field is set.
     */
    boolean hasMaApplicationId();
    /**
     * @return The maApplicationId.
     */
    String getMaApplicationId();
    /**
     * @return The bytes for maApplicationId.
     */
    ByteString
        getMaApplicationIdBytes();

    /**
     * @return Whether the maAppPackageName field is set.
     */
    boolean hasMaAppPackageName();
    /**
     * @return The maAppPackageName.
     */
    String getMaAppPackageName();
    /**
     * @return The bytes for maAppPackageName.
     */
    ByteString
        getMaAppPackageNameBytes();

    /**
     * @return Whether the maOsName field is set.
     */
    boolean hasMaOsName();
    /**
     * @return The maOsName.
     */
    String getMaOsName();
    /**
     * @return The bytes for maOsName.
     */
    ByteString
        getMaOsNameBytes();

    /**
     * @return Whether the maOsVersion field is set.
     */
    boolean hasMaOsVersion();
    /**
     * @return The maOsVersion.
     */
    String getMaOsVersion();
    /**
     * @return The bytes for maOsVersion.
     */
    ByteString
        getMaOsVersionBytes();

    /**
     * @return Whether the maAppVersionName field is set.
     */
    boolean hasMaAppVersionName();
    /**
     * @return The maAppVersionName.
     */
    String getMaAppVersionName();
    /**
     * @return The bytes for maAppVersionName.
     */
    ByteString
        getMaAppVersionNameBytes();

    /**
     * @return Whether the maAppBuildNumber field is set.
     */
    boolean hasMaAppBuildNumber();
    /**
     * @return The maAppBuildNumber.
     */
    String getMaAppBuildNumber();
    /**
     * @return The bytes for maAppBuildNumber.
     */
    ByteString
        getMaAppBuildNumberBytes();

    /**
     * @return Whether the maClientVersion field is set.
     */
    boolean hasMaClientVersion();
    /**
     * @return The maClientVersion.
     */
    String getMaClientVersion();
    /**
     * @return The bytes for maClientVersion.
     */
    ByteString
        getMaClientVersionBytes();

    /**
     * @return Whether the maAppInstallationId field is set.
     */
    boolean hasMaAppInstallationId();
    /**
     * @return The maAppInstallationId.
     */
    String getMaAppInstallationId();
    /**
     * @return The bytes for maAppInstallationId.
     */
    ByteString
        getMaAppInstallationIdBytes();

    /**
     * @return Whether the maDeviceModel field is set.
     */
    boolean hasMaDeviceModel();
    /**
     * @return The maDeviceModel.
     */
    String getMaDeviceModel();
    /**
     * @return The bytes for maDeviceModel.
     */
    ByteString
        getMaDeviceModelBytes();

    /**
     * @return Whether the maDeviceManufacturer field is set.
     */
    boolean hasMaDeviceManufacturer();
    /**
     * @return The maDeviceManufacturer.
     */
    String getMaDeviceManufacturer();
    /**
     * @return The bytes for maDeviceManufacturer.
     */
    ByteString
        getMaDeviceManufacturerBytes();

    /**
     * @return Whether the maGaid field is set.
     */
    boolean hasMaGaid();
    /**
     * @return The maGaid.
     */
    String getMaGaid();
    /**
     * @return The bytes for maGaid.
     */
    ByteString
        getMaGaidBytes();

    /**
     * @return Whether the maOaid field is set.
     */
    boolean hasMaOaid();
    /**
     * @return The maOaid.
     */
    String getMaOaid();
    /**
     * @return The bytes for maOaid.
     */
    ByteString
        getMaOaidBytes();

    /**
     * @return Whether the maWaid field is set.
     */
    boolean hasMaWaid();
    /**
     * @return The maWaid.
     */
    String getMaWaid();
    /**
     * @return The bytes for maWaid.
     */
    ByteString
        getMaWaidBytes();

    /**
     * @return Whether the maIdfv field is set.
     */
    boolean hasMaIdfv();
    /**
     * @return The maIdfv.
     */
    String getMaIdfv();
    /**
     * @return The bytes for maIdfv.
     */
    ByteString
        getMaIdfvBytes();

    /**
     * @return Whether the maIfa field is set.
     */
    boolean hasMaIfa();
    /**
     * @return The maIfa.
     */
    String getMaIfa();
    /**
     * @return The bytes for maIfa.
     */
    ByteString
        getMaIfaBytes();

    /**
     * @return Whether the maFingerprintTests field is set.
     */
    boolean hasMaFingerprintTests();
    /**
     * @return The maFingerprintTests.
     */
    String getMaFingerprintTests();
    /**
     * @return The bytes for maFingerprintTests.
     */
    ByteString
        getMaFingerprintTestsBytes();
}
