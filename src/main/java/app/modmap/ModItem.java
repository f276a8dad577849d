/*
 * Parcelable record of a title, a URL and an author string. All three are written and read in the
 * same order, so a Parcel round trip restores each field. CREATOR lets Android rebuild instances
 * and create typed arrays.
 */
package app.modmap;

import android.os.Parcel;
import android.os.Parcelable;

public class ModItem implements Parcelable {
    public String title;
    public String url;
    public String author;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel,int flags){
        parcel.writeString(title);
        parcel.writeString(url);
        parcel.writeString(author);
    }

    /**
     * Must follow the order of writeToParcel; since all three fields are strings, swapping two
     * reads would silently exchange their values.
     */
    public ModItem(Parcel parcel) {
        title=parcel.readString();
        url=parcel.readString();
        author=parcel.readString();
    }

    public ModItem(String title,String url,String author){
        this.title =title;
        this.url=url;
        this.author=author;
    }

    public static final Parcelable.Creator<ModItem> CREATOR = new Parcelable.Creator<ModItem>() {
        @Override
        public ModItem createFromParcel(Parcel parcel) {
            return new ModItem(parcel);
        }

        @Override
        public ModItem[] newArray(int size) {
            return new ModItem[size];
        }
    };
}
