package ru.telvolin.analytics.sdk.publicapi.event.mtscontract

/**
 * Optional MtsEvent dimension with a fixed meaning (tariff, theme, account, payment, delivery,
 * product labels, eco, product category): [value] is sent when not null.
 */
open class ContractValue(val value: String? = null) {
    object NotSet : ContractValue(null)
}
