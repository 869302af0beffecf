/*
 * Groups the stock take sections of a request under Title. It holds four wrapper objects, keyed
 * GENERAL, DCC, "WILL CALL" and WORNCORE, plus an EQStocktake list of Booking entries. Each
 * wrapper repeats its own key for its inner list, so the JSON nests as {"GENERAL": {"COUNTID": "",
 * "GENERAL": [...], "TITLE": ...}}.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StockTake {

    @Expose
    @SerializedName("Title")
    private String title = "";

    @Expose
    @SerializedName("GENERAL")
    private ParentGeneral parentGeneral;

    @Expose
    @SerializedName("DCC")
    private ParentDcc parentDcc;

    @Expose
    @SerializedName("WILL CALL")
    private ParentWillCall parentWillCall;

    @Expose
    @SerializedName("WORNCORE")
    private ParentWornCore parentWornCore;

    /**
     * Equipment stock-take lines are plain Booking items held in a list here, with no wrapper
     * object and no count id.
     */
    @Expose
    @SerializedName("EQStocktake")
    private List<Booking> equipStockTakeList;

    /**
     * Each wrapper comes from its no-argument constructor, so every section starts with an empty
     * COUNTID and an empty list.
     */
    public StockTake() {
        parentGeneral = new ParentGeneral();
        parentDcc = new ParentDcc();
        parentWillCall = new ParentWillCall();
        parentWornCore = new ParentWornCore();
        equipStockTakeList = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ParentGeneral getParentGeneral() {
        return parentGeneral;
    }

    public void setParentGeneral(ParentGeneral parentGeneral) {
        this.parentGeneral = parentGeneral;
    }

    public ParentDcc getParentDcc() {
        return parentDcc;
    }

    public void setParentDcc(ParentDcc parentDcc) {
        this.parentDcc = parentDcc;
    }

    public ParentWillCall getParentWillCall() {
        return parentWillCall;
    }

    public void setParentWillCall(ParentWillCall parentWillCall) {
        this.parentWillCall = parentWillCall;
    }

    public ParentWornCore getParentWornCore() {
        return parentWornCore;
    }

    /**
     * Setters store the given wrapper as is; null drops that section from output under Gson's
     * default settings.
     */
    public void setParentWornCore(ParentWornCore parentWornCore) {
        this.parentWornCore = parentWornCore;
    }

    public List<Booking> getEquipStockTakeList() {
        return equipStockTakeList;
    }

    public void setEquipStockTakeList(List<Booking> equipStockTakeList) {
        this.equipStockTakeList = equipStockTakeList;
    }
}
