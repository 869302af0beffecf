/*
 * Holds one barcode layout rule as plain data: a supplier code, start and length pairs for the
 * supplier, part and fixed segments, a fixed value and a type, all mapped by Gson. partValue and
 * the four flags have no serialized name and are changed only through their setters. With Gson set
 * to require @Expose those fields are skipped; otherwise Gson maps them by their field names. The
 * class has only the implicit no-argument constructor, so the initial values below remain whenever
 * a key is missing from the JSON.
 */
package com.torletec.mantracapp.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BarcodeMapping {


    /**
     * The initialisers make a missing key read as "" or 0 instead of null.
     */
    @SerializedName("SUPCD")
    @Expose
    private String supplierCode = "";
    @SerializedName("SupStart")
    @Expose
    private int supStart = 0;
    @SerializedName("SupLength")
    @Expose
    private int supLength = 0;
    @SerializedName("PartStart")
    @Expose
    private int partStart = 0;
    @SerializedName("PartLength")
    @Expose
    private int partLength = 0;
    /**
     * Has no initialiser, so it is false unless "PartFix" is present. Its accessors drop the "is"
     * prefix: isPartFix() and setPartFix().
     */
    @SerializedName("PartFix")
    @Expose
    private boolean isPartFix;
    @SerializedName("FixStart")
    @Expose
    private int fixStart = 0;
    @SerializedName("FixLength")
    @Expose
    private int fixLength = 0;
    @SerializedName("FixValue")
    @Expose
    private String fixValue = "";
    @SerializedName("Type")
    @Expose
    private String type = "";
    /**
     * Has no JSON key here; starts as "" and changes only through setPartValue.
     */
    private String partValue = "";
    /**
     * These four flags start false and have no JSON keys.
     */
    private boolean containsSup, containsFixedValue, isFixedBarcode, isECSBarcode;

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public int getSupStart() {
        return supStart;
    }

    public void setSupStart(int supStart) {
        this.supStart = supStart;
    }

    public int getSupLength() {
        return supLength;
    }

    public void setSupLength(int supLength) {
        this.supLength = supLength;
    }

    public int getPartStart() {
        return partStart;
    }

    public void setPartStart(int partStart) {
        this.partStart = partStart;
    }

    public int getPartLength() {
        return partLength;
    }

    public void setPartLength(int partLength) {
        this.partLength = partLength;
    }

    public boolean isPartFix() {
        return isPartFix;
    }

    public void setPartFix(boolean partFix) {
        isPartFix = partFix;
    }

    public int getFixStart() {
        return fixStart;
    }

    public void setFixStart(int fixStart) {
        this.fixStart = fixStart;
    }

    public int getFixLength() {
        return fixLength;
    }

    public void setFixLength(int fixLength) {
        this.fixLength = fixLength;
    }

    public String getFixValue() {
        return fixValue;
    }

    public void setFixValue(String fixValue) {
        this.fixValue = fixValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isContainsSup() {
        return containsSup;
    }

    public void setContainsSup(boolean containsSup) {
        this.containsSup = containsSup;
    }

    public boolean isContainsFixedValue() {
        return containsFixedValue;
    }

    public void setContainsFixedValue(boolean containsFixedValue) {
        this.containsFixedValue = containsFixedValue;
    }

    public boolean isFixedBarcode() {
        return isFixedBarcode;
    }

    public void setFixedBarcode(boolean fixedBarcode) {
        isFixedBarcode = fixedBarcode;
    }

    public boolean isECSBarcode() {
        return isECSBarcode;
    }

    public void setECSBarcode(boolean ECSBarcode) {
        isECSBarcode = ECSBarcode;
    }

    public String getPartValue() {
        return partValue;
    }

    public void setPartValue(String partValue) {
        this.partValue = partValue;
    }
}
