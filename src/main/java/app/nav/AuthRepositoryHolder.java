/*
 * Wraps a PartnerFlowRepository in a final field without checking it for null.
 */
package app.nav;

import onboarding.PartnerFlowRepository;

public final class AuthRepositoryHolder {
    public final PartnerFlowRepository repository;

    public AuthRepositoryHolder(PartnerFlowRepository repository) {
        this.repository = repository;
    }
}
