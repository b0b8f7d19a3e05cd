/*
 * Robolectric runner whose static block runs once when the class loads, before any test. It sets
 * the VM name and registers KeyStoreProvider, which maps the AndroidKeyStore keystore type to
 * Store and AES key generation to Generator. Both read and write the static KEYS map, so a key
 * that Generator creates under a spec's alias is then returned by Store for that alias until the
 * JVM ends.
 */
package com.bravitia.flash.mirror;

import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the device's part that Robolectric lacks: an "AndroidKeyStore" provider holding AES keys in
 * memory for the app's encrypted preferences, and the Dalvik VM name that libraries check.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        // Retrofit and OkHttp take the Android path (answers on the main thread) only on Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        // The check keeps an existing AndroidKeyStore provider instead of adding a second one.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new KeyStoreProvider());
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Shared by Store and Generator. ConcurrentHashMap rejects null keys and values, so every put
     * needs a non-null alias and key.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public static final class KeyStoreProvider extends Provider {
        KeyStoreProvider() {
            super("AndroidKeyStore", "1.0", "in-memory Android Keystore for tests");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored; an unknown alias returns null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        /**
         * Only the key is kept; the password and the chain are dropped.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Load and store do nothing, so KeyStore.load(null) succeeds and keys exist only in KEYS
         * for this JVM.
         */
        @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
        @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Key size in bits, used when no init call supplies one.
         */
        private int size = 256;

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            try {
                // Reflection reads the spec's alias and size without compiling against its class.
                // A spec lacking either public method throws, wrapped in IllegalArgumentException.
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                size = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keySize, SecureRandom random) { size = keySize; }

        @Override
        protected SecretKey engineGenerateKey() {
            // Bits become bytes by integer division: 256 gives a 32-byte key and 128 gives 16.
            byte[] bytes = new byte[size / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Storing under alias makes the key visible to Store, and a repeated alias replaces
            // the old key. Without the spec-based init, alias is null and this put throws.
            KEYS.put(alias, key);
            return key;
        }
    }
}
