/*
 * Holds one titled group of WillCall entries for Gson under the keys COUNTID, "WILL CALL" and
 * TITLE. The no-argument constructor gives an empty COUNTID and an empty list, which a Gson read
 * keeps for any key the input lacks.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParentWillCall extends SecondLevelType {

    @Expose
    @SerializedName("COUNTID")
    private String countId;

    /**
     * The key contains a space, so it can only be mapped through this annotation.
     */
    @Expose
    @SerializedName("WILL CALL")
    private List<WillCall> willCallList;

    @Expose
    @SerializedName("TITLE")
    private String title;

    public ParentWillCall() {
        countId = "";
        willCallList = new ArrayList<>();
    }

    /**
     * countId stays null here, so COUNTID is dropped from output under Gson's default null
     * handling.
     */
    public ParentWillCall(String title, List<WillCall> willCallList) {
        this.title = title;
        this.willCallList = willCallList;
    }

    public String getCountId() {
        return countId;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public List<WillCall> getWillCallList() {
        return willCallList;
    }

    public void setWillCallList(List<WillCall> willCallList) {
        this.willCallList = willCallList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
