// Stand-in for Zebra Link-OS SDK com.zebra.sdk.printer.ZebraPrinterFactory (not on any registry).
// It does not query the printer: every printer on an open connection is taken to speak ZPL.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

public class ZebraPrinterFactory {
    private ZebraPrinterFactory() {
    }

    public static ZebraPrinter getInstance(Connection connection) throws ConnectionException, ZebraPrinterLanguageUnknownException {
        if (connection == null || !connection.isConnected()) {
            throw new ConnectionException("Not connected");
        }
        return () -> PrinterLanguage.ZPL;
    }
}
