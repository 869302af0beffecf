/*
 * Holds the header of a spare-part request as Gson maps it from and to JSON, with each field tied
 * to an upper-case JSON key through @SerializedName. Gson fills it through the no-argument
 * constructor, so a key missing from the JSON leaves that field at the empty string or zero set
 * there instead of null. The seven-argument constructor builds a header in code. The getters and
 * setters only read and write single fields, with no checks and no shared state.
 */
package com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemHeader {

    @Expose
    @SerializedName("ID")
    private int id;

    @Expose
    @SerializedName("ID1")
    private String ID1;

    @Expose
    @SerializedName("ID2")
    private String ID2;

    @Expose
    @SerializedName("HDSUPCD")
    private String hdSupplier;

    @Expose
    @SerializedName("TRNTYPE")
    private String hdTransactionType;

    @Expose
    @SerializedName("MOBTRNTYPE")
    private String hdMobTransactionType;

    /**
     * Boxed Integer, so unlike id it can be null when the JSON holds null for "Count" or the
     * seven-argument constructor receives null, and getCount then returns null.
     */
    @Expose
    @SerializedName("Count")
    private Integer count;

    @Expose
    @SerializedName("Req_type")
    private String reqType;

    @SerializedName("COMP")
    private boolean completed;

    @SerializedName("CONF")
    private boolean confirmed;

    @Expose
    @SerializedName("REPICK")
    private String rePick;

    @Expose
    @SerializedName("COUNT_FLAG")
    private String countFlag;

    @Expose
    @SerializedName("BRNCDT")
    private String branchCodeTo;

    @Expose
    @SerializedName("BRNCDTName")
    private String branchCodeToName;


    @Expose
    @SerializedName("REBIN")
    private String reBin;

    @Expose
    @SerializedName("JOBNO")
    private String jobNo;

    private List<String> transactionTypeList;

    public ItemHeader() {
        this.id = 0;
        this.ID1 = "";
        this.ID2 = "";
        this.hdSupplier = "";
        this.hdTransactionType = "";
        this.hdMobTransactionType = "";
        this.count = 0;
        this.reqType = "";
        this.rePick = "";
        this.countFlag = "";
        this.branchCodeTo = "";
        this.branchCodeToName = "";
        this.reBin = "";
        this.jobNo = "";
        this.transactionTypeList = new ArrayList<String>();
    }

    /**
     * Sets only the seven given fields. id stays 0, completed and confirmed stay false, and
     * rePick, countFlag, branchCodeTo, branchCodeToName, reBin, jobNo and transactionTypeList stay
     * null rather than empty, so code reading them from a header built here must allow for null.
     */
    public ItemHeader(String ID1, String ID2, String hdSupplier, String transactionType, Integer count, String reqType, String mobTransactionType) {
        this.ID1 = ID1;
        this.ID2 = ID2;
        this.hdSupplier = hdSupplier;
        this.hdTransactionType = transactionType;
        this.hdMobTransactionType = mobTransactionType;
        this.count = count;
        this.reqType = reqType;
    }

    public int getID() {
        return id;
    }

    public void setID(int ID) {
        this.id = ID;
    }

    public String getID1() {
        return ID1;
    }

    public void setID1(String ID1) {
        this.ID1 = ID1;
    }

    public String getID2() {
        return ID2;
    }

    public void setID2(String ID2) {
        this.ID2 = ID2;
    }

    public String getHdSupplier() {
        return hdSupplier;
    }

    public void setHdSupplier(String hdSupplier) {
        this.hdSupplier = hdSupplier;
    }

    public String getHdTransactionType() {
        return hdTransactionType;
    }

    public void setHdTransactionType(String hdTransactionType) {
        this.hdTransactionType = hdTransactionType;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this header. It
     * is null for headers from the seven-argument constructor until setTransactionTypeList runs.
     */
    public List<String> getTransactionTypeList() {
        return transactionTypeList;
    }

    public void setTransactionTypeList(List<String> transactionTypeList) {
        this.transactionTypeList = transactionTypeList;
    }

    public String getHdMobTransactionType() {
        return hdMobTransactionType;
    }

    public void setHdMobTransactionType(String hdMobTransactionType) {
        this.hdMobTransactionType = hdMobTransactionType;
    }

    public String getRePick() {
        return rePick;
    }

    public void setRePick(String rePick) {
        this.rePick = rePick;
    }

    public String getCountFlag() {
        return countFlag;
    }

    public void setCountFlag(String countFlag) {
        this.countFlag = countFlag;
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

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getBranchCodeToName() {
        return branchCodeToName;
    }

    public void setBranchCodeToName(String branchCodeToName) {
        this.branchCodeToName = branchCodeToName;
    }
}
