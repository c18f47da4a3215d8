package app.dao;

/**
 * The DAO of the PreviewInfo table (the sync DAO of the drive SDK's database).
 */
public abstract class PreviewInfoDaoBase {
    public abstract void clearAll();
}
