package com.calvono.library.cache

import com.calvono.library.utils.AppGlobals
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * 持久化对象缓存: each key is one file under files/hi_storage holding the Java-serialized value, so
 * a value (the logged-in user, the token) survives a restart. Values must be Serializable.
 */
object HiStorage {

    private fun file(key: String) = File(AppGlobals.get()!!.filesDir, "hi_storage/$key")

    /**
     * Null when the key was never saved, was deleted, or can't be read back.
     */
    @Synchronized
    fun getCache(key: String): Any? {
        val file = file(key)
        if (!file.exists()) return null
        return try {
            ObjectInputStream(file.inputStream()).use { it.readObject() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Saving null deletes the key.
     */
    @Synchronized
    fun saveCache(key: String, value: Any?) {
        if (value == null) {
            deleteCache(key)
            return
        }
        val file = file(key)
        file.parentFile?.mkdirs()
        try {
            ObjectOutputStream(file.outputStream()).use { it.writeObject(value) }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
        }
    }

    @Synchronized
    fun deleteCache(key: String) {
        file(key).delete()
    }
}
