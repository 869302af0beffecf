// Stand-in for Zebra Link-OS SDK com.zebra.sdk.printer.PrinterLanguage (not on any registry).
package com.zebra.sdk.printer;

public enum PrinterLanguage {
    ZPL, CPCL, LINE_PRINT
}
