package app.modmap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ModList implements Parcelable {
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

    public ModList(final Parcel parcel) {
		names = parcel.createStringArrayList();
		title = parcel.readString();
		description = parcel.readString();
		tags = parcel.createStringArray();
		key = parcel.readString();
	}

	public ModList(ArrayList<String> names,String title,String description,String[] tags,String key){
		this.names = names;
		this.title = title;
		this.description = description;
		this.tags = tags;
		this.key = key;
	}

    public static final Parcelable.Creator<ModList> CREATOR = new Parcelable.Creator<ModList>() {
        @Override
        public ModList createFromParcel(Parcel parcel) {
            return new ModList(parcel);
        }

        @Override
        public ModList[] newArray(int size) {
            return new ModList[size];
        }
    };
}
