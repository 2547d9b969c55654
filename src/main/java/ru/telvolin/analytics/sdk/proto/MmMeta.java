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

public final class MmMeta extends GeneratedMessageLite implements MmMetaOrBuilder {
    private int bitField0_;
    public static final int MA_CLIENT_ID_FIELD_NUMBER = 1;
    private String maClientId_;
    public static final int MA_R_FIELD_NUMBER = 2;
    private long maR_;
    public static final int MA_SR_FIELD_NUMBER = 4;
    private String maSr_;
    public static final int MA_LANGUAGE_FIELD_NUMBER = 5;
    private String maLanguage_;
    public static final int META_SESSION_FIELD_NUMBER = 6;
    private MetaSession metaSession_;
    public static final int APP_META_FIELD_NUMBER = 7;
    private AppMeta appMeta_;
    public static final int APP_STATIC_FIELD_NUMBER = 8;
    private AppStatic appStatic_;
    private static final MmMeta DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private MmMeta() {
        this.maClientId_ = "";
        this.maSr_ = "";
        this.maLanguage_ = "";
    }

    @Override
    public String getMaClientId() {
        return this.maClientId_;
    }

    @Override
    public ByteString getMaClientIdBytes() {
        return ByteString.copyFromUtf8(this.maClientId_);
    }

    private void setMaClientId(String value) {
        value.getClass();
        this.maClientId_ = value;
    }

