/*
 * Stateless mapping functions between the SDK's event model and its protobuf request messages.
 * toListMessageRequest turns a batch of EmitterEvent into one ListMessageRequest by passing each
 * wrapped InternalEvent to toMessageRequestBuilder. That function copies the meta, session, app
 * meta, app static and event fields into nested builders. For the way back, parseMessageRequest
 * turns stored bytes into a MessageRequest, and toEventEnvelope rebuilds the InternalEvent field
 * by field.
 */
package ru.telvolin.analytics.sdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.analytics.sdk.proto.AppMeta;
import ru.telvolin.analytics.sdk.proto.AppStatic;
import ru.telvolin.analytics.sdk.proto.ListMessageRequest;
import ru.telvolin.analytics.sdk.proto.MapField;
import ru.telvolin.analytics.sdk.proto.MessageRequest;
import ru.telvolin.analytics.sdk.proto.MetaSession;
import ru.telvolin.analytics.sdk.proto.MmEvent;
import ru.telvolin.analytics.sdk.proto.MmMeta;
import ru.telvolin.analytics.sdk.proto.NullValue;
import ru.telvolin.analytics.sdk.proto.Value;

/**
 * Converts queued events to protobuf request messages and parses stored bytes back into
 * InternalEvent. The round trip is lossy for some content value types.
 */
