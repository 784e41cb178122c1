/*
 * Scans for nearby Wi-Fi networks and lists each result as its SSID followed by its capabilities.
 * onCreate sets up the adapter over arrayList, asks WifiManager to enable Wi-Fi if it is off, and
 * starts a first scan; the scan button repeats it. Each scan clears the list, registers
 * wifiReceiver for the results broadcast and starts scanning. The receiver unregisters itself on
 * the first broadcast and appends the results, and onDestroy removes it if no broadcast came.
 */
package com.melviTro.tech.all_wifi_routersettings.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melviTro.tech.all_wifi_routersettings.R;

import java.util.ArrayList;
import java.util.List;

public class WifiListActivity extends AppCompatActivity {
private Button buttonScan;
private int size=0;
private List<ScanResult>results;
private ArrayList<String>arrayList=new ArrayList<>();
private ArrayAdapter adapter;
private WifiManager wifiManager;
private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_list);
        buttonScan=findViewById(R.id.buttonScan);
        buttonScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanWifi();
            }
        });
        listView=findViewById(R.id.wifiList);
        wifiManager=(WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(!wifiManager.isWifiEnabled()) {
            Toast.makeText(this,"WiFi is disabled ... We need to enable it",Toast.LENGTH_LONG).show();
            wifiManager.setWifiEnabled(true);
        }
        adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,arrayList);
        listView.setAdapter(adapter);
        // This call must stay after adapter and wifiManager are set above, since scanWifi uses
        // both.
        scanWifi();

    }

   private  void scanWifi(){
        // Old rows are dropped from the list and the screen now; new rows appear when results arrive.
        arrayList.clear();
        adapter.notifyDataSetChanged();
        // Registering on each scan pairs with the unregister in onReceive, so the receiver handles
        // one results broadcast per scan.
        registerReceiver(wifiReceiver,new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager.startScan();
        Toast.makeText(this,"Scanning WiFi ...",Toast.LENGTH_SHORT).show();
    }


    /**
     * Created together with the activity instance, so it already exists when onCreate first calls
     * scanWifi.
     */
    BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            results=wifiManager.getScanResults();
           unregisterReceiver(this);

            for(ScanResult scanResult:results){

                // The adapter wraps arrayList itself, so appending here and then notifying is all
                // the ListView needs to show the new row.
                arrayList.add(scanResult.SSID +" - "+scanResult.capabilities);
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No results broadcast may have come since the last scan, leaving the receiver registered.
        try {
            unregisterReceiver(wifiReceiver);
        } catch (IllegalArgumentException e) {
            // The results broadcast has already unregistered it.
        }
    }
}
