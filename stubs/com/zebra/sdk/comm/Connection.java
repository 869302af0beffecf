// Stand-in for Zebra Link-OS SDK com.zebra.sdk.comm.Connection (not on any registry); only the members the app calls.
package com.zebra.sdk.comm;

public interface Connection {
    void open() throws ConnectionException;

    void close() throws ConnectionException;

    void write(byte[] data) throws ConnectionException;

    boolean isConnected();
}
