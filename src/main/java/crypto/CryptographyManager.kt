/*
 * Callers get an implementation only from the factory. They ask it for a cipher under a key name,
 * then, after authentication, pass that cipher to encryptData or decryptData.
 */
package crypto

import app.binding2.EncryptedData
import app.binding2.KeystoreCipher
import javax.crypto.Cipher

/**
 * Keystore-backed ciphers for the biometric passcode unlock: the passcode is sealed with a key that
 * needs a biometric authentication, and opened again with the IV stored beside it.
 */
interface CryptographyManager {
    fun getCipherForEncryption(keyName: String, forceNew: Boolean): Cipher
    /**
     * Decryption needs the same key name and the IV saved with the encrypted data.
     */
    fun getCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher
    fun encryptData(plaintext: String, cipher: Cipher): EncryptedData
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
}

object CryptographyManagerFactory {
    fun create(): CryptographyManager = KeystoreCipher()
}
