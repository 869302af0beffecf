/*
 * Looks up a network address of the device by walking every interface, and each of its addresses,
 * in enumeration order.
 */
package com.torletec.mantracapp.utilities;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class Utils {

    /**
     * The device's first non-loopback address, IPv4 or IPv6 (upper case, without its scope), or ""
     * when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        // Any failure, including a null interface enumeration that Collections.list cannot take,
        // is swallowed and ends in "".
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    boolean isIPv4 = address instanceof Inet4Address;
                    // An address of the other family is skipped, and the loop goes on to the next
                    // one.
                    if (useIPv4 && isIPv4) {
                        return address.getHostAddress();
                    }
                    if (!useIPv4 && !isIPv4) {
                        String host = address.getHostAddress();
                        // Drops a zone suffix: "fe80::1%wlan0" becomes "FE80::1".
                        int scope = host.indexOf('%');
                        return (scope < 0 ? host : host.substring(0, scope)).toUpperCase();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
