/*
 * Holds the parameters of one server request as strings, which Gson turns into a JSON body under
 * the short keys given by each SerializedName, using the field name nowhere. Callers build it with
 * the no-argument constructor, set only the fields that request needs, and leave the rest as empty
 * strings. Since every field starts as "", an unset field is still sent, with the value "", rather
 * than dropped. The Expose marks only change the output when Gson is built to exclude fields that
 * lack them; here every field carries one.
 */
package com.torletec.mantracapp.performRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadRequest {

    /**
     * this will holds all the request that will be sent to the server, so it will
     * hold filter request, open request, and download request just edit the items that
     * we need to send to the server
     */

    @Expose
    @SerializedName("BRNCD")
    private String branchCode = "";

    @Expose
    @SerializedName("TERCD")
    private String territoryCode = "";

    @Expose
    @SerializedName("CMPCD")
    private String companyCode = "";


    /**
     * The parent and child ids travel as ID1 and ID2, which are separate keys from the plain ID
     * field below.
     */
    @Expose
    @SerializedName("ID1")
    private String parentId = "";

    @Expose
    @SerializedName("ID2")
    private String childId = "";

    @Expose
    @SerializedName("TRNTYPE")
    private String transactionType = "";

    @Expose
    @SerializedName("PRTNO")
    private String partNo = "";

    @Expose
    @SerializedName("UID")
    private String userId = "";


    /**
     * Quantities are kept as text, so no number parsing or rounding happens here; the caller
     * decides their format. The JSON keys use mixed styles, Quantity and BIN_Quantity, and must
     * match the server exactly.
     */
    @Expose
    @SerializedName("Quantity")
    private String quantity = "";

    @Expose
    @SerializedName("BIN_Quantity")
    private String binQuantity = "";

    @Expose
    @SerializedName("SUPCD")
    private String supplierCode = "";

    @Expose
    @SerializedName("MOBTRNTYPE")
    private String mobTransactionType = "";

    @Expose
    @SerializedName("REPICK")
    private String rePick = "";

    @Expose
    @SerializedName("TRNNO")
    private String transactionNumber = "";

    /**
     * This field and its getter and setter are named ID to match the JSON key. Renaming the field
     * does not change the key, because SerializedName fixes it.
     */
    @Expose
    @SerializedName("ID")
    private String ID = "";
    @Expose
    @SerializedName("BRNCDT")
    private String branchCodeTo = "";
    @Expose
    @SerializedName("REBIN")
    private String reBin = "";

    /**
     * The page number is a string like the other fields, so "" is sent when no page is set.
     */
    @Expose
    @SerializedName("PAGENO")
    private String pageNo = "";

    /**
     * Gson uses this constructor when reading JSON, so the "" initializers run first, and any key
     * missing from the response leaves its field as "".
     */
    public DownloadRequest() {
    }

    public String getBranchCode() {
        return branchCode;
    }

    /**
     * No setter checks its argument. Passing null replaces the "" default, and Gson by default
     * leaves null fields out of the output.
     */
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getTerritoryCode() {
        return territoryCode;
    }

    public void setTerritoryCode(String territoryCode) {
        this.territoryCode = territoryCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getBinQuantity() {
        return binQuantity;
    }

    public void setBinQuantity(String binQuantity) {
        this.binQuantity = binQuantity;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getMobTransactionType() {
        return mobTransactionType;
    }

    public void setMobTransactionType(String mobTransactionType) {
        this.mobTransactionType = mobTransactionType;
    }

    public String getRePick() {
        return rePick;
    }

    public void setRePick(String rePick) {
        this.rePick = rePick;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getBranchCodeTo() {
        return branchCodeTo;
    }

    public void setBranchCodeTo(String branchCodeTo) {
        this.branchCodeTo = branchCodeTo;
    }

    public String getReBin() {
        return reBin;
    }

    public void setReBin(String reBin) {
        this.reBin = reBin;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageNo() {
        return pageNo;
    }

}
