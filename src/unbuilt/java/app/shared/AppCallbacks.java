/*
 * Collects many unrelated callback implementations into one class, one method per interface, so
 * that any of the shared instances can be handed to whichever library needs that callback. Most
 * methods handle only their own arguments and share no state. The non-trivial parts are a 128-bit
 * string hash rendered as hex, a first-strong-character text direction detector, and a DNS lookup
 * that turns a NullPointerException into an unchecked UnknownHostException. The rest are bitmap
 * allocation without reuse, identity transforms, logging of attribution and sync callbacks,
 * tag-gated log methods, and registration of six encoder pairs on a JSON encoder builder.
 */
package app.shared;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.widget.f4_2;

import app.coroutines.CoroutineKey;

import applog.Logger2;
import collections.ArrayUtilsKt;
import bitmappool.BitmapPool;
import charsets.Charsets;
import components.ComponentFactory;
import encoderconfig.EncoderConfig;
import encoding.EncoderConfigurator;
import engine.Resource;
import eventlog.AndroidClientInfo;
import eventlog.AndroidClientInfoEncoder;
import eventlog.AndroidClientInfoImpl;
import eventlog.BatchedLogRequest;
import eventlog.BatchedLogRequestEncoder;
import eventlog.BatchedLogRequestImpl;
import eventlog.ClientInfo;
import eventlog.ClientInfoEncoder;
import eventlog.ClientInfoImpl;
import eventlog.LogEvent;
import eventlog.LogEventEncoder;
import eventlog.LogEventImpl;
import eventlog.LogRequest;
import eventlog.LogRequestEncoder;
import eventlog.LogRequestImpl;
import eventlog.NetworkConnectionInfo;
import eventlog.NetworkConnectionInfoEncoder;
import eventlog.NetworkConnectionInfoImpl;
import headers.Authenticator;
import headers.CookieJar;
import headers.Dns;
import http2.PushObserver;
import httplogging.HttpLogger;
import intrinsics.Intrinsics;
import jsonencoder.JsonEncoderBuilder;
import load.CacheKeyUpdater;
import load.Options;
import logsink.LogSink;
import menu.MenuBuilder;
import menu.MenuCallback;
import platform.Platform;
import playcorelog.PlayCoreLogger;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;
import sqlite.OpenHelperFactory;
import sqliteframework.FrameworkOpenHelper;
import tasks.FailureListener;
import textdirection.DirectionAlgorithm;
import textdirection.DirectionHeuristic;
import textdirection.DirectionHeuristics;
import textutils.TextUtils;
import transcode.ResourceTranscoder;

