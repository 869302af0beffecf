/*
 * Holds one transaction header as read from or written to JSON through Gson. Each field is tied to
 * the JSON key in its @SerializedName, and a field without that annotation uses its own name.
 * Strings start as "" and numbers as 0, so a key missing from the JSON leaves that default in
 * place. Four fields lack @Expose: completed, confirmed, bookingID and rePick. A Gson instance set
 * to exclude fields without @Expose skips them when reading and writing, while a plain Gson
 * instance includes them. Everything else is plain getters and setters with no checks.
 */
package com.torletec.mantracapp.performRequests.equipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EquipmentHeader {

    @Expose
    private int ID = 0;
    @Expose
    @SerializedName("TRNNO")
    private String transactionNumber = "";
    @Expose
    @SerializedName("TRNTYPE")
    private String hdTransactionType = "";
    @Expose
    @SerializedName("MOBTRNTYPE")
    private String hdMobTransactionType = "";
    @Expose
    @SerializedName("Count")
    private int count = 0;
    @Expose
    @SerializedName("COUNTNO")
    private int countNo = 0;
    @Expose
    @SerializedName("Req_type")
    private String reqType = "";
    @Expose
    @SerializedName("Req_Description")
    private String reqDescription = "";
    @SerializedName("COMP")
    private boolean completed;
    @SerializedName("CONF")
    private boolean confirmed;
    @SerializedName("Booking")
    private String bookingID = "";
    @SerializedName("REPICK")
    private String rePick = "";
    /**
     * The page value is held as text, not as a number.
     */
    @Expose
    @SerializedName("PAGE")
    private String pageNo = "";
    @Expose
    @SerializedName("HD_LINE_TYPE")
    private String hdLineType = "";
    @Expose
    @SerializedName("HD_DIVISION")
    private String hdDivision = "";
    @Expose
    @SerializedName("HD_LOCATION")
    private String hdLocation = "";
    /**
     * The JSON key HD_PRODUCT_TYPE feeds the field productType, so the Java name drops the HD
     * prefix used by the other header fields.
     */
    @Expose
    @SerializedName("HD_PRODUCT_TYPE")
    private String productType = "";
    @Expose
    @SerializedName("HD_AREA")
    private String area = "";
    @Expose
    @SerializedName("HD_LINE_TYPE_DESC")
    private String hdLineTypeDesc = "";

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getHdTransactionType() {
        return hdTransactionType;
    }

    public void setHdTransactionType(String hdTransactionType) {
        this.hdTransactionType = hdTransactionType;
    }

    public String getHdMobTransactionType() {
        return hdMobTransactionType;
    }

    public void setHdMobTransactionType(String hdMobTransactionType) {
        this.hdMobTransactionType = hdMobTransactionType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCountNo() {
        return countNo;
    }

    public void setCountNo(int countNo) {
        this.countNo = countNo;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getReqDescription() {
        return reqDescription;
    }

    /**
     * Stores the value as given; null is accepted and replaces the "" default.
     */
    public void setReqDescription(String req_description) {
        this.reqDescription = req_description;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public String getBookingID() { return bookingID; }

    public void setBookingID(String booking_id) { this.bookingID = booking_id; }

    public String getRePick() { return rePick; }

    public void setRePick(String rePick) { this.rePick = rePick; }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getHdLineType() {
        return hdLineType;
    }

    public void setHdLineType(String hdLineType) {
        this.hdLineType = hdLineType;
    }

    public String getHdDivision() {
        return hdDivision;
    }

    public void setHdDivision(String hdDivision) {
        this.hdDivision = hdDivision;
    }

    public String getHdLocation() {
        return hdLocation;
    }

    public void setHdLocation(String hdLocation) {
        this.hdLocation = hdLocation;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHdLineTypeDesc() {
        return hdLineTypeDesc;
    }

    public void setHdLineTypeDesc(String hdLineTypeDesc) {
        this.hdLineTypeDesc = hdLineTypeDesc;
    }
}
