/*
 * Prints labels on a networked Zebra printer, reached at the host and port held in USER_INFO. It
 * reports progress in a loading dialog and the final outcome through a callback. A call to print
 * starts a worker thread that holds the class lock, so prints run one at a time. printRequest
 * calls connect, which opens a TcpConnection and asks ZebraPrinterFactory for the printer, so that
 * its control language is known. sendDataForRequest then picks the data to print and a label
 * builder, writes the bytes, and closes the connection. Only the ZPL branch of each builder
 * produces bytes. The isFinished and donePrinting flags are shared by all these steps: once either
 * is set, each later status call dismisses the dialog instead of updating it.
 */
package com.torletec.mantracapp.utilities;

import static com.torletec.mantracapp.utilities.Global.USER_INFO;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.inquiry.InquiredList;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.comm.TcpConnection;
import com.zebra.sdk.printer.PrinterLanguage;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;

import java.util.List;
import java.util.Objects;

/**
 * Static, so every instance shares one connection; prints run one at a time on the class lock, so
 * a connect() does not replace the one another print is still writing to.
 */
public class PrinterConnectionClass {
    /**
     * connect() clears and replaces this field, and every write, close and isConnected check reads
     * it, so all methods work on the connection opened most recently.
     */
    private static Connection printerConnection;

    /**
     * The callback gets a resource string, success or unable-to-connect, and printRequest and
     * sendDataForRequest always deliver it through runOnUiThread.
     */
    public interface FinishedPrinting {
        void finishedPrinting(String message);
    }

    /**
     * Used both to post the callback to the UI thread and to look up the result strings.
     */
    private Activity mContext;
    private FinishedPrinting finishedPrinting;
    private AppPreference preference;
    private PrinterConnectionClass printerConnectionClass = null;
    /**
     * printRequest assigns this from connect(). Every label builder reads its control language, so
     * the builders may only run after a connect that succeeded.
     */
    private ZebraPrinter printer;
    private UIHelper uiHelper;
    /**
     * disconnect() always sets this in its finally block, and sendDataForRequest also sets it
     * after a send error. Nothing shown ever sets it back to false.
     */
    private boolean isFinished = false;
    /**
     * Set only after every label of a request has been written, just before the success callback,
     * so the closing disconnect dismisses the dialog instead of showing more status text.
     */
    private boolean donePrinting = false;

    /**
     * The dialog helper is bound to the given Activity, so status messages appear over that
     * screen.
     */
    public PrinterConnectionClass(Activity mContext, FinishedPrinting finishedPrinting) {
        this.mContext = mContext;
        this.finishedPrinting = finishedPrinting;
        preference = new AppPreference(this.mContext, "MantracPref");
        uiHelper = new UIHelper(this.mContext);
    }

    /**
     * Returns a ready printer, or null after any failure. By the time it returns null,
     * disconnect() has usually run, which sets isFinished, so later status calls in the same run
     * only dismiss the dialog.
     */
    private ZebraPrinter connect() {
        setStatus("Connecting...", Color.YELLOW);
        ZebraPrinter printer = null;
        // Cleared before the port is parsed, so if parsing fails, disconnect() finds null and
        // skips close() instead of closing an older connection.
        printerConnection = null;

        try {
            // A null, empty or non-numeric port string makes Integer.parseInt throw
            // NumberFormatException, and connect returns before any connection is made.
            int port = Integer.parseInt(USER_INFO.getPrinterPort());
            printerConnection = new TcpConnection(USER_INFO.getPrinterId(), port);
        } catch (NumberFormatException e) {
            setStatus("Port Number Is Invalid", Color.RED);
            return null;
        }

        try {
            printerConnection.open();
            setStatus("Connected", Color.GREEN);
        } catch (ConnectionException e) {
            setStatus("Comm Error! Disconnecting", Color.RED);
            // After a failed open the error text stays up briefly. disconnect() then closes the
            // connection and sets isFinished.
            DemoSleeper.sleep(1000);
            disconnect();
        }

        // This is reached after a failed open too. The closed connection is not connected, so
        // printer stays null and is returned.
        if (printerConnection.isConnected()) {
            try {
                // The factory talks to the printer to learn its language. Either failure below has
                // the same effect: a null printer and a closed connection.
                printer = ZebraPrinterFactory.getInstance(printerConnection);

                setStatus("Determining Printer Language", Color.YELLOW);

                setStatus("Printer Language " + printer.getPrinterControlLanguage(), Color.BLUE);
            } catch (ConnectionException e) {
                setStatus("Unknown Printer Language", Color.RED);
                printer = null;
                DemoSleeper.sleep(1000);
                disconnect();
            } catch (ZebraPrinterLanguageUnknownException e) {
                setStatus("Unknown Printer Language", Color.RED);
                printer = null;
                DemoSleeper.sleep(1000);
                disconnect();
            }
        }

        return printer;
    }

