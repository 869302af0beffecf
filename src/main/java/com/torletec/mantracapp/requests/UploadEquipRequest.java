/*
 * Request body for uploading equipment: a list of DownloadEquipment under the key Data and the
 * user's UserInfo under userinfo. The no-argument constructor creates an empty list and a new
 * UserInfo, and the other constructor stores the caller's references as given.
 */
package com.torletec.mantracapp.requests;

import com.torletec.mantracapp.login.UserInfo;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UploadEquipRequest {

    @Expose
    @SerializedName("Data")
    private List<DownloadEquipment> equipments;

    @Expose
    @SerializedName("userinfo")
    private UserInfo userInfo;


    public UploadEquipRequest() {
        equipments = new ArrayList<>();
        userInfo = new UserInfo();
    }

    /**
     * Neither argument is copied or checked; a null list makes Data vanish from output under
     * Gson's default settings.
     */
    public UploadEquipRequest(List<DownloadEquipment> equipments, UserInfo userInfo) {
        this.equipments = equipments;
        this.userInfo = userInfo;
    }

    /**
     * getParts/setParts work on the equipment list despite the name, and the JSON key stays Data.
     */
    public List<DownloadEquipment> getParts() {
        return equipments;
    }

    public void setParts(List<DownloadEquipment> equipments) {
        this.equipments = equipments;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
