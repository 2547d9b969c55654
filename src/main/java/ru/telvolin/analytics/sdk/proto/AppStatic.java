package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class AppStatic extends
        GeneratedMessageLite<
                AppStatic, AppStatic.Builder> implements
        AppStaticOrBuilder {
    private AppStatic() {
        maIfa_ = "";
        maGaid_ = "";
        maOaid_ = "";
        maWaid_ = "";
        maIdfv_ = "";
        maFingerprintTests_ = "";
        maDeviceManufacturer_ = "";
        maDeviceModel_ = "";
        maOsName_ = "";
        maOsVersion_ = "";
        maApplicationId_ = "";
        maAppPackageName_ = "";
        maAppVersionName_ = "";
        maAppInstallationId_ = "";
        maAppBuildNumber_ = "";
        maClientVersion_ = "";
    }
    private int bitField0_;
    public static final int MA_IFA_FIELD_NUMBER = 1;
    private String maIfa_;
    /**
     * <code>optional string ma_ifa = 1;</code>
     * @return Whether the maIfa field is set.
     */
    @Override
    public boolean hasMaIfa() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string ma_ifa = 1;</code>
     * @return The maIfa.
     */
    @Override
    public String getMaIfa() {
        return maIfa_;
    }
    /**
     * <code>optional string ma_ifa = 1;</code>
     * @return The bytes for maIfa.
     */
    @Override
    public ByteString
    getMaIfaBytes() {
        return ByteString.copyFromUtf8(maIfa_);
    }
    /**
     * <code>optional string ma_ifa = 1;</code>
     * @param value The maIfa to set.
     */
    private void setMaIfa(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        maIfa_ = value;
    }
    /**
     * <code>optional string ma_ifa = 1;</code>
     */
    private void clearMaIfa() {
        bitField0_ = (bitField0_ & ~0x00000001);
        maIfa_ = getDefaultInstance().getMaIfa();
    }
    /**
     * <code>optional string ma_ifa = 1;</code>
     * @param value The bytes for maIfa to set.
     */
    private void setMaIfaBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maIfa_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int MA_GAID_FIELD_NUMBER = 2;
    private String maGaid_;
    /**
     * <code>optional string ma_gaid = 2;</code>
     * @return Whether the maGaid field is set.
     */
    @Override
    public boolean hasMaGaid() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string ma_gaid = 2;</code>
     * @return The maGaid.
     */
    @Override
    public String getMaGaid() {
        return maGaid_;
    }
    /**
     * <code>optional string ma_gaid = 2;</code>
     * @return The bytes for maGaid.
     */
    @Override
    public ByteString
    getMaGaidBytes() {
        return ByteString.copyFromUtf8(maGaid_);
    }
    /**
     * <code>optional string ma_gaid = 2;</code>
     * @param value The maGaid to set.
     */
    private void setMaGaid(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        maGaid_ = value;
    }
    /**
     * <code>optional string ma_gaid = 2;</code>
     */
    private void clearMaGaid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maGaid_ = getDefaultInstance().getMaGaid();
    }
    /**
     * <code>optional string ma_gaid = 2;</code>
     * @param value The bytes for maGaid to set.
     */
    private void setMaGaidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maGaid_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int MA_OAID_FIELD_NUMBER = 3;
    private String maOaid_;
    /**
     * <code>optional string ma_oaid = 3;</code>
     * @return Whether the maOaid field is set.
     */
    @Override
    public boolean hasMaOaid() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string ma_oaid = 3;</code>
     * @return The maOaid.
     */
    @Override
    public String getMaOaid() {
        return maOaid_;
    }
    /**
     * <code>optional string ma_oaid = 3;</code>
     * @return The bytes for maOaid.
     */
    @Override
    public ByteString
    getMaOaidBytes() {
        return ByteString.copyFromUtf8(maOaid_);
    }
    /**
     * <code>optional string ma_oaid = 3;</code>
     * @param value The maOaid to set.
     */
    private void setMaOaid(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        maOaid_ = value;
    }
    /**
     * <code>optional string ma_oaid = 3;</code>
     */
    private void clearMaOaid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maOaid_ = getDefaultInstance().getMaOaid();
    }
    /**
     * <code>optional string ma_oaid = 3;</code>
     * @param value The bytes for maOaid to set.
     */
    private void setMaOaidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maOaid_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int MA_WAID_FIELD_NUMBER = 4;
    private String maWaid_;
    /**
     * <code>optional string ma_waid = 4;</code>
     * @return Whether the maWaid field is set.
     */
    @Override
    public boolean hasMaWaid() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string ma_waid = 4;</code>
     * @return The maWaid.
     */
    @Override
    public String getMaWaid() {
        return maWaid_;
    }
    /**
     * <code>optional string ma_waid = 4;</code>
     * @return The bytes for maWaid.
     */
    @Override
    public ByteString
    getMaWaidBytes() {
        return ByteString.copyFromUtf8(maWaid_);
    }
    /**
     * <code>optional string ma_waid = 4;</code>
     * @param value The maWaid to set.
     */
    private void setMaWaid(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        maWaid_ = value;
    }
    /**
     * <code>optional string ma_waid = 4;</code>
     */
    private void clearMaWaid() {
        bitField0_ = (bitField0_ & ~0x00000008);
        maWaid_ = getDefaultInstance().getMaWaid();
    }
    /**
     * <code>optional string ma_waid = 4;</code>
     * @param value The bytes for maWaid to set.
     */
    private void setMaWaidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maWaid_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public static final int MA_IDFV_FIELD_NUMBER = 5;
    private String maIdfv_;
    /**
     * <code>optional string ma_idfv = 5;</code>
     * @return Whether the maIdfv field is set.
     */
    @Override
    public boolean hasMaIdfv() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string ma_idfv = 5;</code>
     * @return The maIdfv.
     */
    @Override
    public String getMaIdfv() {
        return maIdfv_;
    }
    /**
     * <code>optional string ma_idfv = 5;</code>
     * @return The bytes for maIdfv.
     */
    @Override
    public ByteString
    getMaIdfvBytes() {
        return ByteString.copyFromUtf8(maIdfv_);
    }
    /**
     * <code>optional string ma_idfv = 5;</code>
     * @param value The maIdfv to set.
     */
    private void setMaIdfv(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        maIdfv_ = value;
    }
    /**
     * <code>optional string ma_idfv = 5;</code>
     */
    private void clearMaIdfv() {
        bitField0_ = (bitField0_ & ~0x00000010);
        maIdfv_ = getDefaultInstance().getMaIdfv();
    }
    /**
     * <code>optional string ma_idfv = 5;</code>
     * @param value The bytes for maIdfv to set.
     */
    private void setMaIdfvBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maIdfv_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    public static final int MA_FINGERPRINT_TESTS_FIELD_NUMBER = 6;
    private String maFingerprintTests_;
    /**
     * <code>optional string ma_fingerprint_tests = 6;</code>
     * @return Whether the maFingerprintTests field is set.
     */
    @Override
    public boolean hasMaFingerprintTests() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional string ma_fingerprint_tests = 6;</code>
     * @return The maFingerprintTests.
     */
    @Override
    public String getMaFingerprintTests() {
        return maFingerprintTests_;
    }
    /**
     * <code>optional string ma_fingerprint_tests = 6;</code>
     * @return The bytes for maFingerprintTests.
     */
    @Override
    public ByteString
    getMaFingerprintTestsBytes() {
        return ByteString.copyFromUtf8(maFingerprintTests_);
    }
    /**
     * <code>optional string ma_fingerprint_tests = 6;</code>
     * @param value The maFingerprintTests to set.
     */
    private void setMaFingerprintTests(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000020;
        maFingerprintTests_ = value;
    }
    /**
     * <code>optional string ma_fingerprint_tests = 6;</code>
     */
    private void clearMaFingerprintTests() {
        bitField0_ = (bitField0_ & ~0x00000020);
        maFingerprintTests_ = getDefaultInstance().getMaFingerprintTests();
    }
    /**
     * <code>optional string ma_fingerprint_tests = 6;</code>
     * @param value The bytes for maFingerprintTests to set.
     */
    private void setMaFingerprintTestsBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maFingerprintTests_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }

    public static final int MA_DEVICE_MANUFACTURER_FIELD_NUMBER = 7;
    private String maDeviceManufacturer_;
    /**
     * <code>optional string ma_device_manufacturer = 7;</code>
     * @return Whether the maDeviceManufacturer field is set.
     */
    @Override
    public boolean hasMaDeviceManufacturer() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string ma_device_manufacturer = 7;</code>
     * @return The maDeviceManufacturer.
     */
    @Override
    public String getMaDeviceManufacturer() {
        return maDeviceManufacturer_;
    }
    /**
     * <code>optional string ma_device_manufacturer = 7;</code>
     * @return The bytes for maDeviceManufacturer.
     */
    @Override
    public ByteString
    getMaDeviceManufacturerBytes() {
        return ByteString.copyFromUtf8(maDeviceManufacturer_);
    }
    /**
     * <code>optional string ma_device_manufacturer = 7;</code>
     * @param value The maDeviceManufacturer to set.
     */
    private void setMaDeviceManufacturer(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000040;
        maDeviceManufacturer_ = value;
    }
    /**
     * <code>optional string ma_device_manufacturer = 7;</code>
     */
    private void clearMaDeviceManufacturer() {
        bitField0_ = (bitField0_ & ~0x00000040);
        maDeviceManufacturer_ = getDefaultInstance().getMaDeviceManufacturer();
    }
    /**
     * <code>optional string ma_device_manufacturer = 7;</code>
     * @param value The bytes for maDeviceManufacturer to set.
     */
    private void setMaDeviceManufacturerBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maDeviceManufacturer_ = value.toStringUtf8();
        bitField0_ |= 0x00000040;
    }

    public static final int MA_DEVICE_MODEL_FIELD_NUMBER = 8;
    private String maDeviceModel_;
    /**
     * <code>optional string ma_device_model = 8;</code>
     * @return Whether the maDeviceModel field is set.
     */
    @Override
    public boolean hasMaDeviceModel() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional string ma_device_model = 8;</code>
     * @return The maDeviceModel.
     */
    @Override
    public String getMaDeviceModel() {
        return maDeviceModel_;
    }
    /**
     * <code>optional string ma_device_model = 8;</code>
     * @return The bytes for maDeviceModel.
     */
    @Override
    public ByteString
    getMaDeviceModelBytes() {
        return ByteString.copyFromUtf8(maDeviceModel_);
    }
    /**
     * <code>optional string ma_device_model = 8;</code>
     * @param value The maDeviceModel to set.
     */
    private void setMaDeviceModel(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000080;
        maDeviceModel_ = value;
    }
    /**
     * <code>optional string ma_device_model = 8;</code>
     */
    private void clearMaDeviceModel() {
        bitField0_ = (bitField0_ & ~0x00000080);
        maDeviceModel_ = getDefaultInstance().getMaDeviceModel();
    }
    /**
     * <code>optional string ma_device_model = 8;</code>
     * @param value The bytes for maDeviceModel to set.
     */
    private void setMaDeviceModelBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maDeviceModel_ = value.toStringUtf8();
        bitField0_ |= 0x00000080;
    }

    public static final int MA_OS_NAME_FIELD_NUMBER = 9;
    private String maOsName_;
    /**
     * <code>optional string ma_os_name = 9;</code>
     * @return Whether the maOsName field is set.
     */
    @Override
    public boolean hasMaOsName() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional string ma_os_name = 9;</code>
     * @return The maOsName.
     */
    @Override
    public String getMaOsName() {
        return maOsName_;
    }
    /**
     * <code>optional string ma_os_name = 9;</code>
     * @return The bytes for maOsName.
     */
    @Override
    public ByteString
    getMaOsNameBytes() {
        return ByteString.copyFromUtf8(maOsName_);
    }
    /**
     * <code>optional string ma_os_name = 9;</code>
     * @param value The maOsName to set.
     */
    private void setMaOsName(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000100;
        maOsName_ = value;
    }
    /**
     * <code>optional string ma_os_name = 9;</code>
     */
    private void clearMaOsName() {
        bitField0_ = (bitField0_ & ~0x00000100);
        maOsName_ = getDefaultInstance().getMaOsName();
    }
    /**
     * <code>optional string ma_os_name = 9;</code>
     * @param value The bytes for maOsName to set.
     */
    private void setMaOsNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maOsName_ = value.toStringUtf8();
        bitField0_ |= 0x00000100;
    }

    public static final int MA_OS_VERSION_FIELD_NUMBER = 10;
    private String maOsVersion_;
    /**
     * <code>optional string ma_os_version = 10;</code>
     * @return Whether the maOsVersion field is set.
     */
    @Override
    public boolean hasMaOsVersion() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional string ma_os_version = 10;</code>
     * @return The maOsVersion.
     */
    @Override
    public String getMaOsVersion() {
        return maOsVersion_;
    }
    /**
     * <code>optional string ma_os_version = 10;</code>
     * @return The bytes for maOsVersion.
     */
    @Override
    public ByteString
    getMaOsVersionBytes() {
        return ByteString.copyFromUtf8(maOsVersion_);
    }
    /**
     * <code>optional string ma_os_version = 10;</code>
     * @param value The maOsVersion to set.
     */
    private void setMaOsVersion(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000200;
        maOsVersion_ = value;
    }
    /**
     * <code>optional string ma_os_version = 10;</code>
     */
    private void clearMaOsVersion() {
        bitField0_ = (bitField0_ & ~0x00000200);
        maOsVersion_ = getDefaultInstance().getMaOsVersion();
    }
    /**
     * <code>optional string ma_os_version = 10;</code>
     * @param value The bytes for maOsVersion to set.
     */
    private void setMaOsVersionBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maOsVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000200;
    }

    public static final int MA_APPLICATION_ID_FIELD_NUMBER = 11;
    private String maApplicationId_;
    /**
     * <code>optional string ma_application_id = 11;</code>
     * @return Whether the maApplicationId field is set.
     */
    @Override
    public boolean hasMaApplicationId() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional string ma_application_id = 11;</code>
     * @return The maApplicationId.
     */
    @Override
    public String getMaApplicationId() {
        return maApplicationId_;
    }
    /**
     * <code>optional string ma_application_id = 11;</code>
     * @return The bytes for maApplicationId.
     */
    @Override
    public ByteString
    getMaApplicationIdBytes() {
        return ByteString.copyFromUtf8(maApplicationId_);
    }
    /**
     * <code>optional string ma_application_id = 11;</code>
     * @param value The maApplicationId to set.
     */
    private void setMaApplicationId(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000400;
        maApplicationId_ = value;
    }
    /**
     * <code>optional string ma_application_id = 11;</code>
     */
    private void clearMaApplicationId() {
        bitField0_ = (bitField0_ & ~0x00000400);
        maApplicationId_ = getDefaultInstance().getMaApplicationId();
    }
    /**
     * <code>optional string ma_application_id = 11;</code>
     * @param value The bytes for maApplicationId to set.
     */
    private void setMaApplicationIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maApplicationId_ = value.toStringUtf8();
        bitField0_ |= 0x00000400;
    }

    public static final int MA_APP_PACKAGE_NAME_FIELD_NUMBER = 12;
    private String maAppPackageName_;
    /**
     * <code>optional string ma_app_package_name = 12;</code>
     * @return Whether the maAppPackageName field is set.
     */
    @Override
    public boolean hasMaAppPackageName() {
        return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional string ma_app_package_name = 12;</code>
     * @return The maAppPackageName.
     */
    @Override
    public String getMaAppPackageName() {
        return maAppPackageName_;
    }
    /**
     * <code>optional string ma_app_package_name = 12;</code>
     * @return The bytes for maAppPackageName.
     */
    @Override
    public ByteString
    getMaAppPackageNameBytes() {
        return ByteString.copyFromUtf8(maAppPackageName_);
    }
    /**
     * <code>optional string ma_app_package_name = 12;</code>
     * @param value The maAppPackageName to set.
     */
    private void setMaAppPackageName(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000800;
        maAppPackageName_ = value;
    }
    /**
     * <code>optional string ma_app_package_name = 12;</code>
     */
    private void clearMaAppPackageName() {
        bitField0_ = (bitField0_ & ~0x00000800);
        maAppPackageName_ = getDefaultInstance().getMaAppPackageName();
    }
    /**
     * <code>optional string ma_app_package_name = 12;</code>
     * @param value The bytes for maAppPackageName to set.
     */
    private void setMaAppPackageNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maAppPackageName_ = value.toStringUtf8();
        bitField0_ |= 0x00000800;
    }

    public static final int MA_APP_VERSION_NAME_FIELD_NUMBER = 13;
    private String maAppVersionName_;
    /**
     * <code>optional string ma_app_version_name = 13;</code>
     * @return Whether the maAppVersionName field is set.
     */
    @Override
    public boolean hasMaAppVersionName() {
        return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional string ma_app_version_name = 13;</code>
     * @return The maAppVersionName.
     */
    @Override
    public String getMaAppVersionName() {
        return maAppVersionName_;
    }
    /**
     * <code>optional string ma_app_version_name = 13;</code>
     * @return The bytes for maAppVersionName.
     */
    @Override
    public ByteString
    getMaAppVersionNameBytes() {
        return ByteString.copyFromUtf8(maAppVersionName_);
    }
    /**
     * <code>optional string ma_app_version_name = 13;</code>
     * @param value The maAppVersionName to set.
     */
    private void setMaAppVersionName(
            String value) {
        value.getClass();
        bitField0_ |= 0x00001000;
        maAppVersionName_ = value;
    }
    /**
     * <code>optional string ma_app_version_name = 13;</code>
     */
    private void clearMaAppVersionName() {
        bitField0_ = (bitField0_ & ~0x00001000);
        maAppVersionName_ = getDefaultInstance().getMaAppVersionName();
    }
    /**
     * <code>optional string ma_app_version_name = 13;</code>
     * @param value The bytes for maAppVersionName to set.
     */
    private void setMaAppVersionNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maAppVersionName_ = value.toStringUtf8();
        bitField0_ |= 0x00001000;
    }

    public static final int MA_APP_INSTALLATION_ID_FIELD_NUMBER = 14;
    private String maAppInstallationId_;
    /**
     * <code>optional string ma_app_installation_id = 14;</code>
     * @return Whether the maAppInstallationId field is set.
     */
    @Override
    public boolean hasMaAppInstallationId() {
        return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional string ma_app_installation_id = 14;</code>
     * @return The maAppInstallationId.
     */
    @Override
    public String getMaAppInstallationId() {
        return maAppInstallationId_;
    }
    /**
     * <code>optional string ma_app_installation_id = 14;</code>
     * @return The bytes for maAppInstallationId.
     */
    @Override
    public ByteString
    getMaAppInstallationIdBytes() {
        return ByteString.copyFromUtf8(maAppInstallationId_);
    }
    /**
     * <code>optional string ma_app_installation_id = 14;</code>
     * @param value The maAppInstallationId to set.
     */
    private void setMaAppInstallationId(
            String value) {
        value.getClass();
        bitField0_ |= 0x00002000;
        maAppInstallationId_ = value;
    }
    /**
     * <code>optional string ma_app_installation_id = 14;</code>
     */
    private void clearMaAppInstallationId() {
        bitField0_ = (bitField0_ & ~0x00002000);
        maAppInstallationId_ = getDefaultInstance().getMaAppInstallationId();
    }
    /**
     * <code>optional string ma_app_installation_id = 14;</code>
     * @param value The bytes for maAppInstallationId to set.
     */
    private void setMaAppInstallationIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maAppInstallationId_ = value.toStringUtf8();
        bitField0_ |= 0x00002000;
    }

    public static final int MA_APP_BUILD_NUMBER_FIELD_NUMBER = 15;
    private String maAppBuildNumber_;
    /**
     * <code>optional string ma_app_build_number = 15;</code>
     * @return Whether the maAppBuildNumber field is set.
     */
    @Override
    public boolean hasMaAppBuildNumber() {
        return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional string ma_app_build_number = 15;</code>
     * @return The maAppBuildNumber.
     */
    @Override
    public String getMaAppBuildNumber() {
        return maAppBuildNumber_;
    }
    /**
     * <code>optional string ma_app_build_number = 15;</code>
     * @return The bytes for maAppBuildNumber.
     */
    @Override
    public ByteString
    getMaAppBuildNumberBytes() {
        return ByteString.copyFromUtf8(maAppBuildNumber_);
    }
    /**
     * <code>optional string ma_app_build_number = 15;</code>
     * @param value The maAppBuildNumber to set.
     */
    private void setMaAppBuildNumber(
            String value) {
        value.getClass();
        bitField0_ |= 0x00004000;
        maAppBuildNumber_ = value;
    }
    /**
     * <code>optional string ma_app_build_number = 15;</code>
     */
    private void clearMaAppBuildNumber() {
        bitField0_ = (bitField0_ & ~0x00004000);
        maAppBuildNumber_ = getDefaultInstance().getMaAppBuildNumber();
    }
    /**
     * <code>optional string ma_app_build_number = 15;</code>
     * @param value The bytes for maAppBuildNumber to set.
     */
    private void setMaAppBuildNumberBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maAppBuildNumber_ = value.toStringUtf8();
        bitField0_ |= 0x00004000;
    }

    public static final int MA_CLIENT_VERSION_FIELD_NUMBER = 16;
    private String maClientVersion_;
    /**
     * <code>optional string ma_client_version = 16;</code>
     * @return Whether the maClientVersion field is set.
     */
    @Override
    public boolean hasMaClientVersion() {
        return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional string ma_client_version = 16;</code>
     * @return The maClientVersion.
     */
    @Override
    public String getMaClientVersion() {
        return maClientVersion_;
    }
    /**
     * <code>optional string ma_client_version = 16;</code>
     * @return The bytes for maClientVersion.
     */
    @Override
    public ByteString
    getMaClientVersionBytes() {
        return ByteString.copyFromUtf8(maClientVersion_);
    }
    /**
     * <code>optional string ma_client_version = 16;</code>
     * @param value The maClientVersion to set.
     */
    private void setMaClientVersion(
            String value) {
        value.getClass();
        bitField0_ |= 0x00008000;
        maClientVersion_ = value;
    }
    /**
     * <code>optional string ma_client_version = 16;</code>
     */
    private void clearMaClientVersion() {
        bitField0_ = (bitField0_ & ~0x00008000);
        maClientVersion_ = getDefaultInstance().getMaClientVersion();
    }
    /**
     * <code>optional string ma_client_version = 16;</code>
     * @param value The bytes for maClientVersion to set.
     */
    private void setMaClientVersionBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maClientVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00008000;
    }

    public static AppStatic parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppStatic parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppStatic parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppStatic parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppStatic parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppStatic parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppStatic parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppStatic parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppStatic parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppStatic parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppStatic parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppStatic parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppStatic prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AppStatic, Builder> implements
            AppStaticOrBuilder {
        // Construct using ru.telvolin.analytics.sdk.proto.AppStatic.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string ma_ifa = 1;</code>
         * @return Whether the maIfa field is set.
         */
        @Override
        public boolean hasMaIfa() {
            return instance.hasMaIfa();
        }
        /**
         * <code>optional string ma_ifa = 1;</code>
         * @return The maIfa.
         */
        @Override
        public String getMaIfa() {
            return instance.getMaIfa();
        }
        /**
         * <code>optional string ma_ifa = 1;</code>
         * @return The bytes for maIfa.
         */
        @Override
        public ByteString
        getMaIfaBytes() {
            return instance.getMaIfaBytes();
        }
        /**
         * <code>optional string ma_ifa = 1;</code>
         * @param value The maIfa to set.
         * @return This builder for chaining.
         */
        public Builder setMaIfa(
                String value) {
            copyOnWrite();
            instance.setMaIfa(value);
            return this;
        }
        /**
         * <code>optional string ma_ifa = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaIfa() {
            copyOnWrite();
            instance.clearMaIfa();
            return this;
        }
        /**
         * <code>optional string ma_ifa = 1;</code>
         * @param value The bytes for maIfa to set.
         * @return This builder for chaining.
         */
        public Builder setMaIfaBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaIfaBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_gaid = 2;</code>
         * @return Whether the maGaid field is set.
         */
        @Override
        public boolean hasMaGaid() {
            return instance.hasMaGaid();
        }
        /**
         * <code>optional string ma_gaid = 2;</code>
         * @return The maGaid.
         */
        @Override
        public String getMaGaid() {
            return instance.getMaGaid();
        }
        /**
         * <code>optional string ma_gaid = 2;</code>
         * @return The bytes for maGaid.
         */
        @Override
        public ByteString
        getMaGaidBytes() {
            return instance.getMaGaidBytes();
        }
        /**
         * <code>optional string ma_gaid = 2;</code>
         * @param value The maGaid to set.
         * @return This builder for chaining.
         */
        public Builder setMaGaid(
                String value) {
            copyOnWrite();
            instance.setMaGaid(value);
            return this;
        }
        /**
         * <code>optional string ma_gaid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaGaid() {
            copyOnWrite();
            instance.clearMaGaid();
            return this;
        }
        /**
         * <code>optional string ma_gaid = 2;</code>
         * @param value The bytes for maGaid to set.
         * @return This builder for chaining.
         */
        public Builder setMaGaidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaGaidBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_oaid = 3;</code>
         * @return Whether the maOaid field is set.
         */
        @Override
        public boolean hasMaOaid() {
            return instance.hasMaOaid();
        }
        /**
         * <code>optional string ma_oaid = 3;</code>
         * @return The maOaid.
         */
        @Override
        public String getMaOaid() {
            return instance.getMaOaid();
        }
        /**
         * <code>optional string ma_oaid = 3;</code>
         * @return The bytes for maOaid.
         */
        @Override
        public ByteString
        getMaOaidBytes() {
            return instance.getMaOaidBytes();
        }
        /**
         * <code>optional string ma_oaid = 3;</code>
         * @param value The maOaid to set.
         * @return This builder for chaining.
         */
        public Builder setMaOaid(
                String value) {
            copyOnWrite();
            instance.setMaOaid(value);
            return this;
        }
        /**
         * <code>optional string ma_oaid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaOaid() {
            copyOnWrite();
            instance.clearMaOaid();
            return this;
        }
        /**
         * <code>optional string ma_oaid = 3;</code>
         * @param value The bytes for maOaid to set.
         * @return This builder for chaining.
         */
        public Builder setMaOaidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaOaidBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_waid = 4;</code>
         * @return Whether the maWaid field is set.
         */
        @Override
        public boolean hasMaWaid() {
            return instance.hasMaWaid();
        }
        /**
         * <code>optional string ma_waid = 4;</code>
         * @return The maWaid.
         */
        @Override
        public String getMaWaid() {
            return instance.getMaWaid();
        }
        /**
         * <code>optional string ma_waid = 4;</code>
         * @return The bytes for maWaid.
         */
        @Override
        public ByteString
        getMaWaidBytes() {
            return instance.getMaWaidBytes();
        }
        /**
         * <code>optional string ma_waid = 4;</code>
         * @param value The maWaid to set.
         * @return This builder for chaining.
         */
        public Builder setMaWaid(
                String value) {
            copyOnWrite();
            instance.setMaWaid(value);
            return this;
        }
        /**
         * <code>optional string ma_waid = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaWaid() {
            copyOnWrite();
            instance.clearMaWaid();
            return this;
        }
        /**
         * <code>optional string ma_waid = 4;</code>
         * @param value The bytes for maWaid to set.
         * @return This builder for chaining.
         */
        public Builder setMaWaidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaWaidBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_idfv = 5;</code>
         * @return Whether the maIdfv field is set.
         */
        @Override
        public boolean hasMaIdfv() {
            return instance.hasMaIdfv();
        }
        /**
         * <code>optional string ma_idfv = 5;</code>
         * @return The maIdfv.
         */
        @Override
        public String getMaIdfv() {
            return instance.getMaIdfv();
        }
        /**
         * <code>optional string ma_idfv = 5;</code>
         * @return The bytes for maIdfv.
         */
        @Override
        public ByteString
        getMaIdfvBytes() {
            return instance.getMaIdfvBytes();
        }
        /**
         * <code>optional string ma_idfv = 5;</code>
         * @param value The maIdfv to set.
         * @return This builder for chaining.
         */
        public Builder setMaIdfv(
                String value) {
            copyOnWrite();
            instance.setMaIdfv(value);
            return this;
        }
        /**
         * <code>optional string ma_idfv = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaIdfv() {
            copyOnWrite();
            instance.clearMaIdfv();
            return this;
        }
        /**
         * <code>optional string ma_idfv = 5;</code>
         * @param value The bytes for maIdfv to set.
         * @return This builder for chaining.
         */
        public Builder setMaIdfvBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaIdfvBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_fingerprint_tests = 6;</code>
         * @return Whether the maFingerprintTests field is set.
         */
        @Override
        public boolean hasMaFingerprintTests() {
            return instance.hasMaFingerprintTests();
        }
        /**
         * <code>optional string ma_fingerprint_tests = 6;</code>
         * @return The maFingerprintTests.
         */
        @Override
        public String getMaFingerprintTests() {
            return instance.getMaFingerprintTests();
        }
        /**
         * <code>optional string ma_fingerprint_tests = 6;</code>
         * @return The bytes for maFingerprintTests.
         */
        @Override
        public ByteString
        getMaFingerprintTestsBytes() {
            return instance.getMaFingerprintTestsBytes();
        }
        /**
         * <code>optional string ma_fingerprint_tests = 6;</code>
         * @param value The maFingerprintTests to set.
         * @return This builder for chaining.
         */
        public Builder setMaFingerprintTests(
                String value) {
            copyOnWrite();
            instance.setMaFingerprintTests(value);
            return this;
        }
        /**
         * <code>optional string ma_fingerprint_tests = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaFingerprintTests() {
            copyOnWrite();
            instance.clearMaFingerprintTests();
            return this;
        }
        /**
         * <code>optional string ma_fingerprint_tests = 6;</code>
         * @param value The bytes for maFingerprintTests to set.
         * @return This builder for chaining.
         */
        public Builder setMaFingerprintTestsBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaFingerprintTestsBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_device_manufacturer = 7;</code>
         * @return Whether the maDeviceManufacturer field is set.
         */
        @Override
        public boolean hasMaDeviceManufacturer() {
            return instance.hasMaDeviceManufacturer();
        }
        /**
         * <code>optional string ma_device_manufacturer = 7;</code>
         * @return The maDeviceManufacturer.
         */
        @Override
        public String getMaDeviceManufacturer() {
            return instance.getMaDeviceManufacturer();
        }
        /**
         * <code>optional string ma_device_manufacturer = 7;</code>
         * @return The bytes for maDeviceManufacturer.
         */
        @Override
        public ByteString
        getMaDeviceManufacturerBytes() {
            return instance.getMaDeviceManufacturerBytes();
        }
        /**
         * <code>optional string ma_device_manufacturer = 7;</code>
         * @param value The maDeviceManufacturer to set.
         * @return This builder for chaining.
         */
        public Builder setMaDeviceManufacturer(
                String value) {
            copyOnWrite();
            instance.setMaDeviceManufacturer(value);
            return this;
        }
        /**
         * <code>optional string ma_device_manufacturer = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaDeviceManufacturer() {
            copyOnWrite();
            instance.clearMaDeviceManufacturer();
            return this;
        }
        /**
         * <code>optional string ma_device_manufacturer = 7;</code>
         * @param value The bytes for maDeviceManufacturer to set.
         * @return This builder for chaining.
         */
        public Builder setMaDeviceManufacturerBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaDeviceManufacturerBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_device_model = 8;</code>
         * @return Whether the maDeviceModel field is set.
         */
        @Override
        public boolean hasMaDeviceModel() {
            return instance.hasMaDeviceModel();
        }
        /**
         * <code>optional string ma_device_model = 8;</code>
         * @return The maDeviceModel.
         */
        @Override
        public String getMaDeviceModel() {
            return instance.getMaDeviceModel();
        }
        /**
         * <code>optional string ma_device_model = 8;</code>
         * @return The bytes for maDeviceModel.
         */
        @Override
        public ByteString
        getMaDeviceModelBytes() {
            return instance.getMaDeviceModelBytes();
        }
        /**
         * <code>optional string ma_device_model = 8;</code>
         * @param value The maDeviceModel to set.
         * @return This builder for chaining.
         */
        public Builder setMaDeviceModel(
                String value) {
            copyOnWrite();
            instance.setMaDeviceModel(value);
            return this;
        }
        /**
         * <code>optional string ma_device_model = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaDeviceModel() {
            copyOnWrite();
            instance.clearMaDeviceModel();
            return this;
        }
        /**
         * <code>optional string ma_device_model = 8;</code>
         * @param value The bytes for maDeviceModel to set.
         * @return This builder for chaining.
         */
        public Builder setMaDeviceModelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaDeviceModelBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_os_name = 9;</code>
         * @return Whether the maOsName field is set.
         */
        @Override
        public boolean hasMaOsName() {
            return instance.hasMaOsName();
        }
        /**
         * <code>optional string ma_os_name = 9;</code>
         * @return The maOsName.
         */
        @Override
        public String getMaOsName() {
            return instance.getMaOsName();
        }
        /**
         * <code>optional string ma_os_name = 9;</code>
         * @return The bytes for maOsName.
         */
        @Override
        public ByteString
        getMaOsNameBytes() {
            return instance.getMaOsNameBytes();
        }
        /**
         * <code>optional string ma_os_name = 9;</code>
         * @param value The maOsName to set.
         * @return This builder for chaining.
         */
        public Builder setMaOsName(
                String value) {
            copyOnWrite();
            instance.setMaOsName(value);
            return this;
        }
        /**
         * <code>optional string ma_os_name = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaOsName() {
            copyOnWrite();
            instance.clearMaOsName();
            return this;
        }
        /**
         * <code>optional string ma_os_name = 9;</code>
         * @param value The bytes for maOsName to set.
         * @return This builder for chaining.
         */
        public Builder setMaOsNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaOsNameBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_os_version = 10;</code>
         * @return Whether the maOsVersion field is set.
         */
        @Override
        public boolean hasMaOsVersion() {
            return instance.hasMaOsVersion();
        }
        /**
         * <code>optional string ma_os_version = 10;</code>
         * @return The maOsVersion.
         */
        @Override
        public String getMaOsVersion() {
            return instance.getMaOsVersion();
        }
        /**
         * <code>optional string ma_os_version = 10;</code>
         * @return The bytes for maOsVersion.
         */
        @Override
        public ByteString
        getMaOsVersionBytes() {
            return instance.getMaOsVersionBytes();
        }
        /**
         * <code>optional string ma_os_version = 10;</code>
         * @param value The maOsVersion to set.
         * @return This builder for chaining.
         */
        public Builder setMaOsVersion(
                String value) {
            copyOnWrite();
            instance.setMaOsVersion(value);
            return this;
        }
        /**
         * <code>optional string ma_os_version = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaOsVersion() {
            copyOnWrite();
            instance.clearMaOsVersion();
            return this;
        }
        /**
         * <code>optional string ma_os_version = 10;</code>
         * @param value The bytes for maOsVersion to set.
         * @return This builder for chaining.
         */
        public Builder setMaOsVersionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaOsVersionBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_application_id = 11;</code>
         * @return Whether the maApplicationId field is set.
         */
        @Override
        public boolean hasMaApplicationId() {
            return instance.hasMaApplicationId();
        }
        /**
         * <code>optional string ma_application_id = 11;</code>
         * @return The maApplicationId.
         */
        @Override
        public String getMaApplicationId() {
            return instance.getMaApplicationId();
        }
        /**
         * <code>optional string ma_application_id = 11;</code>
         * @return The bytes for maApplicationId.
         */
        @Override
        public ByteString
        getMaApplicationIdBytes() {
            return instance.getMaApplicationIdBytes();
        }
        /**
         * <code>optional string ma_application_id = 11;</code>
         * @param value The maApplicationId to set.
         * @return This builder for chaining.
         */
        public Builder setMaApplicationId(
                String value) {
            copyOnWrite();
            instance.setMaApplicationId(value);
            return this;
        }
        /**
         * <code>optional string ma_application_id = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaApplicationId() {
            copyOnWrite();
            instance.clearMaApplicationId();
            return this;
        }
        /**
         * <code>optional string ma_application_id = 11;</code>
         * @param value The bytes for maApplicationId to set.
         * @return This builder for chaining.
         */
        public Builder setMaApplicationIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaApplicationIdBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_app_package_name = 12;</code>
         * @return Whether the maAppPackageName field is set.
         */
        @Override
        public boolean hasMaAppPackageName() {
            return instance.hasMaAppPackageName();
        }
        /**
         * <code>optional string ma_app_package_name = 12;</code>
         * @return The maAppPackageName.
         */
        @Override
        public String getMaAppPackageName() {
            return instance.getMaAppPackageName();
        }
        /**
         * <code>optional string ma_app_package_name = 12;</code>
         * @return The bytes for maAppPackageName.
         */
        @Override
        public ByteString
        getMaAppPackageNameBytes() {
            return instance.getMaAppPackageNameBytes();
        }
        /**
         * <code>optional string ma_app_package_name = 12;</code>
         * @param value The maAppPackageName to set.
         * @return This builder for chaining.
         */
        public Builder setMaAppPackageName(
                String value) {
            copyOnWrite();
            instance.setMaAppPackageName(value);
            return this;
        }
        /**
         * <code>optional string ma_app_package_name = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaAppPackageName() {
            copyOnWrite();
            instance.clearMaAppPackageName();
            return this;
        }
        /**
         * <code>optional string ma_app_package_name = 12;</code>
         * @param value The bytes for maAppPackageName to set.
         * @return This builder for chaining.
         */
        public Builder setMaAppPackageNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaAppPackageNameBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_app_version_name = 13;</code>
         * @return Whether the maAppVersionName field is set.
         */
        @Override
        public boolean hasMaAppVersionName() {
            return instance.hasMaAppVersionName();
        }
        /**
         * <code>optional string ma_app_version_name = 13;</code>
         * @return The maAppVersionName.
         */
        @Override
        public String getMaAppVersionName() {
            return instance.getMaAppVersionName();
        }
        /**
         * <code>optional string ma_app_version_name = 13;</code>
         * @return The bytes for maAppVersionName.
         */
        @Override
        public ByteString
        getMaAppVersionNameBytes() {
            return instance.getMaAppVersionNameBytes();
        }
        /**
         * <code>optional string ma_app_version_name = 13;</code>
         * @param value The maAppVersionName to set.
         * @return This builder for chaining.
         */
        public Builder setMaAppVersionName(
                String value) {
            copyOnWrite();
            instance.setMaAppVersionName(value);
            return this;
        }
        /**
         * <code>optional string ma_app_version_name = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaAppVersionName() {
            copyOnWrite();
            instance.clearMaAppVersionName();
            return this;
        }
        /**
         * <code>optional string ma_app_version_name = 13;</code>
         * @param value The bytes for maAppVersionName to set.
         * @return This builder for chaining.
         */
        public Builder setMaAppVersionNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaAppVersionNameBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_app_installation_id = 14;</code>
         * @return Whether the maAppInstallationId field is set.
         */
        @Override
        public boolean hasMaAppInstallationId() {
            return instance.hasMaAppInstallationId();
        }
        /**
         * <code>optional string ma_app_installation_id = 14;</code>
         * @return The maAppInstallationId.
         */
        @Override
        public String getMaAppInstallationId() {
            return instance.getMaAppInstallationId();
        }
        /**
         * <code>optional string ma_app_installation_id = 14;</code>
         * @return The bytes for maAppInstallationId.
         */
        @Override
        public ByteString
        getMaAppInstallationIdBytes() {
            return instance.getMaAppInstallationIdBytes();
        }
        /**
         * <code>optional string ma_app_installation_id = 14;</code>
         * @param value The maAppInstallationId to set.
         * @return This builder for chaining.
         */
        public Builder setMaAppInstallationId(
                String value) {
            copyOnWrite();
            instance.setMaAppInstallationId(value);
            return this;
        }
        /**
         * <code>optional string ma_app_installation_id = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaAppInstallationId() {
            copyOnWrite();
            instance.clearMaAppInstallationId();
            return this;
        }
        /**
         * <code>optional string ma_app_installation_id = 14;</code>
         * @param value The bytes for maAppInstallationId to set.
         * @return This builder for chaining.
         */
        public Builder setMaAppInstallationIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaAppInstallationIdBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_app_build_number = 15;</code>
         * @return Whether the maAppBuildNumber field is set.
         */
        @Override
        public boolean hasMaAppBuildNumber() {
            return instance.hasMaAppBuildNumber();
        }
        /**
         * <code>optional string ma_app_build_number = 15;</code>
         * @return The maAppBuildNumber.
         */
        @Override
        public String getMaAppBuildNumber() {
            return instance.getMaAppBuildNumber();
        }
        /**
         * <code>optional string ma_app_build_number = 15;</code>
         * @return The bytes for maAppBuildNumber.
         */
        @Override
        public ByteString
        getMaAppBuildNumberBytes() {
            return instance.getMaAppBuildNumberBytes();
        }
        /**
         * <code>optional string ma_app_build_number = 15;</code>
         * @param value The maAppBuildNumber to set.
         * @return This builder for chaining.
         */
        public Builder setMaAppBuildNumber(
                String value) {
            copyOnWrite();
            instance.setMaAppBuildNumber(value);
            return this;
        }
        /**
         * <code>optional string ma_app_build_number = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaAppBuildNumber() {
            copyOnWrite();
            instance.clearMaAppBuildNumber();
            return this;
        }
        /**
         * <code>optional string ma_app_build_number = 15;</code>
         * @param value The bytes for maAppBuildNumber to set.
         * @return This builder for chaining.
         */
        public Builder setMaAppBuildNumberBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaAppBuildNumberBytes(value);
            return this;
        }

        /**
         * <code>optional string ma_client_version = 16;</code>
         * @return Whether the maClientVersion field is set.
         */
        @Override
        public boolean hasMaClientVersion() {
            return instance.hasMaClientVersion();
        }
        /**
         * <code>optional string ma_client_version = 16;</code>
         * @return The maClientVersion.
         */
        @Override
        public String getMaClientVersion() {
            return instance.getMaClientVersion();
        }
        /**
         * <code>optional string ma_client_version = 16;</code>
         * @return The bytes for maClientVersion.
         */
        @Override
        public ByteString
        getMaClientVersionBytes() {
            return instance.getMaClientVersionBytes();
        }
        /**
         * <code>optional string ma_client_version = 16;</code>
         * @param value The maClientVersion to set.
         * @return This builder for chaining.
         */
        public Builder setMaClientVersion(
                String value) {
            copyOnWrite();
            instance.setMaClientVersion(value);
            return this;
        }
        /**
         * <code>optional string ma_client_version = 16;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaClientVersion() {
            copyOnWrite();
            instance.clearMaClientVersion();
            return this;
        }
        /**
         * <code>optional string ma_client_version = 16;</code>
         * @param value The bytes for maClientVersion to set.
         * @return This builder for chaining.
         */
        public Builder setMaClientVersionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaClientVersionBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppStatic();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "maIfa_",
                        "maGaid_",
                        "maOaid_",
                        "maWaid_",
                        "maIdfv_",
                        "maFingerprintTests_",
                        "maDeviceManufacturer_",
                        "maDeviceModel_",
                        "maOsName_",
                        "maOsVersion_",
                        "maApplicationId_",
                        "maAppPackageName_",
                        "maAppVersionName_",
                        "maAppInstallationId_",
                        "maAppBuildNumber_",
                        "maClientVersion_",
                };
                // Encoded field layout read by the protobuf runtime
                String info =
                        "\u0000\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u1208\u0000" +
                                "\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006" +
                                "\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b\n\u1208\t\u000b\u1208\n" +
                                "\f\u1208\u000b\r\u1208\f\u000e\u1208\r\u000f\u1208\u000e" +
                                "\u0010\u1208\u000f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppStatic> parser = PARSER;
                if (parser == null) {
                    synchronized (AppStatic.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final AppStatic DEFAULT_INSTANCE;
    static {
        AppStatic defaultInstance = new AppStatic();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppStatic.class, defaultInstance);
    }

    public static AppStatic getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppStatic> PARSER;

    public static Parser<AppStatic> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
