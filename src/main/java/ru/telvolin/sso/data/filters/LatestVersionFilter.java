/*
 * Groups applications by sha256 and keeps one application per group, the one whose parsed
 * sdkVersion is greatest. Output order follows the first appearance of each hash. Ties keep the
 * earliest item, and an unparseable version counts as Version(24).
 */
package ru.telvolin.sso.data.filters;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.telvolin.sso.data.model.SSOApplicationInfo;


/**
 * Keeps, for every signature, the application with the highest SDK version.
 */
public final class LatestVersionFilter implements AppsFilter {
    @Override
    public final List<SSOApplicationInfo> filter(List<SSOApplicationInfo> items, FilterData filterData) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(filterData, "filterData");
        // A LinkedHashMap keeps hashes in order of first appearance. For example, [a1, b1, a2]
        // comes out as group a, then group b. Items with a null sha256 are grouped together.
        Map groups = new LinkedHashMap();
        Iterator<SSOApplicationInfo> itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            SSOApplicationInfo item = itemIterator.next();
            String key = item.getSha256();
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList();
                groups.put(key, group);
            }
            ((List) group).add(item);
        }
        ArrayList result = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            Iterator iterator = ((List) entry.getValue()).iterator();
            Object latest;
            // Each group is created together with its first item, so latest is non-null whenever
            // it reaches listOfNotNull.
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                // A single-item group is kept without parsing, so a bad version string there has
                // no effect.
                if (iterator.hasNext()) {
                    String sdkVersion = ((SSOApplicationInfo) latest).sdkVersion;
                    Version latestVersion;
                    try {
                        latestVersion = Version.Companion.parse(sdkVersion);
                    } catch (NumberFormatException e) {
                        // Only NumberFormatException falls back to Version(24). Any other
                        // exception from parse propagates out of filter.
                        latestVersion = new Version(24);
                    }
                    do {
                        Object candidate = iterator.next();
                        String candidateSdkVersion = ((SSOApplicationInfo) candidate).sdkVersion;
                        Version candidateVersion;
                        try {
                            candidateVersion = Version.Companion.parse(candidateSdkVersion);
                        } catch (NumberFormatException e) {
                            candidateVersion = new Version(24);
                        }
                        // The comparison is strict, so equal versions keep the earlier item. For
                        // versions v1 < v2 == v3, the second item is kept.
                        if (latestVersion.compareTo(candidateVersion) < 0) {
                            latest = candidate;
                            latestVersion = candidateVersion;
                        }
                    } while (iterator.hasNext());
                }
            }
            CollectionsKt.addAll(result, CollectionsKt.listOfNotNull((SSOApplicationInfo) latest));
        }
        // A Kotlin toList copy is returned.
        return CollectionsKt.toList(result);
    }
}
