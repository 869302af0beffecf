package com.torletec.mantracapp.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A fixed barcode: a whole scanned value that stands for one supplier and item code. Received with
 * the "Auth" reply and kept in preferences as JSON.
 */
public class BarcodeFixed {

    @Expose
    @SerializedName("SCANCD")
    private String scannedItemCode = "";
    @Expose
    @SerializedName("SUPCD")
    private String supplierCode = "";
    @Expose
    @SerializedName("PRTNO")
    private String itemCode = "";

    public String getScannedItemCode() {
        return scannedItemCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getItemCode() {
        return itemCode;
    }
}
