/*
 * Serializable record of a file entry with an id, a uri and a selection flag, compared and hashed
 * by all three fields.
 */
package app.media.db;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class MyFile implements Serializable {
    public int id;
    public String uri;
    public int isSelected;

    /**
     * id and isSelected start at 0. The insert stores id 0 as NULL, and isSelected is never
     * persisted.
     */
    public MyFile(String uri) {
        this.id = 0;
        this.uri = uri;
        this.isSelected = 0;
    }

    /**
     * uri is compared with a null-aware check, while id and isSelected compare as ints, so two
     * entries that differ only in isSelected are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyFile)) {
            return false;
        }
        MyFile otherFile = (MyFile) other;
        if (this.id != otherFile.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, otherFile.uri)) {
            return false;
        }
        return this.isSelected == otherFile.isSelected;
    }

    @Override
    public int hashCode() {
        // Combines id, uri and isSelected with the usual 31 multiplier, matching the fields equals
        // checks.
        return (((Integer.hashCode(this.id) * 31) + this.uri.hashCode()) * 31) + Integer.hashCode(this.isSelected);
    }

    @Override
    public String toString() {
        return "MyFile(id=" + this.id + ", uri=" + this.uri + ", isSelect=" + this.isSelected + ')';
    }
}
