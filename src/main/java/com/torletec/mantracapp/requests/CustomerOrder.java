/*
 * Gson model for a customer-order item, extending SecondLevelType. It has the same transaction and
 * request keys as the other request kinds, plus REPICK and BRNCDT. Unlike the other item classes,
 * no field has an initializer. A key missing from the JSON, or an instance made with new,
 * therefore leaves that field null. Code that compares or concatenates these values must allow for
 * null where the other classes would give "".
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerOrder extends SecondLevelType {
    @Expose
    @SerializedName("TITLE")
    private String title;
    @Expose
    @SerializedName("TRNTYPE")
    private String transactionType;
    @Expose
    @SerializedName("REQUEST_TYPE_ID")
    private String requestTypeId;
    @Expose
    @SerializedName("REQUEST_ID")
    private String requestId;
    @Expose
    @SerializedName("MOBTRNTYPE")
    private String mobTransactionType;
    @Expose
    @SerializedName("MobDESC")
    private String mobDesc;
    @Expose
    @SerializedName("ID")
    private String iD;
    @Expose
    @SerializedName("Product")
    private String product;
    @Expose
    @SerializedName("process")
    private String process;
    /**
     * The REPICK string is kept as sent and is null when the key is absent.
     */
    @Expose
    @SerializedName("REPICK")
    private String rePick;
    @Expose
    @SerializedName("BRNCDT")
    private String branchCodeTo;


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
