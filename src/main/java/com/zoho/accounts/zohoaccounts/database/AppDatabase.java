/*
 * Declares the Room database that gives access to the user and token DAOs.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.RoomDatabase;
import app.user.db.AppUserDao;
import app.user.db.TokenDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract AppUserDao userDao();

    public abstract TokenDao tokenDao();
}
