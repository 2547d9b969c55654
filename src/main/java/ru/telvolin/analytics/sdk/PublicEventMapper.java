/*
 * Maps each public Event subtype to an InternalEvent wrapping an InternalMMEvent, choosing the
 * event name, a type string from ETypeInternal, the screen name and a new HashMap of dimensions.
 * Custom and screen events copy their own dimensions. Error events take a fixed name and carry the
 * message and stack trace as text. MtsEvent adds a fixed set of contract dimensions on top of its
 * custom ones, and any other subtype throws NoWhenBranchMatchedException.
 */
package ru.telvolin.analytics.sdk;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ru.telvolin.analytics.sdk.events.contract.ETypeInternal;
import ru.telvolin.analytics.sdk.publicapi.event.Event;
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.EName;

public final class PublicEventMapper {
    public static final InternalEvent toInternal(Event event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "<this>");

        // Custom events keep their name exactly as given; only the type test uses a lower-cased
        // copy.
        if (event instanceof Event.CustomEvent) {
            Event.CustomEvent customEvent = (Event.CustomEvent) event;

            String cType;
            String localcEventName = customEvent.getEventName();

            String nonLocalcEventName = customEvent.getEventName();

            // Locale.ROOT keeps the lower-casing independent of the device language, so SCRN, Scrn
            // and scrn all select the Screen type while any other name selects Default.
            String result = nonLocalcEventName.toLowerCase(java.util.Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result,
                    "this as java.lang.String).toLowerCase(Locale.ROOT)");

            if (kotlin.jvm.internal.Intrinsics.areEqual(result, "scrn")) {
                cType = new ETypeInternal.Screen().getValue();
            } else {
                cType = new ETypeInternal.Default().getValue();
            }

            String cScreenName  = customEvent.getScreenName();

            // A shallow copy: the map is new, so later changes to the caller's map do not reach
            // the event, but its values are the caller's objects.
            Map dimensionMap = new HashMap();
            Map customDimensionsMap = customEvent.getCustomDimensions();
            dimensionMap.putAll(customDimensionsMap);

            // Screen name goes in the fourth slot and the copied dimensions in the seventh; the
            // other arguments are the same constants the screen and MtsEvent branches pass.
            InternalEvent internalEvent3 = new InternalEvent( new InternalMMEvent(null, localcEventName, cType, cScreenName, null, null, (HashMap) dimensionMap, 49),null,2 );

            return internalEvent3;
        }

        // Screen events always get the Screen type, whatever their event name.
        if (event instanceof Event.ScreenEvent) {
            Event.ScreenEvent screenEvent = (Event.ScreenEvent) event;

            String scEventName = screenEvent.getEventName();
            String cValue2 = new ETypeInternal.Screen().getValue();
            String cScreenName2 = screenEvent.getScreenName();
            Map localDimensions3 = new HashMap();
            Map sDimensionsLocal3 = screenEvent.getCustomDimensions();
            localDimensions3.putAll(sDimensionsLocal3);

            InternalEvent internalEvent = new InternalEvent(
                    new InternalMMEvent(null, scEventName, cValue2, cScreenName2, null, null, (HashMap) localDimensions3, 49),
                    null,
                    2
            );

            return internalEvent;
        }

        // Error events always use the name error_tracking and the CustomError type, and carry text
        // built from the message and throwable.
        if (event instanceof Event.ErrorEvent) {
            Event.ErrorEvent errorEvent = (Event.ErrorEvent) event;

            String cTypeFinal = new ETypeInternal.CustomError().getValue();
            String scVal = errorEvent.getScreenName();
            Throwable let = errorEvent.getThrowable();
            String s = errorEvent.getErrMsg();

            String formattedTraceCandidate;

            // An empty message counts as absent; with neither a message nor a throwable no writer
            // is created and the text ends up empty.
            if ((let == null) && (s == null || s.length() == 0)) {
                formattedTraceCandidate = null;
            } else {
                StringWriter builder = new StringWriter();


                // The message is written directly before the stack trace with no separator, e.g.
                // message boom and an IllegalStateException give text starting
                // boomjava.lang.IllegalStateException.
                if (!(s == null || s.length() == 0)) {
                    builder.append(s);
                }

                PrintWriter out = new PrintWriter(builder);

                try {
                    if (let != null) {
                        // printStackTrace writes the class, message, frames and any cause chain
                        // into the same StringWriter through the PrintWriter.
                        let.printStackTrace(out);
                    }

                    // Flushing before reading the buffer makes sure everything the PrintWriter
                    // holds has reached the StringWriter.
                    out.flush();
                    StringBuffer buffer = builder.getBuffer();
                    String asString;

                    if (buffer != null) {
                        asString = buffer.toString();
                    } else {
                        asString = null;
                    }

                    formattedTraceCandidate = asString;
                } catch (Throwable throwable) {
                    // createFailure always returns a Result.Failure, so any Throwable raised while
                    // formatting leaves the text null, which becomes empty below.
                    kotlin.Result.Companion errorResult = kotlin.Result.Companion;
                    // A failed formatting yields no text
                    Object failure = kotlin.ResultKt.createFailure(throwable);
                    formattedTraceCandidate = failure instanceof kotlin.Result.Failure ? null : (String) failure;
                } finally {
                    // Closing the PrintWriter also closes the StringWriter, which has no effect on
                    // the text already read.
                    out.close();
                }
            }

            String finalFormattedTrace;

            // Unlike StackTraceFormatter.formatStackTrace, which returns null in this case, the
            // error event always gets a non-null string.
            if (formattedTraceCandidate == null) {
                finalFormattedTrace = "";
            } else {
                finalFormattedTrace = formattedTraceCandidate;
            }

            Map<String, Object> publicDims = new HashMap();
            Map publicCustomDims = errorEvent.getCustomDimensions();

            publicDims.putAll(publicCustomDims);

            // The trace text goes in the sixth slot, which the other branches leave null, and the
            // trailing constant differs from theirs.
            InternalEvent internalEvent = new InternalEvent(
                    new InternalMMEvent(null, "error_tracking", cTypeFinal, scVal, null,
                            finalFormattedTrace, (HashMap) publicDims, 17), null, 2
            );

            return internalEvent;
        }

