/*
 * Turns a destructured regex match into a key-value pair; CrashRecordParser passes each header
 * match through MatchGroupsMapper and then through this singleton.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class GroupPairMapper extends Lambda<Pair<? extends String, ? extends String>> implements Function1<MatchResult.Destructured, Pair<? extends String, ? extends String>> {
    public static final GroupPairMapper INSTANCE = new GroupPairMapper();

    public GroupPairMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Pair<? extends String, ? extends String> invoke(MatchResult.Destructured destructured) {
        Intrinsics.checkNotNullParameter(destructured, "<name for destructuring parameter 0>");
        MatchResult match = destructured.getMatch();
        // Group 1 is the key and group 2 is the value, so the pattern must keep that group order;
        // "ma_cr_sid=s" gives (ma_cr_sid, s).
        String key = match.getGroupValues().get(1);
        String value = match.getGroupValues().get(2);
        return new Pair<>(key, value);
    }
}
