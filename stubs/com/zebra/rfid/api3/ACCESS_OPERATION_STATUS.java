// Stand-in for the access status of Zebra RFID API3 (com.zebra.rfid.api3, not on any registry).
// Written from the app's use only: getValue() == 0 means the access succeeded.
package com.zebra.rfid.api3;

public enum ACCESS_OPERATION_STATUS {
    ACCESS_SUCCESS(0),
    ACCESS_TAG_NOT_FOUND(1);

    private final int value;

    ACCESS_OPERATION_STATUS(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
