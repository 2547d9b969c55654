/*
 * Gives the base OnboardingStep serializer by reading its shared cached delegate on each call.
 */
package ru.welrovan.onboarding.data.onboarding;

import onboarding.OnboardingStep;

import kotlinx.serialization.KSerializer;

public final class OnboardingStep$Companion {
    public final KSerializer<OnboardingStep> serializer() {
        return (KSerializer) OnboardingStep.$cachedSerializer$delegate.getValue();
    }
}
