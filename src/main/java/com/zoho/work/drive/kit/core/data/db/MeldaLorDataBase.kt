/*
 * Provides the single Room database for the kit and hands out its DAOs. Callers go through
 * getDatabase, which builds the database on first use from the application context held by
 * CoreModule. It registers the 3-to-4 migration and caches the instance, so later calls return the
 * same object. For a version change with no registered migration, Room recreates the tables and
 * drops their data instead of failing.
 */
package com.zoho.work.drive.kit.core.data.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.data.db.interfaces.APIFetchLoaderDao
import com.zoho.work.drive.kit.core.data.db.interfaces.FileIdEntryDao
import com.zoho.work.drive.kit.core.data.db.interfaces.LicenseDao
import com.zoho.work.drive.kit.core.data.db.interfaces.OrganizationDao
import com.zoho.work.drive.kit.core.data.db.interfaces.PermissionDao
import com.zoho.work.drive.kit.core.data.db.interfaces.PrivateSpaceDao
import com.zoho.work.drive.kit.core.data.db.interfaces.ResourceShareInfoDao
import com.zoho.work.drive.kit.core.data.db.interfaces.TeamDao
import com.zoho.work.drive.kit.core.data.db.interfaces.UserDao
import com.zoho.work.drive.kit.core.data.db.interfaces.WorkSpaceDao

/**
 * @abstract -
 * This is class created to serve as container, basic connection for android room to work.
 * */
abstract class MeldaLorDataBase : RoomDatabase() {

    /**
     * Room's generated subclass implements each of these accessors; callers get DAOs from the
     * instance returned by getDatabase.
     */
    abstract fun workSpaceDao(): WorkSpaceDao

    abstract fun teamDao(): TeamDao

    abstract fun privateSpaceDao(): PrivateSpaceDao

    abstract fun organizationDao(): OrganizationDao

    abstract fun permissionDao(): PermissionDao

    abstract fun userDao(): UserDao

    abstract fun fileIdEntryDao(): FileIdEntryDao

    abstract fun licenseDao(): LicenseDao

    abstract fun resourceShareInfoDao(): ResourceShareInfoDao
    abstract fun apiFetchLoaderDao(): APIFetchLoaderDao

    companion object {

        /**
         * Volatile, so a thread that reads a non-null value sees the fully built database that
         * another thread wrote.
         */
        @Volatile
        private var INSTANCE: MeldaLorDataBase? = null

        fun getDatabase(): MeldaLorDataBase {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // Checked again inside the lock: a thread that waited while another built the
                // database returns that instance instead of building a second one.
                INSTANCE ?: synchronized(MeldaLorDataBase::class.java) {
                    // Create database here
                    Room.databaseBuilder(
                            CoreModule.applicationContext,
                            MeldaLorDataBase::class.java,
                            "wd_files_kit_db"
                    ).addMigrations(MIGRATION_3_4).allowMainThreadQueries().fallbackToDestructiveMigration().build().also {
                        // Stores the database before returning it, so the unlocked outer check
                        // short-circuits on every later call.
                        INSTANCE = it
                    }
                }
            }
        }

        /**
         * Brings a version 3 database to version 4 by adding nullable columns, and existing rows
         * get NULL in them. Room runs it only when upgrading from 3 to 4.
         */
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE teamInfo ADD COLUMN productType INTEGER")
                database.execSQL("ALTER TABLE teamInfo ADD COLUMN owner TEXT")
                database.execSQL("ALTER TABLE workspace ADD COLUMN isOrgTeamFolder INTEGER")
            }
        }
    }

}
