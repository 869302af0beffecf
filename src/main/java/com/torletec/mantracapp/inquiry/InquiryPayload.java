package com.torletec.mantracapp.inquiry;

import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the inquiry calls and of "ChangeLoc". Each constructor fills only the keys its call
 * needs; the rest stay "". A pending change-location batch is also kept in preferences as JSON,
 * and items is never null, even when read from JSON without "Items".
 */
public class InquiryPayload {

    @Expose
    @SerializedName("BRNCD")
    private String branchCode = "";
    @Expose
    @SerializedName("UID")
    private String userId = "";
    @Expose
    @SerializedName("SUPCD")
    private String supplier = "";
    @Expose
    @SerializedName("PRTNO")
    private String partNo = "";
    @Expose
    @SerializedName("PRDTYP")
    private String productType = "";
    @Expose
    @SerializedName("ID")
    private String id = "";
    @Expose
    @SerializedName("LOCATION")
    private String location = "";
    @Expose
    @SerializedName("CASENO")
    private String caseNo = "";
    @Expose
    @SerializedName("CreateDate")
    private String createDate = "";
    @Expose
    @SerializedName("CompleteDate")
    private String completeDate = "";
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();

    public InquiryPayload() {
    }

    /**
     * Item inquiry (mpinquiry, mpinquiryEq).
     */
    public InquiryPayload(String branchCode, String supplier, String partNo, String productType) {
        this.branchCode = branchCode;
        this.supplier = supplier;
        this.partNo = partNo;
        this.productType = productType;
    }

    /**
     * Equipment ID inquiry (inquiryIDEQ).
     */
    public InquiryPayload(String id, String userId, String branchCode) {
        this.id = id;
        this.userId = userId;
        this.branchCode = branchCode;
    }

    /**
     * Location inquiry (locationinquiry).
     */
    public InquiryPayload(String branchCode, String location) {
        this.branchCode = branchCode;
        this.location = location;
    }

    /**
     * Case inquiry (CaseInquiry); productType is sent as text, "0" for parts.
     */
    public InquiryPayload(String userId, String caseNo, String branchCode, int productType) {
        this.userId = userId;
        this.caseNo = caseNo;
        this.branchCode = branchCode;
        this.productType = String.valueOf(productType);
    }

    public List<Item> getItems() {
        return items;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }
}
