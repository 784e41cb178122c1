/*
 * Main screen that reads the current Wi-Fi connection and DHCP lease once in onCreate, turns them
 * into display strings, and opens detail screens, the router admin page or system Wi-Fi settings
 * from six buttons. Each button first records its choice in the action field. If the Facebook
 * interstitial is loaded, the ad is shown and the choice runs from the dismissal callback through
 * doActionAfterAdclosed; otherwise the matching method runs at once. The interstitial is also
 * shown as soon as it loads at launch. The Method helpers pass the onCreate fields on as intent
 * extras.
 */
package com.melviTro.tech.all_wifi_routersettings;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melviTro.tech.all_wifi_routersettings.Activities.IpconfigActivity;
import com.melviTro.tech.all_wifi_routersettings.Activities.RouterInfoActivity;
import com.melviTro.tech.all_wifi_routersettings.Activities.WifiInfoActivity;
import com.melviTro.tech.all_wifi_routersettings.Activities.internetspeedtester;

import java.net.InterfaceAddress;

public class MainActivity extends AppCompatActivity {
    Button btnrouterinfo, btnipconfig, btnwifiinfo, btninternetspeed, btnwifilist;
    AdMobUtils adMobUtils;

    TextView txtnetworkconnect;
    public String s_dns1;
    public String s_dns2;
    public String s_gateway;
    public String s_netmask;
    public String s_serverAddress;
    public String s_leaseDuration;
    String ip;
    String networkid;
    String mac_address;
    String ssid;
    String bssid;
    int rssi;
    String link_speed;
    boolean hidden_ssid;
    String frequency;
    InterfaceAddress interfaceAddress;
    DhcpInfo d;
    /**
     * Last button pressed. It stays null until a button is clicked, which the dismissal callback
     * checks before replaying it.
     */
    Actions action;
    boolean rectangleAdLoaded=false;
    Button btnadminsetting;
    FacebookAdUtility facebookAdUtility;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btnadminsetting = findViewById(R.id.admin_setting);
        btnipconfig = findViewById(R.id.ip_config);
        btnwifiinfo  = findViewById(R.id.wifi_info);
        btnwifilist = findViewById(R.id.wifi_list);
        btnrouterinfo = findViewById(R.id.btnrouterInfo);
        btninternetspeed  = findViewById(R.id.internetspeed);
        txtnetworkconnect = findViewById(R.id.connectnetwork);
//        Fb Banner Ad
        facebookAdUtility = new FacebookAdUtility(this);
        // The banner goes into banner_container, using the placement id from resources.
        facebookAdUtility.loadBanner(findViewById(R.id.banner_container),getResources().getString(R.string.placement_id_banner));
        // Creates and loads the interstitial with this listener in one step. The isLoaded and show
        // calls in the click handlers depend on this having run.
        facebookAdUtility.interstitialListener(getString(R.string.placement_id_interstitial_main), new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The launch interstitial can close before any button has recorded an action.
                if (action != null) {
                    doActionAfterAdclosed();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the interstitial as soon as it arrives, so an ad can appear at launch
                // before any button is pressed.
                facebookAdUtility.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Connection and DHCP values are read once here, through the application context's Wi-Fi
        // service, and are not refreshed later in this class.
        WifiManager myManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo myWifiInfo = myManager.getConnectionInfo();

         d = myManager.getDhcpInfo();

        // formatIpAddress reads the int low byte first, so 0x0101A8C0 becomes 192.168.1.1.
        ip = Formatter.formatIpAddress(myWifiInfo.getIpAddress());

        mac_address = myWifiInfo.getMacAddress();

        ssid = myWifiInfo.getSSID();

        rssi = myWifiInfo.getRssi();

        // Link speed is in Mbps. It and the network id are kept as strings because they are passed
        // on as string extras.
        link_speed = String.valueOf(myWifiInfo.getLinkSpeed());

        networkid = String.valueOf(myWifiInfo.getNetworkId());

        bssid = myWifiInfo.getBSSID();

        hidden_ssid = myWifiInfo.getHiddenSSID();

        // getFrequency needs API 21. On older devices frequency stays null, and RouterInfoActivity
        // receives a null extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            frequency = String.valueOf(myWifiInfo.getFrequency());
        }

        s_dns1 = "DNS 1: " + Formatter.formatIpAddress(d.dns1);
        s_dns2 = "DNS 2: " + Formatter.formatIpAddress(d.dns2);
        s_gateway = "Gateway: " + Formatter.formatIpAddress(d.gateway);
        s_leaseDuration = "Lease Time: " + Formatter.formatIpAddress(d.leaseDuration);
        s_netmask = "Subnet Mask: " + Formatter.formatIpAddress(d.netmask);
        s_serverAddress = "Server IP: " + Formatter.formatIpAddress(d.serverAddress);

        // Shows the SSID exactly as WifiInfo returns it, which may include surrounding double
        // quotes.
        txtnetworkconnect.setText(ssid);
        btninternetspeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is recorded before the ad check so the dismissal callback knows which
                // screen to open.
                action = Actions.InternetSpeedTest;
                if (facebookAdUtility.isLoaded()){
                    facebookAdUtility.show();
                }else {
                    MethodSpeedTester();
                }
            }
        });

        btnrouterinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = Actions.RouterInfo;
                if (facebookAdUtility.isLoaded()){
                    facebookAdUtility.show();
                }else {
                    MethodRouterInfo();
                }

            }
        });
        btnadminsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = Actions.AdminSetting;

                if (facebookAdUtility.isLoaded()){
                    facebookAdUtility.show();
                }else {
                    MethodAdminSetting();
                }
            }
        });
        btnipconfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = Actions.IpConfig;
                if (facebookAdUtility.isLoaded()){
                    facebookAdUtility.show();
                }else {
                    MethodIpConfig();
                }
            }
        });
        btnwifiinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = Actions.WifiInfo;
                if (facebookAdUtility.isLoaded()){
                    facebookAdUtility.show();
                }else {
                    MethodWifiInfo();
                }
            }
        });
        btnwifilist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = Actions.WifiList;
                if (facebookAdUtility.isLoaded()){
                    facebookAdUtility.show();
                }else {
                    // With no ad ready, this opens the system Wi-Fi settings directly;
                    // doActionAfterAdclosed uses the same intent.
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            }
        });

    }

    /**
     * Passes only Wi-Fi connection fields, no DHCP values.
     */
    private void MethodWifiInfo() {
        Intent ini = new Intent(MainActivity.this, WifiInfoActivity.class);
        // RSSI is sent as a string, while the hidden flag stays a boolean extra.
        ini.putExtra("ssid", ssid);
        ini.putExtra("hiddenssid", hidden_ssid);
        ini.putExtra("bssid", bssid);
        ini.putExtra("rssi", String.valueOf(rssi));
        ini.putExtra("ipaddress", ip);
        ini.putExtra("linkspeed", link_speed);
        ini.putExtra("networkid", networkid);
        startActivity(ini);
    }

    private void MethodIpConfig() {
        // Sends the bare IP address along with the labelled DHCP strings.
        Intent intentipconfig = new Intent(MainActivity.this, IpconfigActivity.class);
        intentipconfig.putExtra("ipaddress", ip);
        intentipconfig.putExtra("dnsone", s_dns1);
        intentipconfig.putExtra("dnstwo", s_dns2);
        intentipconfig.putExtra("gateway", s_gateway);
        intentipconfig.putExtra("netmask", s_netmask);
        intentipconfig.putExtra("serveraddress", s_serverAddress);
        startActivity(intentipconfig);
    }

    private void MethodAdminSetting() {
        // The admin page is at the DHCP gateway read in onCreate. It opens in whatever app handles
        // an http VIEW intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + Formatter.formatIpAddress(d.gateway))));
    }

    private void MethodRouterInfo() {
        // Combines the device IP and MAC with the labelled DHCP strings and the frequency, which
        // may be null.
        Intent intentrouterinfo = new Intent(MainActivity.this, RouterInfoActivity.class);
        intentrouterinfo.putExtra("ipaddress", ip);
        intentrouterinfo.putExtra("macaddress", mac_address);
        intentrouterinfo.putExtra("gateway", s_gateway);
        intentrouterinfo.putExtra("netmask", s_netmask);
        intentrouterinfo.putExtra("dnsone", s_dns1);
        intentrouterinfo.putExtra("dnstwo", s_dns2);
        intentrouterinfo.putExtra("frequency", frequency);
        intentrouterinfo.putExtra("serveraddress", s_serverAddress);
        startActivity(intentrouterinfo);
    }

    /**
     * Opens the speed test screen with no extras.
     */
    private void MethodSpeedTester() {
        startActivity(new Intent(MainActivity.this, internetspeedtester.class));
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and interstitial created in onCreate.
        facebookAdUtility.destroyAd();
        super.onDestroy();
    }

    private void doActionAfterAdclosed(){
        // A switch on a null enum throws NullPointerException, which is why the dismissal callback
        // checks action first. Each case repeats what the matching button does when no ad is
        // ready.
        switch (action){
            case AdminSetting:
                MethodAdminSetting();
                break;
                case RouterInfo:
                    MethodRouterInfo();
                    break;
            case IpConfig:
                MethodIpConfig();
                break;
            case WifiInfo:
                MethodWifiInfo();
                break;
            case  WifiList:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case InternetSpeedTest:
                // This is the last case, so it needs no break.
                MethodSpeedTester();
        }
    }

    /**
     * One value per button, used only to remember the pending choice while the interstitial is on
     * screen.
     */
    enum Actions{
        AdminSetting, IpConfig, WifiInfo,
        RouterInfo, WifiList, InternetSpeedTest

    }


}
