/*
 * Converts an insertion-ordered map into an Android Bundle by turning each entry into a key-value
 * Pair and passing all the pairs to bundleOf at once.
 */
package ru.telvolin.sso.utils;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class BundleExtKt {
    public static final Bundle toBundle(LinkedHashMap linkedHashMap) {
        Collection pairList;
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        // An empty map yields an empty pair list and so an empty Bundle. A one-entry map takes the
        // listOf branch, and larger maps fill a list presized to the map's size.
        if (linkedHashMap.size() == 0) {
            pairList = EmptyList.INSTANCE;
        } else {
            Iterator it = linkedHashMap.entrySet().iterator();
            if (!it.hasNext()) {
                pairList = EmptyList.INSTANCE;
            } else {
                Map.Entry entry = (Map.Entry) it.next();
                if (!it.hasNext()) {
                    pairList = CollectionsKt.listOf(new Pair(entry.getKey(), entry.getValue()));
                } else {
                    ArrayList arrayList = new ArrayList(linkedHashMap.size());
                    arrayList.add(new Pair(entry.getKey(), entry.getValue()));
                    do {
                        Map.Entry entry2 = (Map.Entry) it.next();
                        arrayList.add(new Pair(entry2.getKey(), entry2.getValue()));
                    } while (it.hasNext());
                    pairList = arrayList;
                }
            }
        }
        Pair[] pairs = (Pair[]) pairList.toArray(new Pair[0]);
        // bundleOf receives the pairs in the map's insertion order, and each value must be a type
        // bundleOf can store; the array copy only re-spreads the pairs as varargs.
        return BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
    }
}
