package resources;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts a short secret (the app lock PIN) with an AES key kept in the Android key store under the given alias
 * (written from its callers in com.zoho.applock). The result is Base64 of the 12-byte IV followed by the AES/GCM
 * cipher text. Where no Android key store exists, SecureStorageException is thrown.
 */
public final class SecureStorage {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String DEFAULT_ALIAS = "defaultKey";

    private SecureStorage() {
    }

    public static String encrypt(Context context, String alias, String plainText) throws EncryptionException, SecureStorageException {
        SecretKey key = getOrCreateKey(alias);
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] iv = cipher.getIV();
            byte[] body = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new EncryptionException("Could not encrypt", e);
        }
    }

    /** encryptedWithDefaultKey: the text was encrypted under the default alias, not the given one. */
    public static String decrypt(Context context, String alias, String cipherText, boolean encryptedWithDefaultKey)
            throws EncryptionException, DecryptionException, SecureStorageException {
        SecretKey key = getOrCreateKey(encryptedWithDefaultKey ? DEFAULT_ALIAS : alias);
        try {
            byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new DecryptionException("Could not decrypt", e);
        }
    }

    private static SecretKey getOrCreateKey(String alias) throws SecureStorageException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                return (SecretKey) keyStore.getKey(alias, null);
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            return generator.generateKey();
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new SecureStorageException("No key store", e);
        }
    }
}
