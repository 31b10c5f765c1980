package com.branorex.english.translate.language.word.dictionary.dictionary.utils

import java.security.GeneralSecurityException

/**
 * Stand-in for the missing decryptor of the offline dictionary's `ed`/`en` blobs. Their scheme and
 * key are hidden and are not reproduced, so every call fails; DictionaryDBHelper catches the failure
 * and keeps the word's plain columns.
 */
object EncryptionUtils {
    fun decrypt(data: ByteArray): ByteArray =
        throw GeneralSecurityException("offline dictionary data is not decoded (${data.size} bytes)")
}
