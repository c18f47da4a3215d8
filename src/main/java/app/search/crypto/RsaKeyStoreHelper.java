/*
 * Creates and uses an RSA key pair held in the Android KeyStore under an alias chosen by the
 * caller. ensureKeyPair generates the pair only when hasKeyPair finds no such alias, so it has to
 * run before encrypt or decrypt for the same alias. encrypt uses the stored certificate's public
 * key and decrypt uses the private key, both through the cipher from getCipher, with ciphertext
 * carried as unwrapped Base64. Errors in generation, encrypt and decrypt surface as
 * RuntimeException, while hasKeyPair returns false on any error.
 */
package app.search.crypto;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import logging.ErrorLogger;

/**
 * Provides RSA Key/Encryption support using ANDROID KEYSTORE {@link KeyStore}.
 */
public class RsaKeyStoreHelper {

    public static void ensureKeyPair(Context context, String alias) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // Pairs made here never require user authentication. A KeyStore error inside hasKeyPair
        // also leads to a generation attempt.
        if(!hasKeyPair(alias)) generateKeyPair(alias, false, context);
    }

    /**
     * Generate RSA Key pair.
     * @param alias to save the key pair in
     * @param userAuthRequired if user authentication is required while Accessing private key
     */
    @TargetApi(Build.VERSION_CODES.M)
    static void generateKeyPair(String alias, boolean userAuthRequired, Context context) {
        // KeyGenParameterSpec needs API 23, which TargetApi marks. The default locale is switched
        // to English for generation and restored in finally, even when generation throws.
        Locale cLocale = Locale.getDefault();
        try {
            setLocale(Locale.ENGLISH, context);
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            // Sets a 2048-bit modulus with public exponent F4 (65537), usable for both encryption
            // and decryption with PKCS#1 padding.
            kpg.initialize(new KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                    .setUserAuthenticationRequired(userAuthRequired)
                    .build());

            kpg.generateKeyPair();
        } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        } finally {
            setLocale(cLocale, context);
        }
    }

    public static String decrypt(String alias, String input) {
        try {
            final KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // load(null) opens the Android store, which takes no stream or password.
            ks.load(null);
            final PrivateKey privateKey = (PrivateKey) ks.getKey(alias, null);
            final Cipher cipher = getCipher();
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // Input must be unwrapped Base64. The plaintext bytes become a String in the platform
            // default charset, matching getBytes() in encrypt.
            return new String(cipher.doFinal(Base64.decode(input, Base64.NO_WRAP)));
        } catch (Exception e){
            ErrorLogger.logException(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns unwrapped Base64. With a 2048-bit key and PKCS#1 padding, input may be at most 245
     * bytes (256 - 11); longer input fails and is rethrown unchecked.
     */
    public static String encrypt(String alias, String input) {
        try {
            final KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            // getCertificate returns null for an unknown alias, so encrypting before the pair
            // exists fails and is rethrown unchecked.
            PublicKey publicKey = ks.getCertificate(alias).getPublicKey();
            final Cipher cipher = getCipher();
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(input.getBytes()), Base64.NO_WRAP);
        } catch (Exception e){
            ErrorLogger.logException(e);
            throw new RuntimeException(e);
        }
    }

    private static Cipher getCipher() throws NoSuchPaddingException, NoSuchAlgorithmException {
        // Builds the transformation RSA/ECB/PKCS1Padding from KeyProperties constants.
        String transformation = String.format("%s/%s/%s", KeyProperties.KEY_ALGORITHM_RSA,
                KeyProperties.BLOCK_MODE_ECB, KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);
        return Cipher.getInstance(transformation);
    }

    public static boolean hasKeyPair(String alias) {
        try {
            final KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            return ks.containsAlias(alias);
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * Locale.setDefault is process-wide, so other threads also see English while a key is
     * generated; the app resources' configuration is updated to match.
     */
    private static void setLocale(Locale locale, Context context) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
