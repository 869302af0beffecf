/*
 * Request body for uploading spare parts: a list of DownloadParts under the key Data and a
 * UserInfo under userinfo. The no-argument constructor creates an empty list and a new UserInfo,
 * so a fresh body serializes with both keys present.
 */
package com.torletec.mantracapp.requests;

import com.torletec.mantracapp.login.UserInfo;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UploadRequest {

    @Expose
    @SerializedName("Data")
    private List<DownloadParts> downloadParts;

    @Expose
    @SerializedName("userinfo")
    private UserInfo userInfo;


    public UploadRequest() {
        downloadParts = new ArrayList<>();
        userInfo = new UserInfo();
    }

    /**
     * Stores both arguments by reference with no copy or null check, so changes the caller makes
     * to the list later also appear in this body.
     */
    public UploadRequest(List<DownloadParts> downloadParts, UserInfo userInfo) {
        this.downloadParts = downloadParts;
        this.userInfo = userInfo;
    }

    public List<DownloadParts> getParts() {
        return downloadParts;
    }

    /**
     * Replaces the list under Data; passing null makes Gson's default settings leave the key out.
     */
    public void setParts(List<DownloadParts> downloadParts) {
        this.downloadParts = downloadParts;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
