package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for this type. Unlike the other request types here it has no SUPCD key, and it
 * adds REPICK and COREID.
 */
public class WornCore extends SecondLevelType {
    /**
     * Each field starts as "" so a freshly built request sends every key. A key missing from
     * incoming JSON leaves the "" default in place.
     */
    @Expose
    @SerializedName("TITLE")
    private String title = "";
    @Expose
    @SerializedName("TRNTYPE")
    private String transactionType = "";
    @Expose
    @SerializedName("REQUEST_TYPE_ID")
    private String requestTypeId = "";
    @Expose
    @SerializedName("REQUEST_ID")
    private String requestId = "";
    @Expose
    @SerializedName("MOBTRNTYPE")
    private String mobTransactionType = "";
    @Expose
    @SerializedName("BRNCDT")
    private String branchCodeTo = "";
    /**
     * "MobDESC", "Product" and "process" are case-sensitive JSON keys. They differ in case from
     * the upper-case keys around them and must stay exactly as written.
     */
    @Expose
    @SerializedName("MobDESC")
    private String mobDesc = "";
    @Expose
    @SerializedName("Product")
    private String product = "";
    @Expose
    @SerializedName("ID")
    private String iD = "";
    @Expose
    @SerializedName("process")
    private String process = "";
    /**
     * REPICK and COREID are only written and read because they carry Expose and SerializedName
     * like the other fields.
     */
    @Expose
    @SerializedName("REPICK")
    private String rePick = "";
    @Expose
    @SerializedName("COREID")
    private String coreId = "";

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The TITLE
     */
    public void setTitle(String title) {
        // No null check. Setting null overrides the "" default, and Gson omits null fields from
        // output unless nulls are serialized.
        this.title = title;
    }

    /**
     * @return The transactionType
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * @param transactionType The TRNTYPE
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return The requestTypeId
     */
    public String getRequestTypeId() {
        return requestTypeId;
    }

    /**
     * @param requestTypeId The REQUEST_TYPE_ID
     */
    public void setRequestTypeId(String requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    /**
     * @return The requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * @param requestId The REQUEST_ID
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * @return The mobTransactionType
     */
    public String getMobTransactionType() {
        return mobTransactionType;
    }

    /**
     * @param mobTransactionType The MOBTRNTYPE
     */
    public void setMobTransactionType(String mobTransactionType) {
        this.mobTransactionType = mobTransactionType;
    }

    /**
     * @return The mobDesc
     */
    public String getMobDesc() {
        return mobDesc;
    }

    /**
     * @param mobDesc The MobDESC
     */
    public void setMobDesc(String mobDesc) {
        this.mobDesc = mobDesc;
    }

    /**
     * @return The product
     */
    public String getProduct() {
        return product;
    }

    /**
     * @param product The Product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * @return The iD
     */
    public String getID() {
        return iD;
    }

    /**
     * @param iD The ID
     */
    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * @return The process
     */
    public String getProcess() {
        return process;
    }

    /**
     * @param process The process
     */
    public void setProcess(String process) {
        this.process = process;
    }

    /**
     * @return The rePick
     */
    public String getRePick() {
        return rePick;
    }

    /**
     * @param rePick The REPICK
     */
    public void setRePick(String rePick) {
        this.rePick = rePick;
    }

    public String getBranchCodeTo() {
        return branchCodeTo;
    }

    public void setBranchCodeTo(String branchCodeTo) {
        this.branchCodeTo = branchCodeTo;
    }

    /**
     * @return The coreId
     */
    public String getCoreId() {
        return coreId;
    }

    /**
     * @param coreId The COREID
     */
    public void setCoreId(String coreId) {
        this.coreId = coreId;
    }
}
