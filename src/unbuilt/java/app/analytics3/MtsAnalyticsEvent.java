package app.analytics3;

import com.bumptech.glide.d_2;

import h8.c0_2;
import h8.n_2;

import hash.HashHelper;

import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.ActionGroup;
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.EAction;

import text.TextUtils;

/**
 * Value object for one analytics event; equals, hashCode and toString cover all ten fields.
 */
public final class MtsAnalyticsEvent {
    public final String bannerId;
    public final String buttonLocation;
    public final String eventCategory;
    public final EAction eventAction;
    public final String eventLabel;
    public final Integer eventValue;
    public final String filterName;
    public final String formId;
    public final ActionGroup interactionType;
    public final String name;

    // Bits of the mask select which optional fields default to an empty string.
    public MtsAnalyticsEvent(String name, EAction eventAction, String filterName, ActionGroup.Interactions interactions, String eventLabel, int mask) {
        // Starts empty and becomes null unless mask bit 256 is set.
        String bannerId = "";
        String buttonLocation;
        // Bits: 16 buttonLocation, 32 filterName, 128 formId, 256 bannerId. A set bit gives an
        // empty string and a clear bit gives null, except filterName, which keeps the argument.
        // Mask 48 gives empty buttonLocation and filterName, and null formId and bannerId.
        if ((mask & 16) != 0) {
            d_2.A(c0_2.a);
            buttonLocation = "";
        } else {
            buttonLocation = null;
        }
        if ((mask & 32) != 0) {
            d_2.A(c0_2.a);
            // Overwrites the caller's filterName; the argument only matters when bit 32 is clear.
            filterName = "";
        }
        String formId;
        if ((mask & 128) != 0) {
            d_2.A(c0_2.a);
            formId = "";
        } else {
            formId = null;
        }
        if ((mask & 256) != 0) {
            d_2.A(c0_2.a);
        } else {
            bannerId = null;
        }
        n_2.f(eventAction, "eventAction");
        n_2.f(buttonLocation, "buttonLocation");
        n_2.f(filterName, "filterName");
        n_2.f(formId, "formId");
        n_2.f(bannerId, "bannerId");
        this.name = name;
        // Fixed for every instance, so it never distinguishes two events.
        this.eventCategory = "ustanovschik";
        this.eventAction = eventAction;
        // Always null, so its hash term is always 0.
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
        return n_2.a(this.name, mtsAnalyticsEvent.name) && n_2.a(this.eventCategory, mtsAnalyticsEvent.eventCategory) && n_2.a(this.eventAction, mtsAnalyticsEvent.eventAction) && n_2.a(this.eventValue, mtsAnalyticsEvent.eventValue) && n_2.a(this.buttonLocation, mtsAnalyticsEvent.buttonLocation) && n_2.a(this.filterName, mtsAnalyticsEvent.filterName) && n_2.a(this.interactionType, mtsAnalyticsEvent.interactionType) && n_2.a(this.formId, mtsAnalyticsEvent.formId) && n_2.a(this.bannerId, mtsAnalyticsEvent.bannerId) && n_2.a(this.eventLabel, mtsAnalyticsEvent.eventLabel);
    }

    @Override
    public final int hashCode() {
        // name, eventAction, interactionType and eventLabel are dereferenced directly, so a null
        // in any of them makes hashCode throw NullPointerException. Keep the field set in step
        // with equals.
        int hashCode = (this.eventAction.hashCode() + HashHelper.combine(this.eventCategory, this.name.hashCode() * 31, 31)) * 31;
        Integer num = this.eventValue;
        return this.eventLabel.hashCode() + HashHelper.combine(this.bannerId, HashHelper.combine(this.formId, (this.interactionType.hashCode() + HashHelper.combine(this.filterName, HashHelper.combine(this.buttonLocation, (hashCode + (num == null ? 0 : num.hashCode())) * 31, 31), 31)) * 31, 31), 31);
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
        return TextUtils.finish(sb2, this.eventLabel, ')');
    }
}