import com.appsflyer.AppsFlyerConversionListener;
import com.google.android.play.core.assetpacks.w1_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppCallbacks implements Converter, MenuCallback, CoroutineKey, CacheKeyUpdater, ResourceTranscoder, ComponentFactory, com.google.android.play.core.assetpacks.p_2, FailureListener, EncoderConfigurator, Authenticator, CookieJar, Dns, OpenHelperFactory, BitmapPool, AppsFlyerConversionListener, DirectionAlgorithm, PushObserver, LogSink, HttpLogger {

    /**
     * Fourteen separate objects of this class; the methods shown read no instance fields, so each
     * behaves the same and differs only by identity.
     */
    public static final AppCallbacks INSTANCE_1 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_2 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_3 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_4 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_5 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_6 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_7 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_8 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_9 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_10 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_11 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_12 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_13 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_14 = new AppCallbacks();

    /**
     * Reads the UTF-8 bytes in 16-byte blocks, then the 0 to 15 byte tail, then finalizes both
     * 64-bit halves and joins them as hex. Long.toHexString drops leading zeros, so the result is
     * not fixed length and can run from 2 to 32 characters. A null userId throws at getBytes.
     */
    public static String hashString(String userId) {
        //for murmur3 128
        byte[] bytes = userId.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        //convert string to bytes
        long h1 = 0;
        // Both halves start at zero and nothing else seeds them, so a given string always hashes
        // to the same value on every run and device.
        long h2 = 0;
        long c1 = -8663945395140668459L;
        long c2 = 5545529020109919103L;
        int length = bytes.length;
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // The byte order decides how getLong assembles each 8-byte word. It must stay
        // little-endian to match the byte-by-byte tail assembly below, and changing it would
        // change every hash.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long k1;
        long k2;
        // Each pass consumes two longs, one per half. A 20-byte input, for example, runs this loop
        // once and leaves a 4-byte tail.
        while (buffer.remaining() >= 16) {
            k1 = buffer.getLong();
            k2 = buffer.getLong();
            h1 ^= Long.rotateLeft(k1 * c1, 31) * c2;
            h1 = Long.rotateLeft(h1, 27) + h2;
            h1 = h1 * 5 + 1390208809;

            h2 ^= Long.rotateLeft(k2 * c2, 33) * c1;
            h2 = Long.rotateLeft(h2, 31) + h1;
            h2 = h2 * 5 + 944331445;
        }

        // compact moves the unread tail to index 0 and leaves position at its end. After the flip,
        // remaining() equals the tail length and absolute get(i) counts from the start of the
        // tail.
        buffer.compact();
        ((Buffer) buffer).flip();
        //remove read bytes, then flip so the remaining tail can be read from the start

        if (buffer.remaining() > 0) {
            k1 = 0;
            k2 = 0;
            // Tail bytes 0 to 7 go into k1 and bytes 8 to 14 into k2, each byte shifted 8 bits per
            // place so the layout matches little-endian. The & 0xFF stops negative bytes from
            // sign-extending over the higher bits.
            switch (buffer.remaining()) {
                case 1:
                    k1 ^= (long) buffer.get(0) & 0xFF;
                    break;
                case 2:
                    k1 ^= ((long) buffer.get(1) & 0xFF) << 8;
                    k1 ^= (long) buffer.get(0) & 0xFF;
                    break;
                case 3:
                    k1 ^= ((long) buffer.get(2) & 0xFF) << 16;
                    k1 ^= ((long) buffer.get(1) & 0xFF) << 8;
                    k1 ^= (long) buffer.get(0) & 0xFF;
                    break;
                case 4:
                    k1 ^= ((long) buffer.get(3) & 0xFF) << 24;
                    k1 ^= ((long) buffer.get(2) & 0xFF) << 16;
                    k1 ^= ((long) buffer.get(1) & 0xFF) << 8;
                    k1 ^= (long) buffer.get(0) & 0xFF;
                    break;
                case 5:
                    k1 ^= ((long) buffer.get(4) & 0xFF) << 32;
                    k1 ^= ((long) buffer.get(3) & 0xFF) << 24;
                    k1 ^= ((long) buffer.get(2) & 0xFF) << 16;
                    k1 ^= ((long) buffer.get(1) & 0xFF) << 8;
                    k1 ^= (long) buffer.get(0) & 0xFF;
                    break;
                case 6:
                    k1 ^= ((long) buffer.get(5) & 0xFF) << 40;
                    k1 ^= ((long) buffer.get(4) & 0xFF) << 32;
                    k1 ^= ((long) buffer.get(3) & 0xFF) << 24;
                    k1 ^= ((long) buffer.get(2) & 0xFF) << 16;
                    k1 ^= ((long) buffer.get(1) & 0xFF) << 8;
                    k1 ^= (long) buffer.get(0) & 0xFF;
                    break;
                case 7:
                    k1 ^= ((long) buffer.get(6) & 0xFF) << 48;
                    k1 ^= ((long) buffer.get(5) & 0xFF) << 40;
                    k1 ^= ((long) buffer.get(4) & 0xFF) << 32;
                    k1 ^= ((long) buffer.get(3) & 0xFF) << 24;
                    k1 ^= ((long) buffer.get(2) & 0xFF) << 16;
                    k1 ^= ((long) buffer.get(1) & 0xFF) << 8;
                    k1 ^= (long) buffer.get(0) & 0xFF;
                    break;
                case 8:
                    // Because the buffer is little-endian and positioned at 0, this yields the
                    // same value as assembling bytes 0 to 7 by hand.
                    k1 ^= buffer.getLong();
                    break;
                case 9:
                    // For tails of 9 to 15 bytes, the absolute gets fill k2 without moving
                    // position, so the relative getLong that follows still reads bytes 0 to 7 into
                    // k1.
                    k2 ^= (long) buffer.get(8) & 0xFF;
                    k1 ^= buffer.getLong();
                    break;
                case 10:
                    k2 ^= ((long) buffer.get(9) & 0xFF) << 8;
                    k2 ^= (long) buffer.get(8) & 0xFF;
                    k1 ^= buffer.getLong();
                    break;
                case 11:
                    k2 ^= ((long) buffer.get(10) & 0xFF) << 16;
                    k2 ^= ((long) buffer.get(9) & 0xFF) << 8;
                    k2 ^= (long) buffer.get(8) & 0xFF;
                    k1 ^= buffer.getLong();
                    break;
                case 12:
                    k2 ^= ((long) buffer.get(11) & 0xFF) << 24;
                    k2 ^= ((long) buffer.get(10) & 0xFF) << 16;
                    k2 ^= ((long) buffer.get(9) & 0xFF) << 8;
                    k2 ^= (long) buffer.get(8) & 0xFF;
                    k1 ^= buffer.getLong();
                    break;
                case 13:
                    k2 ^= ((long) buffer.get(12) & 0xFF) << 32;
                    k2 ^= ((long) buffer.get(11) & 0xFF) << 24;
                    k2 ^= ((long) buffer.get(10) & 0xFF) << 16;
                    k2 ^= ((long) buffer.get(9) & 0xFF) << 8;
                    k2 ^= (long) buffer.get(8) & 0xFF;
                    k1 ^= buffer.getLong();
                    break;
                case 14:
                    k2 ^= ((long) buffer.get(13) & 0xFF) << 40;
                    k2 ^= ((long) buffer.get(12) & 0xFF) << 32;
                    k2 ^= ((long) buffer.get(11) & 0xFF) << 24;
                    k2 ^= ((long) buffer.get(10) & 0xFF) << 16;
                    k2 ^= ((long) buffer.get(9) & 0xFF) << 8;
                    k2 ^= (long) buffer.get(8) & 0xFF;
                    k1 ^= buffer.getLong();
                    break;
                case 15:
                    k2 ^= ((long) buffer.get(14) & 0xFF) << 48;
                    k2 ^= ((long) buffer.get(13) & 0xFF) << 40;
                    k2 ^= ((long) buffer.get(12) & 0xFF) << 32;
                    k2 ^= ((long) buffer.get(11) & 0xFF) << 24;
                    k2 ^= ((long) buffer.get(10) & 0xFF) << 16;
                    k2 ^= ((long) buffer.get(9) & 0xFF) << 8;
                    k2 ^= (long) buffer.get(8) & 0xFF;
                    k1 ^= buffer.getLong();
                    break;
                // This cannot be reached, since this branch runs only when 1 to 15 bytes remain.
                default:
                    throw new AssertionError("Code should not reach here!");
            }

            // Tail words get the multiply-rotate-multiply mix but not the rotate-add-multiply step
            // that block words get.
            h1 ^= Long.rotateLeft(k1 * c1, 31) * c2;
            h2 ^= Long.rotateLeft(k2 * c2, 33) * c1;
        }

        // The length is folded in so that inputs with the same tail words still differ. A one-byte
        // input and the same byte followed by a zero byte build identical k1 values, and only the
        // length separates them.
        h1 ^= length;
        h2 ^= length;

        // The two halves are cross-added before and after finalization so that each output half
        // depends on both.
        h1 += h2;
        h2 += h1;

        h1 = fMix(h1);
        h2 = fMix(h2);

        h1 += h2;
        h2 += h1;

        // The h1 half is written first, then h2.
        long[] result = {h1, h2};
        StringBuilder hashSb = new StringBuilder();

        for (long aResult : result) {
            hashSb.append(Long.toHexString(aResult));
        }

        return hashSb.toString();
    }

    /**
     * Alternating a 33-bit unsigned right shift xor with two multiplications spreads each input
     * bit across the whole word; an input of zero returns zero.
     */
    private static long fMix(long k) {
        k ^= k >>> 33;
        k *= 0xff51afd7ed558ccdL;
        k ^= k >>> 33;
        k *= 0xc4ceb9fe1a85ec53L;
        k ^= k >>> 33;

        return k;
    }

    @Override
    public void updateDigest(byte[] bytes, Object from, MessageDigest digest) {
    }

    @Override
    public OpenHelper newCache(OpenHelperConfiguration descriptor) {
        // All five configuration fields are forwarded unchanged to the framework helper.
        return new FrameworkOpenHelper(descriptor.context, descriptor.name, descriptor.callback, descriptor.useNoBackupDirectory, descriptor.allowDataLossOnRecovery);
    }

    @Override
    public Resource passThrough(Resource response, Options options) {
        // The resource is returned as is, and the options are ignored.
        return response;
    }

    // 0 = right-to-left, 1 = left-to-right, 2 = undetermined
    @Override
    public int detectDirection(CharSequence str, int endOffset) {
        // Only the characters from index 0 up to endOffset - 1 are scanned. An endOffset larger
        // than str.length() makes charAt throw.
        int length = endOffset + 0;
        int state = 2;

        // Scanning stops at the first character that sets the state away from undetermined.
        for (int i = 0; i < length && state == 2; i++) {
            byte directionality = Character.getDirectionality(str.charAt(i));
            DirectionHeuristic heuristic = DirectionHeuristics.LTR;
            // A plain left-to-right character skips the checks and falls through to state = 1.
            if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                        || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    // Left-to-right embedding and override marks leave the switch through break
                    // and also reach state = 1.
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        state = 0;
                        continue;
                    // Any other class, such as digits, spaces or punctuation, keeps scanning. For
                    // example, "12 ab" passes over '1', '2' and the space and returns 1 at 'a'. An
                    // empty range or an all-neutral range returns 2.
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }

        return state;
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // A new bitmap is allocated on each call; nothing is reused.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap createMutableBitmap(int width, int height, Bitmap.Config config) {
        // This does the same as createBitmap, and Bitmap.createBitmap with a size and config
        // already gives a mutable bitmap.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // The pixels are released at once, so the caller must not draw or read this bitmap
        // afterwards.
        bitmap.recycle();
    }

    @Override
    public int zza(int value) {
        // The value is returned unchanged.
        return value;
    }

    @Override
    public void onFailure(Exception exception) {
        PlayCoreLogger logger = w1_2.e;
        // The exception's toString is embedded through %s, and an empty argument array is passed
        // alongside the already formatted message.
        String message = String.format("Could not sync active asset packs. %s", exception);
        Object[] args = new Object[0];
        w1_2.e.error(message, args);
    }

    @Override
    public void onAppOpenAttribution(Map attributionData) {
        Logger2.DEFAULT.debug("onAppOpenAttribution:");
        // A null map logs only the header line.
        if (attributionData != null) {
            Iterable keys = attributionData.keySet();
            if (keys != null) {
                Iterator iterator = keys.iterator();

                while (iterator.hasNext()) {
                    String name;
                    String key = name = (String) iterator.next();
                    // Each value is cast to String, so a map holding a non-String value throws
                    // ClassCastException here. onConversionDataSuccess logs values as Object
                    // instead.
                    String value = (String) attributionData.get(name);
                    Logger2.DEFAULT.debug("\t" + key + " = " + value);
                }
            }
        }

    }

    @Override
    public void onAttributionFailure(String error) {
        // The failure text goes to the warning level, not debug.
        Logger2.DEFAULT.warn(TextUtils.join("onAttributionFailure: ", error));
    }

    @Override
    public void onConversionDataFail(String error) {
        Logger2.DEFAULT.warn(TextUtils.join("onConversionDataFail: ", error));
    }

    @Override
    public void onConversionDataSuccess(Map conversionData) {
        Logger2.DEFAULT.debug("onConversionDataSuccess:");
        if (conversionData != null) {
            Iterable keys = conversionData.keySet();
            if (keys != null) {
                Iterator iterator = keys.iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    Object value = conversionData.get(key);
                    Logger2.DEFAULT.debug("\t" + key + " = " + value);
                }
            }
        }

    }

    @Override
    public Object toText(Object value) {
        // A null value throws NullPointerException. The result is always a String despite the
        // Object return type.
        return value.toString();
    }

    @Override
    public boolean isEnabled(MenuBuilder menu) {
        // Always false, whatever menu is passed.
        return false;
    }

    @Override
    public void onStatusChanged(MenuBuilder menu, boolean enabled) {
    }

    @Override
    public void onReset() {
    }

    public boolean isLoggable(int level) {
        // Levels 4 and above (INFO, WARN, ERROR, ASSERT) are always logged. Lower levels depend on
        // Log.isLoggable for the tag, so logDebug and logVerbose print only when that tag is
        // enabled, while logWarning always prints.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    @Override
    public Object getRegistrarComponents(f4_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    public void logDebug(String message) {
        // The throwable argument is null, so only the message is logged.
        if (this.isLoggable(Log.DEBUG)) Log.d("FirebaseCrashlytics", message, null);
    }

    public void logVerbose(String message) {
        if (this.isLoggable(Log.VERBOSE)) Log.v("FirebaseCrashlytics", message, null);
    }

    public void logWarning(String message, Exception exception) {
        if (this.isLoggable(Log.WARN)) Log.w("FirebaseCrashlytics", message, exception);
    }

    public void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Platform logger = Platform.current;
        // The message goes through the current Platform instance with the two numbers passed
        // exactly as written.
        Platform.log(Platform.current, message, 0, 6);
    }

    @Override
    public void onLevelChanged(int level) {
    }

    /**
     * Returns every address for the hostname as a list, in the order getAllByName gives them. A
     * NullPointerException raised inside the lookup is rethrown as an UnknownHostException with
     * the original as its cause.
     */
    public List lookupAllHosts(String hostname) {
        List addresses;
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                addresses = ArrayUtilsKt.toList(allByName);
            } catch (NullPointerException nullPointer) {
                // Callers that handle unknown hosts then also catch this case instead of seeing a
                // bare NullPointerException.
                UnknownHostException unknownHost = new UnknownHostException(Intrinsics.concat(hostname, "Broken system behaviour for dns lookup of "));
                unknownHost.initCause(nullPointer);
                throw (Throwable) unknownHost;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked UnknownHostException, is rethrown unchanged
            // even though the method declares no exceptions.
            throw sneakyThrow(thrown);
        }

        return addresses;
    }

    /**
     * Casts the config to JsonEncoderBuilder, so any other EncoderConfig throws
     * ClassCastException. Six encoder singletons are each registered under both the interface and
     * its Impl class, giving twelve entries, so either class maps to the same encoder.
     */
    public void registerEncoders(EncoderConfig config) {
        BatchedLogRequestEncoder batchedLogRequestEncoder = BatchedLogRequestEncoder.INSTANCE;
        JsonEncoderBuilder builder = (JsonEncoderBuilder) config;
        builder.registerEncoder(BatchedLogRequest.class, batchedLogRequestEncoder);
        builder.registerEncoder(BatchedLogRequestImpl.class, batchedLogRequestEncoder);
        Class logRequestClass = LogRequest.class;
        LogRequestEncoder logRequestEncoder = LogRequestEncoder.INSTANCE;
        builder.registerEncoder(logRequestClass, logRequestEncoder);
        builder.registerEncoder(LogRequestImpl.class, logRequestEncoder);
        Class clientInfoClass = ClientInfo.class;
        ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
        builder.registerEncoder(clientInfoClass, clientInfoEncoder);
        builder.registerEncoder(ClientInfoImpl.class, clientInfoEncoder);
        Class androidClientInfoClass = AndroidClientInfo.class;
        AndroidClientInfoEncoder androidClientInfoEncoder = AndroidClientInfoEncoder.INSTANCE;
        builder.registerEncoder(androidClientInfoClass, androidClientInfoEncoder);
        builder.registerEncoder(AndroidClientInfoImpl.class, androidClientInfoEncoder);
        Class logEventClass = LogEvent.class;
        LogEventEncoder logEventEncoder = LogEventEncoder.INSTANCE;
        builder.registerEncoder(logEventClass, logEventEncoder);
        builder.registerEncoder(LogEventImpl.class, logEventEncoder);
        Class networkConnectionInfoClass = NetworkConnectionInfo.class;
        NetworkConnectionInfoEncoder networkConnectionInfoEncoder = NetworkConnectionInfoEncoder.INSTANCE;
        builder.registerEncoder(networkConnectionInfoClass, networkConnectionInfoEncoder);
        builder.registerEncoder(NetworkConnectionInfoImpl.class, networkConnectionInfoEncoder);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no check at runtime. At the call site T is inferred as
        // RuntimeException, which lets a checked throwable pass out unchecked. It never returns
        // normally; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
