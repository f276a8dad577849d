// Plain stand-in for the string encryptor behind the splash's package-name check's helpers
// (obfuscated name g.a.a.a_2).
package g.a.a;

public class a_2 {
    /** Refuses an empty value with the given message. */
    public static void c(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Reads a hexadecimal string into bytes. */
    public static byte[] a(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
