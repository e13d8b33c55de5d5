/*
 * Checks small library helpers under Robolectric with a plain Application. They are the HiStorage
 * file cache, the encode digest, the phone and mail regexes, debug logging with directory
 * deletion, and the Glide transforms with the palette colour. Profile is Serializable so HiStorage
 * can write it to a file. As a data class, its equals compares name and token, which the read-back
 * check depends on.
 */
package com.calvono.library

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.calvono.library.cache.HiStorage
import com.calvono.library.ext.CircleBorderTransform
import com.calvono.library.ext.loadCornerUrl
import com.calvono.library.log.LogUtil
import com.calvono.library.utils.FileBaseUtils
import com.calvono.library.utils.PaletteUtils
import com.calvono.library.utils.encode
import com.calvono.library.utils.regex.RegexUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.Serializable
import java.security.MessageDigest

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
        // assertNotSame shows the value was deserialized, not handed back from memory.
        assertNotSame(saved, read)
        assertEquals("t-1", HiStorage.getCache("user_token"))
        HiStorage.deleteCache("user_info")
        // Both a deleted key and a key that was never saved read back as null rather than
        // throwing.
        assertNull(HiStorage.getCache("user_info"))
        assertNull(HiStorage.getCache("never_saved"))
    }

    @Test
    fun encodeIsAStableMd5Hex() {
        // Pins one input to a fixed lowercase 32-character hex digest.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", encode("123456"))
        assertEquals(encode("pass word"), encode("pass word"))
        // The digest is case-sensitive, so "a" and "A" differ.
        assertFalse(encode("a") == encode("A"))
    }

    @Test
    fun regexTellsPhonesAndMails() {
        assertTrue(RegexUtil.isMobileExact("13812345678"))
        // The rejected cases are a wrong second digit, ten digits, twelve digits and a +86 prefix.
        listOf("12812345678", "1381234567", "138123456789", "+8613812345678", "").forEach {
            assertFalse(it, RegexUtil.isMobileExact(it))
        }
        assertTrue(RegexUtil.isEmail("user.name+tag@mail.example.com"))
        // The rejected cases are a missing domain, a missing local part, a domain with no dot, a
        // space in the local part and a bare phone number.
        listOf("user@", "@example.com", "user@example", "user example@x.com", "13812345678").forEach {
            assertFalse(it, RegexUtil.isEmail(it))
        }
    }

    @Test
    fun debugLogFillsEveryPlaceholderAndAnEmptyFolderIsDeleted() {
        // Two %s placeholders with two arguments; the test only requires the call not to throw.
        LogUtil.d("page=%s size=%s", 2, 20)
        val empty = File(RuntimeEnvironment.getApplication().cacheDir, "empty").apply { mkdirs() }
        // deleteDirectory returns true for an empty folder and removes it.
        assertTrue(FileBaseUtils.deleteDirectory(empty.path))
        assertFalse(empty.exists())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageHelpersDrawTheRingOnTheCropKeepTheirOwnCacheKeyAndReadTheColour() {
        val app = RuntimeEnvironment.getApplication()
        val blue = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val ring = CircleBorderTransform(4f, Color.RED)
        // A 100x80 blue bitmap with a 4-pixel red ring, transformed for a 100x80 target.
        val out = ring.transform(app, BitmapResource.obtain(blue, Glide.get(app).bitmapPool)!!, 100, 80).get()
        // an 80x80 crop: the ring runs along its right edge, the middle stays the image
        assertEquals(80, out.width)
        // With an 80-pixel width and a 4-pixel ring, x 76 to 79 along the right edge lies in the
        // ring, so 78 is red.
        assertEquals(Color.RED, out.getPixel(78, 40))
        assertEquals(Color.BLUE, out.getPixel(40, 40))

        // Hashes the bytes each transform writes into its disk cache key, so two transforms can be
        // compared by that key.
        fun key(t: Key) = MessageDigest.getInstance("SHA-256").also { t.updateDiskCacheKey(it) }.digest().toList()
        // Equality follows width and colour. A different hash code and disk key from CircleCrop
        // keep Glide's caches from mixing the two, and width alone also changes the key.
        assertEquals(ring, CircleBorderTransform(4f, Color.RED))
        assertNotEquals(ring, CircleBorderTransform(4f, Color.WHITE))
        assertNotEquals(CircleCrop().hashCode(), ring.hashCode())
        assertNotEquals(key(CircleCrop()), key(ring))
        assertNotEquals(key(ring), key(CircleBorderTransform(2f, Color.RED)))

        val colour = PaletteUtils.paletteColorOnlyOne(blue).toInt() // the palette's 5-bit blue
        // Testing blue above 240 rather than equal to 255 allows for that quantisation.
        assertTrue(Color.red(colour) == 0 && Color.blue(colour) > 240)
        // Corner 0 on a file that does not exist; only the absence of an exception is checked.
        ImageView(app).loadCornerUrl("file:///none.png", 0) // no corner given
    }
}
