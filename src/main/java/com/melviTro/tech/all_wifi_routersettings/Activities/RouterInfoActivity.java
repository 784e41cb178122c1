/*
 * Shows router and connection details passed in as string extras of the launching Intent,
 * reshaping some before display, and offers a share button. onCreate binds the views, loads a
 * banner ad, then fills each view. The gateway and netmask pass through replaceString, and the
 * broadcast view is derived from the IP address by replacebdString. The share text is assembled
 * once from the extras and sent through a chooser when the share view is tapped.
 */
package com.melviTro.tech.all_wifi_routersettings.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melviTro.tech.all_wifi_routersettings.AdMobUtils;
import com.melviTro.tech.all_wifi_routersettings.FacebookAdUtility;
import com.melviTro.tech.all_wifi_routersettings.R;

public class RouterInfoActivity extends AppCompatActivity {
TextView txtexternalip,txtgateway,txtsubnetmask,txtmacaddress,txtdnsaddressone,txtdnsaddresstwo,txtbroadcast,txtfrequency,txtchannel,txtinternalip,txtdevicemacaddress
        ,txtshare;

    FacebookAdUtility facebookAdUtility;
    AdMobUtils adMobUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_info);

        txtexternalip=findViewById(R.id.externalip);
        txtgateway=findViewById(R.id.gateway);
        txtsubnetmask=findViewById(R.id.subnetmask);
        txtmacaddress=findViewById(R.id.macaddress);
        txtdnsaddressone=findViewById(R.id.dnsoneaddress);
        txtdnsaddresstwo=findViewById(R.id.dnstwoaddress);
        txtbroadcast=findViewById(R.id.braodcastaddress);
        txtfrequency=findViewById(R.id.frequency);
        txtchannel=findViewById(R.id.channel);
        txtinternalip=findViewById(R.id.internalip);
        txtdevicemacaddress=findViewById(R.id.macaddressdevice);
        txtshare=findViewById(R.id.sharerouterinfo);


        facebookAdUtility = new FacebookAdUtility(RouterInfoActivity.this);
        facebookAdUtility.loadBanner(findViewById(R.id.banner_container), getResources().getString(R.string.placement_id_banner));

        Intent i = getIntent();

        txtexternalip.setText(i.getStringExtra("externalip"));
        // replaceString calls replaceAll on its argument, so a null gateway or netmask extra
        // throws here.
        txtgateway.setText(replaceString(i.getStringExtra("gateway")));
        txtsubnetmask.setText(replaceString(i.getStringExtra("netmask")));
        txtmacaddress.setText(i.getStringExtra("macaddress"));
       txtdnsaddressone.setText(i.getStringExtra("dnsone"));
        txtdnsaddresstwo.setText(i.getStringExtra("dnstwo"));
      txtbroadcast.setText(i.getStringExtra("broadcastaddress"));
      // This call replaces the text set on the line above. The view ends up showing the IP address
      // with its last octet turned into 255.
      txtbroadcast.setText(replacebdString(i.getStringExtra("ipaddress")));
        // The MHz suffix is appended even when the frequency extra is absent, which gives nullMHz.
        txtfrequency.setText(i.getStringExtra("frequency")+"MHz");
        txtchannel.setText(i.getStringExtra("channel"));
        txtinternalip.setText(i.getStringExtra("ipaddress"));
        txtdevicemacaddress.setText(i.getStringExtra("macaddressdevice"));



        // The shared text uses extras such as ssid, bssid and rssi that no view on this screen
        // displays.
        String sharestring="IP Address: "+i.getStringExtra("ipaddress")+
                "SSID: "+i.getStringExtra("ssid")+
                "Frequency: "+i.getStringExtra("frequency")+
                "BSSID: "+i.getStringExtra("bssid")+
                "RSSI: "+i.getStringExtra("rssi")+
                "Link Speed: "+i.getStringExtra("linkspeed")+
                "Network id: "+i.getStringExtra("networkid")+
                "Mac Address: "+i.getStringExtra("macaddress");
        txtshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "your subject here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, sharestring);
                v.getContext().startActivity(Intent.createChooser(sendIntent, "Share Using"));

            }
        });


    }


    // Keeps only digits and dots
    static String replaceString(String data) {
        return data.replaceAll("[^\\d.]", "");
    }



    // Builds the broadcast address by setting the last octet of the IP to 255
    static StringBuffer replacebdString(String data) {

        StringBuffer str = new StringBuffer(data);
        str.replace(data.lastIndexOf('.') + 1, str.length(), "255");
        System.out.println(str);
        return str;
    }
}
