/*
 * Immutable request metadata: client id, request time, screen resolution, language, session
 * counters and two app descriptors. The main constructor rejects null for every reference field.
 * equals, hashCode and toString cover all seven fields. The mask constructor builds defaults, and
 * the no-argument form passes mask 127 to get empty strings, time 0 and freshly built default
 * session, app meta and app static objects.
 */
package ru.telvolin.analytics.sdk;


import kotlin.jvm.internal.Intrinsics;

public final class InternalMeta {
    public final InternalAppMeta appMeta;
    public final InternalAppStatic appStatic;
    public final String clientId;
    public final String language;
    public final long requestTime;
    public final String screenResolution;
    public final InternalMetaSession session;

    public InternalMeta() {
        // Mask 127 sets bits 1 through 0x40, so every default branch is taken and the two null
        // arguments are never used.
        this(null, null, 127);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalMeta)) {
            return false;
        }
        InternalMeta internalMeta = (InternalMeta) other;
        return Intrinsics.areEqual(this.clientId, internalMeta.clientId) && this.requestTime == internalMeta.requestTime && Intrinsics.areEqual(this.screenResolution, internalMeta.screenResolution) && Intrinsics.areEqual(this.language, internalMeta.language) && Intrinsics.areEqual(this.session, internalMeta.session) && Intrinsics.areEqual(this.appMeta, internalMeta.appMeta) && Intrinsics.areEqual(this.appStatic, internalMeta.appStatic);
    }

    @Override
    public final int hashCode() {
        // Starts from clientId's hash times 31 and folds requestTime and the two strings through
        // the helper combiners. session and appMeta are then folded as (hash + acc) * 31, and
        // appStatic's hash is added last.
        int result = this.clientId.hashCode() * 31;
        int result2 = LongHashCombiner.combine(this.requestTime, result, 31);
        int result3 = StringHashCombiner.combine(this.screenResolution, result2, 31);
        int result4 = StringHashCombiner.combine(this.language, result3, 31);
        int result5 = (this.session.hashCode() + result4) * 31;
        int result6 = (this.appMeta.hashCode() + result5) * 31;
        return this.appStatic.hashCode() + result6;
    }

    @Override
    public final String toString() {
        String clientId = this.clientId;
        long r = this.requestTime;
        String screenResolution = this.screenResolution;
        String language = this.language;
        InternalMetaSession session = this.session;
        InternalAppMeta appMeta = this.appMeta;
        InternalAppStatic appStatic = this.appStatic;
        StringBuilder builder = new StringBuilder("InternalMeta(clientId=");
        builder.append(clientId);
        builder.append(", r=");
        builder.append(r);
        // requestTime and screenResolution print under the short labels r and sr, matching the
        // main constructor's parameter names.
        builder.append(", sr=").append(screenResolution).append(", language=").append(language);
        return builder.append(", session=").append(session).append(", appMeta=").append(appMeta).append(", appStatic=").append(appStatic).append(")").toString();
    }

    public InternalMeta(String clientId, long r, String sr, String language, InternalMetaSession session, InternalAppMeta appMeta, InternalAppStatic appStatic) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(sr, "sr");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(appMeta, "appMeta");
        Intrinsics.checkNotNullParameter(appStatic, "appStatic");
        this.clientId = clientId;
        this.requestTime = r;
        this.screenResolution = sr;
        this.language = language;
        this.session = session;
        this.appMeta = appMeta;
        this.appStatic = appStatic;
    }

    // Each set bit of mask selects the default value for the matching field.
    public InternalMeta(InternalMetaSession session, InternalAppStatic appStatic, int mask) {
        // requestTime is always 0 here and bit 2 is not read. Bits 1, 4, 8 and 0x20 must be set,
        // since their clear branches pass null into the checked constructor. Bits 0x10 and 0x40
        // instead fall back to the session and appStatic arguments, which must then be non-null.
        this((mask & 1) != 0 ? "" : null, 0L, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : null,
                (mask & 0x10) != 0 ? new InternalMetaSession(null, 0, 15) : session,
                (mask & 0x20) != 0 ? new InternalAppMeta(0) : null,
                (mask & 0x40) != 0 ? new InternalAppStatic(null, 65535) : appStatic);
    }
}
