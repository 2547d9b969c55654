/*
 * Maps each address to -1 if it matches the IPv4 pattern and to 1 otherwise, then compares those
 * numbers. Any two IPv4 strings therefore compare equal, as do any two non-IPv4 ones.
 */
package ru.telvolin.sso.data.deviceid.collectors;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders IPv4 addresses before all other addresses.
 */
public final class IpAddressComparator<T> implements Comparator {

    public final IpAddressCollector collector;

    public IpAddressComparator(IpAddressCollector ipAddressCollector) {
        this.collector = ipAddressCollector;
    }

    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(IpAddressCollector.matchesIpv4(this.collector, (String) t) ? -1 : 1), Integer.valueOf(IpAddressCollector.matchesIpv4(this.collector, (String) t2) ? -1 : 1));
    }
}
