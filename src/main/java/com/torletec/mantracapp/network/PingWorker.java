/*
 * WorkManager job that appends a network report to a daily log file. doWork passes the "LogText"
 * input to appendLogData. That method ensures today's file through createLogFile and reads back
 * the path that call stored in "MantracPref". It then writes a separator, the timestamped text and
 * each network setting, and finally launches two asynchronous pings whose results are appended
 * later. If createLogFile fails, nothing at all is logged.
 */
package com.torletec.mantracapp.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.Utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.NetworkInterface;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PingWorker extends Worker {

    public static final String LOG_TAG = "LOG_TAG";
    public static final String DIRECTORY_NAME = "Mantrac";
    public static final String FILE_NAME = "MantracLogFile";

    public PingWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // create log file

        appendLogData(getApplicationContext(), getInputData().getString("LogText"));

        // Success is returned whether or not the file write or pings worked, so WorkManager does
        // not retry this job.
        return Result.success();
    }

    public static void appendLogData(Context context, String logString) {
        // The file path is read only after createLogFile has saved it, so this order must stay.
        if (createLogFile(context)) {
            AppPreference  preference = new AppPreference(context,"MantracPref");
            String file_path = preference.getFilePath().replace("\"","");

            List<String> list = new ArrayList<>();
            list.add("##################################################");
            // The pattern's leading newline leaves an empty line under the separator before the
            // dated message.
            list.add(MessageFormat.format("\n{0} >> {1}", DateFormat.getDateTimeInstance().format(new Date()), logString));

            // HashMap iteration order is unspecified, so setting lines may be written in any
            // order.
            Map<String, String> map = getNetworkSettings(context);
            for(Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                list.add(MessageFormat.format("{0} : {1}", key, value));
            }

            // write data into file
            write(file_path, list);

            // ping
            ping(context, map.get("Gateway"), file_path);
        }
    }

    /**
     * Opens the file for appending on every call and prints one line per item; an IOException is
     * printed and not passed on.
     */
    private static void write(String file_path, List<String> list) {
        try (FileWriter fw = new FileWriter(file_path, true);
             BufferedWriter bw = new BufferedWriter(fw);
             PrintWriter out = new PrintWriter(bw)) {
            for (String l : list) {
                out.println(l);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The server address comes from default preferences under the server IP key, falling back to
     * an empty string. It and the gateway are each pinged 10 times through the qiniu netdiag
     * library, and only the final result text of each run is appended.
     */
    public static void ping(Context context, String gateway, String file_path) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String serverIPAddress = preferences.getString(context.getResources().getString(R.string.server_ip_key),"");

        com.qiniu.android.netdiag.Ping.start(serverIPAddress, 10, result -> { }, result -> {
            write(file_path, Collections.singletonList(result.result));
        });

        com.qiniu.android.netdiag.Ping.start(gateway, 10, result -> { }, result -> {
            write(file_path, Collections.singletonList(result.result));
        });

    }

    /**
     * Builds a map of labelled network values. The connection state is added only when an active
     * network exists, and strength only on Android 10 or later with capabilities present. Speeds,
     * gateway, IP and MAC address are always added.
     */
    private static Map<String, String> getNetworkSettings(Context context) {
        Map<String, String> map = new HashMap<>();

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork != null) {
            String state = activeNetwork.getState().name();
            map.put("Wireless Status", state);
        }

        WifiManager wifiManager = (WifiManager) context.getSystemService(context.WIFI_SERVICE);
        NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
        int downSpeed = 0;
        int upSpeed = 0;
        int strength = 0;
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && nc != null) {
            strength = nc.getSignalStrength();
            map.put("Strength", String.valueOf(strength));
        }
        // Integer division by 1000 turns kbps into whole units, so 2500 becomes 2; without
        // capabilities both speeds are 0.
        downSpeed = (nc==null) ? 0 :  (nc.getLinkDownstreamBandwidthKbps())/1000;
        upSpeed   = (nc==null) ? 0 :  (nc.getLinkUpstreamBandwidthKbps())/1000;

        map.put("Download Speed", String.valueOf(downSpeed));
        map.put("Upload Speed", String.valueOf(upSpeed));
        map.put("Gateway", intToIp(wifiManager.getDhcpInfo().gateway));
        map.put("Ip Address", Utils.getIPAddress(true));
        map.put("Mac Address", getMacAddress());

        return map;
    }

    /**
     * Makes sure external storage holds a Mantrac folder and a MantracLogFile_<dd-MM-yyyy>.txt for
     * the current day, records its path in "MantracPref" and returns true. An IOException returns
     * false. A new date gives a new file name, so logs split by day.
     */
    public static boolean createLogFile(Context context) {
        try {
            File files = new File(
                    MessageFormat.format(
                            "{0}/{1}",
                            Environment.getExternalStorageDirectory(),
                            DIRECTORY_NAME
                    )
            );
            if(!files.mkdirs()) {
                files.mkdirs();
            }

            Date c = Calendar.getInstance().getTime();
            String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c);

            String file_path = MessageFormat.format(
                    "{0}{1}{2}_{3}.txt",
                    files.getAbsolutePath(),
                    File.separator,
                    FILE_NAME,
                    formattedDate
            );

            File file = new File(file_path);

            // Creating an empty file only when it is missing keeps the day's earlier lines intact.
            if(!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file_path);
                fos.close();
                Log.d(LOG_TAG, "log file created");
            }

            AppPreference preference = new AppPreference(context,"MantracPref");
            preference.saveFilePath(file_path);

            return true;
        } catch(IOException ie) {
            ie.printStackTrace();
            Log.d(LOG_TAG, "log file isn't created");
            return false;
        }
    }


    public static String intToIp(int i) {

        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                   (i >> 24 & 0xFF);
    }

    /**
     * Scans interfaces for wlan0 and renders its hardware address as uppercase hex pairs joined by
     * colons. It returns "" for a null or empty address, and 02:00:00:00:00:00 if wlan0 is absent
     * or the lookup throws.
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if(!intf.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] mac = intf.getHardwareAddress();
                if(mac == null) {
                    return "";
                }

                StringBuilder buf = new StringBuilder();
                for(byte aMac : mac) {
                    buf.append(String.format("%02X:", aMac));
                }

                // Drops the colon after the last byte, so "00:1A:2B:" becomes "00:1A:2B"; an empty
                // address skips this and yields "".
                if(buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }

                return buf.toString();
            }
        } catch(Exception ignored) {

        }

        return "02:00:00:00:00:00";
    }

}
