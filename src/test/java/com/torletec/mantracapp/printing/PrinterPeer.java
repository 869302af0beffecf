package com.torletec.mantracapp.printing;

import android.app.Dialog;
import android.os.Looper;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The printer's end of the line: listens on a free port of 127.0.0.1 and keeps every byte its
 * connections send.
 */
final class PrinterPeer {
    private final ServerSocket socket;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private int closed;
    private int taken;

    PrinterPeer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket s = socket.accept(); InputStream in = s.getInputStream()) {
                    byte[] b = new byte[4096];
                    for (int n; (n = in.read(b)) > 0; ) {
                        synchronized (this) {
                            received.write(b, 0, n);
                        }
                    }
                    synchronized (this) {
                        closed++;
                    }
                } catch (IOException ignored) {
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    /**
     * Runs the main looper until that many connections have closed and no progress dialog shows,
     * for a minute at most; returns what was sent since the last call.
     */
    String await(int connections) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            boolean showing = d instanceof SweetAlertDialog && d.isShowing() && ((SweetAlertDialog) d).getAlertType() == SweetAlertDialog.PROGRESS_TYPE;
            synchronized (this) {
                if (closed >= connections && !showing) {
                    byte[] all = received.toByteArray();
                    String text = new String(all, taken, all.length - taken, StandardCharsets.UTF_8);
                    taken = all.length;
                    return text;
                }
            }
        }
        throw new AssertionError("printed " + closed + " of " + connections);
    }

    /** Whether a progress dialog was left with this status when it closed. */
    static boolean showedLast(String status) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SweetAlertDialog
                && ((SweetAlertDialog) d).getAlertType() == SweetAlertDialog.PROGRESS_TYPE && status.equals(((SweetAlertDialog) d).getTitleText()));
    }

    void stop() throws IOException {
        socket.close();
    }
}
