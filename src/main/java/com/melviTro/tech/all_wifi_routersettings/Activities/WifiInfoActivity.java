/*
 * Shows Wi-Fi connection details taken from the launching Intent's extras, each behind a label,
 * and lets the user share them as plain text. onCreate reads the boolean hidden-SSID flag first,
 * then loads a banner ad and binds and fills the views. It finally builds the share text once, and
 * the click listener sends that text through a chooser.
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

public class WifiInfoActivity extends AppCompatActivity {
    TextView txtip,txtssid,txthiddenssid,txtbssid,txtrssi,txtlinkspeed,txtnetworkid,txtshare;
    FacebookAdUtility facebookAdUtility;
    AdMobUtils adMobUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_info);


        Intent i =getIntent();
        // A missing hiddenssid extra defaults to false, so the view shows "false" rather than
        // nothing. The resulting string is reused for both the view and the share text.
        String hiddenssid=String.valueOf(i.getBooleanExtra("hiddenssid",false));
        facebookAdUtility = new FacebookAdUtility(WifiInfoActivity.this);
        facebookAdUtility.loadBanner(findViewById(R.id.banner_container), getResources().getString(R.string.placement_id_banner));



        txtip = findViewById(R.id.textipaddress);
        txtssid=findViewById(R.id.textssid);
        txthiddenssid=findViewById(R.id.texthiddenssid);
        txtbssid=findViewById(R.id.textbssid);
        txtrssi=findViewById(R.id.textrssi);
        txtlinkspeed=findViewById(R.id.textlinkspeed);
        txtnetworkid=findViewById(R.id.textnetworkid);
        txtshare=findViewById(R.id.sharewifiinfo);

        txtip.setText("IP Address :"+i.getStringExtra("ipaddress"));
        txtssid.setText("SSID :"+i.getStringExtra("ssid"));
        // Unlike the other fields, the hidden-SSID value is shown with no label.
        txthiddenssid.setText(hiddenssid);
        txtbssid.setText("BSSID :"+i.getStringExtra("bssid"));
        txtrssi.setText("RSSI :"+i.getStringExtra("rssi"));
        txtlinkspeed.setText("Link Speed :"+i.getStringExtra("linkspeed"));
        txtnetworkid.setText("Network id :"+i.getStringExtra("networkid"));


        // Built once when the screen is created and captured by the listener, so later taps share
        // these values. A missing extra appears in the text as the word null.
        String sharestring="IP Address: "+i.getStringExtra("ipaddress")+
                "SSID: "+i.getStringExtra("ssid")+
                "Hidden SSID: "+hiddenssid+
                "BSSID: "+i.getStringExtra("bssid")+
                "RSSI: "+i.getStringExtra("rssi")+
                "Link Speed: "+i.getStringExtra("linkspeed")+
                 "Network id: "+i.getStringExtra("networkid");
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
}
