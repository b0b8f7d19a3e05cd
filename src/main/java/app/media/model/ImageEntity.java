/*
 * Serializable pair of an int id and a URI string, with public mutable fields.
 */
package app.media.model;

import java.io.Serializable;

public class ImageEntity implements Serializable {
    public int id;
    public String uri;

    public ImageEntity(int id, String uri) {
        this.id = id;
        this.uri = uri;
    }
}
