package dao;

/**
 * The DAO of downloads in the drive SDK's database (no caller uses a member of it).
 */
public interface DownloadDao {
}