    /**
     * Writes the bytes from getConfigLabel over the connection left open by connect(), and always
     * closes the connection in finally, whether or not the write succeeded.
     */
    private void sendTestLabel() {
        try {
            byte[] configLabel = getConfigLabel();
            printerConnection.write(configLabel);
            setStatus("Sending Data", Color.BLUE);
            DemoSleeper.sleep(1500);
        } catch (ConnectionException e) {
            setStatus(e.getMessage(), Color.RED);
        } finally {
            disconnect();
        }
    }

    /**
     * Same steps as sendTestLabel, but the caller supplies the label bytes.
     */
    private void sendWorkListData(byte[] configLabel) {

        try {
            printerConnection.write(configLabel);
            setStatus("Sending Data", Color.BLUE);
            DemoSleeper.sleep(1500);
        } catch (ConnectionException e) {
            setStatus(e.getMessage(), Color.RED);
        } finally {
            disconnect();
        }
    }

    /**
     * Closes only when a connection exists. The finally block sets isFinished whether close
     * succeeded or threw, so the next setStatus call dismisses the dialog.
     */
    private void disconnect() {
        try {
            setStatus("Disconnecting", Color.RED);

            if (printerConnection != null) {
                printerConnection.close();
            }

            setStatus("Not Connected", Color.RED);
        } catch (ConnectionException e) {
            setStatus("COMM Error! Disconnected", Color.RED);
        } finally {
            isFinished = true;
        }
    }

    /**
     * While neither flag is set, each call shows the dialog the first time and updates its text
     * after that, then pauses the calling worker thread with DemoSleeper.sleep(1000). For example,
     * a one-label run passes four messages in connect and one per write before the flags change.
     * Once a flag is set, each call only dismisses the dialog and does not pause. The color
     * argument does not affect what is shown.
     */
    private void setStatus(String statusMessage, final int color) {
        if (donePrinting || isFinished) {
            uiHelper.dismissLoadingDialog();
        } else {
            if (!uiHelper.isDialogActive()) {
                uiHelper.showLoadingDialog(statusMessage);
            } else {
                uiHelper.updateLoadingDialog(statusMessage);
            }
            DemoSleeper.sleep(1000);
        }
    }

    /**
     * Reports the state of the static connection, that is, the one opened most recently by any
     * instance.
     */
    public boolean IsPrinterConnected() {

        return printerConnection.isConnected();
    }

