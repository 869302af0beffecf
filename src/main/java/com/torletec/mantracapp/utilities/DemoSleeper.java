package com.torletec.mantracapp.utilities;

/**
 * Thread.sleep for the printing steps, without the checked InterruptedException.
 */
public class DemoSleeper {

    public static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }
}
