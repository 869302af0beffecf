/*
 * Gson model for a General request item with the same fields and JSON keys as Dcc: identifiers,
 * transaction codes, product, process and COREID, each starting as "". Because it extends
 * SecondLevelType, it can share parent-typed collections with the other request kinds. The static
 * generalPageComparator sorts General items by their ID parsed as an int, in ascending order.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class General  extends SecondLevelType{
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

    public String getCoreId() {
        return coreId;
    }

    public void setCoreId(String coreId) {
        this.coreId = coreId;
    }

    /**
     * For example, IDs "2", "12" and "7" sort to 2, 7, 12, where plain string order would give 12,
     * 2, 7. The comparator throws NumberFormatException if either ID is blank or contains
     * non-digits (a leading minus is accepted), so each item needs a numeric ID before sorting.
     */
    public static Comparator<General> generalPageComparator = (gen1, gen2) -> {
        // IDs are parsed again on each comparison and nothing caches the int, so sorting n items
        // parses IDs on the order of n log n times.
        int generalPageNumberOne = Integer.parseInt(gen1.iD);
        int generalPageNumberTwo = Integer.parseInt(gen2.iD);

        //ascending order
        return generalPageNumberOne- generalPageNumberTwo;
    };
}