    /**
     * Picks a label by the printer's language: ZPL text for ZPL, a small CPCL label for CPCL, and
     * null for any other language.
     */
    private byte[] getConfigLabel() {
        byte[] configLabel = null;
        PrinterLanguage pl = printer.getPrinterControlLanguage();
        if (pl == PrinterLanguage.ZPL) {
            configLabel = ("\"^XA\n" +
                    " ^MMT\n" +
                    " ^PW600\n" +
                    " ^LL600\n" +
                    " LS-30\n" +
                    " ^LT30\n" +
                    " ^FO1,3^GB552,556,8^FS\n" +
                    " ^FT24,57^A0N,25,24^FH\\^FDSup.^FS\n" +
                    " ^FO90,11^GB0,70,8^FS\n" +
                    " ^FT118,57^A0N,25,24^FH\\^FD\" + row[\"SUPCD\"] + @\"^FS\n" +
                    " ^FO349,11^GB0,70,8^FS\n" +
                    " ^FT379,57^A0N,25,24^FH\\^FDQty^FS\n" +
                    " ^FT420,57^A0N,25,24^FH\\^FD\" + row[\"QTY\"] + @\"^FS\n" +
                    " ^FO7,80^GB544,0,8^FS\n" +
                    " ^FT24,120^A0N,25,24^FH\\^FDP/NO.^FS\n" +
                    " ^FO90,80^GB0,70,8^FS\n" +
                    " ^FT118,120^A0N,25,24^FH\\^FD\" + row[\"ID\"] + @\"^FS\n" +
                    " ^FO7,150^GB544,0,8^FS\n" +
                    " ^FT24,190^A0N,25,24^FH\\^FDDesc.^FS\n" +
                    " ^FO90,150^GB0,70,8^FS\n" +
                    " ^FT118,190^A0N,25,24^FH\\^FD\" + row[\"PARTDESC\"] + @\"^FS\n" +
                    " ^FO7,220^GB544,0,8^FS\n" +
                    " ^BY3,3,200^FT49,480^BCN,,Y,N,\n" +
                    " ^FD\" + row[\"SUPCD\"] + \"@\" + row[\"ID\"] + @\"^FS\n" +
                    "^PQ1,0,1,Y^XZ\"").getBytes();
        } else if (pl == PrinterLanguage.CPCL) {

            // CPCL lines end in CR LF, and the label is sent as ready-made text with no field
            // data.
            String cpclConfigLabel = "! 0 200 200 406 1\r\n" + "ON-FEED IGNORE\r\n" + "BOX 20 20 380 380 8\r\n" + "T 0 6 137 177 TESTCPCL\r\n" + "PRINT\r\n";
            configLabel = cpclConfigLabel.getBytes();

        }

        return configLabel;
    }

    /**
     * Each call starts its own thread and its own connection. Because the connection field is
     * static, prints are run one at a time.
     */
    public void print(DownloadParts workOrder, String number, List<InquiredList> requestList, EquipmentItem selectedItem, List<EquipmentItem> equipmentItemList, boolean fromTicketing) {

        new Thread(() -> {

            // Each print gets a new thread, so prepare() runs once per thread as Looper requires,
            // and the thread has a Looper while the print runs.
            Looper.prepare();

            // The lock is the Class object, not this instance, so separate instances also wait for
            // each other and cannot swap the static connection during another print.
            synchronized (PrinterConnectionClass.class) {
                printRequest(workOrder, number, requestList, selectedItem, equipmentItemList, fromTicketing);
            }

            // Quits once the messages already queued are handled, so loop() below returns.
            Objects.requireNonNull(Looper.myLooper()).quitSafely();

            Looper.loop();

        }).start();
    }

    /**
     * The callback runs on the UI thread with the success text or the unable-to-connect text, so it
     * may show dialogs. After a ConnectionException while sending, it gets the unable-to-connect text.
     */
    private void printRequest(DownloadParts workOrder, String number, List<InquiredList> requestList, EquipmentItem selectedItem, List<EquipmentItem> equipmentItemList, boolean fromTicketing) {
        // printer is overwritten on every run, so a null result here also stops the builders from
        // using a printer left over from an earlier run.
        printer = connect();
        if (printer != null) {
            sendDataForRequest(workOrder, number, requestList, selectedItem, equipmentItemList, fromTicketing);
        } else {
            // Sets isFinished even when connect() failed before any disconnect, for example on a
            // bad port, so the dialog is dismissed before the failure callback runs.
            disconnect();
            mContext.runOnUiThread(() -> finishedPrinting.finishedPrinting(mContext.getResources().getString(R.string.unableToConnect)));
        }
    }

