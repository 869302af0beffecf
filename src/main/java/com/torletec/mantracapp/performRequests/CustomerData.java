/*
 * Holds one customer row as a plain mutable bean whose four fields Gson maps to and from the JSON
 * keys CustOrd, CustName, CustQty and CustCode. The @Expose marks let the fields take part when
 * Gson is built to skip fields without that annotation.
 */
package com.torletec.mantracapp.performRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: CustomerData class used to hold customer data
 */
public class CustomerData {

    @Expose
    @SerializedName("CustOrd")
    private int custOrder;
    @Expose
    @SerializedName("CustName")
    private String custName;
    @Expose
    @SerializedName("CustQty")
    private int custQty;
    @Expose
    @SerializedName("CustCode")
    private String custCode;

    /**
     * Both strings start empty rather than null and both ints start at zero. Gson uses a
     * no-argument constructor when one exists, so a JSON object without CustName or CustCode
     * leaves them as empty strings.
     */
    public CustomerData() {
        custName = "";
        custCode = "";
    }

    /**
     * Stores each value as given, with no null or range checks.
     */
    public CustomerData(int custOrder, String custName, int custQty, String custCode) {
        this.custOrder = custOrder;
        this.custName = custName;
        this.custQty = custQty;
        this.custCode = custCode;
    }

    public int getCustOrder() {
        return custOrder;
    }

    public void setCustOrder(int custOrder) {
        this.custOrder = custOrder;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public int getCustQty() {
        return custQty;
    }

    public void setCustQty(int custQty) {
        this.custQty = custQty;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }
}
