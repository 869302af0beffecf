/*
 * Holds the status code and message of a reply, plus the user, barcode and translation data an
 * "Auth" reply carries; Gson fills it, so code and message keep their "" default when a key is
 * missing, while the four lists and userData stay null and callers must check them.
 */
package com.torletec.mantracapp.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "Auth" and "Pass", and the "Response" status block nested in DownloadParts,
 * DownloadEquipment and InquiryResponse. A code starting with "1" means success.
 */
public class LoginResponse {

    @Expose
    @SerializedName("Code")
    private String code = "";
    @Expose
    @SerializedName("Message")
    private String message = "";
    @Expose
    @SerializedName("UserInfo")
    private List<UserInfo> userInfoList;
    @Expose
    @SerializedName("BarcodeFixed")
    private List<BarcodeFixed> barcodeFixedList;
    @Expose
    @SerializedName("BarcodeMapping")
    private List<BarcodeMapping> barcodeMappingList;
    @Expose
    @SerializedName("TranslationMessages")
    private List<TranslationMessages> translationMessages;
    @Expose
    @SerializedName("UserData")
    private UserData userData;

    /**
     * Gson creates instances through this constructor, which runs the field initializers; without
     * it, Gson would allocate without them and a missing key would leave code or message null.
     */
    public LoginResponse() {
    }

    /**
     * Code first, then message: the reverse of ReqResponse's constructor.
     */
    public LoginResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<UserInfo> getUserInfoList() {
        return userInfoList;
    }

    public List<BarcodeFixed> getBarcodeFixedList() {
        return barcodeFixedList;
    }

    public List<BarcodeMapping> getBarcodeMappingList() {
        return barcodeMappingList;
    }

    public List<TranslationMessages> getTranslationMessages() {
        return translationMessages;
    }

    public UserData getUserData() {
        return userData;
    }
}