    /**
     * Only the first non-null source is printed, checked in this order: workOrder, selectedItem,
     * equipmentItemList, requestList. If all four are null, nothing is written but success is
     * still reported. The finally block always closes the connection after the callback has been
     * posted.
     */
    private void sendDataForRequest(DownloadParts workOrder, String number, List<InquiredList> requestList, EquipmentItem selectedItem, List<EquipmentItem> equipmentItemList, boolean fromTicketing) {
        try {
            byte[] configLabel;

            // One label, whose layout getConfigLabelForOneRequest chooses from number and
            // fromTicketing.
            if (workOrder != null) {
                configLabel = getConfigLabelForOneRequest(workOrder, number, fromTicketing);
                printerConnection.write(configLabel);
                setStatus("Sending Data", Color.BLUE);
                DemoSleeper.sleep(1500);

            } else if (selectedItem != null) {

                configLabel = getEquipmentData(selectedItem, null);
                printerConnection.write(configLabel);
                setStatus("Sending Data", Color.BLUE);
                DemoSleeper.sleep(1500);

            } else if (equipmentItemList != null) {
                // One write per item, each followed by a status message and a 1500 pause. For
                // example, three items give three labels on one open connection.
                for (EquipmentItem item : equipmentItemList) {
                    configLabel = getEquipmentData(item, null);
                    printerConnection.write(configLabel);
                    setStatus("Sending Data", Color.BLUE);
                    DemoSleeper.sleep(1500);
                }
            } else if (requestList != null) {
                // Each entry's label is chosen by number. The same code applies to every item in
                // the list, so all labels in one call share a layout.
                for (InquiredList item : requestList) {
                    switch (number) {
                        case "MIRB":
                        case "MIRO":
                        case "MIIO":
                        case "MICI":
                        case "MOIO":
                        case "MOCI":
                        case "MSTT":
                            // The equipment layout is filled from InquiredList fields here rather
                            // than from an EquipmentItem.
                            configLabel = getEquipmentData(null, item);
                            break;
                        case "MPKWC":
                        case "MBINWCIBT":
                        case "MWRNCRSHP":
                        case "MSTKTKWRN":
                            configLabel = getCustomData(null, item, number);
                            break;
                        case "MBINWCCSTRTRN":
                        case "MBINWCWKRTRN":
                            configLabel = getDataForBinningWornCore(null, null, item);
                            break;
                        default:
                            // Any code not listed above, including null-free unknown codes, gets
                            // the part layout.
                            configLabel = getPartData(null, item);
                            break;
                    }
                    printerConnection.write(configLabel);
                    setStatus("Sending Data", Color.BLUE);
                    DemoSleeper.sleep(1500);
                }
            }
            // Set before the callback is posted, so the disconnect in finally dismisses the dialog
            // instead of updating it.
            donePrinting = true;
            mContext.runOnUiThread(() -> finishedPrinting.finishedPrinting(mContext.getResources().getString(R.string.success)));
        } catch (ConnectionException e) {
            // This shows the exception message while the flags are still clear. isFinished is then
            // set so that the disconnect below only dismisses the dialog.
            setStatus(e.getMessage(), Color.RED);
            isFinished = true;
            mContext.runOnUiThread(() -> finishedPrinting.finishedPrinting(mContext.getResources().getString(R.string.unableToConnect)));
        } finally {
            disconnect();
        }
    }

