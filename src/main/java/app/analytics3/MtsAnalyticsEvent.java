/*
 * Immutable analytics event with a fixed category string and an eventValue that is always null.
 * The constructor uses a bit mask to decide whether each optional string field becomes an empty
 * string or null, and whether the passed filterName is replaced. equals compares all ten fields
 * with null-tolerant equality. hashCode folds the fields with the multiplier 31, and toString
 * prints them, both in the same order as equals.
 */
package app.analytics3;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.ActionGroup;
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.EAction;

public final class MtsAnalyticsEvent {
    /**
     * Only ever an empty string or null, depending on mask bit 256.
     */
    public final String bannerId;
    public final String buttonLocation;
    /**
     * Always set to the same fixed string by the constructor.
     */
    public final String eventCategory;
    public final EAction eventAction;
    public final String eventLabel;
    /**
     * Always null, because the constructor assigns no other value.
     */
    public final Integer eventValue;
    /**
     * Never null after construction, because the constructor checks it after applying the mask.
     */
    public final String filterName;
    public final String formId;
    public final ActionGroup interactionType;
    public final String name;

    // Bits of the mask select which optional fields default to an empty string.
    public MtsAnalyticsEvent(String name, EAction eventAction, String filterName, ActionGroup.Interactions interactions, String eventLabel, int mask) {
        // bannerId starts as an empty string and is cleared to null below unless bit 256 is set.
        // For example, mask 144 (16 + 128) gives an empty buttonLocation and formId, a null
        // bannerId, and keeps the passed filterName.
        String bannerId = "";
        String buttonLocation;
        if ((mask & 16) != 0) {
            buttonLocation = "";
        } else {
            buttonLocation = null;
        }
        // Bit 32 overrides whatever filterName was passed, so the non-null check below passes even
        // for a null argument.
        if ((mask & 32) != 0) {
            filterName = "";
        }
        String formId;
        if ((mask & 128) != 0) {
            formId = "";
        } else {
            formId = null;
        }
        if ((mask & 256) != 0) {
        } else {
            bannerId = null;
        }
        // These checks run after the mask so a defaulted filterName satisfies them. A null
        // eventAction or filterName throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        this.name = name;
        this.eventCategory = "ustanovschik";
        this.eventAction = eventAction;
        this.eventValue = null;
        this.buttonLocation = buttonLocation;
        this.filterName = filterName;
        this.interactionType = interactions;
        this.formId = formId;
        this.bannerId = bannerId;
        this.eventLabel = eventLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MtsAnalyticsEvent)) {
            return false;
        }
        MtsAnalyticsEvent mtsAnalyticsEvent = (MtsAnalyticsEvent) obj;
        return Intrinsics.areEqual(this.name, mtsAnalyticsEvent.name) && Intrinsics.areEqual(this.eventCategory, mtsAnalyticsEvent.eventCategory) && Intrinsics.areEqual(this.eventAction, mtsAnalyticsEvent.eventAction) && Intrinsics.areEqual(this.eventValue, mtsAnalyticsEvent.eventValue) && Intrinsics.areEqual(this.buttonLocation, mtsAnalyticsEvent.buttonLocation) && Intrinsics.areEqual(this.filterName, mtsAnalyticsEvent.filterName) && Intrinsics.areEqual(this.interactionType, mtsAnalyticsEvent.interactionType) && Intrinsics.areEqual(this.formId, mtsAnalyticsEvent.formId) && Intrinsics.areEqual(this.bannerId, mtsAnalyticsEvent.bannerId) && Intrinsics.areEqual(this.eventLabel, mtsAnalyticsEvent.eventLabel);
    }

    @Override
    public final int hashCode() {
        // eventValue, buttonLocation, formId and bannerId contribute 0 when null. name,
        // eventCategory, eventAction, filterName, interactionType and eventLabel are hashed
        // directly, so they must be non-null.
        int hashCode = (this.eventAction.hashCode() + (this.name.hashCode() * 31 + this.eventCategory.hashCode()) * 31) * 31;
        Integer num = this.eventValue;
        return this.eventLabel.hashCode() + ((((this.interactionType.hashCode() + ((((hashCode + (num == null ? 0 : num.hashCode())) * 31 + (this.buttonLocation == null ? 0 : this.buttonLocation.hashCode())) * 31 + this.filterName.hashCode()) * 31)) * 31 + (this.formId == null ? 0 : this.formId.hashCode())) * 31 + (this.bannerId == null ? 0 : this.bannerId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MtsAnalyticsEvent(name=");
        sb2.append(this.name);
        sb2.append(", eventCategory=");
        sb2.append(this.eventCategory);
        sb2.append(", eventAction=");
        sb2.append(this.eventAction);
        sb2.append(", eventValue=");
        sb2.append(this.eventValue);
        sb2.append(", buttonLocation=");
        sb2.append(this.buttonLocation);
        sb2.append(", filterName=");
        sb2.append(this.filterName);
        sb2.append(", interactionType=");
        sb2.append(this.interactionType);
        sb2.append(", formId=");
        sb2.append(this.formId);
        sb2.append(", bannerId=");
        sb2.append(this.bannerId);
        sb2.append(", eventLabel=");
        return sb2.append(this.eventLabel).append(')').toString();
    }
}
