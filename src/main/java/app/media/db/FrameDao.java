/*
 * Empty marker interface; FrameDaoImpl holds the insert logic for frames.
 */
package app.media.db;

public interface FrameDao {
}
