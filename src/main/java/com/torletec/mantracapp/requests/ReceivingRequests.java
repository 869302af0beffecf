package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the receiving work for one request. It holds a list of Shipment_R entries, one ParentIbt
 * wrapper and four Booking lists. The constructor fills every slot, so callers can chain into the
 * IBT wrapper or append to any list without null checks.
 */
public class ReceivingRequests {

    @Expose
    @SerializedName("Title")
    private String title = "";

    @Expose
    @SerializedName("Shipment")
    private List<Shipment_R> shipment;

    /**
     * Unlike PickingRequests, IBT here holds a wrapper object rather than a list, so the JSON
     * nests as {"IBT": {"Title": "", "IBT": [...]}}.
     */
    @Expose
    @SerializedName("IBT")
    private ParentIbt parentIbt;

    /**
     * The four Booking lists use the keys IBooking, IORD, IIBT and ICustOrd and share one element
     * type, so only the key tells them apart.
     */
    @Expose
    @SerializedName("IBooking")
    private List<Booking> IBookingList;

    @Expose
    @SerializedName("IORD")
    private List<Booking> IOrderList;

    @Expose
    @SerializedName("IIBT")
    private List<Booking> IIbtList;

    @Expose
    @SerializedName("ICustOrd")
    private List<Booking> ICustomerOrderList;

    public ReceivingRequests() {
        shipment = new ArrayList<>();
        // The default ParentIbt starts with Title "" and an empty IBT list.
        parentIbt = new ParentIbt();
        IBookingList = new ArrayList<>();
        IOrderList = new ArrayList<>();
        IIbtList = new ArrayList<>();
        ICustomerOrderList = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Shipment_R> getShipment() {
        return shipment;
    }

    public void setShipment(List<Shipment_R> shipment) {
        this.shipment = shipment;
    }

    public ParentIbt getParentIbt() {
        return parentIbt;
    }

    /**
     * Storing null here removes the IBT key from output under Gson's default settings, and callers
     * that chain through getParentIbt would then fail.
     */
    public void setParentIbt(ParentIbt parentIbt) {
        this.parentIbt = parentIbt;
    }

    public List<Booking> getIBookingList() {
        return IBookingList;
    }

    public void setIBookingList(List<Booking> IBookingList) {
        this.IBookingList = IBookingList;
    }

    public List<Booking> getIOrderList() {
        return IOrderList;
    }

    public void setIOrderList(List<Booking> IOrderList) {
        this.IOrderList = IOrderList;
    }

    public List<Booking> getIIbtList() {
        return IIbtList;
    }

    public void setIIbtList(List<Booking> IIbtList) {
        this.IIbtList = IIbtList;
    }

    public List<Booking> getICustomerOrderList() {
        return ICustomerOrderList;
    }

    public void setICustomerOrderList(List<Booking> ICustomerOrderList) {
        this.ICustomerOrderList = ICustomerOrderList;
    }
}
