// Plain stand-in for the string encryptor behind the splash's package-name check (obfuscated name
// g.a.g.a.a_2): holds the encryptor.
package g.a.g.a;

public class a_2 {
    public final g.a.c.a.b_2 a = new g.a.c.a.b_2();
}
