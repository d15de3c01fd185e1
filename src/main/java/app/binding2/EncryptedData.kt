/*
 * Pairs the ciphertext with the IV needed to build the matching decryption cipher.
 */
package app.binding2

data class EncryptedData(val ciphertext: ByteArray, val initializationVector: ByteArray)
