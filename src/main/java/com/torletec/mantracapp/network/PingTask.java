/*
 * Appends a timestamped network report to a daily log file off the main thread. doInBackground
 * hands the constructor's context and text to appendLogData. That method first makes sure today's
 * file exists through createLogFile, then reads back the path it stored in the "MantracPref"
 * preferences. It writes a separator, the message and each network setting, then starts two
 * asynchronous pings whose results are appended when they finish.
 */
package com.torletec.mantracapp.network;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.preference.PreferenceManager;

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

public class PingTask extends AsyncTask<String, Void, Void> {


    /**
     * The varargs arguments are ignored; the log text always comes from the constructor.
     */
    @Override
    protected Void doInBackground(String... strings) {

        appendLogData(context, text);

        return null;
    }
    public static final String LOG_TAG = "LOG_TAG";
    public static final String DIRECTORY_NAME = "Mantrac";
    public static final String FILE_NAME = "MantracLogFile";
    private Context context;
    private final String text;

    public PingTask(Context context, String logString){
        this.context = context;
        this.text = logString;
    }

    public void appendLogDataTry(Context context, String logString) {

    //Create intent
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);

    //Add category to intent
        intent.addCategory(Intent.CATEGORY_OPENABLE);

    //set type to intent
        intent.setType("txt/plain");

    //set title to intent
        intent.putExtra(Intent.EXTRA_TITLE, "user_details");
    }

    /**
     * Nothing is written and no ping starts unless createLogFile succeeds, because the path read
     * next is the one that call saves.
     */
    public void appendLogData(Context context, String logString){
        if (createLogFile(context)) {
            AppPreference  preference = new AppPreference(context,"MantracPref");
            String file_path = preference.getFilePath().replace("\"","");

            List<String> list = new ArrayList<>();
            list.add("##################################################");
            // The newline at the start of the pattern puts a blank line between the separator and
            // the timestamped message.
            list.add(MessageFormat.format("\n{0} >> {1}", DateFormat.getDateTimeInstance().format(new Date()), logString));

            // The settings come from a HashMap, so their lines appear in no fixed order.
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
     * Each call reopens the file in append mode and prints one line per entry; an IOException is
     * only printed, so callers are not told the write failed.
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
     * Reads the server address from default preferences, empty when unset, and pings it and then
     * the gateway through the qiniu netdiag library with a count of 10. Progress output is
     * discarded; only each final result text is appended to the file.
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
     * Collects readable network facts: the connection state when there is an active network,
     * signal strength on Android 10 and later, link bandwidth, the Wi-Fi DHCP gateway, the IP
     * address and the wlan0 MAC.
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
        // Bandwidth arrives in kbps and is divided by 1000 with integer division, so 1500 kbps is
        // logged as 1 and anything under 1000 as 0.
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
     * Ensures the Mantrac folder under external storage and today's
     * MantracLogFile_<dd-MM-yyyy>.txt both exist, then stores that path in "MantracPref" and
     * returns true; any IOException returns false. Because the name carries the date, each day
     * starts a new file.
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

            // An existing file is left as it is, so earlier entries for the same day are kept.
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
     * Returns the hardware address of the interface named wlan0 as colon-separated uppercase hex.
     * It gives "" when that address is null or empty, and 02:00:00:00:00:00 when no such interface
     * exists or enumeration throws.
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
                    // Each byte adds two hex digits and a colon, so bytes 0x00, 0x1A, 0x2B build
                    // "00:1A:2B:", and the trailing colon is then removed.
                    buf.append(String.format("%02X:", aMac));
                }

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
