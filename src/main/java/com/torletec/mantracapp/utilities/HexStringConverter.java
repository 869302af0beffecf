package com.torletec.mantracapp.utilities;

/**
 * Converts between text and the hex of its ASCII bytes, as RFID tags store the serial or
 * attachment id.
 */
public class HexStringConverter {
    private static final HexStringConverter INSTANCE = new HexStringConverter();

    public static HexStringConverter getHexStringConverterInstance() {
        return INSTANCE;
    }

    /**
     * An odd length is padded with one leading '0'; input that is not hex comes back unchanged.
     */
    public String hexToString(String hex) {
        String even = hex.length() % 2 == 0 ? hex : "0" + hex;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < even.length(); i += 2) {
            int high = Character.digit(even.charAt(i), 16);
            int low = Character.digit(even.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                return hex;
            }
            text.append((char) (high * 16 + low));
        }
        return text.toString();
    }
}
