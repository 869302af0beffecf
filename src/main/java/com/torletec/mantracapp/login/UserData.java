package com.torletec.mantracapp.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "UserData" object of the "Auth" reply: the account's credentials and whether the password
 * is still the initial one.
 */
public class UserData {

    @Expose
    @SerializedName("username")
    private String username = "";
    @Expose
    @SerializedName("password")
    private String password = "";
    @Expose
    @SerializedName("UserScan")
    private String userScan = "";
    @Expose
    @SerializedName("InitialPass")
    private boolean initialPass;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getUserScan() {
        return userScan;
    }

    public boolean getInitialPass() {
        return initialPass;
    }
}
