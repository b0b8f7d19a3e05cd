/*
 * Immutable record of an owner account: a login, a numeric id, a node id, many URL strings, a type
 * and an admin flag. It crosses process boundaries as an Android Parcelable: writeToParcel writes
 * the fields in declaration order, and CREATOR reads them back in that same order through the
 * constructor. equals and hashCode compare and combine every field, and toString prints them under
 * snake_case keys.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Owner implements Parcelable {
    public final String login;
    public final int id;
    public final String nodeId;
    public final String avatarUrl;
    public final String gravatarId;
    public final String url;
    public final String htmlUrl;
    public final String followersUrl;
    public final String followingUrl;
    public final String gistsUrl;
    public final String starredUrl;
    public final String subscriptionsUrl;
    public final String organizationsUrl;
    public final String reposUrl;
    public final String eventsUrl;
    public final String receivedEventsUrl;
    public final String type;
    public final boolean siteAdmin;

    /**
     * Rebuilds an Owner from a Parcel. Each read must match the write at the same position in
     * writeToParcel, because Parcel data carries no field names; a mismatch shifts values into the
     * wrong fields without any error.
     */
    public static final Parcelable.Creator<Owner> CREATOR = new Parcelable.Creator<Owner>() {
        @Override
        public Owner createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, which is what makes these reads follow the
            // write order. The last int is decoded as true for any nonzero value.
            return new Owner(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public Owner[] newArray(int size) {
            // Array factory that the Parcelable framework uses for typed arrays; every entry
            // starts as null.
            return new Owner[size];
        }
    };

    /**
     * Parameters come in the same order as the parcel layout, and their snake_case names map onto
     * the camelCase fields. No value is checked, so nulls are accepted here.
     */
    public Owner(String login, int id, String node_id, String avatar_url, String gravatar_id, String url, String html_url, String followers_url, String following_url, String gists_url, String starred_url, String subscriptions_url, String organizations_url, String repos_url, String events_url, String received_events_url, String type, boolean site_admin) {
        this.login = login;
        this.id = id;
        this.nodeId = node_id;
        this.avatarUrl = avatar_url;
        this.gravatarId = gravatar_id;
        this.url = url;
        this.htmlUrl = html_url;
        this.followersUrl = followers_url;
        this.followingUrl = following_url;
        this.gistsUrl = gists_url;
        this.starredUrl = starred_url;
        this.subscriptionsUrl = subscriptions_url;
        this.organizationsUrl = organizations_url;
        this.reposUrl = repos_url;
        this.eventsUrl = events_url;
        this.receivedEventsUrl = received_events_url;
        this.type = type;
        this.siteAdmin = site_admin;
    }

    @Override
    public int describeContents() {
        // Zero means that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can break
        // symmetry.
        if (!(other instanceof Owner)) {
            return false;
        }
        Owner otherOwner = (Owner) other;
        if (!Objects.equals(this.login, otherOwner.login)) {
            return false;
        }
        if (this.id != otherOwner.id) {
            return false;
        }
        if (!Objects.equals(this.nodeId, otherOwner.nodeId)) {
            return false;
        }
        if (!Objects.equals(this.avatarUrl, otherOwner.avatarUrl)) {
            return false;
        }
        if (!Objects.equals(this.gravatarId, otherOwner.gravatarId)) {
            return false;
        }
        if (!Objects.equals(this.url, otherOwner.url)) {
            return false;
        }
        if (!Objects.equals(this.htmlUrl, otherOwner.htmlUrl)) {
            return false;
        }
        if (!Objects.equals(this.followersUrl, otherOwner.followersUrl)) {
            return false;
        }
        if (!Objects.equals(this.followingUrl, otherOwner.followingUrl)) {
            return false;
        }
        if (!Objects.equals(this.gistsUrl, otherOwner.gistsUrl)) {
            return false;
        }
        if (!Objects.equals(this.starredUrl, otherOwner.starredUrl)) {
            return false;
        }
        if (!Objects.equals(this.subscriptionsUrl, otherOwner.subscriptionsUrl)) {
            return false;
        }
        if (!Objects.equals(this.organizationsUrl, otherOwner.organizationsUrl)) {
            return false;
        }
        if (!Objects.equals(this.reposUrl, otherOwner.reposUrl)) {
            return false;
        }
        if (!Objects.equals(this.eventsUrl, otherOwner.eventsUrl)) {
            return false;
        }
        if (!Objects.equals(this.receivedEventsUrl, otherOwner.receivedEventsUrl)) {
            return false;
        }
        if (!Objects.equals(this.type, otherOwner.type)) {
            return false;
        }
        if (this.siteAdmin != otherOwner.siteAdmin) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = (hash + result) * 31, then adds 1 when
        // siteAdmin is true. Every String field must be non-null here, since hashCode is called on
        // it directly. For the first two steps, a login hash of 2 and an id of 3 give 2*31 = 62,
        // then (3 + 62)*31 = 2015. Overflow wraps silently in int arithmetic.
        int result = this.login.hashCode() * 31;
        // Integer.hashCode returns the id itself.
        result = (Integer.hashCode(this.id) + result) * 31;
        result = (this.nodeId.hashCode() + result) * 31;
        result = (this.avatarUrl.hashCode() + result) * 31;
        result = (this.gravatarId.hashCode() + result) * 31;
        result = (this.url.hashCode() + result) * 31;
        result = (this.htmlUrl.hashCode() + result) * 31;
        result = (this.followersUrl.hashCode() + result) * 31;
        result = (this.followingUrl.hashCode() + result) * 31;
        result = (this.gistsUrl.hashCode() + result) * 31;
        result = (this.starredUrl.hashCode() + result) * 31;
        result = (this.subscriptionsUrl.hashCode() + result) * 31;
        result = (this.organizationsUrl.hashCode() + result) * 31;
        result = (this.reposUrl.hashCode() + result) * 31;
        result = (this.eventsUrl.hashCode() + result) * 31;
        result = (this.receivedEventsUrl.hashCode() + result) * 31;
        result = (this.type.hashCode() + result) * 31;
        return result + (this.siteAdmin ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels use the snake_case constructor names, and a null field is appended as the text
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append("Owner(login=").append(this.login).append(", id=").append(this.id).append(", node_id=").append(this.nodeId).append(", avatar_url=").append(this.avatarUrl).append(", gravatar_id=").append(this.gravatarId).append(", url=").append(this.url).append(", html_url=").append(this.htmlUrl).append(", followers_url=").append(this.followersUrl).append(", following_url=").append(this.followingUrl).append(", gists_url=").append(this.gistsUrl).append(", starred_url=").append(this.starredUrl).append(", subscriptions_url=").append(this.subscriptionsUrl).append(", organizations_url=").append(this.organizationsUrl).append(", repos_url=").append(this.reposUrl).append(", events_url=").append(this.eventsUrl).append(", received_events_url=").append(this.receivedEventsUrl).append(", type=").append(this.type).append(", site_admin=").append(this.siteAdmin).append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.login);
        out.writeInt(this.id);
        out.writeString(this.nodeId);
        out.writeString(this.avatarUrl);
        out.writeString(this.gravatarId);
        out.writeString(this.url);
        out.writeString(this.htmlUrl);
        out.writeString(this.followersUrl);
        out.writeString(this.followingUrl);
        out.writeString(this.gistsUrl);
        out.writeString(this.starredUrl);
        out.writeString(this.subscriptionsUrl);
        out.writeString(this.organizationsUrl);
        out.writeString(this.reposUrl);
        out.writeString(this.eventsUrl);
        out.writeString(this.receivedEventsUrl);
        out.writeString(this.type);
        // The boolean is written as an int, 1 for true and 0 for false.
        out.writeInt(this.siteAdmin ? 1 : 0);
    }
}
