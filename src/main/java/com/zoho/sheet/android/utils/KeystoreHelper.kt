/*
 * Makes sure an AES key for database encryption exists in the Android Keystore and hands it out.
 * Building an instance loads the keystore and creates the key under a fixed alias on first use;
 * getDBMasterKey then reads it back. The keystore reference lives in the companion, so all
 * instances share it and each construction replaces it.
 */
package com.zoho.sheet.android.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.Key
import java.security.KeyStore
import javax.crypto.KeyGenerator

class KeystoreHelper() {

    companion object {
        private var keyStore: KeyStore? = null
        const val ZS_DB_CIPHER_KEY_ALIAS = "zs_db_cipher_master_key"
    }

    init {
        keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore?.let {
            it.load(null)
            // Generation runs only when the alias is absent, so the same key persists across
            // instances and app launches.
            if (!it.containsAlias(ZS_DB_CIPHER_KEY_ALIAS))
                generateKey()
        }
    }

    /**
     * Returns true once the key exists; any exception is swallowed and yields false, leaving no
     * key under the alias.
     */
    private fun generateKey(): Boolean {
        var keyGenerator: KeyGenerator
        try {
            // CBC with PKCS7 and randomized encryption required means the cipher must pick a fresh
            // IV for each encryption, which callers keep for decryption.
            val keySpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
                ZS_DB_CIPHER_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(true)
                .build()
            keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStore?.provider)
            keyGenerator.init(keySpec)
            keyGenerator.generateKey()
            return true
        } catch (e: Exception) {
        }
        return false
    }

    fun getDBMasterKey(): Key? {
        var secureKey: Key? = null
        try {
            // Any lookup failure is turned into a null result rather than thrown.
            secureKey = keyStore?.getKey(ZS_DB_CIPHER_KEY_ALIAS, null);
        } catch (e: Exception) {
            secureKey = null
        }
        return secureKey

    }
}