        // Event is treated as having exactly these four subtypes; a new subtype needs its own
        // branch here or every call with it throws.
        if (!(event instanceof Event.MtsEvent)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        Event.MtsEvent mtsEvent = (Event.MtsEvent) event;

        String actualEventNameString;
        EName e = mtsEvent.getEventName();

        // A Screen name is sent as the literal scrn, a Custom name as its own value, and any other
        // EName throws.
        if (e instanceof EName.Screen) {
            actualEventNameString = "scrn";
        } else {
            if (!(e instanceof EName.Custom)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            actualEventNameString = e.getValue();
        }

        String cType2;

        // This second check must agree with the first: Screen names pair with the Screen type and
        // Custom names with Default.
        EName e5 = mtsEvent.getEventName();

        if (e5 instanceof EName.Screen) {
            cType2 = new ETypeInternal.Screen().getValue();
        } else {
            if (!(e5 instanceof EName.Custom)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            cType2 = new ETypeInternal.Default().getValue();
        }

        String cScreenName3 = mtsEvent.getScreenName();

        Map<String, Object> constructedDimensions = new HashMap();

        Map mtsEventDims = mtsEvent.getCustomDimensions();

        // Custom dimensions go in first, so every fixed key written below replaces a custom entry
        // with the same key; e.g. a custom region entry is overwritten by getRegion().
        constructedDimensions.putAll(mtsEventDims);

        // These contract keys are written even when their value is null, since HashMap accepts
        // null values, so the key is present with null.
        constructedDimensions.put("clientId", mtsEvent.getClientId());
        constructedDimensions.put("mclientID", mtsEvent.getMClientId());
        constructedDimensions.put("timeStamp", mtsEvent.getTimeStamp());
        constructedDimensions.put("screenName", mtsEvent.getScreenName());
        // The event dimension holds the EName's own value, which for a Screen name need not equal
        // the scrn used as the event name.
        constructedDimensions.put("event", mtsEvent.getEventName().getValue());
        constructedDimensions.put("eventLabel", mtsEvent.getEventLabel());
        constructedDimensions.put("eventCategory", mtsEvent.getEventCategory());
        // Calling getValue here needs each of these getters to return a non-null wrapper, or the
        // call throws NullPointerException.
        constructedDimensions.put("actionGroup", mtsEvent.getActionGroup().getValue());
        constructedDimensions.put("eventAction", mtsEvent.getEventAction().getValue());
        constructedDimensions.put("touchPoint", mtsEvent.getTouchPoint().getValue());
        constructedDimensions.put("sessionId", mtsEvent.getSessionId());
        constructedDimensions.put("hitId", mtsEvent.getHitId());
        constructedDimensions.put("projectName", mtsEvent.getProjectName());
        constructedDimensions.put("currentTariff", mtsEvent.getCurrentTariff().getValue());
        constructedDimensions.put("appTheme", mtsEvent.getAppTheme().getValue());
        constructedDimensions.put("region", mtsEvent.getRegion());
        constructedDimensions.put("currentTariff", mtsEvent.getCurrentTariff().getValue());
        constructedDimensions.put("currentTariff", mtsEvent.getCurrentTariff().getValue());

        String eventContent = mtsEvent.getEventContent();
        if (eventContent != null) {
            constructedDimensions.put("eventContent", eventContent);
        }

        String eventContext = mtsEvent.getEventContext();

        if (eventContext != null) {
            constructedDimensions.put("eventContext", eventContext);
        }

        Number eventValue = mtsEvent.getEventValue();
        if (eventValue != null) {
            // Stored as an int through intValue, so a fractional value is truncated, e.g. 2.9
            // becomes 2, and a Long beyond int range is narrowed.
            constructedDimensions.put("eventValue", eventValue.intValue());
        }

        // For wrapped optional fields the test is on the wrapper's value, so a wrapper holding
        // null leaves the key out.
        String buttonLocation = mtsEvent.getButtonLocation().getValue();

        if (buttonLocation != null) {
            constructedDimensions.put("buttonLocation", buttonLocation);
        }

        String appsflyerID = mtsEvent.getAppsflyerID();
        if (appsflyerID != null) {
            constructedDimensions.put("appsflyerID", appsflyerID);
        }

        // userId is written unconditionally, so the key is present even when the id is null.
        constructedDimensions.put("userId", mtsEvent.getUserId());

        // Optional dimensions are only added when they carry a value
        String grClientId = mtsEvent.getGrClientId();
        if (grClientId != null) {
            constructedDimensions.put("grclientId", grClientId);
        }

        String grId = mtsEvent.getGrId();
        if (grId != null) {
            constructedDimensions.put("grId", grId);
        }

        String aId = mtsEvent.getAId();
        if (aId != null) {
            constructedDimensions.put("aId", aId);
        }

        String dId = mtsEvent.getDId();
        if (dId != null) {
            constructedDimensions.put("dId", dId);
        }

        String userAuth = mtsEvent.getUserAuth().getValue();
        if (userAuth != null) {
            constructedDimensions.put("userAuth", userAuth);
        }

        String filterName = mtsEvent.getFilterName();
        if (filterName != null) {
            constructedDimensions.put("filterName", filterName);
        }

        String productName = mtsEvent.getProductName();
        if (productName != null) {
            constructedDimensions.put("productName", productName);
        }

        String productId = mtsEvent.getProductId();
        if (productId != null) {
            constructedDimensions.put("productId", productId);
        }

        String funnelName = mtsEvent.getFunnelName();
        if (funnelName != null) {
            constructedDimensions.put("funnelName", funnelName);
        }

        String funnelStep = mtsEvent.getFunnelStep();
        if (funnelStep != null) {
            constructedDimensions.put("funnelStep", funnelStep);
        }

        String formId = mtsEvent.getFormId();
        if (formId != null) {
            constructedDimensions.put("formId", formId);
        }

        String formOrderId = mtsEvent.getFormOrderId();
        if (formOrderId != null) {
            constructedDimensions.put("formOrderId", formOrderId);
        }

        String maccountType = mtsEvent.getMAccountType().getValue();
        if (maccountType != null) {
            constructedDimensions.put("maccountType", maccountType);
        }

        String accountType = mtsEvent.getAccountType().getValue();
        if (accountType != null) {
            constructedDimensions.put("accountType", accountType);
        }

        String bannerName = mtsEvent.getBannerName();
        if (bannerName != null) {
            constructedDimensions.put("bannerName", bannerName);
        }

        String bannerId = mtsEvent.getBannerId();
        if (bannerId != null) {
            constructedDimensions.put("bannerId", bannerId);
        }

        String abName = mtsEvent.getAbName();
        if (abName != null) {
            constructedDimensions.put("abName", abName);
        }

        String abVariant = mtsEvent.getAbVariant();
        if (abVariant != null) {
            constructedDimensions.put("abVariant", abVariant);
        }

        String paymentType = mtsEvent.getPaymentType().getValue();
        if (paymentType != null) {
            constructedDimensions.put("paymentType", paymentType);
        }

        String deliveryType = mtsEvent.getDeliveryType().getValue();

        if (deliveryType != null) {
            constructedDimensions.put("deliveryType", deliveryType);
        }

        String eventPosition = mtsEvent.getEventPosition();

        if (eventPosition != null) {
            constructedDimensions.put("eventPosition", eventPosition);
        }

        String eventProductPromoLabel = mtsEvent.getEventProductPromoLabel().getValue();
        if (eventProductPromoLabel != null) {
            constructedDimensions.put("eventProductPromoLabel", eventProductPromoLabel);
        }

        String eventProductAvailable = mtsEvent.getEventProductAvailable().getValue();
        if (eventProductAvailable != null) {
            constructedDimensions.put("eventProductAvailable", eventProductAvailable);
        }

        String eventProductDeliveryTerms = mtsEvent.getEventProductDeliveryTerms().getValue();
        if (eventProductDeliveryTerms != null) {
            constructedDimensions.put("eventProductDeliveryTerms", eventProductDeliveryTerms);
        }

        String eco = mtsEvent.getEco().getValue();
        if (eco != null) {
            constructedDimensions.put("eco", eco);
        }

        String prtp = mtsEvent.getPrtp();
        if (prtp != null) {
            constructedDimensions.put("prtp", prtp);
        }

        String prCat = mtsEvent.getPrCat().getValue();
        if (prCat != null) {
            constructedDimensions.put("prCat", prCat);
        }

        Map publicDimensionsUntyped = constructedDimensions;

        // Same constructor shape and trailing constant as the custom and screen branches, with the
        // merged dimension map.
        InternalEvent internal = new InternalEvent(
                new InternalMMEvent(null, actualEventNameString, cType2, cScreenName3, null, null, (HashMap) publicDimensionsUntyped, 49),
                null,
                2
        );

        return internal;
    }
}
