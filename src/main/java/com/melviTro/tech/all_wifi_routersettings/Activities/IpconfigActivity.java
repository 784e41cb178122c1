/*
 * Shows IP configuration values that arrive as string extras of the launching Intent and lets the
 * user share them as plain text. onCreate loads a banner ad, binds the views, fills each one from
 * its extra, and builds the share text once. The click listener on the share view sends that same
 * text through a system chooser.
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

public class IpconfigActivity extends AppCompatActivity {
TextView txtip,txtdnsone,txtdnstwo,txtgateway,txtnetmask,txtserveraddress, txtshareip;
    FacebookAdUtility facebookAdUtility;
    AdMobUtils adMobUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipconfig);


        // The values come only from this Intent, and getStringExtra returns null for any extra
        // that was not put there.
        Intent i = getIntent();
         facebookAdUtility = new FacebookAdUtility(IpconfigActivity.this);
        facebookAdUtility.loadBanner(findViewById(R.id.banner_container), getResources().getString(R.string.placement_id_banner));


        txtip = findViewById(R.id.textipaddress);
        txtdnsone = findViewById(R.id.textdnsone);
        txtdnstwo=findViewById(R.id.textdnstwo);
        txtgateway=findViewById(R.id.textgateway);
        txtnetmask=findViewById(R.id.textnetmask);
        txtserveraddress=findViewById(R.id.textserveraddress);
        txtshareip=findViewById(R.id.shareipconfig);

        // Only the IP line gets a label prefix; the other views receive the raw extra text.
        txtip.setText("IP Address :"+i.getStringExtra("ipaddress"));
        txtdnsone.setText(i.getStringExtra("dnsone"));
        txtdnstwo.setText(i.getStringExtra("dnstwo"));
        txtgateway.setText(i.getStringExtra("gateway"));
        txtnetmask.setText(i.getStringExtra("netmask"));
        txtserveraddress.setText(i.getStringExtra("serveraddress"));






        // The text is built once here from the extras and captured by the listener, so every tap
        // shares the same values. A missing extra appears in it as the word null.
        String sharestring="IP Address: "+i.getStringExtra("ipaddress")+"DNS One: "+i.getStringExtra("dnsone")+"Server Address: "+i.getStringExtra("serveraddress")+"DNS Two: "
                +i.getStringExtra("dnstwo")+"Net Mask: "+i.getStringExtra("netmask")+"GATEWAY: "+i.getStringExtra("gateway");
        txtshareip.setOnClickListener(new View.OnClickListener() {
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
