/*
 * Defines the Auth onboarding step as one shared instance extending OnboardingStep, which supplies
 * its kotlinx serializer lazily on first request.
 */
package ru.welrovan.onboarding.data.onboarding;

import onboarding.AuthSerializers;
import onboarding.OnboardingStep;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class OnboardingStep$Auth extends OnboardingStep {
    public static final OnboardingStep$Auth INSTANCE = new OnboardingStep$Auth();
    /**
     * Under PUBLICATION mode, threads racing on first access may each run the factory, but only
     * the first stored result is returned thereafter.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AuthSerializers.factory);

    public final KSerializer<OnboardingStep$Auth> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