    /**
     * Only "MPKIBT" with fromTicketing true gets the IBT header label, and that check ignores
     * case. The switch matches the codes exactly. For example, "mpkwc" or an equipment code such
     * as "MIRB" falls to the default part label here.
     */
    private byte[] getConfigLabelForOneRequest(DownloadParts workOrderResponse, String number, boolean fromTicketing) {
        byte[] configLabel = null;

        if ("MPKIBT".equalsIgnoreCase(number) && fromTicketing) {
            configLabel = getDataForPickingIBT(workOrderResponse.getItemHeader());

        } else {
            switch (number) {
                case "MPKWC":
                case "MBINWCIBT":
                case "MWRNCRSHP":
                case "MSTKTKWRN":
                    configLabel = getCustomData(workOrderResponse.getItem(), null, number);
                    break;
                case "MBINWCCSTRTRN":
                case "MBINWCWKRTRN":
                    configLabel = getDataForBinningWornCore(workOrderResponse.getItem(), workOrderResponse.getItemHeader(), null);
                    break;
                default:
                    configLabel = getPartData(workOrderResponse.getItem(), null);
                    break;
            }
        }
        return configLabel;
    }

    /**
     * Callers pass exactly one non-null source. Each field takes the Item value when item is
     * non-null and the InquiredList value otherwise, and a non-ZPL printer gets null.
     */
    private byte[] getPartData(Item item, InquiredList inquiredList) {
        byte[] configLabel = null;
        PrinterLanguage pl = printer.getPrinterControlLanguage();
        // This length decides the barcode width below. For example, a 17-character part number
        // gets module width 3 at x 49, and an 18-character one gets width 2 at x 20.
        int length = 0;
        if (item != null) {
            length = item.getPartNo().length();
        }

        if (inquiredList != null) {
            length = inquiredList.getID().length();
        }

        if (pl == PrinterLanguage.ZPL) {
            // Long part numbers get a narrower barcode so it fits on the label
            configLabel = ("\"^XA\n" +
                    " ^MMT\n" +
                    " ^PW600\n" +
                    " ^LL600\n" +
                    " LS-30\n" +
                    " ^LT30\n" +
                    " ^FO1,1^GB570,556,8^FS\n" +
                    " ^FT24,57^A0N,25,24^FH\\^FDSup.^FS\n" +
                    " ^FO90,11^GB0,72,8^FS\n" +
                    " ^FT118,57^A0N,25,24^FH\\^FD " + (item == null ? inquiredList.getSupplier() : item.getSupplier()) + "^FS\n" +
                    " ^FO349,11^GB0,72,8^FS\n" +
                    " ^FT379,57^A0N,25,24^FH\\^FDQty^FS\n" +
                    " ^FT420,57^A0N,25,24^FH\\^FD " + (item == null ? inquiredList.getQuantity() : item.getQuantity()) + "^FS\n" +
                    " ^FO7,80^GB562,0,8^FS\n" +
                    " ^FT24,120^A0N,25,24^FH\\^FDP/NO.^FS\n" +
                    " ^FO90,80^GB0,72,8^FS\n" +
                    " ^FT118,120^A0N,25,24^FH\\^FD " + (item == null ? inquiredList.getID() : item.getPartNo()) + "^FS\n" +
                    " ^FO7,150^GB562,0,8^FS\n" +
                    " ^FT24,190^A0N,25,24^FH\\^FDDesc.^FS\n" +
                    " ^FO90,150^GB0,72,8^FS\n" +
                    " ^FT118,190^A0N,25,24^FH\\^FD " + (item == null ? inquiredList.getDescription() : item.getPartDesc()) + "^FS\n" +
                    " ^FO7,220^GB562,0,8^FS\n" +
                    (length >= 18 ? "^BY2,3,200^FT20,480^BCN,,Y,N" : " ^BY3,3,200^FT49,480^BCN,,Y,N") + " ^FD" + (item == null ? inquiredList.getSupplier() : item.getSupplier()) + "@" + (item == null ? inquiredList.getID() : item.getPartNo()) + "^FS" +
                    "^PQ1,0,1,Y^XZ").getBytes();
        }

        return configLabel;
    }

