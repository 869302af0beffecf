/*
 * Gson model for one page entry of a Booking, mapping case, page, count and process keys to
 * strings that default to "" when absent.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Case extends SecondLevelType {

    @Expose
    @SerializedName("CaseID")
    private String caseID = "";
    @Expose
    @SerializedName("PageID")
    private String pageId = "";
    /**
     * Count stays a string, so callers must parse it themselves. The empty default would make
     * Integer.parseInt throw.
     */
    @Expose
    @SerializedName("Count")
    private String count = "";
    @Expose
    @SerializedName("CaseProcess")
    private String caseProcess = "";

    public String getCaseID() {
        return caseID;
    }

    public void setCaseID(String caseID) {
        this.caseID = caseID;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCaseProcess() {
        return caseProcess;
    }

    public void setCaseProcess(String caseProcess) {
        this.caseProcess = caseProcess;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
