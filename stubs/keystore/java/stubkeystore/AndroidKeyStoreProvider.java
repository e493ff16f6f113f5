// Stand-in for the Android Keystore, the device's key store behind the JCA provider "AndroidKeyStore"
// (not under Robolectric, where KeyStore.getInstance("AndroidKeyStore") fails). This plain provider
// offers the KeyStore "AndroidKeyStore" with its entries in memory (only load(null), containsAlias
// and getKey), and the KeyGenerator "AES", which makes a random 256-bit AES key and keeps it under
// the alias of the KeyGenParameterSpec. Unlike the device's, the key is a plain SecretKeySpec, so
// the JDK's own Cipher uses it. A harness installs it with register() before the app runs.
package stubkeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";
    /** The keys by alias, as the device keeps them across starts of the app. */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Android Keystore stand-in");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null));
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null));
    }

    /**
     * Installs the stand-in; again is harmless: it replaces the one installed before (which may
     * come from another Robolectric sandbox's class loader).
     */
    public static void register() {
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    /** The KeyStore "AndroidKeyStore": the keys made by AesGenerator. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public int engineSize() {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            throw new UnsupportedOperationException("not in the stand-in");
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("not in the stand-in");
        }
    }

    /** The KeyGenerator "AES": init with a KeyGenParameterSpec, the key is kept under its alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("the Keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("the Keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }
}
