/*
 * Holds one equipment line as read from or written to JSON through Gson, and can nest further
 * lines of the same type under the "Attachment" key. Each field is tied to the JSON key in its
 * @SerializedName. Strings start as "" and numbers as 0, so keys missing from the JSON keep these
 * defaults. discrepancy and scannedAttachValue carry no Gson annotations. They hold local state
 * only, and an expose-only Gson never reads or writes them. compareTo orders lines by their
 * processed value, smallest first, which is the order a sort of these items gives.
 */
package com.torletec.mantracapp.performRequests.equipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements raw Comparable, so compareTo takes Object and casts it. Comparing against anything
 * other than an EquipmentItem throws ClassCastException.
 */
public class EquipmentItem implements Comparable {

    @Expose
    @SerializedName("TRNTLN")
    private int transactionLine = 0;
    @Expose
    @SerializedName("LINE_TYPE")
    private String lineType = "";
    @Expose
    @SerializedName("SEQNO")
    private String sequenceNumber = "";
    @Expose
    @SerializedName("Serial_AttID")
    private String serialAttachID = "";
    /**
     * Shown in the part-number column and compared ignoring case by the offline adapter, so it
     * should not be set to null.
     */
    @Expose
    @SerializedName("ID_PartNO")
    private String IDPartNo = "";
    @Expose
    @SerializedName("SUPCD")
    private String supplierCode = "";
    @Expose
    @SerializedName("PRODUCT_TYPE")
    private String productType = "";
    @Expose
    @SerializedName("MODEL_CODE")
    private String modelCode = "";
    @Expose
    @SerializedName("AGREE_TYPE")
    private String agreeType = "";
    @Expose
    @SerializedName("LOCATION")
    private String location = "";
    @Expose
    @SerializedName("QUANTITY")
    private int quantity = 0;
    @Expose
    @SerializedName("DIVISON")
    private String division = "";
    @Expose
    @SerializedName("MAKE_CODE")
    private String makeCode = "";
    @Expose
    @SerializedName("ParentID_PartNO")
    private String parentID_PartNO = "";
    @Expose
    @SerializedName("ParentSerial_AttID")
    private String parentSerial_AttID = "";
    @Expose
    @SerializedName("EQUIP_TYPE")
    private String equipmentType = "";

    @Expose
    @SerializedName("CUSTOMER_CODE")
    private String customerCode = "";


    @Expose
    @SerializedName("ACT_QUANTITY")
    private int actQuantity = 0;
    @Expose
    @SerializedName("ACTUAL_LOCATION")
    private String actLocation = "";
    /**
     * The sort key used by compareTo.
     */
    @Expose
    @SerializedName("PRCSD")
    private int processed = 0;

    /**
     * Defaults to false, and scannedAttachValue below to 0, until a caller sets them; no JSON key
     * fills them.
     */
    private boolean discrepancy;
    private int scannedAttachValue = 0;


    @Expose
    @SerializedName("PRCSDNEW")
    private int processedNew = 0;

    /**
     * Starts as an empty list, so getAttachmentList returns non-null unless null is set
     * explicitly. Entries are EquipmentItem objects, so attachments can nest to any depth.
     */
    @Expose
    @SerializedName("Attachment")
    private List<EquipmentItem> attachmentList = new ArrayList<>();

    @Expose
    @SerializedName("REASON_CODE")
    private String reasonCode = "";
    @Expose
    @SerializedName("PartDesc")
    private String description = "";

    @Expose
    @SerializedName("REQCASE")
    private int reqCase = 0;
    @Expose
    @SerializedName("ACTCASE")
    private int actCase = 0;
    @Expose
    @SerializedName("INVNO")
    private String invoiceNumber = "";


    @Expose
    private int headerId;

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }


    public int getTransactionLine() {
        return transactionLine;
    }

    public void setTransactionLine(int transactionLine) {
        this.transactionLine = transactionLine;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getSerialAttachID() {
        return serialAttachID;
    }

    public void setSerialAttachID(String serialAttachID) {
        this.serialAttachID = serialAttachID;
    }

    public String getIDPartNo() {
        return IDPartNo;
    }

    public void setIDPartNo(String IDPartNo) {
        this.IDPartNo = IDPartNo;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getAgreeType() {
        return agreeType;
    }

    public void setAgreeType(String agreeType) {
        this.agreeType = agreeType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getMakeCode() {
        return makeCode;
    }

    public void setMakeCode(String makeCode) {
        this.makeCode = makeCode;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public int getActQuantity() {
        return actQuantity;
    }

    public void setActQuantity(int actQuantity) {
        this.actQuantity = actQuantity;
    }

    public String getActLocation() {
        return actLocation;
    }

    public void setActLocation(String actLocation) {
        this.actLocation = actLocation;
    }

    public int getProcessed() {
        return processed;
    }

    public void setProcessed(int processed) {
        this.processed = processed;
    }

    public boolean isDiscrepancy() {
        return discrepancy;
    }

    public void setDiscrepancy(boolean discrepancy) {
        this.discrepancy = discrepancy;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this item.
     */
    public List<EquipmentItem> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Stores the given list reference without copying; later changes to that list show up here.
     */
    public void setAttachmentList(List<EquipmentItem> attachments) {
        this.attachmentList = attachments;
    }

    public String getParentID_PartNO() {
        return parentID_PartNO;
    }

    public void setParentID_PartNO(String parentID_PartNO) {
        this.parentID_PartNO = parentID_PartNO;
    }

    public String getParentSerial_AttID() {
        return parentSerial_AttID;
    }

    public void setParentSerial_AttID(String parentSerial_AttID) {
        this.parentSerial_AttID = parentSerial_AttID;
    }

    public int getScannedAttachValue() {
        return scannedAttachValue;
    }

    public void setScannedAttachValue(int scannedAttachValue) {
        this.scannedAttachValue = scannedAttachValue;
    }

    public int getProcessedNew() {
        return processedNew;
    }

    public void setProcessedNew(int processedNew) {
        this.processedNew = processedNew;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getReqCase() {
        return reqCase;
    }

    public void setReqCase(int reqCase) {
        this.reqCase = reqCase;
    }

    public int getActCase() {
        return actCase;
    }

    public void setActCase(int actCase) {
        this.actCase = actCase;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * Returns a negative number, zero or a positive number from a plain subtraction. With
     * processed 2 against 5 it gives -3, so the item with 2 sorts first. The subtraction is not
     * checked for int overflow, so differences beyond int range wrap around and reverse the order.
     */
    @Override
    public int compareTo(Object o) {
        // The argument must be an EquipmentItem; null throws NullPointerException after the cast.
        int comparePri = ((EquipmentItem)o).getProcessed();
        // ascending by processed
        return this.processed-comparePri;
    }
}
