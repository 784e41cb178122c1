/*
 * Holds fixed string keys, one per Wi-Fi or network detail such as link speed, addresses, signal
 * strength, channel, DNS servers and external IP; each value is its constant's name in lowercase,
 * so the keys stay distinct.
 */
package com.melviTro.tech.all_wifi_routersettings.AppConstant;

public class AppConstant {
    public static final String LINKSPEED = "linkspeed";
    public static final String SSID = "ssid";
    public static final String BSSID = "bssid";
    public static final String HIDDENSSID = "hiddenssid";
    public static final String MACADDRESS = "macaddress";
    /**
     * Separate from MACADDRESS, so a device MAC and the other MAC address get distinct keys.
     */
    public static final String MACADDRESSDEVICE = "macaddressdevice";
    public static final String IPADDRESS = "ipaddress";
    public static final String NETMASK = "netmask";
    public static final String GATEWAY = "gateway";
    public static final String SERVERADDRESS = "serveraddress";
    public static final String NETWORKID = "networkid";
    public static final String RSSI = "rssi";
    public static final String CHANNEL = "channel";
    public static final String BROADCASTADDRESS = "broadcastaddress";
    /**
     * DNSONE and DNSTWO give distinct keys for a first and a second DNS server.
     */
    public static final String DNSONE = "dnsone";
    public static final String DNSTWO = "dnstwo";
    public static final String FREQUENCY = "frequency";
    public static final String EXTERNALIP = "externalip";
}
