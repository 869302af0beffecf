// Stand-in for Zebra Link-OS SDK com.zebra.sdk.comm.TcpConnection (not on any registry):
// a plain TCP socket to the printer (raw port, e.g. 9100).
package com.zebra.sdk.comm;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens a plain socket with a five-second connect timeout, closing it and throwing
 * ConnectionException on failure; each write is flushed, and isConnected holds only between open
 * and close.
 */
public class TcpConnection implements Connection {
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final String host;
    private final int port;
    private Socket socket;

    public TcpConnection(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public void open() throws ConnectionException {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
        } catch (IOException | IllegalArgumentException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            throw new ConnectionException("Could not connect to " + host + ":" + port + ": " + e.getMessage(), e);
        }
        socket = s;
    }

    @Override
    public void close() throws ConnectionException {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                throw new ConnectionException(e.getMessage(), e);
            }
        }
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        if (!isConnected()) {
            throw new ConnectionException("Not connected");
        }
        try {
            socket.getOutputStream().write(data);
            socket.getOutputStream().flush();
        } catch (IOException e) {
            throw new ConnectionException(e.getMessage(), e);
        }
    }

    @Override
    public boolean isConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }
}
