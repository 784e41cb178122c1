/*
 * Pressing the button starts one speed test: the click handler disables the button and shows a
 * placeholder, a new thread runs measureSpeed against testurl, and the result string is posted
 * back to the main thread, which shows it and enables the button again. testurl is read once in
 * onCreate, and measureSpeed reads the field each time it runs.
 */
package com.melviTro.tech.all_wifi_routersettings.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melviTro.tech.all_wifi_routersettings.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Downloads a test file on a background thread, times it and shows the download speed in Mbps.
 */
public class internetspeedtester extends AppCompatActivity {
    Button btnstarttest;
    TextView txtspeed;
    /**
     * Not private, so code in the same package can replace it after onCreate and before a click.
     */
    String testurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internetspeedtester);

        btnstarttest = findViewById(R.id.btnstarttest);
        txtspeed = findViewById(R.id.textspeed);
        testurl = getResources().getString(R.string.speed_test_url);

        btnstarttest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until the posted result arrives, so a second click
                // can't start a parallel download.
                btnstarttest.setEnabled(false);
                txtspeed.setText("Testing ...");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String result = measureSpeed();
                        // Views may only be changed on the main thread, so the text and button
                        // updates are posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                txtspeed.setText(result);
                                btnstarttest.setEnabled(true);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    private String measureSpeed() {
        HttpURLConnection connection = null;
        try {
            // The timer starts before the connection is opened, so connect time and time to the
            // first byte are counted with the body.
            long start = System.nanoTime();
            connection = (HttpURLConnection) new URL(testurl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            long bytes = 0;
            // The body is read in 8192-byte chunks and thrown away until read returns -1, and only
            // its length is kept.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes += read;
                }
            }
            double seconds = (System.nanoTime() - start) / 1e9;
            // For example, 500000 bytes in 0.5 s gives 500000 * 8 / 0.5 / 1e6 = 8.00 Mbps.
            // Locale.US keeps the decimal point a dot.
            return String.format(Locale.US, "Download speed: %.2f Mbps", bytes * 8 / seconds / 1e6);
        } catch (IOException e) {
            // Any IOException, such as a refused connection or a 10-second connect or read
            // timeout, ends up here with a fixed message.
            return "Speed test failed: check your internet connection";
        } finally {
            // The connection is null when openConnection or URL parsing threw, so there is nothing
            // to disconnect.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
