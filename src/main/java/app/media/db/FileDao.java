/*
 * Empty marker interface; the query methods live only on FileDaoImpl.
 */
package app.media.db;

public interface FileDao {
}
