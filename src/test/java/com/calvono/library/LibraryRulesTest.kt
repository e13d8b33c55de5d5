package com.calvono.library

import android.app.Application
import com.calvono.library.cache.HiStorage
import com.calvono.library.utils.encode
import com.calvono.library.utils.regex.RegexUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryRulesTest {

    data class Profile(val name: String, val token: String) : Serializable

    @Test
    fun hiStorageKeepsObjectsInFilesUntilDeleted() {
        val saved = Profile("calvono", "t-1")
        HiStorage.saveCache("user_info", saved)
        HiStorage.saveCache("user_token", "t-1")
        // read back from the file: an equal object, not the one held in memory
        val read = HiStorage.getCache("user_info")
        assertEquals(saved, read)
        assertNotSame(saved, read)
        assertEquals("t-1", HiStorage.getCache("user_token"))
        HiStorage.deleteCache("user_info")
        assertNull(HiStorage.getCache("user_info"))
        assertNull(HiStorage.getCache("never_saved"))
    }

    @Test
    fun encodeIsAStableMd5Hex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", encode("123456"))
        assertEquals(encode("pass word"), encode("pass word"))
        assertFalse(encode("a") == encode("A"))
    }

    @Test
    fun regexTellsPhonesAndMails() {
        assertTrue(RegexUtil.isMobileExact("13812345678"))
        listOf("12812345678", "1381234567", "138123456789", "+8613812345678", "").forEach {
            assertFalse(it, RegexUtil.isMobileExact(it))
        }
        assertTrue(RegexUtil.isEmail("user.name+tag@mail.example.com"))
        listOf("user@", "@example.com", "user@example", "user example@x.com", "13812345678").forEach {
            assertFalse(it, RegexUtil.isEmail(it))
        }
    }
}
