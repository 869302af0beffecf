/*
 * Filled through its setters, which may be called in any order, and then serialized by Gson; the
 * class has no getters.
 */
package com.torletec.mantracapp.performRequests.sparePart.stockTake;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of "CANCELATION": cancels the count given by countId. Fields default to "" so every key is
 * sent.
 */
public class CancellationPayload {

    @Expose
    @SerializedName("BRNCD")
    private String branchCode = "";
    @Expose
    @SerializedName("CMPCD")
    private String company = "";
    @Expose
    @SerializedName("TERCD")
    private String territory = "";
    @Expose
    @SerializedName("TRNTYPE")
    private String transactionType = "";
    @Expose
    @SerializedName("COUNTID")
    private String countId = "";

    /**
     * Passing null to any setter replaces the "" default, and Gson, unless configured to serialize
     * nulls, then leaves that key out of the body.
     */
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }
}
