package app.modmap;

public final class NoOpAdListener extends c.d.b.b.a.c_2 {
    @Override
    public void r(int errorCode) { }
    @Override
    public void C() { }
    @Override
    public void z() { }
    @Override
    public void p() { }
    @Override
    public void j() { }
}
