/*
 * Robolectric tests for WifiListActivity. The first test puts two scan results on the shadow
 * WifiManager, sends the scan-results broadcast and checks the list rows, then presses scan and
 * checks that the list is empty. The second test starts the screen with Wi-Fi off and expects
 * Wi-Fi to be switched on with a toast.
 */
package com.melviTro.tech.all_wifi_routersettings.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.melviTro.tech.all_wifi_routersettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The Wi-Fi scan screen, with Robolectric's Wi-Fi shadow as the device. */
@RunWith(RobolectricTestRunner.class)
public class WifiListActivityTest {
    /**
     * This is the application's WifiManager, so what the tests set on its shadow is what the
     * activity sees when it is built afterwards.
     */
    private final WifiManager wifiManager =
            (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

    @Test
    public void scanListsEachResultAsSsidAndCapabilities() {
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scanResult("HomeNet", "[WPA2-PSK-CCMP][ESS]"), scanResult("", "[ESS]")));
        WifiListActivity screen = Robolectric.buildActivity(WifiListActivity.class).setup().get();
        screen.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The broadcast is delivered through the main looper, so the receiver has run only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(R.id.wifiList);
        ListAdapter rows = list.getAdapter();
        assertEquals(2, rows.getCount());
        assertEquals("HomeNet - [WPA2-PSK-CCMP][ESS]", rows.getItem(0));
        assertEquals(" - [ESS]", rows.getItem(1));
        screen.findViewById(R.id.buttonScan).performClick();
        // ListView updates the count that getCount returns only during layout, so a layout pass is
        // forced before counting.
        list.requestLayout();
        list.layout(0, 0, 480, 800);
        // No new broadcast is sent after the click, so zero rows means pressing scan cleared the
        // adapter.
        assertEquals(0, list.getCount());
    }

    @Test
    public void wifiOffIsTurnedOnWithToast() {
        wifiManager.setWifiEnabled(false);
        Robolectric.buildActivity(WifiListActivity.class).setup();
        assertTrue(wifiManager.isWifiEnabled());
        assertTrue(ShadowToast.showedToast("WiFi is disabled ... We need to enable it"));
    }

    /**
     * Only SSID and capabilities are filled in, and every other ScanResult field keeps its
     * default.
     */
    private static ScanResult scanResult(String ssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        return result;
    }
}
