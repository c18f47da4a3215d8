package androidkeystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Android's key store (the "AndroidKeyStore" security provider that a phone's framework installs before
 * an app starts; its keys live in the device's secure hardware, which Robolectric does not have). Registered by
 * {@link AndroidKeyStoreInstaller} before the Application is created, for the start runner and every test.
 * What the app calls of it: RSA key pairs (KeyPairGenerator "RSA") and AES keys (KeyGenerator "AES") made for the alias
 * of the KeyGenParameterSpec they are initialised with, and KeyStore "AndroidKeyStore" (load, containsAlias, getKey,
 * getCertificate, getEntry, aliases, deleteEntry). Keys are made with the JVM's own RSA and AES and kept by alias in
 * memory for the life of this provider (one app run); the RSA public key comes back inside a bare certificate that
 * only carries it. The ciphers are the JVM's; key use restrictions (purposes, user authentication) are not enforced.
 */
public final class AndroidKeyStoreProvider extends java.security.Provider {

    public static final String NAME = "AndroidKeyStore";

    private final Map<String, Key> keys = new ConcurrentHashMap<>();
    private final Map<String, Certificate> certificates = new ConcurrentHashMap<>();
    private final Map<String, Date> created = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "in-memory stand-in of Android's key store");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyPairGenerator", "RSA", RsaGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new RsaGenerator();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new AesGenerator();
            }
        });
    }

    private void keep(String alias, Key key, Certificate certificate) {
        keys.put(alias, key);
        if (certificate != null) {
            certificates.put(alias, certificate);
        }
        created.put(alias, new Date());
    }

    /** The alias and key size of an android.security.keystore.KeyGenParameterSpec (read by name: it is the sandbox's class). */
    private static Object specValue(AlgorithmParameterSpec spec, String getter) throws InvalidAlgorithmParameterException {
        try {
            return spec.getClass().getMethod(getter).invoke(spec);
        } catch (ReflectiveOperationException e) {
            throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed, not " + spec, e);
        }
    }

    final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private RSAKeyGenParameterSpec rsaSpec = new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4);

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            alias = (String) specValue(params, "getKeystoreAlias");
            Object given = specValue(params, "getAlgorithmParameterSpec");
            int keySize = (Integer) specValue(params, "getKeySize");
            if (given instanceof RSAKeyGenParameterSpec) {
                rsaSpec = (RSAKeyGenParameterSpec) given;
            } else if (keySize > 0) {
                rsaSpec = new RSAKeyGenParameterSpec(keySize, RSAKeyGenParameterSpec.F4);
            }
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec (its alias)");
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) {
                throw new IllegalStateException("not initialised with a KeyGenParameterSpec");
            }
            try {
                KeyPairGenerator jvm = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                jvm.initialize(rsaSpec);
                KeyPair pair = jvm.generateKeyPair();
                keep(alias, pair.getPrivate(), new PublicKeyCertificate(pair.getPublic()));
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keySize = 256;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            alias = (String) specValue(params, "getKeystoreAlias");
            int size = (Integer) specValue(params, "getKeySize");
            if (size > 0) {
                keySize = size;
            }
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec (its alias)");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec (its alias)");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("not initialised with a KeyGenParameterSpec");
            }
            byte[] bytes = new byte[keySize / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            keep(alias, key, null);
            return key;
        }
    }

    final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return keys.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = keys.containsKey(alias) ? certificates.get(alias) : null;
            return certificate == null ? null : new Certificate[]{certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return certificates.get(alias);
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return created.get(alias);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            keep(alias, key, chain == null || chain.length == 0 ? null : chain[0]);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys are not taken; use setEntry with a key");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            certificates.put(alias, cert);
            created.put(alias, new Date());
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
            certificates.remove(alias);
            created.remove(alias);
        }

        @Override
        public java.util.Enumeration<String> engineAliases() {
            Set<String> aliases = new TreeSet<>(keys.keySet());
            aliases.addAll(certificates.keySet());
            return Collections.enumeration(aliases);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias) || certificates.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return Collections.list(engineAliases()).size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return !keys.containsKey(alias) && certificates.containsKey(alias);
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Certificate> entry : certificates.entrySet()) {
                if (entry.getValue().equals(cert)) {
                    return entry.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the key store cannot be written out");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // nothing to read: the keys are in memory
        }
    }

    /** Carries the public key of a generated pair, as the key store's self-signed certificate does on a phone. */
    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
            throw new UnsupportedOperationException("the stand-in certificate is not signed");
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException("the stand-in certificate is not signed");
        }

        @Override
        public String toString() {
            return "key store certificate of " + publicKey.getAlgorithm() + " key";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }
}
