// Stand-in for Zebra Link-OS SDK com.zebra.sdk.printer.ZebraPrinter (not on any registry); only the member the app calls.
package com.zebra.sdk.printer;

public interface ZebraPrinter {
    PrinterLanguage getPrinterControlLanguage();
}
