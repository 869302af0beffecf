/*
 * Persists login credentials, the user profile, barcode rules, translation messages, reasons, a
 * change-location payload and printer connection settings in one private SharedPreferences file.
 * Objects and lists are stored as Gson JSON strings. The file handle is static, so every instance
 * shares it after the first construction. setUserInfoAndMapping copies the saved JSON back into
 * the Global fields that other screens read, and clearAllLocalData wipes both the file and those
 * fields. Writes use apply, so they are queued to disk rather than finished before the method
 * returns.
 */
package com.torletec.mantracapp.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torletec.mantracapp.inquiry.InquiryPayload;
import com.torletec.mantracapp.login.BarcodeFixed;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.login.TranslationMessages;
import com.torletec.mantracapp.login.User;
import com.torletec.mantracapp.login.UserInfo;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.Reason;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppPreference {

    /**
     * Shared by all instances; it is opened once and kept for the life of the process.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Only the first call opens the file; later calls keep that handle even if they pass a
     * different pref name.
     */
    public AppPreference(Context context, String pref) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences(pref, Context.MODE_PRIVATE);
    }

    /**
     * getLoginCredentials, isLoginCredentialsExists and clearLoginCredentials read the same three
     * keys written here.
     */
    public void setLoginCredentials(User user) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("prefName", user.getUserName());
        editor.putString("prefPass", user.getPassword());
        editor.putString("prefBarcodeKey", user.getUserScan());
        editor.apply();
    }

    /**
     * Overwrites only the stored password; the name and barcode key stay as they were.
     */
    public void changeInitialPassword(String password) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("prefPass", password);
        editor.apply();
    }

    /**
     * Has the same effect as changeInitialPassword: it writes the same key.
     */
    public void updatePassword(String password) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("prefPass", password);
        editor.apply();
    }

    /**
     * Missing keys come back as empty strings, and the User fields that are not stored here are
     * filled with empty strings.
     */
    public User getLoginCredentials() {
        String userName = sharedPreferences.getString("prefName", "");
        String password = sharedPreferences.getString("prefPass", "");
        String barcodeKey = sharedPreferences.getString("prefBarcodeKey", "");
        User user = new User(userName, password, "", "", barcodeKey, "");
        return user;
    }

    public Boolean isLoginCredentialsExists() {
        String userName = sharedPreferences.getString("prefName", "");
        String password = sharedPreferences.getString("prefPass", "");
        String barcodeKey = sharedPreferences.getString("prefBarcodeKey", "");
        // True when both name and password are set, or when a barcode key alone is set. For
        // example, name "a" with an empty password and an empty key gives false.
        return (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) || !barcodeKey.isEmpty();
    }

    /**
     * Returns one of three marker strings instead of a boolean. With keyBoolean, the stored
     * barcode key is compared ignoring case. Otherwise the name is compared ignoring case and the
     * password exactly. An empty stored value counts as a match, so a device with no saved user
     * accepts any login.
     */
    public String isLoginCredentialsIdentical(User loginUser, boolean keyBoolean) {
        User sharedPrefsLoginUser = getLoginCredentials();

        if (keyBoolean) {
            if (TextUtils.isEmpty(sharedPrefsLoginUser.getUserScan())) {
                return "Same Credentials";
            } else if (sharedPrefsLoginUser.getUserScan().equalsIgnoreCase(loginUser.getUserScan())) {
                return "Same Credentials";
            } else {
                return "Not Same Credentials";
            }
        } else {
            if (TextUtils.isEmpty(sharedPrefsLoginUser.getUserName()) && TextUtils.isEmpty(sharedPrefsLoginUser.getPassword())) {
                return "Same Credentials";
            }
            if (sharedPrefsLoginUser.getUserName().equalsIgnoreCase(loginUser.getUserName())
                    && sharedPrefsLoginUser.getPassword().equals(loginUser.getPassword())) {
                return "Same Credentials";
            }
            // Reached only when the names match and the passwords differ, e.g. stored "ali"/"x1"
            // against "ALI"/"x2".
            if (sharedPrefsLoginUser.getUserName().equalsIgnoreCase(loginUser.getUserName())
                    && !sharedPrefsLoginUser.getPassword().equals(loginUser.getPassword())) {
                return "Wrong Password";
            }
            return "Not Same Credentials";
        }
    }


    public void clearLoginCredentials() {
        sharedPreferences.edit().remove("prefName").remove("prefPass").remove("prefBarcodeKey").apply();
    }

    public void saveUserInfo(UserInfo userInfo) {
        Gson gson = new Gson();
        String myJson = gson.toJson(userInfo);
        sharedPreferences.edit().putString("prefUserInfo", myJson).apply();
    }

    public void saveFilePath(String filePath) {
        Gson gson = new Gson();
        String myJson = gson.toJson(filePath);
        sharedPreferences.edit().putString("prefFilePath", myJson).apply();
    }

    public String getFilePath() {
        return sharedPreferences.getString("prefFilePath", "");
    }

    public void saveBarcodeFixed(List<BarcodeFixed> barcodeFixedList) {
        Gson gson = new Gson();
        String myJson = gson.toJson(barcodeFixedList);
        sharedPreferences.edit().putString("prefBarcodeFixed", myJson).apply();
    }

    public void saveBarcodeMapping(List<BarcodeMapping> barcodeMappingList) {
        Gson gson = new Gson();
        String myJson = gson.toJson(barcodeMappingList);
        sharedPreferences.edit().putString("prefBarcodeMapping", myJson).apply();
    }

    /**
     * The key has no "pref" prefix, unlike the others; setUserInfoAndMapping reads the same key,
     * so both must change together.
     */
    public void saveTranslationMessages(List<TranslationMessages> translationList) {
        Gson gson = new Gson();
        String myJson = gson.toJson(translationList);
        sharedPreferences.edit().putString("TranslationMessages", myJson).apply();
    }

    /**
     * Loads all four saved values into Global. Gson returns null for an empty string, so any value
     * never saved leaves its Global field null rather than empty.
     */
    public void setUserInfoAndMapping() {
        Gson gson = new Gson();
        Global.USER_INFO = gson.fromJson(sharedPreferences.getString("prefUserInfo", ""), UserInfo.class);
        Global.BARCODE_FIXED_LIST = gson.fromJson(sharedPreferences.getString("prefBarcodeFixed", ""), new TypeToken<List<BarcodeFixed>>() {
        }.getType());
        Global.BARCODE_MAPPING_LIST = gson.fromJson(sharedPreferences.getString("prefBarcodeMapping", ""), new TypeToken<List<BarcodeMapping>>() {
        }.getType());
        Global.TRANSLATION_MESSAGES_LIST = gson.fromJson(sharedPreferences.getString("TranslationMessages", ""), new TypeToken<List<TranslationMessages>>() {
        }.getType());
    }

    public void setChangeLocationData(InquiryPayload inquiryPayload) {
        Gson gson = new Gson();
        String myJson = gson.toJson(inquiryPayload);
        sharedPreferences.edit().putString("ChangeLocationData", myJson).apply();
    }

    /**
     * Falls back to an empty payload instead of null when nothing has been saved.
     */
    public InquiryPayload getChangeLocationData() {
        if (sharedPreferences.getString("ChangeLocationData", "").isEmpty())
            return new InquiryPayload();
        else return new Gson().fromJson(sharedPreferences.getString("ChangeLocationData", ""), InquiryPayload.class);
    }

    /**
     * Clears every key in the file, including printer settings and reasons, not just login data.
     */
    private void clearCash() {
        sharedPreferences.edit().clear().apply();
    }

    private void clearUserInfo() {
        Global.USER_INFO = new UserInfo();
    }

    private void clearBarcodeFixed() {
        Global.BARCODE_FIXED_LIST = new ArrayList<>();
    }

    private void clearBarcodeMapping() {
        Global.BARCODE_MAPPING_LIST = new ArrayList<>();
    }

    private void clearTranslationList() {
        Global.TRANSLATION_MESSAGES_LIST = new ArrayList<>();
    }

    /**
     * Wipes the file first, then resets the Global fields to empty objects, so readers find an
     * empty UserInfo and empty lists rather than the previous user's data or null.
     */
    public void clearAllLocalData() {
        clearCash();
        clearUserInfo();
        clearBarcodeFixed();
        clearBarcodeMapping();
        clearTranslationList();
    }

    public void setReasons(List<Reason> reasons) {
        sharedPreferences.edit().putString("prefReason", new Gson().toJson(reasons)).apply();
    }

    /**
     * Returns an empty list rather than null when nothing is saved; otherwise it parses the stored
     * JSON array.
     */
    public List<Reason> getReasons() {
        String reasons = sharedPreferences.getString("prefReason", "");
        if (Objects.requireNonNull(reasons).equalsIgnoreCase("")) {
            return new ArrayList<>();
        } else {
            Type read = new TypeToken<ArrayList<Reason>>() {
            }.getType();
            return new Gson().fromJson(reasons, read);
        }
    }

    /**
     * The three printer settings are stored as plain strings, not JSON. getIp, getPort and
     * getStatusPort read them back with empty-string defaults.
     */
    public void saveIp(String ip) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ZEBRA_PRINTER_IP_ADDRESS", ip);
        editor.apply();
    }

    public void savePort(String port) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ZEBRA_PRINTER_PORT", port);
        editor.apply();
    }

    public void saveStatusPort(String status) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ZEBRA_PRINTER_STATUS", status);
        editor.apply();
    }

    public String getIp(Context context) {
        String ip = sharedPreferences.getString("ZEBRA_PRINTER_IP_ADDRESS", "");
        return ip;
    }

    public String getPort(Context context) {
        String port = sharedPreferences.getString("ZEBRA_PRINTER_PORT", "");

        return port;
    }

    public String getStatusPort(Context context) {
        String status = sharedPreferences.getString("ZEBRA_PRINTER_STATUS", "");

        return status;
    }
}
