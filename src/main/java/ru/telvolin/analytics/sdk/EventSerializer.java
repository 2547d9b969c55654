/*
 * Converts internal events to and from protobuf bytes. toBytes maps the event to a MessageRequest
 * builder, builds it and serialises it. fromBytes parses the bytes into a MessageRequest and maps
 * it back to an event. Both log the intermediate value at verbose level.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.logger.Logger;
import ru.telvolin.analytics.sdk.proto.MessageRequest;

public final class EventSerializer {

    public static byte[] toBytes(InternalEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        MessageRequest entity = (MessageRequest) RequestMappersKt.toMessageRequestBuilder(event).build();
        Logger.Companion.v("y3", "to entity:" + entity);
        byte[] byteArray = entity.toByteArray();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(byteArray, "entity.toByteArray()");
        return byteArray;
    }

    /**
     * Declared to throw InvalidProtocolBufferException, so callers must handle bytes that do not
     * form a valid message.
     */
    public static InternalEvent fromBytes(byte[] byteArray) throws com.google.protobuf.InvalidProtocolBufferException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        InternalEvent internalEvent = RequestMappersKt.toEventEnvelope(RequestMappersKt.parseMessageRequest(byteArray));
        Logger.Companion.v("y3", "to event:" + internalEvent);
        return internalEvent;
    }
}
