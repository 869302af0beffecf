/*
 * Reports connectivity to the user through toasts: init reads the active network's type and state,
 * and when connected over Wi-Fi or mobile it runs one system ping to Google and toasts whether a
 * reply came back. The ping blocks the calling thread until the process exits, so init waits on it
 * as well.
 */
package com.torletec.mantracapp.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.IOException;
import java.net.URL;

public class Ping {
    /**
     * These flags change only when an active network exists; otherwise they keep earlier values,
     * which are false on a new instance and lead to the "No Network" toast.
     */
    Boolean isWiFi = false;
    Boolean isMobile = false;
    Boolean isConnected = false;

    public void init(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            isWiFi = (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI);
            isMobile = (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
            isConnected = activeNetworkInfo.isConnectedOrConnecting();
        }

        if(isConnected) {
            // Wi-Fi and mobile are distinct type values, so at most one of these two blocks runs
            // per call.
            if(isWiFi) {
                Toast.makeText(context, "Yes, WiF", Toast.LENGTH_SHORT).show();
                if(isConnectedToThisServer("http://www.google.com/"))
                    Toast.makeText(context, "Yes, Connected to Google", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, "No Google Connection", Toast.LENGTH_SHORT).show();
            }
            if(isMobile){
                Toast.makeText(context, "Yes, Mobile", Toast.LENGTH_SHORT).show();
                if(isConnectedToThisServer("https://www.google.com/"))
                    Toast.makeText(context, "Yes, Connected to Google", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, "No Google Connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isConnectedToThisServer(String host) {

        Runtime runtime = Runtime.getRuntime();
        try {
            Process ipProcess = runtime.exec(new String[]{"ping", "-c", "1", new URL(host).getHost()});
            int     exitValue = ipProcess.waitFor();
            // Exit code 0 means a reply arrived; any other code, or an I/O error or interruption
            // caught below, gives false.
            return (exitValue == 0);
        } catch (IOException e)          { e.printStackTrace(); }
        catch (InterruptedException e) { e.printStackTrace(); }

        return false;

    }
}
