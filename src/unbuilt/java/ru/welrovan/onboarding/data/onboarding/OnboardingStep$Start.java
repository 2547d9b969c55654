/*
 * Defines the Start onboarding step as a single shared OnboardingStep instance that exposes a
 * serializer computed once and cached.
 */
package ru.welrovan.onboarding.data.onboarding;

import onboarding.OnboardingStep;
import onboarding.StartSerializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class OnboardingStep$Start extends OnboardingStep {
    public static final OnboardingStep$Start INSTANCE = new OnboardingStep$Start();
    /**
     * The factory runs at the first serializer() call, not at class load, and later calls reuse
     * the stored serializer.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StartSerializers.factory);

    public final KSerializer<OnboardingStep$Start> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
