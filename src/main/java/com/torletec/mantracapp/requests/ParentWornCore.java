/*
 * Holds one titled group of WornCore entries for Gson under the keys WORNCORE, TITLE and COUNTID.
 * The no-argument constructor sets all three to empty values, so an instance read from partial
 * input still has a non-null title, count id and list.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParentWornCore extends SecondLevelType {

    /**
     * The null initializer runs first, and each constructor body then overwrites it.
     */
    @Expose
    @SerializedName("WORNCORE")
    private List<WornCore> wornCoreList = null;

    @Expose
    @SerializedName("TITLE")
    private String title;

    @Expose
    @SerializedName("COUNTID")
    private String countId;

    public ParentWornCore() {
        title = "";
        countId = "";
        wornCoreList = new ArrayList<>();
    }

    /**
     * Only title and list are set; countId stays null and is omitted from output under Gson's
     * default settings.
     */
    public ParentWornCore(String title, List<WornCore> wornCoreList) {
        this.title = title;
        this.wornCoreList = wornCoreList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCountId() {
        return countId;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public List<WornCore> getWornCoreList() {
        return wornCoreList;
    }

    public void setWornCoreList(List<WornCore> wornCoreList) {
        this.wornCoreList = wornCoreList;
    }
}