    private void setMaClientIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.maClientId_ = value.toStringUtf8();
    }

    private void clearMaClientId() {
        this.maClientId_ = getDefaultInstance().getMaClientId();
    }

    @Override
    public long getMaR() {
        return this.maR_;
    }

    private void setMaR(long value) {
        this.maR_ = value;
    }

    private void clearMaR() {
        this.maR_ = 0L;
    }

    @Override
    public String getMaSr() {
        return this.maSr_;
    }

    @Override
    public ByteString getMaSrBytes() {
        return ByteString.copyFromUtf8(this.maSr_);
    }

    private void setMaSr(String value) {
        value.getClass();
        this.maSr_ = value;
    }

    private void setMaSrBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.maSr_ = value.toStringUtf8();
    }

    private void clearMaSr() {
        this.maSr_ = getDefaultInstance().getMaSr();
    }

    @Override
    public String getMaLanguage() {
        return this.maLanguage_;
    }

    @Override
    public ByteString getMaLanguageBytes() {
        return ByteString.copyFromUtf8(this.maLanguage_);
    }

    private void setMaLanguage(String value) {
        value.getClass();
        this.maLanguage_ = value;
    }

    private void setMaLanguageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.maLanguage_ = value.toStringUtf8();
    }

    private void clearMaLanguage() {
        this.maLanguage_ = getDefaultInstance().getMaLanguage();
    }

    @Override
    public boolean hasMetaSession() {
        return this.metaSession_ != null;
    }

    @Override
    public MetaSession getMetaSession() {
        return this.metaSession_ == null ? MetaSession.getDefaultInstance() : this.metaSession_;
    }

    private void setMetaSession(MetaSession value) {
        value.getClass();
        this.metaSession_ = value;
    }

    private void mergeMetaSession(MetaSession value) {
        value.getClass();
        MetaSession current = this.metaSession_;
        if (current ==
                null || current == MetaSession.getDefaultInstance()) {
            this.metaSession_ = value;
        } else {
            this.metaSession_ = (MetaSession) ((MetaSession.Builder) MetaSession.newBuilder(this.metaSession_).mergeFrom(value)).buildPartial();
        }

    }

    private void clearMetaSession() {
        this.metaSession_ = null;
    }

    @Override
    public boolean hasAppMeta() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public AppMeta getAppMeta() {
        return this.appMeta_ == null ? AppMeta.getDefaultInstance() : this.appMeta_;
    }

    private void setAppMeta(AppMeta value) {
        value.getClass();
        this.appMeta_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeAppMeta(AppMeta value) {
        value.getClass();
        AppMeta current = this.appMeta_;
        if (current ==
                null || current == AppMeta.getDefaultInstance()) {
            this.appMeta_ = value;
        } else {
            this.appMeta_ = (AppMeta) ((AppMeta.Builder) AppMeta.newBuilder(this.appMeta_).mergeFrom(value)).buildPartial();
        }

        this.bitField0_ |= 1;
    }

    private void clearAppMeta() {
        this.appMeta_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    public boolean hasAppStatic() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public AppStatic getAppStatic() {
        return this.appStatic_ == null ? AppStatic.getDefaultInstance() : this.appStatic_;
    }

    private void setAppStatic(AppStatic value) {
        value.getClass();
        this.appStatic_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeAppStatic(AppStatic value) {
        value.getClass();
        AppStatic current = this.appStatic_;
        if (current ==
                null || current == AppStatic.getDefaultInstance()) {
            this.appStatic_ = value;
        } else {
            this.appStatic_ = (AppStatic) ((AppStatic.Builder) AppStatic.newBuilder(this.appStatic_).mergeFrom(value)).buildPartial();
        }

        this.bitField0_ |= 2;
    }

    private void clearAppStatic() {
        this.appStatic_ = null;
        this.bitField0_ &= -3;
    }

    public static MmMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MmMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MmMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MmMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MmMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MmMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MmMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MmMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MmMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MmMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MmMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MmMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MmMeta parseFrom(InputStream input) throws IOException {
        return (MmMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MmMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MmMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MmMeta parseDelimitedFrom(InputStream input) throws IOException {
        return (MmMeta) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MmMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MmMeta) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MmMeta parseFrom(CodedInputStream input) throws IOException {
        return (MmMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MmMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MmMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MmMeta prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MmMetaOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getMaClientId() {
            return ((MmMeta) this.instance).getMaClientId();
        }

        @Override
        public ByteString getMaClientIdBytes() {
            return ((MmMeta) this.instance).getMaClientIdBytes();
        }

        public Builder setMaClientId(String value) {
            copyOnWrite();
            ((MmMeta) this.instance).setMaClientId(value);
            return this;
        }

        public Builder clearMaClientId() {
            copyOnWrite();
            ((MmMeta) this.instance).clearMaClientId();
            return this;
        }

        public Builder setMaClientIdBytes(ByteString value) {
            copyOnWrite();
            ((MmMeta) this.instance).setMaClientIdBytes(value);
            return this;
        }

        @Override
        public long getMaR() {
            return ((MmMeta) this.instance).getMaR();
        }

        public Builder setMaR(long value) {
            copyOnWrite();
            ((MmMeta) this.instance).setMaR(value);
            return this;
        }

        public Builder clearMaR() {
            copyOnWrite();
            ((MmMeta) this.instance).clearMaR();
            return this;
        }

        @Override
        public String getMaSr() {
            return ((MmMeta) this.instance).getMaSr();
        }

        @Override
        public ByteString getMaSrBytes() {
            return ((MmMeta) this.instance).getMaSrBytes();
        }

        public Builder setMaSr(String value) {
            copyOnWrite();
            ((MmMeta) this.instance).setMaSr(value);
            return this;
        }

        public Builder clearMaSr() {
            copyOnWrite();
            ((MmMeta) this.instance).clearMaSr();
            return this;
        }

        public Builder setMaSrBytes(ByteString value) {
            copyOnWrite();
            ((MmMeta) this.instance).setMaSrBytes(value);
            return this;
        }

        @Override
        public String getMaLanguage() {
            return ((MmMeta) this.instance).getMaLanguage();
        }

        @Override
        public ByteString getMaLanguageBytes() {
            return ((MmMeta) this.instance).getMaLanguageBytes();
        }

        public Builder setMaLanguage(String value) {
            copyOnWrite();
            ((MmMeta) this.instance).setMaLanguage(value);
            return this;
        }

        public Builder clearMaLanguage() {
            copyOnWrite();
            ((MmMeta) this.instance).clearMaLanguage();
            return this;
        }

        public Builder setMaLanguageBytes(ByteString value) {
            copyOnWrite();
            ((MmMeta) this.instance).setMaLanguageBytes(value);
            return this;
        }

        @Override
        public boolean hasMetaSession() {
            return ((MmMeta) this.instance).hasMetaSession();
        }

        @Override
        public MetaSession getMetaSession() {
            return ((MmMeta) this.instance).getMetaSession();
        }

        public Builder setMetaSession(MetaSession value) {
            copyOnWrite();
            ((MmMeta) this.instance).setMetaSession(value);
            return this;
        }

        public Builder setMetaSession(MetaSession.Builder builderForValue) {
            copyOnWrite();
            ((MmMeta) this.instance).setMetaSession((MetaSession) builderForValue.build());
            return this;
        }

        public Builder mergeMetaSession(MetaSession value) {
            copyOnWrite();
            ((MmMeta) this.instance).mergeMetaSession(value);
            return this;
        }

        public Builder clearMetaSession() {
            copyOnWrite();
            ((MmMeta) this.instance).clearMetaSession();
            return this;
        }

        @Override
        public boolean hasAppMeta() {
            return ((MmMeta) this.instance).hasAppMeta();
        }

        @Override
        public AppMeta getAppMeta() {
            return ((MmMeta) this.instance).getAppMeta();
        }

        public Builder setAppMeta(AppMeta value) {
            copyOnWrite();
            ((MmMeta) this.instance).setAppMeta(value);
            return this;
        }

        public Builder setAppMeta(AppMeta.Builder builderForValue) {
            copyOnWrite();
            ((MmMeta) this.instance).setAppMeta((AppMeta) builderForValue.build());
            return this;
        }

        public Builder mergeAppMeta(AppMeta value) {
            copyOnWrite();
            ((MmMeta) this.instance).mergeAppMeta(value);
            return this;
        }

        public Builder clearAppMeta() {
            copyOnWrite();
            ((MmMeta) this.instance).clearAppMeta();
            return this;
        }

        @Override
        public boolean hasAppStatic() {
            return ((MmMeta) this.instance).hasAppStatic();
        }

        @Override
        public AppStatic getAppStatic() {
            return ((MmMeta) this.instance).getAppStatic();
        }

        public Builder setAppStatic(AppStatic value) {
            copyOnWrite();
            ((MmMeta) this.instance).setAppStatic(value);
            return this;
        }

        public Builder setAppStatic(AppStatic.Builder builderForValue) {
            copyOnWrite();
            ((MmMeta) this.instance).setAppStatic((AppStatic) builderForValue.build());
            return this;
        }

        public Builder mergeAppStatic(AppStatic value) {
            copyOnWrite();
            ((MmMeta) this.instance).mergeAppStatic(value);
            return this;
        }

        public Builder clearAppStatic() {
            copyOnWrite();
            ((MmMeta) this.instance).clearAppStatic();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the operation requested by the runtime
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField0_", "maClientId_", "maR_", "maSr_", "maLanguage_", "metaSession_",
                        "appMeta_", "appStatic_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0007\0\u0001\u0001\b\u0007\0\0\0\u0001\u0208\u0002\u0002\u0004\u0208\u0005\u0208\u0006\t\u0007\u1009\0\b\u1009\u0001",
                        objects);
            }
            case 3:
                return new MmMeta();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MmMeta.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MmMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        MmMeta instance = new MmMeta();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MmMeta.class, instance);
    }
}
