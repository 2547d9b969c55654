/*
 * Defines the Installer onboarding step as a stateless singleton subclass of OnboardingStep whose
 * serializer comes from a lazily built, cached delegate.
 */
package ru.welrovan.onboarding.data.onboarding;

import onboarding.InstallerSerializers;
import onboarding.OnboardingStep;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class OnboardingStep$Installer extends OnboardingStep {
    public static final OnboardingStep$Installer INSTANCE = new OnboardingStep$Installer();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, InstallerSerializers.factory);

    public final KSerializer<OnboardingStep$Installer> serializer() {
        // The delegate holds a KSerializer of Object, so this unchecked cast relies on the factory
        // producing a serializer for this step.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
