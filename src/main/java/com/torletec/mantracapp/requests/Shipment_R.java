/*
 * One receiving shipment entry, keyed SUPCD, PRODUCT, ID, process, ChildProcess, Case and several
 * transaction and request identifiers. Six fields get empty strings or an empty list from their
 * initializers, and the constructor then sets the other five strings to "". A fresh or Gson-read
 * instance therefore has no null values of its own, and every one of its keys is written even when
 * unused. Two accessor pairs point at the same field, so either name can be used.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Shipment_R extends SecondLevelType {

    @Expose
    @SerializedName("Title")
    private String title = "";

    @Expose
    @SerializedName("SUPCD")
    private String supplierCode = "";

    @Expose
    @SerializedName("PRODUCT")
    private String product = "";

    @Expose
    @SerializedName("ID")
    private String iD = "";

    /**
     * Key case varies: process is lowercase while ChildProcess is mixed case, and the input must
     * match each spelling exactly.
     */
    @Expose
    @SerializedName("process")
    private String process = "";

    @Expose
    @SerializedName("ChildProcess")
    private String childProcess = "";

    /**
     * The leading underscore keeps the field name clear of the case keyword; the JSON key is Case.
     */
    @Expose
    @SerializedName("Case")
    private List<Case> _case = null;

    @Expose
    @SerializedName("TRNTYPE")
    private String transactionType;

    @Expose
    @SerializedName("REQUEST_ID")
    private String requestId;

    @Expose
    @SerializedName("REQUEST_TYPE_ID")
    private String requestTypeId;

    @Expose
    @SerializedName("MOBTRNTYPE")
    private String mobTransactionType;

    /**
     * Spelled MobDesc here, while ShopOrder uses MobDESC for the same kind of value.
     */
    @Expose
    @SerializedName("MobDesc")
    private String mobDesc;

    /**
     * Together with the initializers above, this makes all eleven fields non-null before Gson
     * fills any present keys.
     */
    public Shipment_R() {
        _case = new ArrayList<>();
        this.transactionType = "";
        this.mobTransactionType = "";
        this.mobDesc = "";
        this.requestId = "";
        this.requestTypeId = "";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getPRODUCT/setPRODUCT and getProduct/setProduct read and write the same field, so a value
     * set through one is seen through the other.
     */
    public String getPRODUCT() {
        return product;
    }

    public void setPRODUCT(String product) {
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

    public String getChildProcess() {
        return childProcess;
    }

    public void setChildProcess(String childProcess) {
        this.childProcess = childProcess;
    }

    /**
     * getCase/setCase and get_case/set_case share the _case list; setters store the caller's list,
     * not a copy.
     */
    public List<Case> getCase() {
        return _case;
    }

    public void setCase(List<Case> _case) {
        this._case = _case;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public List<Case> get_case() {
        return _case;
    }

    public void set_case(List<Case> _case) {
        this._case = _case;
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
}
