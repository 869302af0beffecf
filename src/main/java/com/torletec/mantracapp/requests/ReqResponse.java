package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status reply: the "Response" block of the work list, and the whole body of ChangeLoc,
 * CANCELATION and logout. The constructor takes the message first, then the code.
 */
public class ReqResponse {

    @Expose
    @SerializedName("Code")
    private String code = "";
    @Expose
    @SerializedName("Message")
    private String message = "";

    public ReqResponse() {
    }

    public ReqResponse(String message, String code) {
        this.message = message;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
