/*
 * Holds one parsed payload that Gson maps from keys such as Header, Items, Reasons and Case_Avail:
 * a header, its item list, a single item, a response and reason codes. The no-argument constructor
 * gives every field an empty value, so the getters start out non-null. The two-argument form sets
 * only items and response.
 */
package com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart;

import com.torletec.mantracapp.login.LoginResponse;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.Reason;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DownloadParts {

    @SerializedName("Item")
    private Item item;

    @Expose
    @SerializedName("Response")
    private LoginResponse response;

    @Expose
    @SerializedName("Header")
    private ItemHeader itemHeader = null;

    @Expose
    @SerializedName("Items")
    private List<Item> items;

    @Expose
    @SerializedName("Reasons")
    private List<Reason> reasonList;

    @Expose
    @SerializedName("Case_Avail")
    private String caseAvailable;

    public DownloadParts() {

        this.itemHeader = new ItemHeader();
        this.items = new ArrayList<>();
        // Response has no setter, so apart from Gson it is only ever set by one of the
        // constructors.
        this.response = new LoginResponse("", "");
        this.item = new Item();
        this.reasonList = new ArrayList<>();
        this.caseAvailable = "";

    }

    /**
     * Leaves itemHeader at its null initializer and item, reasonList and caseAvailable null, so
     * callers must check them before use.
     */
    public DownloadParts(List<Item> items, LoginResponse response) {
        this.items = items;
        this.response = response;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public LoginResponse getResponse() {
        return response;
    }

    public ItemHeader getItemHeader() {
        return itemHeader;
    }

    public void setItemHeader(ItemHeader itemHeader) {
        this.itemHeader = itemHeader;
    }

    public List<Reason> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<Reason> reasonList) {
        this.reasonList = reasonList;
    }

    public String getCaseAvailable() {
        return caseAvailable;
    }

    public void setCaseAvailable(String caseAvailable) {
        this.caseAvailable = caseAvailable;
    }
}
