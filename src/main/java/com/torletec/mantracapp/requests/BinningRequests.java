/*
 * Gson model for a binning work list: a title plus one list per source category, each bound to an
 * exact JSON key. The class keeps its implicit no-argument constructor, so Gson runs the field
 * initializers. A key missing from the payload therefore leaves an empty list or an empty title
 * instead of null.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BinningRequests {
    @Expose
    @SerializedName("Title")
    private String title = "";
    @Expose
    @SerializedName("Shipment")
    private List<Shipment> shipment = new ArrayList<>();
    @Expose
    @SerializedName("IBT")
    private List<IBT> ibt = new ArrayList<>();
    @Expose
    @SerializedName("WRKSHOP")
    private List<WorkShop> workShops = new ArrayList<>();
    @Expose
    @SerializedName("CustRet")
    private List<CustReturn> custReturn = new ArrayList<>();
    /**
     * Keys beginning with "W.C" contain a dot. Gson matches them literally, so each must equal the
     * server's key character for character, case included.
     */
    @Expose
    @SerializedName("W.CCustRet")
    private List<WornCoreCustReturn> wornCoreCustReturns = new ArrayList<>();
    @Expose
    @SerializedName("W.CWRKSHOP")
    private List<WornCoreWorkShop> wornCoreWorkShops = new ArrayList<>();
    @Expose
    @SerializedName("W.CIBT")
    private List<WornCoreIBT> wornCoreIBTS = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getIBT/setIBT and getIbt/setIbt read and write the same ibt field, so both pairs always see
     * the same list.
     */
    public List<IBT> getIBT() {
        return ibt;
    }

    public void setIBT(List<IBT> ibt) {
        this.ibt = ibt;
    }

    public List<Shipment> getShipment() {
        return shipment;
    }


    public void setShipment(List<Shipment> shipment) {
        this.shipment = shipment;
    }

    /**
     * The getters return the field itself, so a caller that adds to a returned list changes this
     * object's contents.
     */
    public List<CustReturn> getCustReturn() {
        return custReturn;
    }

    public List<IBT> getIbt() {
        return ibt;
    }

    public void setIbt(List<IBT> ibt) {
        this.ibt = ibt;
    }

    public List<WorkShop> getWorkShops() {
        return workShops;
    }

    public void setWorkShops(List<WorkShop> workShops) {
        this.workShops = workShops;
    }

    public void setCustReturn(List<CustReturn> custReturn) {
        this.custReturn = custReturn;
    }

    public List<WornCoreCustReturn> getWornCoreCustReturns() {
        return wornCoreCustReturns;
    }

    public void setWornCoreCustReturns(List<WornCoreCustReturn> wornCoreCustReturns) {
        this.wornCoreCustReturns = wornCoreCustReturns;
    }

    public List<WornCoreWorkShop> getWornCoreWorkShops() {
        return wornCoreWorkShops;
    }

    public void setWornCoreWorkShops(List<WornCoreWorkShop> wornCoreWorkShops) {
        this.wornCoreWorkShops = wornCoreWorkShops;
    }

    public List<WornCoreIBT> getWornCoreIBTS() {
        return wornCoreIBTS;
    }

    public void setWornCoreIBTS(List<WornCoreIBT> wornCoreIBTS) {
        this.wornCoreIBTS = wornCoreIBTS;
    }
}