public final class RequestMappersKt {
    /**
     * Messages appear in the order of the list, and an empty list gives a request with no
     * messages; only the event field of each EmitterEvent is used.
     */
    public static final ListMessageRequest toListMessageRequest(List<EmitterEvent> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ListMessageRequest.Builder requestBuilder = ListMessageRequest.newBuilder();
        Iterator<EmitterEvent> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Passing a builder to addMessageRequest makes protobuf build the message at this
            // point, so later changes to that builder do not reach the list.
            requestBuilder.addMessageRequest(toMessageRequestBuilder(iterator.next().event));
        }
        com.google.protobuf.MessageLite built = requestBuilder.build();
        Intrinsics.checkNotNullExpressionValue(built, "requestBuilder.build()");
        return (ListMessageRequest) built;
    }

    /**
     * Fills a MessageRequest builder in two parts, MmMeta (with its MetaSession, AppMeta and
     * AppStatic children) and then MmEvent with its content map. Generated protobuf setters reject
     * null strings with a NullPointerException, so a single null string field anywhere in the
     * event makes the whole mapping fail. The builder is returned unbuilt, so callers can still
     * change it or add it to a list.
     */
    public static final MessageRequest.Builder toMessageRequestBuilder(InternalEvent commonEvent) {
        InternalEvent eventEnvelope = commonEvent;
        Intrinsics.checkNotNullParameter(eventEnvelope, "<this>");
        MessageRequest.Builder requestBuilder = MessageRequest.newBuilder();
        InternalMeta internalMeta = eventEnvelope.meta;
        Intrinsics.checkNotNullParameter(internalMeta, "<this>");
        // The top-level meta fields go in first; setMaR takes requestTime, which toEventEnvelope
        // reads back as a long.
        MmMeta.Builder mmMetaBuilder = MmMeta.newBuilder()
                .setMaClientId(internalMeta.clientId)
                .setMaR(internalMeta.requestTime)
                .setMaSr(internalMeta.screenResolution)
                .setMaLanguage(internalMeta.language);
        InternalMetaSession metaSession = internalMeta.session;
        Intrinsics.checkNotNullParameter(metaSession, "<this>");
        // setMetaSession is given a builder, so the session message is built at this call from the
        // four session values.
        MmMeta.Builder withMetaSession = mmMetaBuilder.setMetaSession(MetaSession.newBuilder()
                .setMaSid(metaSession.sessionId)
                .setMaMc(metaSession.messageCount)
                .setMaSc(metaSession.sessionCount)
                .setMaDevSc(metaSession.deviceSessionCount));
        InternalAppMeta appMeta = internalMeta.appMeta;
        Intrinsics.checkNotNullParameter(appMeta, "<this>");
        // Unlike the session, AppMeta is built explicitly and then set as a finished message;
        // either way, the values are fixed at this point.
        com.google.protobuf.MessageLite appMetaMessage = AppMeta.newBuilder()
                .setMaFingerprintApp(appMeta.fingerprintApp)
                .setMaAttempt(appMeta.attempt)
                .setMaInteractionType(appMeta.interactionType)
                .setMaConnectionType(appMeta.connectionType)
                .setMaAppCity(appMeta.appCity)
                .setMaCountryIso(appMeta.countryIso)
                .setMaOperatorName(appMeta.operatorName)
                .setMaDeviceIpv6(appMeta.deviceIpv6)
                .setMaMcc(appMeta.mcc)
                .setMaMnc(appMeta.mnc)
                .build();
        Intrinsics.checkNotNullExpressionValue(appMetaMessage, "builder.build()");
        MmMeta.Builder withAppMeta = withMetaSession.setAppMeta((AppMeta) appMetaMessage);
        InternalAppStatic appStatic = internalMeta.appStatic;
        Intrinsics.checkNotNullParameter(appStatic, "<this>");
        // All sixteen static app and device identifier fields are copied one to one, and
        // toEventEnvelope reads them back in the same order.
        MmMeta.Builder withAppStatic = withAppMeta.setAppStatic(AppStatic.newBuilder()
                .setMaIfa(appStatic.ifa)
                .setMaGaid(appStatic.gaid)
                .setMaOaid(appStatic.oaid)
                .setMaWaid(appStatic.waid)
                .setMaIdfv(appStatic.idfv)
                .setMaFingerprintTests(appStatic.fingerprintTests)
                .setMaDeviceManufacturer(appStatic.deviceManufacturer)
                .setMaDeviceModel(appStatic.deviceModel)
                .setMaOsName(appStatic.osName)
                .setMaOsVersion(appStatic.osVersion)
                .setMaApplicationId(appStatic.applicationId)
                .setMaAppPackageName(appStatic.appPackageName)
                .setMaAppVersionName(appStatic.appVersionName)
                .setMaAppInstallationId(appStatic.appInstallationId)
                .setMaAppBuildNumber(appStatic.appBuildNumber)
                .setMaClientVersion(appStatic.clientVersion));
        Intrinsics.checkNotNullExpressionValue(withAppStatic, "builder");
        // setMmMeta returns the same request builder, so mmMeta names the request builder and not
        // the meta.
        MessageRequest.Builder mmMeta = requestBuilder.setMmMeta(withAppStatic);
        InternalMMEvent event = eventEnvelope.mmEvent;
        Intrinsics.checkNotNullParameter(event, "<this>");
        MmEvent.Builder builder = MmEvent.newBuilder()
                .setMaTimestamp(event.timestamp)
                .setMaEvent(event.event)
                .setMaEventType(event.eventType)
                .setMaTitle(event.title)
                .setMaCrossLink(event.crossLink)
                .setStackTrace(event.stackTrace);
        // Each entry of the content map becomes one Value in MapField; keys stay unique because
        // they come from a Java Map.
        Map<String, Object> contentObject = event.contentObject;
        MapField.Builder newBuilder = MapField.newBuilder();
        Set<Map.Entry<String, Object>> entrySet = contentObject.entrySet();
        Iterator<Map.Entry<String, Object>> it = entrySet.iterator();
        // Primitive values keep their type; maps, lists and anything else are sent as JSON strings.
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            Object value = entry.getValue();
            if (value == null) {
                newBuilder.putMapOfValues(entry.getKey(), (Value) Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build());
            } else if (value instanceof String) {
                newBuilder.putMapOfValues(entry.getKey(), (Value) Value.newBuilder().setStringValue((String) value).build());
            } else if (value instanceof Long) {
                newBuilder.putMapOfValues(entry.getKey(), (Value) Value.newBuilder().setLongValue(((Number) value).longValue()).build());
            } else if (value instanceof Integer) {
                // An Integer is widened to long, so 5 is sent as long 5 and comes back from
                // toEventEnvelope as Long 5, not Integer.
                newBuilder.putMapOfValues(entry.getKey(), (Value) Value.newBuilder().setLongValue((long) ((Number) value).intValue()).build());
            } else if (value instanceof Boolean) {
                newBuilder.putMapOfValues(entry.getKey(), (Value) Value.newBuilder().setBoolValue(((Boolean) value).booleanValue()).build());
            } else if (value instanceof Double) {
                // Double keeps its exact value; the Float branch below converts first, which can
                // change it.
                newBuilder.putMapOfValues(entry.getKey(), (Value) Value.newBuilder().setDoubleValue(((Number) value).doubleValue()).build());
            } else if (value instanceof Float) {
                // A Float is widened to double, which exposes its binary value: 0.1f is sent as
                // 0.10000000149011612.
                newBuilder.putMapOfValues(entry.getKey(), (Value) Value.newBuilder().setDoubleValue((double) ((Number) value).floatValue()).build());
            } else if (value instanceof Map) {
                // A nested Map is sent as its JSON text, so after a round trip it comes back as a
                // String and not as a Map.
                newBuilder.putMapOfValues(entry.getKey(), (Value) Value.newBuilder().setStringValue(JsonUtilsKt.toJsonString(entry.getValue())).build());
            } else if (value instanceof List) {
                newBuilder.putMapOfValues(entry.getKey(), (Value) Value.newBuilder().setStringValue(JsonUtilsKt.toJsonString(entry.getValue())).build());
            } else {
                // Any type not matched above, such as Short, Byte or Character, also falls through
                // to JSON text, so a Short is not widened the way an Integer is.
                newBuilder.putMapOfValues(entry.getKey(), (Value) Value.newBuilder().setStringValue(JsonUtilsKt.toJsonString(entry.getValue())).build());
            }
        }
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder().also { b ->\u2026      }\n        }\n    }\n}");
        // The MapField builder is built when it is set on the event builder.
        MmEvent.Builder withContent = builder.setContentObject(newBuilder);
        Intrinsics.checkNotNullExpressionValue(withContent, "builder");
        // setMmEvent also returns the same request builder, which now holds both meta and event.
        MessageRequest.Builder mmEvent = mmMeta.setMmEvent(withContent);
        Intrinsics.checkNotNullExpressionValue(mmEvent, "builder");
        return mmEvent;
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException. An empty array parses to a message
     * with every field unset.
     */
    public static final MessageRequest parseMessageRequest(byte[] bytes) throws InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        MessageRequest request = MessageRequest.parseFrom(bytes);
        Intrinsics.checkNotNullExpressionValue(request, "parseFrom(this)");
        return request;
    }

    /**
     * Rebuilds a InternalEvent from a parsed request. Only null, String, Long, Boolean and Double
     * can come back as content values.
     */
    public static final InternalEvent toEventEnvelope(MessageRequest messageRequest) {
        Object value;
        MessageRequest request = messageRequest;
        Intrinsics.checkNotNullParameter(request, "<this>");
        MmEvent mmEvent = request.getMmEvent();
        Intrinsics.checkNotNullExpressionValue(mmEvent, "this.mmEvent");
        String maTimestamp = mmEvent.getMaTimestamp();
        Intrinsics.checkNotNullExpressionValue(maTimestamp, "this.maTimestamp");
        String maEvent = mmEvent.getMaEvent();
        Intrinsics.checkNotNullExpressionValue(maEvent, "this.maEvent");
        String maEventType = mmEvent.getMaEventType();
        Intrinsics.checkNotNullExpressionValue(maEventType, "this.maEventType");
        String maTitle = mmEvent.getMaTitle();
        Intrinsics.checkNotNullExpressionValue(maTitle, "this.maTitle");
        String maCrossLink = mmEvent.getMaCrossLink();
        Intrinsics.checkNotNullExpressionValue(maCrossLink, "this.maCrossLink");
        String stackTrace = mmEvent.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "this.stackTrace");
        MapField contentObject = mmEvent.getContentObject();
        Intrinsics.checkNotNullExpressionValue(contentObject, "this.contentObject");
        // The map is raw, so values of any type can go in, including the Unit placeholder below.
        HashMap hashMap = new HashMap();
        Map<String, Value> mapOfValuesMap = contentObject.getMapOfValuesMap();
        Intrinsics.checkNotNullExpressionValue(mapOfValuesMap, "this.mapOfValuesMap");
        for (Map.Entry<String, Value> next : mapOfValuesMap.entrySet()) {
            Object key = next.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "it.key");
            // The kinds are tested in a fixed order: null, string, long, bool, then double.
            if (next.getValue().hasNullValue()) {
                value = null;
            } else if (next.getValue().hasStringValue()) {
                value = next.getValue().getStringValue();
            } else if (next.getValue().hasLongValue()) {
                value = Long.valueOf(next.getValue().getLongValue());
            } else if (next.getValue().hasBoolValue()) {
                value = Boolean.valueOf(next.getValue().getBoolValue());
            } else {
                // A Value with none of the five kinds set becomes Unit.INSTANCE rather than null,
                // so callers can tell it apart from an explicit null.
                value = next.getValue().hasDoubleValue() ? Double.valueOf(next.getValue().getDoubleValue()) : Unit.INSTANCE;
            }
            hashMap.put(key, value);
        }
        // The event part is rebuilt first, and the meta chain is read afterwards.
        InternalMMEvent internalMMEvent = new InternalMMEvent(maTimestamp, maEvent, maEventType, maTitle, maCrossLink, stackTrace, hashMap);
        // Protobuf getters return a default instance for an unset sub-message, so a request
        // without meta still maps, with default values for its fields.
        MmMeta mmMeta = request.getMmMeta();
        Intrinsics.checkNotNullExpressionValue(mmMeta, "this.mmMeta");
        String maClientId = mmMeta.getMaClientId();
        Intrinsics.checkNotNullExpressionValue(maClientId, "this.maClientId");
        // maR is a primitive long, so it needs no null check, unlike the string fields around it.
        long maR = mmMeta.getMaR();
        String maSr = mmMeta.getMaSr();
        Intrinsics.checkNotNullExpressionValue(maSr, "this.maSr");
        String maLanguage = mmMeta.getMaLanguage();
        Intrinsics.checkNotNullExpressionValue(maLanguage, "this.maLanguage");
        MetaSession metaSession = mmMeta.getMetaSession();
        Intrinsics.checkNotNullExpressionValue(metaSession, "this.metaSession");
        String maSid = metaSession.getMaSid();
        Intrinsics.checkNotNullExpressionValue(maSid, "this.maSid");
        // The session id is the only value checked here; the three counts are passed straight into
        // the constructor.
        InternalMetaSession internalMetaSession = new InternalMetaSession(maSid, metaSession.getMaMc(), metaSession.getMaSc(), metaSession.getMaDevSc());
        AppMeta appMeta = mmMeta.getAppMeta();
        Intrinsics.checkNotNullExpressionValue(appMeta, "this.appMeta");
        String maFingerprintApp = appMeta.getMaFingerprintApp();
        Intrinsics.checkNotNullExpressionValue(maFingerprintApp, "this.maFingerprintApp");
        int maAttempt = appMeta.getMaAttempt();
        String maInteractionType = appMeta.getMaInteractionType();
        Intrinsics.checkNotNullExpressionValue(maInteractionType, "this.maInteractionType");
        String maConnectionType = appMeta.getMaConnectionType();
        Intrinsics.checkNotNullExpressionValue(maConnectionType, "this.maConnectionType");
        String maAppCity = appMeta.getMaAppCity();
        Intrinsics.checkNotNullExpressionValue(maAppCity, "this.maAppCity");
        String maCountryIso = appMeta.getMaCountryIso();
        Intrinsics.checkNotNullExpressionValue(maCountryIso, "this.maCountryIso");
        String maOperatorName = appMeta.getMaOperatorName();
        Intrinsics.checkNotNullExpressionValue(maOperatorName, "this.maOperatorName");
        String maDeviceIpv6 = appMeta.getMaDeviceIpv6();
        Intrinsics.checkNotNullExpressionValue(maDeviceIpv6, "this.maDeviceIpv6");
        // The constructor arguments follow the order of the AppMeta setters in
        // toMessageRequestBuilder, with mcc and mnc last.
        InternalAppMeta internalAppMeta = new InternalAppMeta(maFingerprintApp, maAttempt, maInteractionType, maConnectionType, maAppCity, maCountryIso, maOperatorName, maDeviceIpv6, appMeta.getMaMcc(), appMeta.getMaMnc());
        AppStatic appStatic = mmMeta.getAppStatic();
        Intrinsics.checkNotNullExpressionValue(appStatic, "this.appStatic");
        String maIfa = appStatic.getMaIfa();
        Intrinsics.checkNotNullExpressionValue(maIfa, "this.maIfa");
        String maGaid = appStatic.getMaGaid();
        Intrinsics.checkNotNullExpressionValue(maGaid, "this.maGaid");
        String maOaid = appStatic.getMaOaid();
        Intrinsics.checkNotNullExpressionValue(maOaid, "this.maOaid");
        String maWaid = appStatic.getMaWaid();
        Intrinsics.checkNotNullExpressionValue(maWaid, "this.maWaid");
        String maIdfv = appStatic.getMaIdfv();
        Intrinsics.checkNotNullExpressionValue(maIdfv, "this.maIdfv");
        String maFingerprintTests = appStatic.getMaFingerprintTests();
        Intrinsics.checkNotNullExpressionValue(maFingerprintTests, "this.maFingerprintTests");
        String maDeviceManufacturer = appStatic.getMaDeviceManufacturer();
        Intrinsics.checkNotNullExpressionValue(maDeviceManufacturer, "this.maDeviceManufacturer");
        String maDeviceModel = appStatic.getMaDeviceModel();
        Intrinsics.checkNotNullExpressionValue(maDeviceModel, "this.maDeviceModel");
        String maOsName = appStatic.getMaOsName();
        Intrinsics.checkNotNullExpressionValue(maOsName, "this.maOsName");
        String maOsVersion = appStatic.getMaOsVersion();
        Intrinsics.checkNotNullExpressionValue(maOsVersion, "this.maOsVersion");
        String maApplicationId = appStatic.getMaApplicationId();
        Intrinsics.checkNotNullExpressionValue(maApplicationId, "this.maApplicationId");
        String maAppPackageName = appStatic.getMaAppPackageName();
        Intrinsics.checkNotNullExpressionValue(maAppPackageName, "this.maAppPackageName");
        String maAppVersionName = appStatic.getMaAppVersionName();
        Intrinsics.checkNotNullExpressionValue(maAppVersionName, "this.maAppVersionName");
        String maAppInstallationId = appStatic.getMaAppInstallationId();
        Intrinsics.checkNotNullExpressionValue(maAppInstallationId, "this.maAppInstallationId");
        String maAppBuildNumber = appStatic.getMaAppBuildNumber();
        Intrinsics.checkNotNullExpressionValue(maAppBuildNumber, "this.maAppBuildNumber");
        String maClientVersion = appStatic.getMaClientVersion();
        Intrinsics.checkNotNullExpressionValue(maClientVersion, "this.maClientVersion");
        // The assembled InternalEvent has the same nested structure that toMessageRequestBuilder
        // took apart; only the content values can differ in type.
        return new InternalEvent(internalMMEvent, new InternalMeta(maClientId, maR, maSr, maLanguage, internalMetaSession, internalAppMeta, new InternalAppStatic(maIfa, maGaid, maOaid, maWaid, maIdfv, maFingerprintTests, maDeviceManufacturer, maDeviceModel, maOsName, maOsVersion, maApplicationId, maAppPackageName, maAppVersionName, maAppInstallationId, maAppBuildNumber, maClientVersion)));
    }
}
