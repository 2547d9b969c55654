/*
 * Holds one non-null PartnerFlowRepository; the constructor's Kotlin null check throws at once on
 * null, and ScreenRouter reads the stored code from it.
 */
package app.nav;

import onboarding.PartnerFlowRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRepositoryHolder {
    public final PartnerFlowRepository repository;

    public SessionRepositoryHolder(PartnerFlowRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
