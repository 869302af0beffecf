/*
 * Wraps a titled list of WornCoreShipment entries for Gson under the keys Title and "W.C Ship". A
 * fresh instance has an empty title and an empty list.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParentWornCoreShipment extends SecondLevelType {

    @Expose
    @SerializedName("Title")
    private String title = "";

    /**
     * The key has a dot and a space, so no field name could carry it. Gson maps fields, so the
     * accessor names below do not change the JSON.
     */
    @Expose
    @SerializedName("W.C Ship")
    private List<WornCoreShipment> wCShip = null;


    public ParentWornCoreShipment() {
        wCShip = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<WornCoreShipment> getWornCoreShipmentList() {
        return wCShip;
    }

    public void setWornCoreShipmentList(List<WornCoreShipment> wCShip) {
        this.wCShip = wCShip;
    }

}
