/*
 * Gson model for a Dcc request item, extending SecondLevelType. It holds identifiers, transaction
 * codes, product, process and a core ID, all defaulting to "". A static comparator orders items by
 * their ID read as an integer, so a list of these items can be sorted numerically with List.sort
 * or Collections.sort. Sorting therefore needs every ID to hold digits, even though the ID is
 * stored and exposed as a string.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class Dcc extends SecondLevelType {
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
    /**
     * COREID is kept as text like every other key in this class, defaulting to "".
     */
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
     * This gives numeric rather than text order: IDs "3" and "10" give 3 - 10 = -7, so "3" sorts
     * first, whereas String comparison would put "10" first. An ID that is empty, including the
     * default "", or not numeric makes Integer.parseInt throw NumberFormatException out of the
     * sort.
     */
    public static Comparator<Dcc> dccPageComparator = (dcc1, dcc2) -> {
        // The lambda can read the private field directly because it is declared inside Dcc.
        int dccPageNumberOne = Integer.parseInt(dcc1.iD);
        int dccPageNumberTwo = Integer.parseInt(dcc2.iD);

        //ascending order
        return dccPageNumberOne- dccPageNumberTwo;
    };
}
