/*
 * Request body for login or registration and for password change, with keys named by Gson
 * annotations. Each constructor sets every field it does not receive to "". Gson skips null fields
 * by default, so the unused keys are sent as empty strings instead of being left out.
 */
package com.torletec.mantracapp.login;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("username")
    private String userName;
    /**
     * The field is spelled with a capital P, but the JSON key is lowercase "password".
     */
    @SerializedName("password")
    private String Password;
    @SerializedName("oldpassword")
    private String oldPassword;
    @SerializedName("DName")
    private String deviceName;
    @SerializedName("ID")
    private String deviceId;
    @SerializedName("UserScan")
    private String userScan;
    @SerializedName("Type")
    private String deviceType;

    /**
     * Full registration form with device details; only oldPassword is blank.
     */
    public User(String userName, String password, String deviceName, String deviceId, String userScan, String deviceType) {
        this.userName = userName;
        Password = password;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.userScan = userScan;
        this.deviceType = deviceType;
        oldPassword = "";
    }

    /**
     * The arguments run in the order name, old password, new password. Swapping the last two
     * compiles but sends the values under the wrong keys.
     */
    public User(String userName, String oldPassword, String password) {
        this.userName = userName;
        Password = password;
        this.oldPassword = oldPassword;
        deviceName = "";
        deviceId = "";
        userScan = "";
        deviceType = "";
    }

    /**
     * Plain credentials; all device fields and oldPassword go out as "".
     */
    public User(String userName, String password) {
        this.userName = userName;
        Password = password;
        oldPassword = "";
        deviceName = "";
        deviceId = "";
        userScan = "";
        deviceType = "";
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getUserScan() {
        return userScan;
    }

    public void setUserScan(String userScan) {
        this.userScan = userScan;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

}
