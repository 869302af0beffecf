/*
 * Holds one equipment transfer: a header, its items, a single item, the server response and a list
 * of reasons, each mapped to a JSON key through Gson's SerializedName. The no-argument constructor
 * fills every field with an empty object or list, so a fresh instance has no null fields. The
 * two-argument constructor sets only the item list and the response, and leaves header, single
 * item and reasons null.
 */
package com.torletec.mantracapp.performRequests.equipments;

import com.torletec.mantracapp.login.LoginResponse;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.Reason;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DownloadEquipment {

    @SerializedName("Header")
    @Expose
    private EquipmentHeader equipmentHeader;
    @SerializedName("Items")
    @Expose
    private List<EquipmentItem> equipmentItemList;
    @SerializedName("Item")
    private EquipmentItem equipmentItem;
    @SerializedName("Response")
    @Expose
    private LoginResponse response;
    @SerializedName("Reasons")
    @Expose
    private List<Reason> reasonsList;

    public DownloadEquipment() {
        equipmentHeader = new EquipmentHeader();
        equipmentItemList = new ArrayList<>();
        equipmentItem = new EquipmentItem();
        // The default response holds two empty strings rather than being null.
        response = new LoginResponse("","");
        reasonsList = new ArrayList<>();
    }

    /**
     * Callers of this constructor get null from getEquipmentHeader, getEquipmentItem and
     * getReasonsList until those values are set.
     */
    public DownloadEquipment(List<EquipmentItem> equipmentItemList, LoginResponse response) {
        this.equipmentItemList = equipmentItemList;
        this.response = response;
    }

    /**
     * @return The equipmentHeader
     */
    public EquipmentHeader getEquipmentHeader() {
        return equipmentHeader;
    }

    /**
     * @param equipmentHeader The equipmentHeader
     */
    public void setEquipmentHeader(EquipmentHeader equipmentHeader) {
        this.equipmentHeader = equipmentHeader;
    }

    /**
     * @return The items
     */
    public List<EquipmentItem> getEquipmentItemList() {
        return equipmentItemList;
    }

    /**
     * @param equipmentItemList The items
     */
    public void setEquipmentItemList(List<EquipmentItem> equipmentItemList) {
        this.equipmentItemList = equipmentItemList;
    }

    public EquipmentItem getEquipmentItem() {
        return equipmentItem;
    }

    public void setEquipmentItem(EquipmentItem equipmentItem) {
        this.equipmentItem = equipmentItem;
    }

    /**
     * @return The response
     */
    public LoginResponse getResponse() {
        return response;
    }

    /**
     * @param response The response
     */
    public void setResponse(LoginResponse response) {
        this.response = response;
    }

    public List<Reason> getReasonsList() {
        return reasonsList;
    }

    public void setReasonsList(List<Reason> reasonsList) {
        this.reasonsList = reasonsList;
    }

}
