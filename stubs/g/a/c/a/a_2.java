// Plain stand-in for the string encryptor behind the splash's package-name check's byte encryptor
// (obfuscated name g.a.c.a.a_2). Decryption always refuses: the check stays in force.
package g.a.c.a;

import java.util.Arrays;

public class a_2 {
    public boolean o;
    public boolean j;
    public char[] d;

    /** Wipes a password that is replaced. */
    public static void a(char[] password) {
        Arrays.fill(password, (char) 0);
    }

    /** initialize */
    public void c() {
        o = true;
    }

    /** decrypt: refuses. */
    public byte[] b(byte[] encrypted) {
        throw new g.a.d.b_2();
    }
}
