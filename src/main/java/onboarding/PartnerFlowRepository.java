package onboarding;

import app.cache.PartnerCodeCache;
import app.cache.WithoutAuthCacheStore;
import app.rtk.RtkFlowPassedFlagStore;

/**
 * The partner ("RTK") flow's stored state: whether the flow was passed, the partner code, and the
 * without-auth choice.
 */
public final class PartnerFlowRepository {
    public final RtkFlowPassedFlagStore flowPassed;
    public final PartnerCodeCache code;
    public final WithoutAuthCacheStore withoutAuth;

    public PartnerFlowRepository(RtkFlowPassedFlagStore isRtkFlowPassedCache, PartnerCodeCache rtkCodeCache, WithoutAuthCacheStore withoutAuthCache) {
        this.flowPassed = isRtkFlowPassedCache;
        this.code = rtkCodeCache;
        this.withoutAuth = withoutAuthCache;
    }
}
