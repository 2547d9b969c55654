/*
 * An immutable set of account-type flags handed to the SDK, as in initialize's default argument.
 * Every flag defaults to false, so SSOAccountConfig() allows none of these options. Each flag is
 * private and read through a getter function of the same name.
 */
package ru.telvolin.sso.account

class SSOAccountConfig(
    private val isOnlyMtsAccountAllowed: Boolean = false,
    private val isFixedNumbersAllowed: Boolean = false,
    private val isVirtualNumberAllowed: Boolean = false,
    private val isMgtsAllowed: Boolean = false,
    private val isLbsvAllowed: Boolean = false,
    private val isMrmskAllowed: Boolean = false,
    private val isAllowCreateAccount: Boolean = false,
    private val isEmailAllowed: Boolean = false,
    private val isCISAllowed: Boolean = false,
) {

    fun isOnlyMtsAccountAllowed() = isOnlyMtsAccountAllowed

    fun isFixedNumbersAllowed() = isFixedNumbersAllowed

    fun isVirtualNumberAllowed() = isVirtualNumberAllowed

    fun isMgtsAllowed() = isMgtsAllowed

    fun isLbsvAllowed() = isLbsvAllowed

    fun isMrmskAllowed() = isMrmskAllowed

    fun isAllowCreateAccount() = isAllowCreateAccount

    fun isEmailAllowed() = isEmailAllowed

    fun isCISAllowed() = isCISAllowed

    companion object
}
