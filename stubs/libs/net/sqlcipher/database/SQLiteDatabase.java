package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * Stand-in for SQLCipher's database (its native library is built for phones only and cannot run under Robolectric):
 * the members the app calls, handed on to android.database.sqlite. The data is not encrypted; the key is ignored.
 */
public class SQLiteDatabase {
    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;
    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;
    final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** SQLCipher loads its native libraries here; nothing to load for android.database.sqlite. */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openDatabase(String path, String password, android.database.sqlite.SQLiteDatabase.CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags));
    }

    /** The key's bytes as SQLCipher's SupportFactory takes them (UTF-8). */
    public static byte[] getBytes(char[] data) {
        return new String(data).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public void rawExecSQL(String sql) {
        db.execSQL(sql);
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public Cursor rawQuery(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, args, groupBy, having, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy, String limit) {
        return db.query(table, columns, selection, args, groupBy, having, orderBy, limit);
    }

    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy, String limit) {
        return db.query(distinct, table, columns, selection, args, groupBy, having, orderBy, limit);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return db.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    /** SQLCipher re-keys the file; the unencrypted stand-in has no key to change. */
    public void changePassword(String password) {
    }

    public void changePassword(char[] password) {
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }
}
