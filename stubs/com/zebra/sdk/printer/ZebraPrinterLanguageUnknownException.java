// Stand-in for Zebra Link-OS SDK com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException (not on any registry).
package com.zebra.sdk.printer;

public class ZebraPrinterLanguageUnknownException extends Exception {
}
