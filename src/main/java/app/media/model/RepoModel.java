/*
 * Value object holding an id, three strings, an Owner and a mutable position, passed between
 * Android components as a Parcelable. writeToParcel and CREATOR must use the same order: id,
 * nodeId, name, fullName, the owner's own fields, then position. equals and hashCode both cover
 * all six fields, so equal objects produce equal hashes.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * position is mutable and part of equals and hashCode. Changing it while the object sits in a
 * hash-based set or map loses the entry.
 */
public final class RepoModel implements Parcelable {
    public final int id;
    public final String nodeId;
    public final String name;
    public final String fullName;
    public final Owner owner;
    public int position;

    /**
     * Rebuilds a RepoModel from a Parcel that writeToParcel filled. Java evaluates constructor
     * arguments left to right, and that is what makes each read line up with the matching write.
     */
    public static final Parcelable.Creator<RepoModel> CREATOR = new Parcelable.Creator<RepoModel>() {
        @Override
        public RepoModel createFromParcel(Parcel parcel) {
            // Owner.CREATOR reads its fields from the same parcel between fullName and position,
            // matching where writeToParcel writes the owner.
            return new RepoModel(parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), Owner.CREATOR.createFromParcel(parcel), parcel.readInt());
        }

        @Override
        public RepoModel[] newArray(int size) {
            return new RepoModel[size];
        }
    };

    public RepoModel(int id, String node_id, String name, String full_name, Owner owner, int position) {
        this.id = id;
        this.nodeId = node_id;
        this.name = name;
        this.fullName = full_name;
        this.owner = owner;
        this.position = position;
    }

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

        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof RepoModel)) {
            return false;
        }

        RepoModel otherRepo = (RepoModel) other;
        if (this.id != otherRepo.id) {
            return false;
        }

        if (!Objects.equals(this.nodeId, otherRepo.nodeId)) {
            return false;
        }

        if (!Objects.equals(this.name, otherRepo.name)) {
            return false;
        }

        if (!Objects.equals(this.fullName, otherRepo.fullName)) {
            return false;
        }

        // Delegates to Owner.equals, which compares all owner fields.
        if (!Objects.equals(this.owner, otherRepo.owner)) {
            return false;
        }

        if (this.position != otherRepo.position) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // nodeId, name, fullName and owner must be non-null, since each is hashed directly.
        int result = Integer.hashCode(this.id) * 31;
        // Each step adds a field's hash to the running total and multiplies by 31, and overflow
        // simply wraps. For example, id 1 with every later hash 0 and position 0 gives 31, 961,
        // 29791, 923521, then 28629151.
        result = (this.nodeId.hashCode() + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.fullName.hashCode() + result) * 31;
        result = (this.owner.hashCode() + result) * 31;
        return Integer.hashCode(this.position) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels are node_id and full_name, the constructor's parameter names, not the field
        // names nodeId and fullName.
        sb.append("RepoModel(id=").append(this.id).append(", node_id=").append(this.nodeId).append(", name=").append(this.name).append(", full_name=").append(this.fullName).append(", owner=").append(this.owner).append(", position=").append(this.position).append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the contract CREATOR reads back, so a new field must be added at the same
        // position in both places.
        out.writeInt(this.id);
        out.writeString(this.nodeId);
        out.writeString(this.name);
        out.writeString(this.fullName);
        // The owner is written inline with no null marker, so a null owner throws
        // NullPointerException here.
        this.owner.writeToParcel(out, flags);
        out.writeInt(this.position);
    }
}
