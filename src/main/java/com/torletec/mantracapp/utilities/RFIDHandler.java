package com.torletec.mantracapp.utilities;

import android.content.Context;

import com.zebra.rfid.api3.RFIDReader;
import com.zebra.rfid.api3.TagData;

import java.nio.charset.StandardCharsets;

/**
 * Holds the one RFID reader of the app and passes its tag reads and trigger presses to the screen
 * that registered last. The reader is static because writeTag is.
 */
public class RFIDHandler {

    public interface ResponseHandlerInterface {
        void handleTagData(TagData[] tagData);

        void handleTriggerPress(boolean pressed);
    }

    /** Reason of the last failed writeTag, "" otherwise. */
    public static String errorMessage = "";

    /** An EPC is at least 96 bits (24 hex digits) and always whole 16-bit words. */
    private static final int MIN_EPC_HEX_LENGTH = 24;

    private static RFIDReader reader;
    private volatile ResponseHandlerInterface responseHandler;

    public void onCreate(Context context) {
        reader = new RFIDReader();
        reader.setEventListener(new RFIDReader.EventListener() {
            @Override
            public void eventReadNotify(TagData[] tags) {
                ResponseHandlerInterface h = responseHandler;
                if (h != null) {
                    h.handleTagData(tags);
                }
            }

            @Override
            public void eventTriggerNotify(boolean pressed) {
                ResponseHandlerInterface h = responseHandler;
                if (h != null) {
                    h.handleTriggerPress(pressed);
                }
            }
        });
        reader.connect();
    }

    public boolean isConnected() {
        return reader != null && reader.isConnected();
    }

    public void registerReader(ResponseHandlerInterface handler) {
        responseHandler = handler;
    }

    public void unRegisterReader() {
        responseHandler = null;
        stopInventory();
    }

    public void performInventory() {
        if (isConnected()) {
            reader.performInventory();
        }
    }

    public void stopInventory() {
        if (isConnected()) {
            reader.stopInventory();
        }
    }

    /**
     * Writes newValue as the EPC of the tag whose EPC is sourceEpc: the ASCII hex of newValue,
     * left-padded with '0' (the reading side strips leading zeros and decodes the hex).
     */
    public static TagData writeTag(String sourceEpc, String newValue) {
        errorMessage = "";
        if (reader == null || !reader.isConnected()) {
            errorMessage = "Reader not connected";
            return null;
        }
        StringBuilder epc = new StringBuilder();
        for (byte b : newValue.getBytes(StandardCharsets.US_ASCII)) {
            epc.append(String.format("%02X", b));
        }
        int length = Math.max(MIN_EPC_HEX_LENGTH, (epc.length() + 3) / 4 * 4);
        while (epc.length() < length) {
            epc.insert(0, '0');
        }
        TagData tagData = reader.writeTag(sourceEpc, epc.toString());
        if (tagData.getOpStatus().getValue() != 0) {
            errorMessage = "Write failed: " + tagData.getOpStatus().name();
        }
        return tagData;
    }
}
