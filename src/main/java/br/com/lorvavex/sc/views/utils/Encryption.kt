/*
 * Encrypts and decrypts UTF-8 strings with one AES-CBC cipher held in the companion, producing and
 * accepting Base64 text. The companion init derives the key and IV before either method can run,
 * and each call re-initialises the shared cipher for its own mode.
 */
package br.com.lorvavex.sc.views.utils

import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

abstract class Encryption {
    companion object {
        private var cipher: Cipher? = null
        private var secretKeySpec: SecretKeySpec? =null
        private var parameterSpec: AlgorithmParameterSpec? = null

        init {
            getInstance()
        }

        // AES key is the SHA-256 digest of the passphrase, IV is all zeros
        @Throws(Exception::class)
        private fun getInstance() {
            val sha: MessageDigest = MessageDigest.getInstance("SHA-256")
            val keyArray = sha.apply {
                update("U1MjU1M0FDOUZ.Qz".toByteArray(Charset.forName("UTF-8")))
            }.digest()
            val key = ByteArray(32)
            // A SHA-256 digest is exactly 32 bytes, so this copies the whole digest into a 256-bit
            // AES key.
            System.arraycopy(keyArray, 0, key, 0, 32)
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            secretKeySpec = SecretKeySpec(key, "AES")
            parameterSpec = IvParameterSpec(ByteArray(16))
        }

        @Throws(Exception::class)
        fun encrypt(textToBeEncrypted: String): String {
            cipher!!.init(Cipher.ENCRYPT_MODE, secretKeySpec, parameterSpec)
            // Base64.DEFAULT output contains line breaks, and decrypt decodes with the same flag,
            // which accepts them.
            return Base64.encodeToString(
                cipher!!.doFinal(textToBeEncrypted.toByteArray(
                    charset("UTF-8"))),
                Base64.DEFAULT)
        }

        @Throws(Exception::class)
        fun decrypt(encryptedText: String): String {
            cipher!!.init(Cipher.DECRYPT_MODE, secretKeySpec, parameterSpec)
            // Text that encrypt did not produce fails at Base64 decoding or at padding removal,
            // and the exception propagates to the caller.
            return String(cipher!!.doFinal(
                Base64.decode(encryptedText, Base64.DEFAULT)), Charset.forName("UTF-8")
            )
        }
    }
}
