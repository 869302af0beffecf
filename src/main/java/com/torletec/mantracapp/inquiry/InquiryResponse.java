/*
 * Gson model of an inquiry reply. "Response" reuses the login status type, and "Data" holds
 * InquiredList entries. data stays null when the reply has no "Data" key. The with* setters return
 * this, so calls can be chained.
 */
package com.torletec.mantracapp.inquiry;

import com.torletec.mantracapp.login.LoginResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InquiryResponse {

    @SerializedName("Response")
    @Expose
    private LoginResponse response;
    @SerializedName("Data")
    @Expose
    private List<InquiredList> data = null;

    public InquiryResponse(List<InquiredList> data, LoginResponse response) {
        this.data = data;
        this.response = response;
    }

    public InquiryResponse() {
    }

    public List<InquiredList> getData() {
        return data;
    }

    public void setData(List<InquiredList> data) {
        this.data = data;
    }

    public InquiryResponse withData(List<InquiredList> data) {
        this.data = data;
        return this;
    }

    public LoginResponse getResponse() {
        return response;
    }

    public void setResponse(LoginResponse response) {
        this.response = response;
    }

    public InquiryResponse withResponse(LoginResponse response) {
        this.response = response;
        return this;
    }

}
