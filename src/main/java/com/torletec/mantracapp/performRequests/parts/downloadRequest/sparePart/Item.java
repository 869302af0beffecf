/*
 * Models one part line of a request as Gson maps it, pairing planned figures (quantity, customer
 * and bin quantities, two bin locations) with actual ones (ACT quantities, actual bin and case
 * numbers). It also carries supplier, core, warranty and zone data. The no-argument constructor
 * turns every String field into an empty string and customerData into an empty list. The two
 * shorter constructors set only what they take, leaving the remaining Strings and the list null.
 * Two static comparators sort lists by first bin location or by the processed value.
 */
package com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart;

import com.torletec.mantracapp.performRequests.CustomerData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Item {

    @Expose
    private int headerId = 0;

    @Expose
    @SerializedName("PartNo")
    private String partNo;

    @Expose
    @SerializedName("PartDesc")
    private String partDesc;

    @Expose
    @SerializedName("Quantity")
    private int quantity;

    @Expose
    @SerializedName("Customer_Quantity")
    private int customerQuantity;

    @Expose
    @SerializedName("BIN_Quantity")
    private int binQuantity;

    @Expose
    @SerializedName("BINLOC1")
    private String binLocation1;

    @Expose
    @SerializedName("BINLOC2")
    private String binLocation2;

    /**
     * The empty-string initializer covers the short constructors, but the fifteen-argument
     * constructor overwrites it with whatever it is given, null included.
     */
    @Expose
    @SerializedName("ACTBINLOC")
    private String actBinLoc = "";

    @Expose
    @SerializedName("ACTQuantity")
    private int actQty;

    private int actCustomerQty;

    @Expose
    @SerializedName("ACTBIN_Quantity")
    private int actStockQty;

    @SerializedName("PRCSD")
    private int processed = 0;

    @Expose
    @SerializedName("SUPCD")
    private String supplier;

    @Expose
    @SerializedName("REASON_CODE")
    private String reasonCode;

    @Expose
    @SerializedName("COREID")
    private String coreID;

    @Expose
    @SerializedName("CASENO")
    private String wrnCoreCaseNo;

    @Expose
    @SerializedName("ACTCASENO")
    private String wrnCoreActCaseNo;

    @Expose
    @SerializedName("PCKG_Quantity")
    private int packageQty;

    @Expose
    @SerializedName("VENDOR")
    private String vendor;

    @Expose
    @SerializedName("WARRANTY")
    private String warranty;

    @Expose
    @SerializedName("MOVIND")
    private String moveIndex;

    /**
     * Held as an int here, while the count methods in PartViewModel take zoneCode as a String, so
     * callers convert between the two.
     */
    @Expose
    @SerializedName("ZONECD")
    private int zoneCode = 0;

    /**
     * The JSON key contains a space, so it can only be matched through this annotation and not by
     * a plain field-name mapping.
     */
    @Expose
    @SerializedName("Customer Data")
    private List<CustomerData> customerData;

    @Expose
    @SerializedName("PRDTYP")
    private String itemProductType;

    @Expose
    @SerializedName("CHILDID")
    private String equipId;

    @SerializedName("STKIND")
    private String stockIndicator;

    /**
     * Kept as a String rather than an int like the other quantities, so any arithmetic on it needs
     * parsing first.
     */
    @SerializedName("Alloc_Quantity")
    private String allocQty;

    @SerializedName("INSLIN")
    private String insuranceNo;

    @SerializedName("BRNCDTName")
    private String branchCodeName;

    @SerializedName("SCAN_SEQ")
    private int sequenceNo = 0;

    /**
     * Has no annotation, so it never comes from JSON by key. Only the fifteen-argument constructor
     * or setDiscrepancy sets it; otherwise it stays false.
     */
    private boolean discrepancy;

    /**
     * Every String starts empty and customerData starts as an empty list. The int quantities
     * (quantity, customerQuantity, binQuantity, actQty, actStockQty, packageQty) are never
     * assigned here, so they keep Java's default of 0, and discrepancy stays false.
     */
    public Item() {
        headerId = 0;
        partNo = "";
        partDesc = "";
        binLocation1 = "";
        binLocation2 = "";
        actBinLoc = "";
        processed = 0;
        supplier = "";
        reasonCode = "";
        coreID = "";
        wrnCoreCaseNo = "";
        wrnCoreActCaseNo = "";
        vendor = "";
        warranty = "";
        moveIndex = "";
        zoneCode = 0;
        customerData = new ArrayList<>();
        itemProductType = "";
        equipId = "";
        stockIndicator = "";
        allocQty = "";
        insuranceNo = "";
        branchCodeName = "";
        sequenceNo = 0;
    }

    /**
     * Sets planned and actual quantities, both bin locations, processed, discrepancy, supplier and
     * allocQty. reasonCode, coreID, both case numbers, vendor, warranty, moveIndex,
     * itemProductType, equipId, stockIndicator, insuranceNo, branchCodeName and customerData stay
     * null, while headerId, zoneCode and sequenceNo keep their 0 initializers.
     */
    public Item(String partNo, String partDesc, int quantity, int customerQuantity, int binQuantity, String binLocation1,
                String binLocation2, String actBinLoc, int actQty, int actCustomerQty, int actStockQty,
                int processed, boolean discrepancy, String supplier, String allocQty) {

        this.partNo = partNo;
        this.partDesc = partDesc;
        this.quantity = quantity;
        this.customerQuantity = customerQuantity;
        this.binQuantity = binQuantity;
        this.binLocation1 = binLocation1;
        this.binLocation2 = binLocation2;
        this.actBinLoc = actBinLoc;
        this.actQty = actQty;
        this.actCustomerQty = actCustomerQty;
        this.actStockQty = actStockQty;
        this.processed = processed;
        this.discrepancy = discrepancy;
        this.supplier = supplier;
        this.allocQty = allocQty;
    }

    /**
     * Sets only part number, supplier, description and quantity. actBinLoc keeps its empty-string
     * initializer and processed stays 0, but binLocation1, binLocation2 and the other Strings stay
     * null.
     */
    public Item(String partNo, String supplier, String partDesc, int quantity) {

        this.partNo = partNo;
        this.supplier = supplier;
        this.partDesc = partDesc;
        this.quantity = quantity;
    }

    public int getProcessed() {
        return processed;
    }

    public void setProcessed(int processed) {
        this.processed = processed;
    }

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCustomerQuantity() {
        return customerQuantity;
    }

    public void setCustomerQuantity(int customerQuantity) {
        this.customerQuantity = customerQuantity;
    }

    public int getBinQuantity() {
        return binQuantity;
    }

    public void setBinQuantity(int binQuantity) {
        this.binQuantity = binQuantity;
    }

    public String getBinLocation1() {
        return binLocation1;
    }

    public void setBinLocation1(String binLocation1) {
        this.binLocation1 = binLocation1;
    }

    public int getActQty() {
        return actQty;
    }

    public void setActQty(int actQty) {
        this.actQty = actQty;
    }

    public int getActCustomerQty() {
        return actCustomerQty;
    }

    public void setActCustomerQty(int actCustomerQty) {
        this.actCustomerQty = actCustomerQty;
    }

    public int getActStockQty() {
        return actStockQty;
    }

    public void setActStockQty(int actStockQty) {
        this.actStockQty = actStockQty;
    }

    public String getBinLocation2() {
        return binLocation2;
    }

    public void setBinLocation2(String binLocation2) {
        this.binLocation2 = binLocation2;
    }

    public boolean isDiscrepancy() {
        return discrepancy;
    }

    public void setDiscrepancy(boolean discrepancy) {
        this.discrepancy = discrepancy;
    }

    public String getActBinLoc() {
        return actBinLoc;
    }

    public void setActBinLoc(String actBinLoc) {
        this.actBinLoc = actBinLoc;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public List<CustomerData> getCustomerData() {
        return customerData;
    }

    public void setCustomerData(List<CustomerData> customerData) {
        this.customerData = customerData;
    }

    public String getAllocQty() {
        return allocQty;
    }

    public void setAllocQty(String allocQty) {
        this.allocQty = allocQty;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getCoreID() {
        return coreID;
    }

    public void setCoreID(String coreID) {
        this.coreID = coreID;
    }

    public String getWrnCoreCaseNo() {
        return wrnCoreCaseNo;
    }

    public void setWrnCoreCaseNo(String wrnCoreCaseNo) {
        this.wrnCoreCaseNo = wrnCoreCaseNo;
    }

    public String getWrnCoreActCaseNo() {
        return wrnCoreActCaseNo;
    }

    public void setWrnCoreActCaseNo(String wrnCoreActCaseNo) {
        this.wrnCoreActCaseNo = wrnCoreActCaseNo;
    }

    public int getPackageQty() {
        return packageQty;
    }

    public void setPackageQty(int packageQty) {
        this.packageQty = packageQty;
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

    public int getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(int zoneCode) {
        this.zoneCode = zoneCode;
    }

    public String getMoveIndex() {
        return moveIndex;
    }

    public void setMoveIndex(String moveIndex) {
        this.moveIndex = moveIndex;
    }

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public String getItemProductType() {
        return itemProductType;
    }

    public void setItemProductType(String itemProductType) {
        this.itemProductType = itemProductType;
    }

    public String getStockIndicator() {
        return stockIndicator;
    }

    public void setStockIndicator(String stockIndicator) {
        this.stockIndicator = stockIndicator;
    }

    public String getInsuranceNo() {
        return insuranceNo;
    }

    public void setInsuranceNo(String insuranceNo) {
        this.insuranceNo = insuranceNo;
    }

    public String getBranchCodeName() {
        return branchCodeName;
    }

    public void setBranchCodeName(String branchCodeName) {
        this.branchCodeName = branchCodeName;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    /**
     * Orders by binLocation1 using String.compareTo, which compares character codes: "A10" sorts
     * before "A9" because '1' is below '9', and any upper-case letter sorts before any lower-case
     * one. Both items must have a non-null binLocation1, which the no-argument constructor
     * provides and the four-argument one does not.
     */
    public static Comparator<Item> locationComparator = (p1, p2) -> p1.getBinLocation1().compareTo(p2.getBinLocation1());

    /**
     * Sorts in ascending order of processed: for values 0 and 1 it returns 0 - 1 = -1, so items
     * with 0 come before items with 1.
     */
    public static Comparator<Item> processedComparator = (p1, p2) -> p1.getProcessed() - p2.getProcessed();
}
