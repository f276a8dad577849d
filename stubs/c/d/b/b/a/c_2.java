// Plain stand-in for Google Mobile Ads' AdListener (obfuscated name c.d.b.b.a.c_2): no ad ever loads, so the stand-in calls none of these.
package c.d.b.b.a;

public abstract class c_2 {
    public void C() { }

    public void z() { }

    public void p() { }

    public void j() { }

    public void w() { }

    public void t(m error) { }

    public void r(int errorCode) { }
}
