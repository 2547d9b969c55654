package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppMeta extends
        GeneratedMessageLite<AppMeta, AppMeta.Builder> implements
        AppMetaOrBuilder {
    private int bitField0_;
    public static final int MA_FINGERPRINT_APP_FIELD_NUMBER = 1;
    private String maFingerprintApp_ = "";
    /**
     * <code>string ma_fingerprint_app = 1;</code>
     * @return The maFingerprintApp.
     */
    @Override
    public String getMaFingerprintApp() {
        return maFingerprintApp_;
    }
    /**
     * <code>string ma_fingerprint_app = 1;</code>
     * @return The bytes for maFingerprintApp.
     */
    @Override
    public ByteString
    getMaFingerprintAppBytes() {
        return ByteString.copyFromUtf8(maFingerprintApp_);
    }
    /**
     * <code>string ma_fingerprint_app = 1;</code>
     * @param value The maFingerprintApp to set.
     */
    private void setMaFingerprintApp(
            String value) {
        value.getClass();

        maFingerprintApp_ = value;
    }
    /**
     * <code>string ma_fingerprint_app = 1;</code>
     */
    private void clearMaFingerprintApp() {

        maFingerprintApp_ = getDefaultInstance().getMaFingerprintApp();
    }
    /**
     * <code>string ma_fingerprint_app = 1;</code>
     * @param value The bytes for maFingerprintApp to set.
     */
    private void setMaFingerprintAppBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maFingerprintApp_ = value.toStringUtf8();
    }

    public static final int MA_ATTEMPT_FIELD_NUMBER = 2;
    private int maAttempt_;
    /**
     * <code>int32 ma_attempt = 2;</code>
     * @return The maAttempt.
     */
    @Override
    public int getMaAttempt() {
        return maAttempt_;
    }
    /**
     * <code>int32 ma_attempt = 2;</code>
     * @param value The maAttempt to set.
     */
    private void setMaAttempt(int value) {

        maAttempt_ = value;
    }
    /**
     * <code>int32 ma_attempt = 2;</code>
     */
    private void clearMaAttempt() {

        maAttempt_ = 0;
    }

    public static final int MA_INTERACTION_TYPE_FIELD_NUMBER = 3;
    private String maInteractionType_ = "";
    /**
     * <code>string ma_interaction_type = 3;</code>
     * @return The maInteractionType.
     */
    @Override
    public String getMaInteractionType() {
        return maInteractionType_;
    }
    /**
     * <code>string ma_interaction_type = 3;</code>
     * @return The bytes for maInteractionType.
     */
    @Override
    public ByteString
    getMaInteractionTypeBytes() {
        return ByteString.copyFromUtf8(maInteractionType_);
    }
    /**
     * <code>string ma_interaction_type = 3;</code>
     * @param value The maInteractionType to set.
     */
    private void setMaInteractionType(
            String value) {
        value.getClass();

        maInteractionType_ = value;
    }
    /**
     * <code>string ma_interaction_type = 3;</code>
     */
    private void clearMaInteractionType() {

        maInteractionType_ = getDefaultInstance().getMaInteractionType();
    }
    /**
     * <code>string ma_interaction_type = 3;</code>
     * @param value The bytes for maInteractionType to set.
     */
    private void setMaInteractionTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maInteractionType_ = value.toStringUtf8();
    }

    public static final int MA_CONNECTION_TYPE_FIELD_NUMBER = 4;
    private String maConnectionType_ = "";
    /**
     * <code>optional string ma_connection_type = 4;</code>
     * @return Whether the maConnectionType field is set.
     */
    @Override
    public boolean hasMaConnectionType() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string ma_connection_type = 4;</code>
     * @return The maConnectionType.
     */
    @Override
    public String getMaConnectionType() {
        return maConnectionType_;
    }
    /**
     * <code>optional string ma_connection_type = 4;</code>
     * @return The bytes for maConnectionType.
     */
    @Override
    public ByteString
    getMaConnectionTypeBytes() {
        return ByteString.copyFromUtf8(maConnectionType_);
    }
    /**
     * <code>optional string ma_connection_type = 4;</code>
     * @param value The maConnectionType to set.
     */
    private void setMaConnectionType(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        maConnectionType_ = value;
    }
    /**
     * <code>optional string ma_connection_type = 4;</code>
     */
    private void clearMaConnectionType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        maConnectionType_ = getDefaultInstance().getMaConnectionType();
    }
    /**
     * <code>optional string ma_connection_type = 4;</code>
     * @param value The bytes for maConnectionType to set.
     */
    private void setMaConnectionTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maConnectionType_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int MA_APP_CITY_FIELD_NUMBER = 5;
    private String maAppCity_ = "";
    /**
     * <code>optional string ma_app_city = 5;</code>
     * @return Whether the maAppCity field is set.
     */
    @Override
    public boolean hasMaAppCity() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string ma_app_city = 5;</code>
     * @return The maAppCity.
     */
    @Override
    public String getMaAppCity() {
        return maAppCity_;
    }
    /**
     * <code>optional string ma_app_city = 5;</code>
     * @return The bytes for maAppCity.
     */
    @Override
    public ByteString
    getMaAppCityBytes() {
        return ByteString.copyFromUtf8(maAppCity_);
    }
    /**
     * <code>optional string ma_app_city = 5;</code>
     * @param value The maAppCity to set.
     */
    private void setMaAppCity(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        maAppCity_ = value;
    }
    /**
     * <code>optional string ma_app_city = 5;</code>
     */
    private void clearMaAppCity() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maAppCity_ = getDefaultInstance().getMaAppCity();
    }
    /**
     * <code>optional string ma_app_city = 5;</code>
     * @param value The bytes for maAppCity to set.
     */
    private void setMaAppCityBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maAppCity_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int MA_COUNTRY_ISO_FIELD_NUMBER = 6;
    private String maCountryIso_ = "";
    /**
     * <code>optional string ma_country_iso = 6;</code>
     * @return Whether the maCountryIso field is set.
     */
    @Override
    public boolean hasMaCountryIso() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string ma_country_iso = 6;</code>
     * @return The maCountryIso.
     */
    @Override
    public String getMaCountryIso() {
        return maCountryIso_;
    }
    /**
     * <code>optional string ma_country_iso = 6;</code>
     * @return The bytes for maCountryIso.
     */
    @Override
    public ByteString
    getMaCountryIsoBytes() {
        return ByteString.copyFromUtf8(maCountryIso_);
    }
    /**
     * <code>optional string ma_country_iso = 6;</code>
     * @param value The maCountryIso to set.
     */
    private void setMaCountryIso(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        maCountryIso_ = value;
    }
    /**
     * <code>optional string ma_country_iso = 6;</code>
     */
    private void clearMaCountryIso() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maCountryIso_ = getDefaultInstance().getMaCountryIso();
    }
    /**
     * <code>optional string ma_country_iso = 6;</code>
     * @param value The bytes for maCountryIso to set.
     */
    private void setMaCountryIsoBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maCountryIso_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int MA_OPERATOR_NAME_FIELD_NUMBER = 7;
    private String maOperatorName_ = "";
    /**
     * <code>optional string ma_operator_name = 7;</code>
     * @return Whether the maOperatorName field is set.
     */
    @Override
    public boolean hasMaOperatorName() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string ma_operator_name = 7;</code>
     * @return The maOperatorName.
     */
    @Override
    public String getMaOperatorName() {
        return maOperatorName_;
    }
    /**
     * <code>optional string ma_operator_name = 7;</code>
     * @return The bytes for maOperatorName.
     */
    @Override
    public ByteString
    getMaOperatorNameBytes() {
        return ByteString.copyFromUtf8(maOperatorName_);
    }
    /**
     * <code>optional string ma_operator_name = 7;</code>
     * @param value The maOperatorName to set.
     */
    private void setMaOperatorName(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        maOperatorName_ = value;
    }
    /**
     * <code>optional string ma_operator_name = 7;</code>
     */
    private void clearMaOperatorName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        maOperatorName_ = getDefaultInstance().getMaOperatorName();
    }
    /**
     * <code>optional string ma_operator_name = 7;</code>
     * @param value The bytes for maOperatorName to set.
     */
    private void setMaOperatorNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maOperatorName_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public static final int MA_DEVICE_IPV6_FIELD_NUMBER = 8;
    private String maDeviceIpv6_ = "";
    /**
     * <code>optional string ma_device_ipv6 = 8;</code>
     * @return Whether the maDeviceIpv6 field is set.
     */
    @Override
    public boolean hasMaDeviceIpv6() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string ma_device_ipv6 = 8;</code>
     * @return The maDeviceIpv6.
     */
    @Override
    public String getMaDeviceIpv6() {
        return maDeviceIpv6_;
    }
    /**
     * <code>optional string ma_device_ipv6 = 8;</code>
     * @return The bytes for maDeviceIpv6.
     */
    @Override
    public ByteString
    getMaDeviceIpv6Bytes() {
        return ByteString.copyFromUtf8(maDeviceIpv6_);
    }
    /**
     * <code>optional string ma_device_ipv6 = 8;</code>
     * @param value The maDeviceIpv6 to set.
     */
    private void setMaDeviceIpv6(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        maDeviceIpv6_ = value;
    }
    /**
     * <code>optional string ma_device_ipv6 = 8;</code>
     */
    private void clearMaDeviceIpv6() {
        bitField0_ = (bitField0_ & ~0x00000010);
        maDeviceIpv6_ = getDefaultInstance().getMaDeviceIpv6();
    }
    /**
     * <code>optional string ma_device_ipv6 = 8;</code>
     * @param value The bytes for maDeviceIpv6 to set.
     */
    private void setMaDeviceIpv6Bytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        maDeviceIpv6_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    public static final int MA_MCC_FIELD_NUMBER = 9;
    private int maMcc_;
    /**
     * <code>optional int32 ma_mcc = 9;</code>
     * @return Whether the maMcc field is set.
     */
    @Override
    public boolean hasMaMcc() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 ma_mcc = 9;</code>
     * @return The maMcc.
     */
    @Override
    public int getMaMcc() {
        return maMcc_;
    }
    /**
     * <code>optional int32 ma_mcc = 9;</code>
     * @param value The maMcc to set.
     */
    private void setMaMcc(int value) {
        bitField0_ |= 0x00000020;
        maMcc_ = value;
    }
    /**
     * <code>optional int32 ma_mcc = 9;</code>
     */
    private void clearMaMcc() {
        bitField0_ = (bitField0_ & ~0x00000020);
        maMcc_ = 0;
    }

    public static final int MA_MNC_FIELD_NUMBER = 10;
    private int maMnc_;
    /**
     * <code>optional int32 ma_mnc = 10;</code>
     * @return Whether the maMnc field is set.
     */
    @Override
    public boolean hasMaMnc() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int32 ma_mnc = 10;</code>
     * @return The maMnc.
     */
    @Override
    public int getMaMnc() {
        return maMnc_;
    }
    /**
     * <code>optional int32 ma_mnc = 10;</code>
     * @param value The maMnc to set.
     */
    private void setMaMnc(int value) {
        bitField0_ |= 0x00000040;
        maMnc_ = value;
    }
    /**
     * <code>optional int32 ma_mnc = 10;</code>
     */
    private void clearMaMnc() {
        bitField0_ = (bitField0_ & ~0x00000040);
        maMnc_ = 0;
    }

    public static AppMeta parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppMeta parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppMeta parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppMeta parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppMeta parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppMeta parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppMeta parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AppMeta parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppMeta parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppMeta parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppMeta parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AppMeta parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppMeta prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<AppMeta, Builder> implements
            AppMetaOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string ma_fingerprint_app = 1;</code>
         * @return The maFingerprintApp.
         */
        @Override
        public String getMaFingerprintApp() {
            return instance.getMaFingerprintApp();
        }
        /**
         * <code>string ma_fingerprint_app = 1;</code>
         * @return The bytes for maFingerprintApp.
         */
        @Override
        public ByteString
        getMaFingerprintAppBytes() {
            return instance.getMaFingerprintAppBytes();
        }
        /**
         * <code>string ma_fingerprint_app = 1;</code>
         * @param value The maFingerprintApp to set.
         * @return This builder for chaining.
         */
        public Builder setMaFingerprintApp(
                String value) {
            copyOnWrite();
            applyMaFingerprintApp(instance, value);
            return this;
        }
        /**
         * <code>string ma_fingerprint_app = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaFingerprintApp() {  copyOnWrite();
            resetMaFingerprintApp(instance);
            return this;
        }
        /**
         * <code>string ma_fingerprint_app = 1;</code>
         * @param value The bytes for maFingerprintApp to set.
         * @return This builder for chaining.
         */
        public Builder setMaFingerprintAppBytes(
                ByteString value) {
            copyOnWrite();
            applyMaFingerprintAppBytes(instance, value);
            return this;
        }

        /**
         * <code>int32 ma_attempt = 2;</code>
         * @return The maAttempt.
         */
        @Override
        public int getMaAttempt() {
            return instance.getMaAttempt();
        }
        /**
         * <code>int32 ma_attempt = 2;</code>
         * @param value The maAttempt to set.
         * @return This builder for chaining.
         */
        public Builder setMaAttempt(int value) {
            copyOnWrite();
            applyMaAttempt(instance, value);
            return this;
        }
        /**
         * <code>int32 ma_attempt = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaAttempt() {  copyOnWrite();
            resetMaAttempt(instance);
            return this;
        }

        /**
         * <code>string ma_interaction_type = 3;</code>
         * @return The maInteractionType.
         */
        @Override
        public String getMaInteractionType() {
            return instance.getMaInteractionType();
        }
        /**
         * <code>string ma_interaction_type = 3;</code>
         * @return The bytes for maInteractionType.
         */
        @Override
        public ByteString
        getMaInteractionTypeBytes() {
            return instance.getMaInteractionTypeBytes();
        }
        /**
         * <code>string ma_interaction_type = 3;</code>
         * @param value The maInteractionType to set.
         * @return This builder for chaining.
         */
        public Builder setMaInteractionType(
                String value) {
            copyOnWrite();
            applyMaInteractionType(instance, value);
            return this;
        }
        /**
         * <code>string ma_interaction_type = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaInteractionType() {  copyOnWrite();
            resetMaInteractionType(instance);
            return this;
        }
        /**
         * <code>string ma_interaction_type = 3;</code>
         * @param value The bytes for maInteractionType to set.
         * @return This builder for chaining.
         */
        public Builder setMaInteractionTypeBytes(
                ByteString value) {
            copyOnWrite();
            applyMaInteractionTypeBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string ma_connection_type = 4;</code>
         * @return Whether the maConnectionType field is set.
         */
        @Override
        public boolean hasMaConnectionType() {
            return instance.hasMaConnectionType();
        }
        /**
         * <code>optional string ma_connection_type = 4;</code>
         * @return The maConnectionType.
         */
        @Override
        public String getMaConnectionType() {
            return instance.getMaConnectionType();
        }
        /**
         * <code>optional string ma_connection_type = 4;</code>
         * @return The bytes for maConnectionType.
         */
        @Override
        public ByteString
        getMaConnectionTypeBytes() {
            return instance.getMaConnectionTypeBytes();
        }
        /**
         * <code>optional string ma_connection_type = 4;</code>
         * @param value The maConnectionType to set.
         * @return This builder for chaining.
         */
        public Builder setMaConnectionType(
                String value) {
            copyOnWrite();
            applyMaConnectionType(instance, value);
            return this;
        }
        /**
         * <code>optional string ma_connection_type = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaConnectionType() {  copyOnWrite();
            resetMaConnectionType(instance);
            return this;
        }
        /**
         * <code>optional string ma_connection_type = 4;</code>
         * @param value The bytes for maConnectionType to set.
         * @return This builder for chaining.
         */
        public Builder setMaConnectionTypeBytes(
                ByteString value) {
            copyOnWrite();
            applyMaConnectionTypeBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string ma_app_city = 5;</code>
         * @return Whether the maAppCity field is set.
         */
        @Override
        public boolean hasMaAppCity() {
            return instance.hasMaAppCity();
        }
        /**
         * <code>optional string ma_app_city = 5;</code>
         * @return The maAppCity.
         */
        @Override
        public String getMaAppCity() {
            return instance.getMaAppCity();
        }
        /**
         * <code>optional string ma_app_city = 5;</code>
         * @return The bytes for maAppCity.
         */
        @Override
        public ByteString
        getMaAppCityBytes() {
            return instance.getMaAppCityBytes();
        }
        /**
         * <code>optional string ma_app_city = 5;</code>
         * @param value The maAppCity to set.
         * @return This builder for chaining.
         */
        public Builder setMaAppCity(
                String value) {
            copyOnWrite();
            applyMaAppCity(instance, value);
            return this;
        }
        /**
         * <code>optional string ma_app_city = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaAppCity() {  copyOnWrite();
            resetMaAppCity(instance);
            return this;
        }
        /**
         * <code>optional string ma_app_city = 5;</code>
         * @param value The bytes for maAppCity to set.
         * @return This builder for chaining.
         */
        public Builder setMaAppCityBytes(
                ByteString value) {
            copyOnWrite();
            applyMaAppCityBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string ma_country_iso = 6;</code>
         * @return Whether the maCountryIso field is set.
         */
        @Override
        public boolean hasMaCountryIso() {
            return instance.hasMaCountryIso();
        }
        /**
         * <code>optional string ma_country_iso = 6;</code>
         * @return The maCountryIso.
         */
        @Override
        public String getMaCountryIso() {
            return instance.getMaCountryIso();
        }
        /**
         * <code>optional string ma_country_iso = 6;</code>
         * @return The bytes for maCountryIso.
         */
        @Override
        public ByteString
        getMaCountryIsoBytes() {
            return instance.getMaCountryIsoBytes();
        }
        /**
         * <code>optional string ma_country_iso = 6;</code>
         * @param value The maCountryIso to set.
         * @return This builder for chaining.
         */
        public Builder setMaCountryIso(
                String value) {
            copyOnWrite();
            applyMaCountryIso(instance, value);
            return this;
        }
        /**
         * <code>optional string ma_country_iso = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaCountryIso() {  copyOnWrite();
            resetMaCountryIso(instance);
            return this;
        }
        /**
         * <code>optional string ma_country_iso = 6;</code>
         * @param value The bytes for maCountryIso to set.
         * @return This builder for chaining.
         */
        public Builder setMaCountryIsoBytes(
                ByteString value) {
            copyOnWrite();
            applyMaCountryIsoBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string ma_operator_name = 7;</code>
         * @return Whether the maOperatorName field is set.
         */
        @Override
        public boolean hasMaOperatorName() {
            return instance.hasMaOperatorName();
        }
        /**
         * <code>optional string ma_operator_name = 7;</code>
         * @return The maOperatorName.
         */
        @Override
        public String getMaOperatorName() {
            return instance.getMaOperatorName();
        }
        /**
         * <code>optional string ma_operator_name = 7;</code>
         * @return The bytes for maOperatorName.
         */
        @Override
        public ByteString
        getMaOperatorNameBytes() {
            return instance.getMaOperatorNameBytes();
        }
        /**
         * <code>optional string ma_operator_name = 7;</code>
         * @param value The maOperatorName to set.
         * @return This builder for chaining.
         */
        public Builder setMaOperatorName(
                String value) {
            copyOnWrite();
            applyMaOperatorName(instance, value);
            return this;
        }
        /**
         * <code>optional string ma_operator_name = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaOperatorName() {  copyOnWrite();
            resetMaOperatorName(instance);
            return this;
        }
        /**
         * <code>optional string ma_operator_name = 7;</code>
         * @param value The bytes for maOperatorName to set.
         * @return This builder for chaining.
         */
        public Builder setMaOperatorNameBytes(
                ByteString value) {
            copyOnWrite();
            applyMaOperatorNameBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string ma_device_ipv6 = 8;</code>
         * @return Whether the maDeviceIpv6 field is set.
         */
        @Override
        public boolean hasMaDeviceIpv6() {
            return instance.hasMaDeviceIpv6();
        }
        /**
         * <code>optional string ma_device_ipv6 = 8;</code>
         * @return The maDeviceIpv6.
         */
        @Override
        public String getMaDeviceIpv6() {
            return instance.getMaDeviceIpv6();
        }
        /**
         * <code>optional string ma_device_ipv6 = 8;</code>
         * @return The bytes for maDeviceIpv6.
         */
        @Override
        public ByteString
        getMaDeviceIpv6Bytes() {
            return instance.getMaDeviceIpv6Bytes();
        }
        /**
         * <code>optional string ma_device_ipv6 = 8;</code>
         * @param value The maDeviceIpv6 to set.
         * @return This builder for chaining.
         */
        public Builder setMaDeviceIpv6(
                String value) {
            copyOnWrite();
            applyMaDeviceIpv6(instance, value);
            return this;
        }
        /**
         * <code>optional string ma_device_ipv6 = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaDeviceIpv6() {  copyOnWrite();
            resetMaDeviceIpv6(instance);
            return this;
        }
        /**
         * <code>optional string ma_device_ipv6 = 8;</code>
         * @param value The bytes for maDeviceIpv6 to set.
         * @return This builder for chaining.
         */
        public Builder setMaDeviceIpv6Bytes(
                ByteString value) {
            copyOnWrite();
            applyMaDeviceIpv6Bytes(instance, value);
            return this;
        }

        /**
         * <code>optional int32 ma_mcc = 9;</code>
         * @return Whether the maMcc field is set.
         */
        @Override
        public boolean hasMaMcc() {
            return instance.hasMaMcc();
        }
        /**
         * <code>optional int32 ma_mcc = 9;</code>
         * @return The maMcc.
         */
        @Override
        public int getMaMcc() {
            return instance.getMaMcc();
        }
        /**
         * <code>optional int32 ma_mcc = 9;</code>
         * @param value The maMcc to set.
         * @return This builder for chaining.
         */
        public Builder setMaMcc(int value) {
            copyOnWrite();
            applyMaMcc(instance, value);
            return this;
        }
        /**
         * <code>optional int32 ma_mcc = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaMcc() {  copyOnWrite();
            resetMaMcc(instance);
            return this;
        }

        /**
         * <code>optional int32 ma_mnc = 10;</code>
         * @return Whether the maMnc field is set.
         */
        @Override
        public boolean hasMaMnc() {
            return instance.hasMaMnc();
        }
        /**
         * <code>optional int32 ma_mnc = 10;</code>
         * @return The maMnc.
         */
        @Override
        public int getMaMnc() {
            return instance.getMaMnc();
        }
        /**
         * <code>optional int32 ma_mnc = 10;</code>
         * @param value The maMnc to set.
         * @return This builder for chaining.
         */
        public Builder setMaMnc(int value) {
            copyOnWrite();
            applyMaMnc(instance, value);
            return this;
        }
        /**
         * <code>optional int32 ma_mnc = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaMnc() {  copyOnWrite();
            resetMaMnc(instance);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppMeta();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "maFingerprintApp_",
                        "maAttempt_",
                        "maInteractionType_",
                        "maConnectionType_",
                        "maAppCity_",
                        "maCountryIso_",
                        "maOperatorName_",
                        "maDeviceIpv6_",
                        "maMcc_",
                        "maMnc_",
                };
                String info =
                        "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003" +
                                "\u0208\u0004\u1208\u0000\u0005\u1208\u0001\u0006\u1208\u0002\u0007\u1208\u0003\b" +
                                "\u1208\u0004\t\u1004\u0005\n\u1004\u0006";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppMeta> parser = PARSER;
                if (parser == null) {
                    synchronized (AppMeta.class) {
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


    private static final AppMeta DEFAULT_INSTANCE;
    static {
        AppMeta defaultInstance = new AppMeta();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppMeta.class, defaultInstance);
    }

    public static AppMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppMeta> PARSER;

    public static Parser<AppMeta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    public static AppMeta getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static entry points through which the Builder mutates its wrapped instance.
    public static void applyMaCountryIso(AppMeta instance, String value) {
        instance.setMaCountryIso(value);
    }

    public static void applyMaCountryIsoBytes(AppMeta instance, ByteString value) {
        instance.setMaCountryIsoBytes(value);
    }

    public static void applyMaFingerprintApp(AppMeta instance, String value) {
        instance.setMaFingerprintApp(value);
    }

    public static void applyMaFingerprintAppBytes(AppMeta instance, ByteString value) {
        instance.setMaFingerprintAppBytes(value);
    }

    public static void applyMaAttempt(AppMeta instance, int value) {
        instance.setMaAttempt(value);
    }

    public static void applyMaInteractionType(AppMeta instance, String value) {
        instance.setMaInteractionType(value);
    }

    public static void applyMaAppCity(AppMeta instance, String value) {
        instance.setMaAppCity(value);
    }

    public static void applyMaConnectionTypeBytes(AppMeta instance, ByteString value) {
        instance.setMaConnectionTypeBytes(value);
    }

    public static void applyMaAppCityBytes(AppMeta instance, ByteString value) {
        instance.setMaAppCityBytes(value);
    }

    public static void applyMaOperatorNameBytes(AppMeta instance, ByteString value) {
        instance.setMaOperatorNameBytes(value);
    }

    public static void applyMaDeviceIpv6Bytes(AppMeta instance, ByteString value) {
        instance.setMaDeviceIpv6Bytes(value);
    }

    public static void resetMaFingerprintApp(AppMeta instance) {
        instance.clearMaFingerprintApp();
    }

    public static void resetMaAttempt(AppMeta instance) {
        instance.clearMaAttempt();
    }

    public static void applyMaMnc(AppMeta instance, int value) {
        instance.setMaMnc(value);
    }

    public static void applyMaInteractionTypeBytes(AppMeta instance, ByteString value) {
        instance.setMaInteractionTypeBytes(value);
    }

    public static void applyMaOperatorName(AppMeta instance, String value) {
        instance.setMaOperatorName(value);
    }

    public static void applyMaConnectionType(AppMeta instance, String value) {
        instance.setMaConnectionType(value);
    }

    public static void resetMaInteractionType(AppMeta instance) {
        instance.clearMaInteractionType();
    }

    public static void resetMaCountryIso(AppMeta instance) {
        instance.clearMaCountryIso();
    }

    public static void applyMaMcc(AppMeta instance, int value) {
        instance.setMaMcc(value);
    }

    public static void resetMaConnectionType(AppMeta instance) {
        instance.clearMaConnectionType();
    }

    public static void resetMaMcc(AppMeta instance) {
        instance.clearMaMcc();
    }

    public static void resetMaAppCity(AppMeta instance) {
        instance.clearMaAppCity();
    }

    public static void resetMaOperatorName(AppMeta instance) {
        instance.clearMaOperatorName();
    }

    public static void resetMaDeviceIpv6(AppMeta instance) {
        instance.clearMaDeviceIpv6();
    }

    public static void resetMaMnc(AppMeta instance) {
        instance.clearMaMnc();
    }

    public static void applyMaDeviceIpv6(AppMeta instance, String value) {
        instance.setMaDeviceIpv6(value);
    }

}
