package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shop order line for picking, with eleven string fields read and written by Gson, including
 * branch, title, request identifiers, transaction types, product, ID, process and repick. It
 * declares no constructor, so each of those fields starts null and, under Gson's default settings,
 * none of these keys are written until a value is set or read in. Values are held as the raw
 * strings from the JSON, with no parsing or checks.
 */
public class ShopOrder extends SecondLevelType {

    /**
     * The branch code is read from the key BRNCDT.
     */
    @Expose
    @SerializedName("BRNCDT")
    private String branchCodeTo;

    @Expose
    @SerializedName("TITLE")
    private String title;


    @Expose
    @SerializedName("REQUEST_ID")
    private String requestId;

    @Expose
    @SerializedName("REQUEST_TYPE_ID")
    private String requestTypeId;

    @Expose
    @SerializedName("TRNTYPE")
    private String transactionType;

    @Expose
    @SerializedName("MOBTRNTYPE")
    private String mobTransactionType;

    /**
     * The key is MobDESC, unlike the MobDesc key used by Shipment_R, and a JSON key only matches
     * its exact case.
     */
    @Expose
    @SerializedName("MobDESC")
    private String mobDesc;

    /**
     * The key here is Product, whereas Shipment_R uses PRODUCT.
     */
    @Expose
    @SerializedName("Product")
    private String product;

    @Expose
    @SerializedName("ID")
    private String iD;

    @Expose
    @SerializedName("process")
    private String process;

    /**
     * The repick value is kept as the raw string from the key REPICK; nothing here turns it into a
     * boolean.
     */
    @Expose
    @SerializedName("REPICK")
    private String rePick;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getRequestTypeId() {
        return requestTypeId;
    }

    public void setRequestTypeId(String requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getMobTransactionType() {
        return mobTransactionType;
    }

    public void setMobTransactionType(String mobTransactionType) {
        this.mobTransactionType = mobTransactionType;
    }

    public String getMobDesc() {
        return mobDesc;
    }

    public void setMobDesc(String mobDesc) {
        this.mobDesc = mobDesc;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getRePick() {
        return rePick;
    }

    public void setRePick(String rePick) {
        this.rePick = rePick;
    }

    public String getBranchCodeTo() {
        return branchCodeTo;
    }

    public void setBranchCodeTo(String branchCodeTo) {
        this.branchCodeTo = branchCodeTo;
    }
}
