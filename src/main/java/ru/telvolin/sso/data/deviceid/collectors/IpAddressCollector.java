/*
 * Chooses one address for the device id. It takes non-loopback addresses from interfaces whose
 * names start with "rmnet", sorts IPv4 ones first with IpAddressComparator and keeps the first. A
 * trailing "%scope" is stripped from non-IPv4 results. If nothing is found, or anything throws,
 * the builder gets an empty string.
 */
package ru.telvolin.sso.data.deviceid.collectors;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import kotlin.text.Regex;

import ru.telvolin.sso.data.deviceid.DeviceId;


public final class IpAddressCollector implements DeviceInfoCollector {

    public static final Regex ipv4Pattern = new Regex("^\\d+\\.\\d+\\.\\d+\\.\\d+$");

    @Override
    public final void collect(Context context, DeviceId.Builder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // This stays empty when no address is found or when the lookup throws.
        String ipAddr = "";
        try {
            // getNetworkInterfaces returns null when no interfaces are found. The null check then
            // throws, and the catch below leaves the address empty.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // IPv4 addresses are sorted before the others, only the first one is used
            List addresses = CollectionsKt.take(CollectionsKt.sortedWith(collectAddresses(networkInterfaces), new IpAddressComparator<>(this)), 1);
            if (!addresses.isEmpty()) {
                String first = (String) CollectionsKt.first(addresses);
                if (ipv4Pattern.matches(first)) {
                    ipAddr = first;
                } else {
                    // drops the scope suffix of an IPv6 address
                    ipAddr = (String) StringsKt.split(first, new String[]{"%"}, false, 0).get(0);
                }
            }
        } catch (Exception e) {
        }
        // This is always reached, so the builder field is set even after a failure.
        builder.setIpAddress(ipAddr);
    }

    /**
     * Flattens the matching interfaces into host address strings. Interfaces keep their
     * enumeration order, and each interface's addresses keep theirs.
     */
    public static ArrayList collectAddresses(Enumeration networkInterfaces) {
        Iterable interfaces = Collections.list(networkInterfaces);
        Intrinsics.checkNotNullExpressionValue(interfaces, "list(this)");
        Collection mobileInterfaces = new ArrayList();
        for (Object element : interfaces) {
            NetworkInterface networkInterface = (NetworkInterface) element;
            String name = networkInterface.getName();
            Intrinsics.checkNotNullExpressionValue(name, "it.name");
            // The prefix test is case-sensitive, so a name such as "RMNET0" is left out.
            if (StringsKt.startsWith(name, "rmnet", false)) {
                mobileInterfaces.add(element);
            }
        }
        List mobileInterfaceList = (List) mobileInterfaces;
        ArrayList addresses = new ArrayList();
        for (Object element : mobileInterfaceList) {
            NetworkInterface networkInterface = (NetworkInterface) element;
            Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
            Intrinsics.checkNotNullExpressionValue(inetAddresses, "it.inetAddresses");
            Iterable allAddresses = Collections.list(inetAddresses);
            Intrinsics.checkNotNullExpressionValue(allAddresses, "list(this)");
            Collection nonLoopback = new ArrayList();
            for (Object addressElement : allAddresses) {
                InetAddress address = (InetAddress) addressElement;
                // Loopback addresses are dropped before host strings are taken.
                if (!address.isLoopbackAddress()) {
                    nonLoopback.add(addressElement);
                }
            }
            Iterable nonLoopbackList = (List) nonLoopback;
            Collection hostAddresses = new ArrayList();
            for (Object addressElement : nonLoopbackList) {
                String hostAddress = ((InetAddress) addressElement).getHostAddress();
                // Null host strings are skipped, so the list holds only non-null strings.
                if (hostAddress != null) {
                    hostAddresses.add(hostAddress);
                }
            }
            CollectionsKt.addAll(addresses, (List) hostAddresses);
        }
        return addresses;
    }

    /**
     * The collector argument is only null-checked through getClass, which throws on null. The
     * result depends only on the string.
     */
    public static final boolean matchesIpv4(IpAddressCollector ipAddressCollector, String str) {
        ipAddressCollector.getClass();
        return ipv4Pattern.matches(str);
    }
}
