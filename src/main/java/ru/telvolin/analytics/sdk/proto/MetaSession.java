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

public final class MetaSession extends GeneratedMessageLite implements MetaSessionOrBuilder {
    private static final MetaSession DEFAULT_INSTANCE;
    public static final int MA_DEV_SC_FIELD_NUMBER = 4;
    public static final int MA_MC_FIELD_NUMBER = 2;
    public static final int MA_SC_FIELD_NUMBER = 3;
    public static final int MA_SID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int maDevSc_;
    private long maMc_;
    private long maSc_;
    private String maSid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements MetaSessionOrBuilder {
        private Builder() {
            super(MetaSession.defaultInstanceForBuilder());
        }

        public Builder(int i) {
            this();
        }

        public final Builder clearMaDevSc() {
            copyOnWrite();
            MetaSession.clearMaDevScOf((MetaSession) this.instance);
            return this;
        }

        public final Builder clearMaMc() {
            copyOnWrite();
            MetaSession.clearMaMcOf((MetaSession) this.instance);
            return this;
        }

        public final Builder clearMaSc() {
            copyOnWrite();
            MetaSession.clearMaScOf((MetaSession) this.instance);
            return this;
        }

        public final Builder clearMaSid() {
            copyOnWrite();
            MetaSession.clearMaSidOf((MetaSession) this.instance);
            return this;
        }

        @Override
        public final int getMaDevSc() {
            return ((MetaSession) this.instance).getMaDevSc();
        }

        @Override
        public final long getMaMc() {
            return ((MetaSession) this.instance).getMaMc();
        }

        @Override
        public final long getMaSc() {
            return ((MetaSession) this.instance).getMaSc();
        }

        @Override
        public final String getMaSid() {
            return ((MetaSession) this.instance).getMaSid();
        }

        @Override
        public final ByteString getMaSidBytes() {
            return ((MetaSession) this.instance).getMaSidBytes();
        }

        @Override
        public final boolean hasMaDevSc() {
            return ((MetaSession) this.instance).hasMaDevSc();
        }

        public final Builder setMaDevSc(int i) {
            copyOnWrite();
            MetaSession.setMaDevScOf((MetaSession) this.instance, i);
            return this;
        }

        public final Builder setMaMc(long j) {
            copyOnWrite();
            MetaSession.setMaMcOf((MetaSession) this.instance, j);
            return this;
        }

        public final Builder setMaSc(long j) {
            copyOnWrite();
            MetaSession.setMaScOf((MetaSession) this.instance, j);
            return this;
        }

        public final Builder setMaSid(String str) {
            copyOnWrite();
            MetaSession.setMaSidOf((MetaSession) this.instance, str);
            return this;
        }

        public final Builder setMaSidBytes(ByteString byteString) {
            copyOnWrite();
            MetaSession.setMaSidBytesOf((MetaSession) this.instance, byteString);
            return this;
        }
    }

    private MetaSession() {}

    public static MetaSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors that let the builder reach the private mutators
    public static void clearMaDevScOf(MetaSession metaSession) {
        metaSession.clearMaDevSc();
    }

    public static void clearMaMcOf(MetaSession metaSession) {
        metaSession.clearMaMc();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearMaScOf(MetaSession metaSession) {
        metaSession.clearMaSc();
    }

    public static void clearMaSidOf(MetaSession metaSession) {
        metaSession.clearMaSid();
    }

    private void clearMaDevSc() {
        this.bitField0_ &= -2;
        this.maDevSc_ = 0;
    }

    private void clearMaMc() {
        this.maMc_ = 0;
    }

    private void clearMaSc() {
        this.maSc_ = 0;
    }

    private void clearMaSid() {
        this.maSid_ = getDefaultInstance().getMaSid();
    }

    public static MetaSession parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MetaSession parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MetaSession parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MetaSession parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MetaSession parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MetaSession parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static MetaSession parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MetaSession parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static MetaSession parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MetaSession parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MetaSession parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static MetaSession parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    private void setMaDevSc(int i) {
        this.bitField0_ |= 1;
        this.maDevSc_ = i;
    }

    private void setMaMc(long j) {
        this.maMc_ = j;
    }

    private void setMaSc(long j) {
        this.maSc_ = j;
    }

    private void setMaSid(String str) {
        str.getClass();
        this.maSid_ = str;
    }

    private void setMaSidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.maSid_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u1004\u0000", new Object[]{"bitField0_", "maSid_", "maMc_", "maSc_", "maDevSc_"});
        }
        if (ordinal == 3) {
            return new MetaSession();
        }
        if (ordinal == 4) {
            return new Builder(0);
        }
        if (ordinal != 5) {
            if (ordinal == 6) {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MetaSession.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getMaDevSc() {
        return this.maDevSc_;
    }

    @Override
    public final long getMaMc() {
        return this.maMc_;
    }

    @Override
    public final long getMaSc() {
        return this.maSc_;
    }

    @Override
    public final String getMaSid() {
        return this.maSid_;
    }

    @Override
    public final ByteString getMaSidBytes() {
        return ByteString.copyFromUtf8(this.maSid_);
    }

    @Override
    public final boolean hasMaDevSc() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(MetaSession metaSession) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(metaSession);
    }

    public static MetaSession defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void setMaDevScOf(MetaSession metaSession, int i) {
        metaSession.setMaDevSc(i);
    }

    public static void setMaMcOf(MetaSession metaSession, long j) {
        metaSession.setMaMc(j);
    }

    public static void setMaScOf(MetaSession metaSession, long j) {
        metaSession.setMaSc(j);
    }

    public static void setMaSidOf(MetaSession metaSession, String str) {
        metaSession.setMaSid(str);
    }

    public static void setMaSidBytesOf(MetaSession metaSession, ByteString byteString) {
        metaSession.setMaSidBytes(byteString);
    }

    static {
        MetaSession metaSession = new MetaSession();
        DEFAULT_INSTANCE = metaSession;
        GeneratedMessageLite.registerDefaultInstance(MetaSession.class, metaSession);
    }
}
