/*
 * Holds one inquiry result row that Gson reads from upper-case JSON keys such as "REVSUPCD" and
 * "BINLOC1". Each field starts as an empty string, or 0 for quantity, so keys missing from the
 * response leave a default rather than null. The accessors only read and write fields; withID is
 * the one setter that returns the object for chaining.
 */
package com.torletec.mantracapp.inquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class InquiredList {
    /**
     * Gson matches these names exactly, case included, so keys such as "Desc" and "DIVISON" must
     * stay as written to line up with the response.
     */
    @SerializedName("ID")
    @Expose
    private String iD = "";
    @SerializedName("COREID")
    @Expose
    private String coreID = "";
    /**
     * supplier is filled from REVSUPCD, not SUPCD; SUPCD goes to parentSupCode below.
     */
    @Expose
    @SerializedName("REVSUPCD")
    private String supplier = "";
    @Expose
    @SerializedName("SUPCD")
    private String parentSupCode = "";
    @Expose
    @SerializedName("TRNTYPE")
    private String transactionType = "";
    @Expose
    @SerializedName("Desc")
    private String description = "";
    @Expose
    @SerializedName("IDNO")
    private String idNo = "";
    @SerializedName("PARTID")
    @Expose
    private String partId = "";
    @SerializedName("MAKECD")
    @Expose
    private String makeCode = "";
    @SerializedName("MODLCD")
    @Expose
    private String modelCode = "";
    /**
     * Stock and allocated quantities arrive as text and stay strings, so callers must parse them
     * before doing arithmetic.
     */
    @SerializedName("Stock_Quantity")
    @Expose
    private String stockQty = "";
    @SerializedName("Alloc_Quantity")
    @Expose
    private String allocQty = "";
    @Expose
    @SerializedName("BINLOC1")
    private String binLoc1 = "";
    @SerializedName("PRODUCT_TYPE")
    @Expose
    private String productType = "";
    @SerializedName("DIVISON")
    @Expose
    private String division = "";
    @SerializedName("CUSTOMER_CODE")
    @Expose
    private String customerCode = "";
    @SerializedName("EQUIP_TYPE")
    @Expose
    private String equipType = "";
    @SerializedName("QTY")
    private int quantity = 0;
    @Expose
    @SerializedName("BINLOC2")
    private String binLoc2 = "";
    @Expose
    @SerializedName("BOOKID")
    private String bookingId = "";
    @Expose
    @SerializedName("PPIDNO")
    private String productIdNo = "";
    @Expose
    @SerializedName("JOBNO")
    private String jobNo = "";
    @SerializedName("VENDOR")
    private String vendor = "";
    @SerializedName("INSLIN")
    private String insuranceNo = "";
    @SerializedName("WARRANTY")
    private String warranty = "";
    @SerializedName("CASENO")
    private String caseNo = "";
    @SerializedName("PARENT_IDNO")
    private String parentIdNo = "";
    @SerializedName("TYPE")
    private String type = "";

    /**
     * Gson uses this no-argument constructor when one exists, which is what makes the field
     * defaults above apply to absent keys.
     */
    public InquiredList() {
    }

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Same effect as setID, but returns this object so calls can be chained.
     */
    public InquiredList withID(String iD) {
        this.iD = iD;
        return this;
    }

    public String getParentSupCode() {
        return parentSupCode;
    }

    public void setParentSupCode(String parentSupCode) {
        this.parentSupCode = parentSupCode;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getCoreID() {
        return coreID;
    }

    public void setCoreID(String coreID) {
        this.coreID = coreID;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getMakeCode() {
        return makeCode;
    }

    public void setMakeCode(String makeCode) {
        this.makeCode = makeCode;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getStockQty() {
        return stockQty;
    }

    public void setStockQty(String stockQty) {
        this.stockQty = stockQty;
    }

    public String getAllocQty() {
        return allocQty;
    }

    public void setAllocQty(String allocQty) {
        this.allocQty = allocQty;
    }

    public String getBinLoc1() {
        return binLoc1;
    }

    public void setBinLoc1(String binLoc1) {
        this.binLoc1 = binLoc1;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getEquipType() {
        return equipType;
    }

    public void setEquipType(String equipType) {
        this.equipType = equipType;
    }

    /**
     * An int, unlike the string quantities above; a missing or skipped QTY reads as 0.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getProductIdNo() {
        return productIdNo;
    }

    public void setProductIdNo(String productIdNo) {
        this.productIdNo = productIdNo;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getInsuranceNo() {
        return insuranceNo;
    }

    public void setInsuranceNo(String insuranceNo) {
        this.insuranceNo = insuranceNo;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getParentIdNo() {
        return parentIdNo;
    }

    public void setParentIdNo(String parentIdNo) {
        this.parentIdNo = parentIdNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
