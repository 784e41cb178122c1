package com.melviTro.tech.all_wifi_routersettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.TextView;

import com.melviTro.tech.all_wifi_routersettings.Activities.IpconfigActivity;
import com.melviTro.tech.all_wifi_routersettings.Activities.RouterInfoActivity;
import com.melviTro.tech.all_wifi_routersettings.Activities.WifiInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

/** The home screen and the screens that its buttons open, with Robolectric's Wi-Fi shadow as the device. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void connectToWifi() throws Exception {
        // WifiInfo has no public constructor, so the shadow's factory creates it and its setters
        // fill it in.
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadowInfo = shadowOf(info);
        shadowInfo.setSSID("HomeNet");
        shadowInfo.setBSSID("aa:bb:cc:dd:ee:ff");
        // This address shows up later as the internal IP and in both shared texts.
        shadowInfo.setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowInfo.setRssi(-55);
        shadowInfo.setLinkSpeed(72);
        shadowInfo.setNetworkId(7);
        // A 2437 MHz frequency is expected back on the router screen as "2437MHz".
        shadowInfo.setFrequency(2437);
        DhcpInfo dhcp = new DhcpInfo();
        // For example, address(192, 168, 1, 1) = 192 | 168 << 8 | 1 << 16 | 1 << 24 = 0x0101A8C0.
        dhcp.gateway = address(192, 168, 1, 1);
        dhcp.netmask = address(255, 255, 255, 0);
        dhcp.dns1 = address(8, 8, 8, 8);
        dhcp.dns2 = address(1, 1, 1, 1);
        dhcp.serverAddress = address(192, 168, 1, 254);
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Both values go on the application's WifiManager, which is where the activities built
        // later read them.
        shadowOf(wifiManager).setConnectionInfo(info);
        shadowOf(wifiManager).setDhcpInfo(dhcp);
    }

    @Test
    public void startShowsConnectedSsid() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent checks that the manifest makes MainActivity the launch
        // screen, and the test then starts MainActivity with that intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The expected SSID is wrapped in quotes, as WifiInfo.getSSID returns a UTF-8 name.
        assertEquals("\"HomeNet\"", text(home, R.id.connectnetwork));
    }

    @Test
    public void wifiInfoShowsRssiLinkSpeedAndNetworkId() {
        Activity screen = openFromHome(R.id.wifi_info, WifiInfoActivity.class);
        assertEquals("RSSI :-55", text(screen, R.id.textrssi));
        assertEquals("Link Speed :72", text(screen, R.id.textlinkspeed));
        assertEquals("Network id :7", text(screen, R.id.textnetworkid));
    }

    @Test
    public void routerInfoShowsAddressesAndSharesThem() {
        Activity screen = openFromHome(R.id.btnrouterInfo, RouterInfoActivity.class);
        assertEquals("192.168.1.1", text(screen, R.id.gateway));
        assertEquals("255.255.255.0", text(screen, R.id.subnetmask));
        assertEquals("192.168.1.255", text(screen, R.id.braodcastaddress));
        assertEquals("2437MHz", text(screen, R.id.frequency));
        assertEquals("192.168.1.23", text(screen, R.id.internalip));
        // Only the IP line of the shared text is checked, so the rest of the message can change
        // freely.
        assertTrue(sharedText(screen, R.id.sharerouterinfo).contains("IP Address: 192.168.1.23"));
    }

    @Test
    public void ipConfigShowsDhcpDetailsAndSharesThem() {
        Activity screen = openFromHome(R.id.ip_config, IpconfigActivity.class);
        assertEquals("IP Address :192.168.1.23", text(screen, R.id.textipaddress));
        assertEquals("DNS 1: 8.8.8.8", text(screen, R.id.textdnsone));
        assertEquals("DNS 2: 1.1.1.1", text(screen, R.id.textdnstwo));
        assertEquals("Gateway: 192.168.1.1", text(screen, R.id.textgateway));
        assertEquals("Subnet Mask: 255.255.255.0", text(screen, R.id.textnetmask));
        assertEquals("Server IP: 192.168.1.254", text(screen, R.id.textserveraddress));
        String shared = sharedText(screen, R.id.shareipconfig);
        // Each line is matched with contains, so the order and any extra text in the shared
        // message don't matter. The line itself is the failure message.
        for (String line : new String[] {"IP Address: 192.168.1.23", "DNS 1: 8.8.8.8", "DNS 2: 1.1.1.1",
                "Gateway: 192.168.1.1", "Subnet Mask: 255.255.255.0", "Server IP: 192.168.1.254"}) {
            assertTrue(line, shared.contains(line));
        }
    }

    @Test
    public void wifiListAndAdminSettingStartTheirIntents() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.wifi_list).performClick();
        // This button opens the system Wi-Fi settings, not the app's own WifiListActivity.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.admin_setting).performClick();
        Intent admin = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, admin.getAction());
        assertEquals(Uri.parse("http://192.168.1.1"), admin.getData());
    }

    /**
     * Building the target from the started Intent passes on any extras the home screen added.
     */
    private Activity openFromHome(int buttonId, Class<? extends Activity> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(buttonId).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The click has to start a chooser whose EXTRA_INTENT carries the text in EXTRA_TEXT. If
     * either is missing, the result is null or a NullPointerException.
     */
    private static String sharedText(Activity screen, int shareId) {
        screen.findViewById(shareId).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** An IPv4 address as DhcpInfo holds it, first octet in the lowest byte. */
    private static int address(int a, int b, int c, int d) {
        return a | b << 8 | c << 16 | d << 24;
    }
}
