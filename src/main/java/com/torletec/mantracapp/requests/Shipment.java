/*
 * Gson maps one row of the server's list onto the annotated fields, and each field keeps its ""
 * default when its key is absent. The two inherited type fields carry no JSON annotations; they
 * are set through the base class's setters.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A binning shipment row (list "Shipment" of the binning requests), with the same keys as
 * WorkShop. Not the receiving shipment, which is Shipment_R.
 */
public class Shipment extends SecondLevelType {

    @Expose
    @SerializedName("ID")
    private String iD = "";
    @Expose
    @SerializedName("TITLE")
    private String title = "";
    @Expose
    @SerializedName("SUPCD")
    private String supplierCode = "";
    @Expose
    @SerializedName("TRNTYPE")
    private String transactionType = "";
    @Expose
    @SerializedName("MOBTRNTYPE")
    private String mobTransactionType = "";
    @Expose
    @SerializedName("Product")
    private String product = "";
    @Expose
    @SerializedName("process")
    private String process = "";
    @Expose
    @SerializedName("BRNCDT")
    private String branchCodeTo = "";
    @Expose
    @SerializedName("REBIN")
    private String reBin = "";

    /**
     * The field is named iD and its accessors getID/setID; the test driver finds a row's id by
     * calling getID reflectively, so renaming this getter breaks that lookup.
     */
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

    public String getMobTransactionType() {
        return mobTransactionType;
    }

    public void setMobTransactionType(String mobTransactionType) {
        this.mobTransactionType = mobTransactionType;
    }

    /**
     * Product has a setter but no getter in this class, so code holding a Shipment cannot read it
     * back.
     */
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

    /**
     * REBIN is kept as the raw string the server sends; nothing here parses or checks it.
     */
    public String getReBin() {
        return reBin;
    }

    public void setReBin(String reBin) {
        this.reBin = reBin;
    }
}
