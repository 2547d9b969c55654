/*
 * Orders files newest first by comparing the right file's last-modified time against the left's,
 * which reverses ascending order. FileCacheImpl uses it to rank crash files before pruning.
 */
package ru.telvolin.analytics.sdk;

import java.io.File;
import java.util.Comparator;

public final class FileTimeComparator<T> implements Comparator {
    @Override
    public int compare(Object object, Object object2) {
        File lhs = (File) object;
        File rhs = (File) object2;
        return kotlin.comparisons.ComparisonsKt.compareValues(rhs.lastModified(), lhs.lastModified());
    }
}
