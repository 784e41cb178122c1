/*
 * Speed-test tests that point internetspeedtester at a local address instead of its resource URL.
 * The first test opens the screen from the home button and serves 500000 zero bytes from a JDK
 * HttpServer on loopback. The second test uses a port that was just closed so that the download
 * fails. Both tests use runTest, which clicks start and then polls the result text while letting
 * the main looper run the result that the worker thread posted.
 */
package com.melviTro.tech.all_wifi_routersettings.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.melviTro.tech.all_wifi_routersettings.MainActivity;
import com.melviTro.tech.all_wifi_routersettings.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

/** The speed test, run against a loopback HTTP server in place of the public test file. */
@RunWith(RobolectricTestRunner.class)
public class internetspeedtesterTest {
    /**
     * Stays null in the failure test, which is why stopServer checks it.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server without waiting for open exchanges to finish.
            server.stop(0);
        }
    }

    @Test
    public void homeButtonOpensTestThatShowsDownloadSpeed() throws Exception {
        // Port 0 lets the system choose a free port, which is read back later through
        // getAddress().getPort(). A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = new byte[500000];
                // The fixed content length lets the client's read loop reach end of stream once
                // the 500000 bytes have been sent.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setDhcpInfo(new DhcpInfo());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.internetspeed).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(internetspeedtester.class.getName(), next.getComponent().getClassName());
        internetspeedtester screen = Robolectric.buildActivity(internetspeedtester.class, next).setup().get();
        // Set after setup, when onCreate has already read the resource URL, and before the click,
        // because measureSpeed reads the field when it runs.
        screen.testurl = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
        String result = runTest(screen);
        // The regular expression requires exactly two decimals. The actual text is the failure
        // message.
        assertTrue(result, result.matches("Download speed: \\d+\\.\\d\\d Mbps"));
    }

    @Test
    public void failedDownloadIsReported() throws Exception {
        // Binding to port 0 and then closing the socket leaves a loopback port with no listener,
        // so the connection is refused at once instead of waiting for the 10-second timeout.
        ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();
        internetspeedtester screen = Robolectric.buildActivity(internetspeedtester.class).setup().get();
        screen.testurl = "http://127.0.0.1:" + port + "/file";
        assertEquals("Speed test failed: check your internet connection", runTest(screen));
    }

    private static String runTest(internetspeedtester screen) throws InterruptedException {
        screen.findViewById(R.id.btnstarttest).performClick();
        TextView result = screen.findViewById(R.id.textspeed);
        // Up to 200 rounds of 50 ms, about 10 seconds, while the placeholder is still shown.
        // Idling the looper each round runs the runOnUiThread post. On timeout the method returns
        // "Testing ..." and the caller's assertion fails.
        for (int i = 0; i < 200 && result.getText().toString().equals("Testing ..."); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.getText().toString();
    }
}
