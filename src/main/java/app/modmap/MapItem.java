/*
 * Parcelable record of a name list, a title, a description, a tag array and a key. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, because a Parcel is read
 * back by position. CREATOR is what Android uses to rebuild single instances and typed arrays.
 */
package app.modmap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MapItem implements Parcelable {
	public ArrayList<String> names;
	public String title;
	public String description;
	public String tags[];
	public String key;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel,int flags){
		parcel.writeStringList(names);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeStringArray(tags);
		parcel.writeString(key);
	}

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a list or array written as
     * null comes back as null.
     */
    public MapItem(final Parcel parcel) {
		names = parcel.createStringArrayList();
		title = parcel.readString();
		description = parcel.readString();
		tags = parcel.createStringArray();
		key = parcel.readString();
	}

	public MapItem(ArrayList<String> names,String title,String description,String[] tags,String key){
		// Stores the list and array references as given, without copying them.
		this.names = names;
		this.title = title;
		this.description = description;
		this.tags = tags;
		this.key = key;
	}

    public static final Parcelable.Creator<MapItem> CREATOR = new Parcelable.Creator<MapItem>() {
        @Override
        public MapItem createFromParcel(Parcel parcel) {
            return new MapItem(parcel);
        }

        @Override
        public MapItem[] newArray(int size) {
            return new MapItem[size];
        }
    };
}
