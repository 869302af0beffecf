// Stand-in for com.qiniu.android.netdiag.Ping of the Qiniu network-diagnosis library (not on any registry).
// It pings with InetAddress.isReachable on a background thread, writes one line per attempt to the
// Output and hands a summary to the Callback when done.
package com.qiniu.android.netdiag;

import java.io.IOException;
import java.net.InetAddress;

public final class Ping implements Task {
    private static final int TIMEOUT_MS = 1000;

    public interface Callback {
        void complete(Result r);
    }

    public static final class Result {
        public final String result;

        Result(String result) {
            this.result = result;
        }
    }

    private final String address;
    private final int count;
    private final Output output;
    private final Callback complete;
    private volatile boolean stopped;

    private Ping(String address, int count, Output output, Callback complete) {
        this.address = address;
        this.count = count;
        this.output = output;
        this.complete = complete;
    }

    public static Task start(String address, int count, Output output, Callback complete) {
        Ping ping = new Ping(address, count, output, complete);
        new Thread(ping::run).start();
        return ping;
    }

    @Override
    public void stop() {
        stopped = true;
    }

    private void run() {
        InetAddress host;
        try {
            if (address == null || address.isEmpty()) {
                throw new IOException("no address");
            }
            host = InetAddress.getByName(address);
        } catch (IOException e) {
            String line = "ping " + address + ": unknown host";
            output.write(line);
            complete.complete(new Result(line));
            return;
        }
        int sent = 0;
        int received = 0;
        long totalMs = 0;
        for (int i = 1; i <= count && !stopped; i++) {
            sent++;
            long start = System.currentTimeMillis();
            boolean reachable;
            try {
                reachable = host.isReachable(TIMEOUT_MS);
            } catch (IOException e) {
                reachable = false;
            }
            long ms = System.currentTimeMillis() - start;
            if (reachable) {
                received++;
                totalMs += ms;
                output.write("reply from " + host.getHostAddress() + ": seq=" + i + " time=" + ms + " ms");
            } else {
                output.write("no reply from " + host.getHostAddress() + ": seq=" + i);
            }
        }
        int loss = sent == 0 ? 0 : (sent - received) * 100 / sent;
        String summary = "ping " + address + " (" + host.getHostAddress() + "): " + sent + " sent, "
                + received + " received, " + loss + "% loss"
                + (received > 0 ? ", avg " + totalMs / received + " ms" : "");
        complete.complete(new Result(summary));
    }
}
