// Stand-in for Zebra Link-OS SDK com.zebra.sdk.comm.ConnectionException (not on any registry).
package com.zebra.sdk.comm;

public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
