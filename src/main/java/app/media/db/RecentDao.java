/*
 * Empty marker interface; RecentDaoImpl holds the queries on the Recently table.
 */
package app.media.db;

public interface RecentDao {
}
