/*
 * Gson model for a customer-return item, extending SecondLevelType. It carries identifiers,
 * supplier and branch codes, transaction codes and a rebin value. All twelve fields are strings
 * initialised to "", so any key the server omits reads back as an empty string rather than null.
 * The getters and setters only read or replace their field.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustReturn extends SecondLevelType {
    @Expose
    @SerializedName("ID")
    private String iD = "";
    @Expose
    @SerializedName("TITLE")
    private String title = "";
    /**
     * SUPCD is stored exactly as received, with no validation or trimming.
     */
    @Expose
    @SerializedName("SUPCD")
    private String supplierCode = "";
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
     * The key "MobDESC" uses uppercase DESC, while IBT binds "MobDesc" instead.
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
    @SerializedName("BRNCDT")
    private String branchCodeTo = "";
    /**
     * REBIN is kept as raw text, so a comparison must use the exact string the server sends.
     */
    @Expose
    @SerializedName("REBIN")
    private String reBin = "";


    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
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

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getBranchCodeTo() {
        return branchCodeTo;
    }

    public void setBranchCodeTo(String branchCodeTo) {
        this.branchCodeTo = branchCodeTo;
    }

    public String getReBin() {
        return reBin;
    }

    public void setReBin(String reBin) {
        this.reBin = reBin;
    }
}
