/*
 * Builds AES/GCM ciphers backed by Android Keystore keys, and uses them to encrypt strings and
 * decrypt bytes. Encryption loads or creates a named key and returns the cipher's IV with the
 * ciphertext. Decryption rebuilds a cipher from the same key name and that IV. Keys are generated
 * with user authentication required, so the ciphers work only after the user has authenticated.
 */
package app.binding2

import javax.crypto.spec.GCMParameterSpec

/**
 * Cipher specification for interacting with the Android Keystore system
 * Specialization for AES/GCM
 */
internal class KeystoreCipher : crypto.CryptographyManager {

    private val keySize = 256
    private val provider = "AndroidKeyStore"
    private val blockMode = "GCM"
    private val padding = "NoPadding"
    private val algorithm = "AES"

    private fun createCipher(): javax.crypto.Cipher {
        // Produces the transformation string "AES/GCM/NoPadding".
        val transformation = arrayOf(algorithm, blockMode, padding).joinToString("/")

        return javax.crypto.Cipher.getInstance(transformation)
    }

    private fun getOrCreateKey(keyName: String, forceNew: Boolean): javax.crypto.SecretKey {

        if (!forceNew) {
            val keystore = java.security.KeyStore.getInstance(provider)
            // The Keystore must be loaded before it can be read; a missing alias gives null, so
            // the code falls through to key generation.
            keystore.load(null)
            keystore.getKey(keyName, null)?.let { return it as javax.crypto.SecretKey }
        }

        // Generating under an existing alias replaces that key, so forceNew leaves earlier
        // ciphertext undecryptable.
        val keySpec = android.security.keystore.KeyGenParameterSpec.Builder(
            keyName,
            android.security.keystore.KeyProperties.PURPOSE_ENCRYPT or android.security.keystore.KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setBlockModes(blockMode)
            setEncryptionPaddings(padding)
            setKeySize(keySize)
            setUserAuthenticationRequired(true)
        }.build()

        return javax.crypto.KeyGenerator.getInstance(algorithm, provider).run {
            init(keySpec)
            generateKey()
        }
    }

    override fun getCipherForEncryption(keyName: String, forceNew: Boolean): javax.crypto.Cipher {
        return createCipher().apply {
            // No IV is passed, so the provider picks a fresh one, which encryptData later reads
            // back through cipher.iv.
            init(javax.crypto.Cipher.ENCRYPT_MODE, getOrCreateKey(keyName, forceNew))
        }
    }

    override fun getCipherForDecryption(keyName: String, initializationVector: ByteArray): javax.crypto.Cipher {
        return createCipher().apply {
            // 128 is the GCM authentication tag length in bits, and the IV must be the one stored
            // with the ciphertext.
            init(
                javax.crypto.Cipher.DECRYPT_MODE,
                getOrCreateKey(keyName, false),
                GCMParameterSpec(128, initializationVector)
            )
        }
    }

    override fun encryptData(plaintext: String, cipher: javax.crypto.Cipher): EncryptedData {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(charset("UTF-8")))

        return EncryptedData(ciphertext, cipher.iv)
    }

    override fun decryptData(ciphertext: ByteArray, cipher: javax.crypto.Cipher): String {
        // doFinal throws if the GCM tag does not verify, for example with the wrong key or altered
        // ciphertext.
        return String(cipher.doFinal(ciphertext), charset("UTF-8"))
    }
}
