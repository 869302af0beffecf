// Stand-in for com.zebra.rfid.api3.TagData of Zebra RFID API3 (not on any registry): a tag's EPC (hex)
// and, after an access such as a write, the access status.
package com.zebra.rfid.api3;

public class TagData {
    private final String tagID;
    private final ACCESS_OPERATION_STATUS opStatus;

    public TagData(String tagID, ACCESS_OPERATION_STATUS opStatus) {
        this.tagID = tagID;
        this.opStatus = opStatus;
    }

    public String getTagID() {
        return tagID;
    }

    public ACCESS_OPERATION_STATUS getOpStatus() {
        return opStatus;
    }
}