    /**
     * From a work order, item and itemHeader are both passed and inquiredList is null. From a
     * request list, only inquiredList is passed. Each field checks its own argument for null, so
     * the job number follows itemHeader while the other fields follow item.
     */
    private byte[] getDataForBinningWornCore(Item item, ItemHeader itemHeader, InquiredList inquiredList) {
        byte[] configLabel = null;
        PrinterLanguage pl = printer.getPrinterControlLanguage();
        if (pl == PrinterLanguage.ZPL) {
            // The branch comes from USER_INFO rather than from the record, and the barcode at the
            // bottom encodes the core ID rather than the part number.
            configLabel = ("^XA\n" +
                    " ^MMT\n" +
                    " ^PW600\n" +
                    " ^LL600\n" +
                    " ^LS-30\n" +
                    " ^LT30\n" +
                    " ^FO1,3^GB552,556,8^FS        \n" +
                    " ^FT20,50^A0N,25,24^FH\\^FDINV/JB^FS\n" +
                    " ^FO90,10^GB0,50,8^FS\n" +
                    " ^FT118,50^A0N,25,24^FH\\^FD" + (itemHeader == null ? inquiredList.getJobNo() : itemHeader.getJobNo()) + "^FS\n" +
                    " ^FO350,10^GB0,50,8^FS\n" +
                    " ^FT380,50^A0N,25,24^FH\\^FDBrn^FS\n" +
                    " ^FT420,50^A0N,25,24^FH\\^FD" + USER_INFO.getBranchDescription() + "^FS\n" +
                    " ^FO7,60^GB544,0,8^FS\n" +
                    " ^FT24,95^A0N,25,24^FH\\^FDP/NO.^FS" +
                    " ^FO90,60^GB0,50,8^FS\n" +
                    " ^FT118,95^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getID() : item.getPartNo()) + "^FS\n" +
                    " ^FO350,60^GB0,50,8^FS\n" +
                    " ^FT380,95^A0N,25,24^FH\\^FDQty^FS\n" +
                    " ^FT420,95^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getQuantity() : item.getQuantity()) + "^FS\n" +
                    " ^FO7,110^GB544,0,8^FS\n" +
                    " ^FT24,145^A0N,25,24^FH\\^FDDesc.^FS\n" +
                    " ^FO90,110^GB0,50,8^FS\n" +
                    " ^FT118,145^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getDescription() : item.getPartDesc()) + "^FS\n" +
                    " ^FO7,160^GB544,0,8^FS\n" +
                    " ^FT24,195^A0N,25,24^FH\\^FDCust Code^FS\n" +
                    " ^FO130,160^GB0,50,8^FS\n" +
                    " ^FT150,195^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getVendor() : item.getVendor()) + "^FS\n" +
                    " ^FO7,210^GB544,0,8^FS\n" +
                    " ^FT24,245^A0N,25,24^FH\\^FDCore ID^FS\n" +
                    " ^FO130,210^GB0,50,8^FS\n" +
                    " ^FT150,245^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getCoreID() : item.getCoreID()) + "^FS\n" +
                    " ^FO7,260^GB544,0,8^FS\n" +
                    " ^BY3,3,200^FT49,500^BCN,,Y,N,\n" +
                    " ^FD" + (item == null ? inquiredList.getCoreID() : item.getCoreID()) + "^FS\n" +
                    "^PQ1,0,1,Y^XZ").getBytes();
        }

        return configLabel;
    }

