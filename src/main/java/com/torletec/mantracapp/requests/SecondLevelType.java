package com.torletec.mantracapp.requests;

/**
 * Common base of the work-list rows. Both types are set on the device, not by the server:
 * firstLevelType is the mobile transaction code (e.g. "MBINSHP"), secondLevelType the row kind
 * (e.g. "Shipment").
 */
public abstract class SecondLevelType {

    private String firstLevelType;
    private String secondLevelType;

    public String getFirstLevelType() {
        return firstLevelType;
    }

    public void setFirstLevelType(String firstLevelType) {
        this.firstLevelType = firstLevelType;
    }

    public String getSecondLevelType() {
        return secondLevelType;
    }

    public void setSecondLevelType(String secondLevelType) {
        this.secondLevelType = secondLevelType;
    }
}
