package com.zoho.meldalor.webservice.database

import android.content.Context
import logging.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * Utility class for handling SQLCipher database operations.
 */
internal object SQLCipherUtils {

    /**
     * Enum representing the encryption state of a database.
     */
    enum class State {
        /**
         * The database does not exist at the specified path.
         */
        DOES_NOT_EXIST,

        /**
         * The database exists but is unencrypted.
         */
        UNENCRYPTED,

        /**
         * The database exists and is encrypted.
         */
        ENCRYPTED
    }

    /**
     * Copies the contents of an unencrypted database to an encrypted database.
     *
     * @param originalFile The file representing the original unencrypted database.
     * @param newFile The file to which the contents should be copied.
     * @param passphrase The passphrase used to encrypt the new database.
     *
     * @throws java.io.FileNotFoundException if the original file does not exist.
     */
    @Throws(FileNotFoundException::class)
    private fun copyToEncrypted(originalFile: File, newFile: File, passphrase: ByteArray?) {
        // Native SQLCipher code must be loaded before any SQLiteDatabase call below. Loading it
        // again in the same process has no further effect.
        System.loadLibrary("sqlcipher")

        // This is checked first, so a missing source fails before anything is opened.
        if (!originalFile.exists()) {
            throw FileNotFoundException("${originalFile.absolutePath} not found")
        }

        // Determine the database version of the unencrypted database.
        val sqliteDatabase = SQLiteDatabase.R0(
            originalFile.absolutePath,
            null,
            0,
            null
        )
        val version: Int = sqliteDatabase.a0()
        sqliteDatabase.close()

        // Open the encrypted database created from the empty file.
        val encryptedDatabase = SQLiteDatabase.V0(
            newFile.absolutePath,
            passphrase,
            null,
            null
        )
        // The source path is bound as a parameter, so quotes or spaces in it cannot break the
        // statement.
        val statement = encryptedDatabase.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''")
        statement.bindString(1, originalFile.absolutePath)
        statement.E()

        // sqlcipher_export copies the schema and rows of the attached database into the encrypted
        // main database.
        encryptedDatabase.e1("SELECT sqlcipher_export('main', 'plaintext')")
        encryptedDatabase.e1("DETACH DATABASE plaintext")
        encryptedDatabase.t1(version)
        statement.close()
        encryptedDatabase.close()
    }

    /**
     * Checks if a database at the specified path is encrypted.
     *
     * @param dbPath The file path to the database.
     * @return The encryption state of the database.
     */
    private fun getEncryptionState(dbPath: File): State {
        System.loadLibrary("sqlcipher")

        if (!dbPath.exists()) {
            return State.DOES_NOT_EXIST
        }

        var sqliteDatabase: SQLiteDatabase? = null

        // Any failure to open or read counts as ENCRYPTED, so encryptIfNeeded also leaves a
        // corrupt or locked file untouched.
        return try {
            sqliteDatabase = SQLiteDatabase.R0(
                dbPath.absolutePath,
                null,
                1,
                null
            )
            sqliteDatabase.a0() // If it works without a passphrase, the database is unencrypted.
            State.UNENCRYPTED
        } catch (e: Exception) {
            State.ENCRYPTED // Could not open the database without a passphrase, meaning it's encrypted.
        } finally {
            sqliteDatabase?.close()
        }
    }

    /**
     * Encrypts a database if it is currently unencrypted.
     *
     * @param context The application context.
     * @param dbFileName The name of the database to be encrypted.
     * @param dbPassCode The passphrase to use for encryption.
     */
    fun encryptIfNeeded(context: Context, dbFileName: String, dbPassCode: String) {
        val dbFile: File = context.getDatabasePath(dbFileName)
        val dbState: State = getEncryptionState(dbFile)
        Logger.log("encryptIfNot: ===== $dbState", this::class.java.simpleName)
        if (dbState != State.UNENCRYPTED) return

        val tempDbName = "_temp.db"
        val dbTemp: File = context.getDatabasePath(tempDbName)
        // Leftovers from an earlier interrupted run are removed so the export writes into a fresh
        // file.
        dbTemp.delete()

        // These are default UTF-8 bytes. They must match the bytes MeldaLorDatabase passes to
        // SupportOpenHelperFactory, or the converted file will not open.
        val passPhrase = dbPassCode.toByteArray()
        copyToEncrypted(dbFile, dbTemp, passPhrase)

        val backupFileName = "_backup.db"
        val backupFile: File = context.getDatabasePath(backupFileName)
        // The original is moved aside before the swap, so it can be restored if the second rename
        // fails.
        if (!dbFile.renameTo(backupFile)) {
            dbTemp.delete()
            throw IOException("Could not rename $dbFile to $backupFile")
        }

        if (!dbTemp.renameTo(dbFile)) {
            backupFile.renameTo(dbFile)
            throw IOException("Could not rename $dbTemp to $dbFile")
        }

        backupFile.delete()
    }
}
