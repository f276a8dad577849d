/*
 * A name and value pair with equality on both strings and a hash built from both.
 */
package com.android.volley;

import android.text.TextUtils;

public final class Header {

    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name ;
        this.value = value ;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true ;
        if (o == null || Header.class != o.getClass())
            return false ;
        Header header = (Header)o ;
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(this.name, header.name) && TextUtils.equals(this.value, header.value) ;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes; for name A (65) and value b (98) it gives 65 * 31 + 98 = 2113.
        return this.name.hashCode() * 31 + this.value.hashCode() ;
    }

    @Override
    public String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]" ;
    }
}