    /**
     * number is used only to decide whether the case-number cell is printed. The other fields use
     * item when it is non-null, else inquiredList, and the barcode encodes the core ID.
     */
    private byte[] getCustomData(Item item, InquiredList inquiredList, String number) {
        byte[] configLabel = null;
        PrinterLanguage pl = printer.getPrinterControlLanguage();

        if (pl == PrinterLanguage.ZPL) {
            // "MSTKTKWRN" in any letter case drops the case divider, label and value. Every other
            // code prints the case number: from getWrnCoreCaseNo for an Item and from getCaseNo
            // for an InquiredList.
            configLabel = ("^XA\n" +
                    " ^MMT\n" +
                    " ^PW600\n" +
                    " ^LL600\n" +
                    " ^LS-30\n" +
                    " ^LT30\n" +
                    " ^FO1,3^GB552,556,8^FS        \n" +
                    " ^FT18,50^A0N,25,24^FH\\^FDBrn^FS\n" +
                    " ^FT118,50^A0N,25,24^FH\\^FD" + USER_INFO.getBranchDescription() + "^FS\n" +
                    " ^FO105,10^GB0,60,8^FS\n" +
                    " ^FT18,110^A0N,25,24^FH\\^FDP/NO.^FS\n" +
                    " ^FO105,70^GB0,55,8^FS\n" +
                    " ^FT118,110^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getID() : item.getPartNo()) + "^FS\n" +
                    " ^FO350,70^GB0,55,8^FS\n" +
                    " ^FT370,110^A0N,25,24^FH\\^FDQty^FS\n" +
                    " ^FT420,110^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getQuantity() : item.getQuantity()) + "^FS\n" +
                    " ^FO7,70^GB544,0,8^FS\n" +
                    " ^FT18,165^A0N,25,24^FH\\^FDDesc.^FS  ^FO105,125^GB0,65,8^FS\n" +
                    " ^FT118,165^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getDescription() : item.getPartDesc()) + "^FS\n" +
                    " ^FO7,125^GB544,0,8^FS\n" +
                    " ^FT18,220^A0N,25,24^FH\\^FDCust cod^FS\n" +
                    " ^FO105,180^GB0,55,8^FS\n" +
                    " ^FT118,220^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getVendor() : item.getVendor()) + "^FS\n" +
                    ("MSTKTKWRN".equalsIgnoreCase(number) ? "" :
                            (" ^FO350,180^GB0,55,8^FS\n" +
                                    " ^FT370,220^A0N,25,24^FH\\^FDCase^FS\n" +
                                    " ^FT420,220^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getCaseNo() : item.getWrnCoreCaseNo()) + "^FS\n")) +
                    " ^FO7,180^GB544,0,8^FS\n" +
                    " ^FT18,275^A0N,25,24^FH\\^FDCore ID^FS\n" +
                    " ^FT118,275^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getCoreID() : item.getCoreID()) + "^FS\n" +
                    " ^FO105,235^GB0,60,8^FS\n" +
                    " ^FO350,235^GB0,60,8^FS\n" +
                    " ^FT400,275^A0N,25,24^FH\\^FDINS^FS\n" +
                    " ^FO7,235^GB544,0,8^FS\n" +
                    " ^FT450,275^A0N,25,24^FH\\^FD" + (item == null ? inquiredList.getInsuranceNo() : item.getInsuranceNo()) + "^FS\n" +
                    " ^FO7,290^GB544,0,8^FS\n" +
                    " ^BY3,3,200^FT49,510^BCN,,Y,N,\n" +
                    " ^FD" + (item == null ? inquiredList.getCoreID() : item.getCoreID()) + "^FS\n" +
                    "^PQ1,0,1,Y^XZ").getBytes();
        }

        return configLabel;
    }

    /**
     * The IBT number printed and encoded is the part of getID1() before the first "-". For
     * example, "1234-5" gives "1234", and an ID with no dash is used whole. The user name and From
     * branch come from USER_INFO, and the To branch from the header.
     */
    private byte[] getDataForPickingIBT(ItemHeader itemHeader) {
        byte[] configLabel = null;
        PrinterLanguage pl = printer.getPrinterControlLanguage();
        if (pl == PrinterLanguage.ZPL) {
            configLabel = ("^XA\n" +
                    "^MMT\n" +
                    "^PW600\n" +
                    "^LL600\n" +
                    "^LS-30\n" +
                    "^LT30\n" +
                    "^FO1,1^GB552,556,8^FS        \n" +
                    "^FT24,57^A0N,25,24^FH\\^FDIBT No.^FS\n" +
                    "^FO100,11^GB0,83,8^FS\n" +
                    "^FT118,57^A0N,25,24^FH\\^FD" + (itemHeader.getID1().split("-")[0]) + "^FS\n" +
                    "^FO300,11^GB0,83,8^FS\n" +
                    "^FT320,57^A0N,25,24^FH\\^FDUser^FS\n" +
                    "^FO380,11^GB0,83,8^FS\n" +
                    "^FT400,57^A0N,25,24^FH\\^FD" + USER_INFO.getUserName() + "^FS\n" +
                    "^FO7,95^GB544,0,8^FS\n" +
                    "^FT24,140^A0N,25,24^FH\\^FDFrom^FS\n" +
                    "^FO100,95^GB0,71,8^FS\n" +
                    "^FT118,140^A0N,25,24^FH\\^FD" + USER_INFO.getBranchDescription() + "^FS\n" +
                    "^FO300,95^GB0,71,8^FS\n" +
                    "^FT320,140^A0N,25,24^FH\\^FDTo^FS\n" +
                    "^FO380,95^GB0,71,8^FS\n" +
                    "^FT400,140^A0N,25,24^FH\\^FD" + itemHeader.getBranchCodeToName() + "^FS\n" +
                    "^FO7,160^GB544,0,8^FS\n" +
                    "^BY3,3,160^FT100,400^BCN,,Y,N,\n" +
                    "^FD" + itemHeader.getID1().split("-")[0] + "^FS\n" +
                    "^PQ1,0,1,Y^XZ").getBytes();
        }
        return configLabel;
    }

    /**
     * selectedItem is used when non-null, otherwise the InquiredList. For an InquiredList, getIdNo
     * fills both the ATT/NO. cell and the barcode, and getPartId fills the description cell. For
     * an EquipmentItem, getSerialAttachID and getDescription fill them. Any language other than
     * ZPL yields null.
     */
    private byte[] getEquipmentData(EquipmentItem selectedItem, InquiredList item) {
        byte[] configLabel = null;
        PrinterLanguage pl = printer.getPrinterControlLanguage();
        if (pl == PrinterLanguage.ZPL) {
            configLabel = ("\"^XA\n" +
                    " ^MMT\n" +
                    " ^PW600\n" +
                    " ^LL600\n" +
                    " LS-30\n" +
                    " ^LT30\n" +
                    " ^FO1,3^GB552,556,8^FS\n" +
                    " ^FT24,57^A0N,25,24^FH\\^FDMake^FS\n" +
                    " ^FO90,11^GB0,70,8^FS\n" +
                    " ^FT118,57^A0N,25,24^FH\\^FD " + (selectedItem == null ? item.getMakeCode() : selectedItem.getMakeCode()) + "^FS\n" +
                    " ^FO349,11^GB0,70,8^FS\n" +
                    " ^FT379,57^A0N,25,24^FH\\^FDQty^FS\n" +
                    " ^FT420,57^A0N,25,24^FH\\^FD " + (selectedItem == null ? item.getQuantity() : selectedItem.getQuantity()) + "^FS\n" +
                    " ^FO7,80^GB544,0,8^FS\n" +
                    " ^FT17,120^A0N,25,24^FH\\^FDATT/NO.^FS\n" +
                    " ^FO90,80^GB0,70,8^FS\n" +
                    " ^FT118,120^A0N,25,24^FH\\^FD " + (selectedItem == null ? item.getIdNo() : selectedItem.getSerialAttachID()) + "^FS\n" +
                    " ^FO7,150^GB544,0,8^FS\n" +
                    " ^FT24,190^A0N,25,24^FH\\^FDDesc.^FS\n" +
                    " ^FO90,150^GB0,70,8^FS\n" +
                    " ^FT118,190^A0N,25,24^FH\\^FD " + (selectedItem == null ? item.getPartId() : selectedItem.getDescription()) + "^FS\n" +
                    " ^FO7,220^GB544,0,8^FS\n" +
                    " ^BY3,3,200^FT49,480^BCN,,Y,N,\n" +
                    " ^FD" + (selectedItem == null ? item.getIdNo() : selectedItem.getSerialAttachID()) + "^FS" +
                    "^PQ1,0,1,Y^XZ").getBytes();
        }

        return configLabel;
    }
}
