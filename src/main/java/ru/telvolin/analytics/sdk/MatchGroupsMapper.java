/*
 * Stateless singleton that maps a regex match to its destructured groups, the step in
 * CrashRecordParser before GroupPairMapper builds the pairs.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class MatchGroupsMapper extends Lambda<MatchResult.Destructured> implements Function1<MatchResult, MatchResult.Destructured> {
    public static final MatchGroupsMapper INSTANCE = new MatchGroupsMapper();

    public MatchGroupsMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final MatchResult.Destructured invoke(MatchResult matchResult) {
        Intrinsics.checkNotNullParameter(matchResult, "it");
        // The destructured value keeps the whole match reachable, and GroupPairMapper reads the
        // groups from it.
        return matchResult.getDestructured();
    }
}
