/*
 * Gson model for an IBT request item extending SecondLevelType. It holds title, product, IDs,
 * supplier and branch codes, transaction codes, and REPICK and REBIN values. All thirteen string
 * fields start as "", so keys missing from the JSON read back as empty. BinningRequests holds
 * these items in its list bound to the "IBT" key.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IBT extends SecondLevelType{
    @Expose
    @SerializedName("TITLE")
    private String title = "";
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
     * SUPCD is also bound by CustReturn under the same key.
     */
    @Expose
    @SerializedName("SUPCD")
    private String supplierCode = "";
    @Expose
    @SerializedName("TRNTYPE")
    private String transactionType = "";
    @Expose
    @SerializedName("MOBTRNTYPE")
    private String mobTransactionType = "";
    /**
     * This class binds "MobDesc", while Booking, CustReturn, Dcc and General bind "MobDESC".
     * Because Gson matches keys case-sensitively, a payload using the other spelling leaves
     * mobDesc as "" here.
     */
    @Expose
    @SerializedName("MobDesc")
    private String mobDesc = "";
    @Expose
    @SerializedName("REQUEST_ID")
    private String requestId = "";
    @Expose
    @SerializedName("REQUEST_TYPE_ID")
    private String requestTypeId = "";
    /**
     * This class has both REPICK and REBIN, whereas CustReturn has only REBIN and Booking has only
     * REPICK.
     */
    @Expose
    @SerializedName("REPICK")
    private String rePick = "";
    @Expose
    @SerializedName("BRNCDT")
    private String branchCodeTo = "";
    @Expose
    @SerializedName("REBIN")
    private String reBin = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * getID/setID and getiD/setiD both access the same iD field, so a value set through one pair
     * is read by the other.
     */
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

    public String getiD() {
        return iD;
    }

    public void setiD(String iD) {
        this.iD = iD;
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

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestTypeId() {
        return requestTypeId;
    }

    public void setRequestTypeId(String requestTypeId) {
        this.requestTypeId = requestTypeId;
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

    public String getReBin() {
        return reBin;
    }

    public void setReBin(String reBin) {
        this.reBin = reBin;
    }
}
