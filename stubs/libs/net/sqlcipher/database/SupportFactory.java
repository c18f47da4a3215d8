package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stand-in for SQLCipher's open-helper factory for Room (see SQLiteDatabase): opens the database with
 * android.database.sqlite; the key is ignored.
 */
public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
