/*
 * Builds an AndroidX EncryptedFile for a target file. It creates a master key with the AES-256-GCM
 * scheme and streams content with AES-256-GCM-HKDF in 4 KB segments.
 */
package com.zoho.sheet.android.graphite.runnables

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException

object EncryptedFileUtils {
    @Throws(IOException::class, GeneralSecurityException::class)
    fun getOrCreateFile(context: Context, path: File, encryptedFileName: String?): EncryptedFile {
        val mainKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        // A null name makes path itself the target file. Otherwise the name is resolved as a child
        // of path, treated as a directory.
        val file = if (encryptedFileName != null) {
            File(path, encryptedFileName)
        } else {
            File(path.getAbsolutePath())
        }
        return EncryptedFile.Builder(
            context, file, mainKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        )
            .build()
    }
}
