package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for this type. When the Gson instance excludes fields without Expose, only
 * annotated fields are written or read, so a new field needs Expose as well as SerializedName.
 */
public class WillCall extends SecondLevelType {
    /**
     * Every field starts as an empty string. A fresh instance therefore sends each key with ""
     * instead of leaving it out, and a key absent from incoming JSON keeps "".
     */
    @Expose
    @SerializedName("ID")
    private String iD = "";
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
    /**
     * The JSON keys are case-sensitive and mixed in case ("MobDESC", "Product", "process").
     * Changing a name's case breaks the mapping on both send and receive.
     */
    @Expose
    @SerializedName("MobDESC")
    private String mobDesc = "";
    @Expose
    @SerializedName("Product")
    private String product = "";
    @Expose
    @SerializedName("process")
    private String process = "";
    @Expose
    @SerializedName("COREID")
    private String coreId = "";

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
        // No null check. Passing null replaces the empty default, and Gson leaves null fields out
        // of its output unless nulls are serialized.
        this.iD = iD;
    }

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
