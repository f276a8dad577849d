// Plain stand-in for the string encryptor behind the splash's package-name check: the encryption failed
// (obfuscated name g.a.d.c_2).
package g.a.d;

public class c_2 extends RuntimeException {
}
