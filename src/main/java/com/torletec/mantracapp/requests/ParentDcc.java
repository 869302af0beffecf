/*
 * Holds one titled group of Dcc entries for Gson, read and written as an object with the keys
 * COUNTID, DCC and TITLE. The no-argument constructor sets COUNTID to an empty string and DCC to
 * an empty list, and Gson uses it when reading, so a key missing from the input keeps those
 * values.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParentDcc extends SecondLevelType {

    @Expose
    @SerializedName("COUNTID")
    private String countId;

    @Expose
    @SerializedName("DCC")
    private List<Dcc> dccList;

    @Expose
    @SerializedName("TITLE")
    private String title;

    public ParentDcc() {
        countId = "";
        dccList = new ArrayList<>();
    }

    /**
     * Leaves countId null, so under Gson's default settings (serializeNulls off) COUNTID is left
     * out of the output instead of being written as "".
     */
    public ParentDcc(String title, List<Dcc> dccList) {
        this.title = title;
        this.dccList = dccList;
    }

    public String getCountId() {
        return countId;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public List<Dcc> getDccList() {
        return dccList;
    }

    public void setDccList(List<Dcc> dccList) {
        this.dccList = dccList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
