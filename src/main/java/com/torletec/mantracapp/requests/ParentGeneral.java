/*
 * Holds one titled group of General entries for Gson under the keys COUNTID, GENERAL and TITLE. A
 * fresh or Gson-read instance starts with an empty COUNTID and an empty list, so callers can add
 * entries without a null check.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParentGeneral extends SecondLevelType {

    @Expose
    @SerializedName("COUNTID")
    private String countId;

    @Expose
    @SerializedName("GENERAL")
    private List<General> generalList;

    @Expose
    @SerializedName("TITLE")
    private String title;

    /**
     * title is not set here and stays null until the input or setTitle gives it a value.
     */
    public ParentGeneral() {
        countId = "";
        generalList = new ArrayList<>();
    }

    /**
     * countId stays null on this path, and Gson's default settings then omit COUNTID when writing.
     */
    public ParentGeneral(String title, List<General> generalList) {
        this.title = title;
        this.generalList = generalList;
    }

    public String getCountId() {
        return countId;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public List<General> getGeneralList() {
        return generalList;
    }

    public void setGeneralList(List<General> generalList) {
        this.generalList = generalList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
