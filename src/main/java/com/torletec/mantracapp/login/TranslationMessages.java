package com.torletec.mantracapp.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message text for a message code, received with the "Auth" reply and kept in preferences.
 */
public class TranslationMessages {

    @Expose
    @SerializedName("Code")
    private String code = "";
    @Expose
    @SerializedName("Message")
    private String message = "";

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
