// Plain stand-in for the string encryptor behind the splash's package-name check (obfuscated name
// g.a.c.a.b_2): its settings, its byte encryptor (e) and its base64 codec (f).
package g.a.c.a;

public class b_2 {
    /** Settings source; none is set. */
    public a_2 a;
    /** String output type. */
    public String b = "base64";
    public boolean c;
    public boolean d;
    public final g.a.c.a.a_2 e = new g.a.c.a.a_2();
    public final c_3 f = new c_3();

    public interface a_2 {
        String c();
    }

    public static class c_3 {
        public byte[] a(byte[] encoded) {
            return java.util.Base64.getDecoder().decode(encoded);
        }
    }
}
