package c.b.b;

import android.text.TextUtils;

public final class h_2 {

    public final String a;
    public final String b;

    public h_2(String name, String value) {
        this.a = name ;
        this.b = value ;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true ;
        if (o == null || h_2.class != o.getClass())
            return false ;
        h_2 header = (h_2)o ;
        return TextUtils.equals(this.a, header.a) && TextUtils.equals(this.b, header.b) ;
    }

    @Override
    public int hashCode() {
        return this.a.hashCode() * 31 + this.b.hashCode() ;
    }

    @Override
    public String toString() {
        return "Header[name=" + this.a + ",value=" + this.b + "]" ;
    }
}
