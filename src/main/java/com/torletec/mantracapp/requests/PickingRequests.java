package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the picking work for one request into a titled object. It holds four lists of typed
 * orders and two lists of Booking entries, each under its own JSON key. The constructor puts an
 * empty list in every slot, so a fresh instance, or one read by Gson from input lacking a key, can
 * be appended to at once.
 */
public class PickingRequests {

    @Expose
    @SerializedName("Title")
    private String title = "";

    @Expose
    @SerializedName("IBT")
    private List<IBT> ibtList = null;

    @Expose
    @SerializedName("CustOrd")
    private List<CustomerOrder> custOrdList = null;

    @Expose
    @SerializedName("ShopOrd")
    private List<ShopOrder> shopOrdList = null;

    /**
     * This class writes WornCore entries under the key WC, while ParentWornCore writes the same
     * element type under WORNCORE.
     */
    @Expose
    @SerializedName("WC")
    private List<WornCore> wornCoreList = null;

    /**
     * OIBT and OCustOrd both hold Booking items rather than the IBT and CustomerOrder types used
     * for the IBT and CustOrd keys.
     */
    @Expose
    @SerializedName("OIBT")
    private List<Booking> equipIbtList;

    @Expose
    @SerializedName("OCustOrd")
    private List<Booking> equipCustOrderList;

    public PickingRequests() {
        ibtList = new ArrayList<>();
        custOrdList = new ArrayList<>();
        shopOrdList = new ArrayList<>();
        wornCoreList = new ArrayList<>();
        equipIbtList = new ArrayList<>();
        equipCustOrderList = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<IBT> getIbtList() {
        return ibtList;
    }

    /**
     * Each setter stores the caller's list itself, so later changes to that list show up here;
     * storing null drops the key from output under Gson's default settings.
     */
    public void setIbtList(List<IBT> ibtList) {
        this.ibtList = ibtList;
    }

    public List<CustomerOrder> getCustOrdList() {
        return custOrdList;
    }

    public void setCustOrdList(List<CustomerOrder> custOrdList) {
        this.custOrdList = custOrdList;
    }

    public List<ShopOrder> getShopOrdList() {
        return shopOrdList;
    }

    public void setShopOrdList(List<ShopOrder> shopOrdList) {
        this.shopOrdList = shopOrdList;
    }

    public List<WornCore> getWornCoreList() {
        return wornCoreList;
    }

    public void setWornCoreList(List<WornCore> wornCoreList) {
        this.wornCoreList = wornCoreList;
    }

    public List<Booking> getEquipIbtList() {
        return equipIbtList;
    }

    public void setEquipIbtList(List<Booking> equipIbtList) {
        this.equipIbtList = equipIbtList;
    }

    public List<Booking> getEquipCustOrderList() {
        return equipCustOrderList;
    }

    public void setEquipCustOrderList(List<Booking> equipCustOrderList) {
        this.equipCustOrderList = equipCustOrderList;
    }
}
