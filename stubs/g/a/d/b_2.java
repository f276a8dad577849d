// Plain stand-in for the string encryptor behind the splash's package-name check: the operation is not possible (decryption is refused)
// (obfuscated name g.a.d.b_2).
package g.a.d;

public class b_2 extends RuntimeException {
}
