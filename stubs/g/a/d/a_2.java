// Plain stand-in for the string encryptor behind the splash's package-name check: the encryptor is already initialized
// (obfuscated name g.a.d.a_2).
package g.a.d;

public class a_2 extends RuntimeException {
}
