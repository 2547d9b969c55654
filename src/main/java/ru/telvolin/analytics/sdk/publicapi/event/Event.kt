/*
 * Sealed set of event shapes a caller hands to tracking: free-form custom and screen events, error
 * events, and MtsEvent with its fixed contract fields. Being data classes, two events with equal
 * fields are equal, and copy changes single fields. Every shape has customDimensions, defaulting
 * to an empty map, for extra key-value pairs whose values may be null. A when over Event can cover
 * all four subclasses without an else branch.
 */
package ru.telvolin.analytics.sdk.publicapi.event

import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.ActionGroup
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.AuthType
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.ButtonLocation
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.ContractValue
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.EAction
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.EName
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.TouchPoint

/** Event handed to [ru.telvolin.analytics.sdk.publicapi.providers.MtsAnalyticsProvider.track]. */
sealed class Event {
    /**
     * Only eventName is required; screenName and the dimensions may be left out.
     */
    data class CustomEvent(
        val eventName: String,
        val screenName: String? = null,
        val customDimensions: Map<String, Any?> = emptyMap(),
    ) : Event()

    /**
     * Same fields as CustomEvent, but a distinct type, so a when over Event tells screen views
     * apart from custom events.
     */
    data class ScreenEvent(
        val eventName: String,
        val screenName: String? = null,
        val customDimensions: Map<String, Any?> = emptyMap(),
    ) : Event()

    /**
     * Every field is optional, so an error can be given as a throwable, a message, both or
     * neither.
     */
    data class ErrorEvent(
        val screenName: String? = null,
        val throwable: Throwable? = null,
        val errMsg: String? = null,
        val customDimensions: Map<String, Any?> = emptyMap(),
    ) : Event()

    /**
     * Six fields have no default and must be given: eventCategory, eventLabel, actionGroup,
     * touchPoint, eventAction and eventName. Every other field defaults to null or a NotSet
     * object. The NotSet objects of AuthType, ButtonLocation and ContractValue carry a null value.
     * By ContractValue's own description, such a null value is not sent.
     */
    data class MtsEvent(
        val eventCategory: String,
        val eventLabel: String,
        val eventContext: String? = null,
        val currentTariff: ContractValue = ContractValue.NotSet,
        val eventValue: Number? = null,
        val actionGroup: ActionGroup,
        val touchPoint: TouchPoint,
        val buttonLocation: ButtonLocation = ButtonLocation.NotSet,
        val eventAction: EAction,
        val mClientId: String? = null,
        val clientId: String? = null,
        val sessionId: String? = null,
        val hitId: String? = null,
        val timeStamp: String? = null,
        val userId: String? = null,
        val aId: String? = null,
        val grClientId: String? = null,
        val grId: String? = null,
        val dId: String? = null,
        val userAuth: AuthType = AuthType.NotSet,
        val projectName: String? = null,
        val eventContent: String? = null,
        val appTheme: ContractValue = ContractValue.NotSet,
        val appsflyerID: String? = null,
        val filterName: String? = null,
        val productId: String? = null,
        val productName: String? = null,
        val funnelName: String? = null,
        val funnelStep: String? = null,
        val formId: String? = null,
        val formOrderId: String? = null,
        val screenName: String? = null,
        val mAccountType: ContractValue = ContractValue.NotSet,
        val accountType: ContractValue = ContractValue.NotSet,
        val bannerName: String? = null,
        val bannerId: String? = null,
        val abName: String? = null,
        val abVariant: String? = null,
        val paymentType: ContractValue = ContractValue.NotSet,
        val deliveryType: ContractValue = ContractValue.NotSet,
        val eventPosition: String? = null,
        val eventProductPromoLabel: ContractValue = ContractValue.NotSet,
        val eventProductAvailable: ContractValue = ContractValue.NotSet,
        val eventProductDeliveryTerms: ContractValue = ContractValue.NotSet,
        val eco: ContractValue = ContractValue.NotSet,
        val prtp: String? = null,
        val prCat: ContractValue = ContractValue.NotSet,
        val region: String? = null,
        val eventName: EName,
        val customDimensions: Map<String, Any?> = emptyMap(),
    ) : Event()
}
