/*
 * Gson model of the logged-in user's profile, kept in Global.USER_INFO. The inquiry screen sends
 * its branch, and the account dialog shows its name, branch code, company description and
 * territory. Some JSON keys contain spaces, so the annotated names must match the server exactly.
 */
package com.torletec.mantracapp.login;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("UID")
    private String userId;
    /**
     * "BRNCD" and "Branch code" fill two separate fields. The inquiry payload uses this one, while
     * the account dialog shows branchCode.
     */
    @SerializedName("BRNCD")
    private String branch;
    @SerializedName("CMPCD")
    private String company;
    @SerializedName("TERCD")
    private String territory;
    @SerializedName("Branch Description")
    private String branchDescription;
    @SerializedName("Waiting Area")
    private boolean waitingArea;
    private String userName;
    @SerializedName("Branch code")
    private String branchCode;
    @SerializedName("Company Description")
    private String companyDescription;
    @SerializedName("COMP")
    private boolean completed;
    @SerializedName("USER_TYPE")
    private String userType;
    @SerializedName("PrinterID")
    private String printerId;
    /**
     * Has no JSON key and stays "9100" until setPrinterPort changes it. The implicit no-argument
     * constructor lets Gson keep this initial value.
     */
    private String printerPort = "9100";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTerritory() {
        return territory;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public String getBranchDescription() {
        return branchDescription;
    }

    public void setBranchDescription(String branchDescription) {
        this.branchDescription = branchDescription;
    }

    public boolean isWaitingArea() {
        return waitingArea;
    }

    public void setWaitingArea(boolean waitingArea) {
        this.waitingArea = waitingArea;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrinterPort() {
        return printerPort;
    }

    public void setPrinterPort(String printerPort) {
        this.printerPort = printerPort;
    }
}
