/*
 * Parcelable value object describing one media entry: an int id, eight text fields and an int
 * selection flag. It can be built field by field or empty, with every string set to "" and both
 * ints to 0. writeToParcel and CREATOR move it across Android parcels in one fixed field order,
 * and equals, hashCode and toString cover all ten fields.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItem implements Parcelable{
    public int id;
    public String path;
    public String image;
    public String name;
    public String size;
    public String duration;
    public String dataType;
    public String dateCreated;
    public String folderPlaylist;
    public int isSelected;

    public MediaItem(int id, String path,String image,String name,String size,String duration,String dataType,String dateCreated,String folderPlaylist,int isSelected){
        this.id = id;
        this.path = path;
        this.image = image;
        this.name = name;
        this.size = size;
        this.duration = duration;
        this.dataType = dataType;
        this.dateCreated = dateCreated;
        this.folderPlaylist = folderPlaylist;
        this.isSelected = isSelected;
    }

    /**
     * Empty strings rather than null keep hashCode working, since it calls hashCode on each string
     * field.
     */
    public MediaItem() {
        this.id = 0;
        this.path = "";
        this.image = "";
        this.name = "";
        this.size = "";
        this.duration = "";
        this.dataType = "";
        this.dateCreated = "";
        this.folderPlaylist = "";
        this.isSelected = 0;
    }

    /**
     * Rebuilds an item by reading the fields in exactly the order writeToParcel writes them;
     * changing one side without the other shifts every later field.
     */
    public static final Creator<MediaItem> CREATOR  = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads id first, then the eight strings from path to folderPlaylist, then isSelected
            // last.
            return new MediaItem(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),in.readInt());
        }

        @Override
        public MediaItem[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new MediaItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem otherItem = (MediaItem) other;
        // Fields are compared in declaration order, with null-aware checks for the strings, and
        // the first mismatch returns false.
        if (this.id != otherItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, otherItem.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, otherItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, otherItem.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, otherItem.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataType, otherItem.dataType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateCreated, otherItem.dateCreated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderPlaylist, otherItem.folderPlaylist)) {
            return false;
        }
        return this.isSelected == otherItem.isSelected;
    }

    public int hashCode() {
        // Folds the ten field hashes with multiplier 31 so equal items hash alike; every string
        // field must be non-null here.
        return (((((((((((((((((Integer.hashCode(this.id) * 31) + this.path.hashCode()) * 31) + this.image.hashCode()) * 31) + this.name.hashCode()) * 31) + this.size.hashCode()) * 31) + this.duration.hashCode()) * 31) + this.dataType.hashCode()) * 31) + this.dateCreated.hashCode()) * 31) + this.folderPlaylist.hashCode()) * 31) + Integer.hashCode(this.isSelected);
    }

    public String toString() {
        return "TypeModel(id=" + this.id + ", path=" + this.path + ", image=" + this.image + ", name=" + this.name + ", size=" + this.size + ", duration=" + this.duration + ", dataType=" + this.dataType + ", dateCreated=" + this.dateCreated + ", folderPlaylist=" + this.folderPlaylist + ", isSelect=" + this.isSelected + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // This order is the wire format that createFromParcel depends on: id, path, image, name,
        // size, duration, dataType, dateCreated, folderPlaylist, isSelected.
        dest.writeInt(this.id);
        dest.writeString(this.path);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.size);
        dest.writeString(this.duration);
        dest.writeString(this.dataType);
        dest.writeString(this.dateCreated);
        dest.writeString(this.folderPlaylist);
        dest.writeInt(this.isSelected);
    }
}
