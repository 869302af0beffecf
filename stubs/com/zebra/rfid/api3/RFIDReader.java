// Stand-in for the Zebra handheld RFID reader (Zebra RFID API3, not on any registry). It is not the
// SDK's API, only what utilities.RFIDHandler needs. The reader is a device, so this one keeps the tags
// that lie in its field: a test or a try puts them there with putTag/removeTag and presses the hand
// trigger with pressTrigger. An inventory reports the tags in the field to the event listener on a
// worker thread; writeTag rewrites the EPC of the tag it names.
package com.zebra.rfid.api3;

import java.util.ArrayList;
import java.util.List;

public class RFIDReader {

    public interface EventListener {
        void eventReadNotify(TagData[] tags);

        void eventTriggerNotify(boolean pressed);
    }

    private static final List<String> FIELD = new ArrayList<>();
    private static volatile RFIDReader connected;

    private volatile EventListener listener;

    public static synchronized void putTag(String epc) {
        FIELD.add(epc);
    }

    public static synchronized void removeTag(String epc) {
        FIELD.removeIf(e -> e.equalsIgnoreCase(epc));
    }

    /** The hand trigger of the connected reader was pressed (true) or released (false). */
    public static void pressTrigger(boolean pressed) {
        RFIDReader reader = connected;
        EventListener l = reader == null ? null : reader.listener;
        if (l != null) {
            new Thread(() -> l.eventTriggerNotify(pressed)).start();
        }
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void connect() {
        connected = this;
    }

    public boolean isConnected() {
        return connected == this;
    }

    /** Reads the tags now in the field and reports them, if any, on a worker thread. */
    public void performInventory() {
        if (!isConnected()) {
            return;
        }
        TagData[] tags;
        synchronized (RFIDReader.class) {
            tags = new TagData[FIELD.size()];
            for (int i = 0; i < tags.length; i++) {
                tags[i] = new TagData(FIELD.get(i), ACCESS_OPERATION_STATUS.ACCESS_SUCCESS);
            }
        }
        EventListener l = listener;
        if (tags.length > 0 && l != null) {
            new Thread(() -> l.eventReadNotify(tags)).start();
        }
    }

    /** Each inventory reads the field once, so there is nothing left to stop. */
    public void stopInventory() {
    }

    /** Rewrites the EPC of the tag in the field whose EPC is oldEpc. */
    public TagData writeTag(String oldEpc, String newEpc) {
        synchronized (RFIDReader.class) {
            for (int i = 0; i < FIELD.size(); i++) {
                if (isConnected() && FIELD.get(i).equalsIgnoreCase(oldEpc)) {
                    FIELD.set(i, newEpc);
                    return new TagData(newEpc, ACCESS_OPERATION_STATUS.ACCESS_SUCCESS);
                }
            }
        }
        return new TagData(oldEpc, ACCESS_OPERATION_STATUS.ACCESS_TAG_NOT_FOUND);
    }
}
