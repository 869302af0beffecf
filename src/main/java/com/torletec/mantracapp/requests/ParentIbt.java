/*
 * Wraps a titled list of IBT entries under the keys Title and IBT; JSON keys are case-sensitive,
 * and this class spells Title where its sibling wrappers use TITLE.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParentIbt extends SecondLevelType {

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * The null initializer runs before each constructor body, and both constructors then replace
     * it.
     */
    @Expose
    @SerializedName("IBT")
    private List<IBT> ibt = null;

    public ParentIbt() {
        title = "";
        ibt = new ArrayList<>();
    }

    public ParentIbt(String title, List<IBT> ibt) {
        this.title = title;
        this.ibt = ibt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<IBT> getIbt() {
        return ibt;
    }

    public void setIbt(List<IBT> ibt) {
        this.ibt = ibt;
    }

}
