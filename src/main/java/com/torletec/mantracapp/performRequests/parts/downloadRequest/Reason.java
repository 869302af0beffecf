package com.torletec.mantracapp.performRequests.parts.downloadRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One discrepancy reason from the "Reasons" list of a download; kept in preferences as JSON.
 */
public class Reason {

    @Expose
    @SerializedName("REASON_CODE")
    private String reasonCode = "";
    @Expose
    @SerializedName("REASON_DESC")
    private String reasonDesc = "";

    public String getReasonCode() {
        return reasonCode;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }
}
