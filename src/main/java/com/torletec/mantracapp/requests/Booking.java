/*
 * Gson model for one booking entry, holding request identifiers, transaction codes and a list of
 * Case pages nested under the "Page" key. It extends SecondLevelType, so it can sit in collections
 * typed by that parent alongside the other request kinds. Every string starts as "" and the page
 * list starts empty, so a key absent from the JSON reads back as empty rather than null.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Booking extends SecondLevelType {
    @Expose
    @SerializedName("TITLE")
    private String title = "";
    @Expose
    @SerializedName("Product")
    private String product = "";
    @Expose
    @SerializedName("ID")
    private String iD = "";
    /**
     * The transaction number arrives under "TRNNO" and is kept as text, so leading zeros and
     * non-digit characters stay unchanged.
     */
    @Expose
    @SerializedName("TRNNO")
    private String transactionNumber = "";
    /**
     * The key is lowercase "process" while most keys here are uppercase, and Gson's matching is
     * case-sensitive.
     */
    @Expose
    @SerializedName("process")
    private String process = "";
    @Expose
    @SerializedName("TRNTYPE")
    private String transactionType = "";
    @Expose
    @SerializedName("MOBTRNTYPE")
    private String mobTransactionType = "";
    @Expose
    @SerializedName("MobDESC")
    private String mobDesc = "";
    @Expose
    @SerializedName("REQUEST_ID")
    private String requestId = "";
    @Expose
    @SerializedName("REQUEST_TYPE_ID")
    private String requestTypeId = "";
    /**
     * The REPICK value is kept as the raw string; this class does not parse it to a boolean.
     */
    @Expose
    @SerializedName("REPICK")
    private String rePick = "";
    /**
     * Each page of the booking is a Case. The JSON key is the singular "Page" even though the
     * field holds many.
     */
    @Expose
    @SerializedName("Page")
    private List<Case> pageList = new ArrayList<>();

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

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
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

    public String getMobDesc() {
        return mobDesc;
    }

    public void setMobDesc(String mobDesc) {
        this.mobDesc = mobDesc;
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

    public String getRePick() {
        return rePick;
    }

    public void setRePick(String rePick) {
        this.rePick = rePick;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public List<Case> getPageList() {
        return pageList;
    }

    public void setPageList(List<Case> pageList) {
        this.pageList = pageList;
    }
}
