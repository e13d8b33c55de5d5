/*
 * Wraps MineApiService for the mine screens: each method fills in request parameters, adds the
 * user token read when the call runs, and suspends until the API answers. Most methods return the
 * service's result as is, and their failures reach the caller. collectOrNot and feedBackSubmit
 * catch exceptions and report only a Boolean. File uploads go through filePart, which builds the
 * multipart parts.
 */
package com.calvono.mine.data

import com.calvono.mine.data.api.MineApiService
import com.calvono.mine.data.bean.FollowListBean
import com.calvono.mine.data.bean.MyCountBean
import com.calvono.routercenter.detail.AuthorDetailBean
import com.calvono.routercenter.search.VideoListBean
import com.calvono.routercenter.update.UpdateBean
import com.calvono.routercenter.user.token
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class Repository(private val api: MineApiService) {

    /**
     * The token goes inside the parameter map here, not as a separate argument as in the other
     * calls. The ids are sent as strings.
     */
    suspend fun followOrNot(authorId: Long, type: Int) =
        api.followOrNot(
            mapOf(
                "authorId" to "$authorId",
                "type" to "$type",
                "token" to token
            )
        )

    suspend fun upgrade() =api.upgrade()

    /**
     * Returns true whenever the call finishes without throwing and false after logging any
     * exception, so the response body itself is ignored.
     */
    suspend fun collectOrNot(videoId: Long, type: Int)=
        try {
            api.collectOrNot(
                token,
                mapOf("videoId" to "$videoId", "type" to "$type")
            )
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    suspend fun likeOrNot(videoId: Long, type: Int) = api.likeOrNot(
        token,
        mapOf("videoId" to "$videoId", "type" to "$type")
    )

    /**
     * Paging values stay Int in this map instead of being turned into strings; the same holds for
     * the other list calls.
     */
    suspend fun collectionList(pageNumber: Int, pageSize: Int) = api.collectionList(
        token,
        mapOf(
            "pageNumber" to pageNumber,
            "pageSize" to pageSize
        )
    )

    suspend fun likeList(pageNumber: Int, pageSize: Int) = api.likeList(
        token,
        mapOf(
            "pageNumber" to pageNumber,
            "pageSize" to pageSize
        )
    )


    suspend fun historyList(pageNumber: Int, pageSize: Int) = api.historyList(
        token,
        mapOf(
            "pageNumber" to pageNumber,
            "pageSize" to pageSize
        )
    )

    suspend fun getCounts() = api.getCounts(
        token
    )

    suspend fun followList(pageNumber: Int, pageSize: Int) = api.followList(
        token,
        mapOf(
            "pageNumber" to pageNumber,
            "pageSize" to pageSize
        )
    )

    suspend fun feedBackSubmit(
        type: String, content: String,
        contact: String, imageUrl: String? = null
    ): Boolean {
        // A mutable list of pairs is used so the optional imageUrl can be added before the list
        // becomes a map.
        val feedBackParams = mutableListOf<Pair<String, String>>(
            "type" to type,
            "content" to content,
            "contact" to contact
        )
        // the image is only sent when one was uploaded
        if (!imageUrl.isNullOrEmpty()) feedBackParams.add("imageUrl" to imageUrl!!)
        // Uses the same success rule as collectOrNot: true once the call completes, false after
        // logging an exception.
        return try {
            api.feedBackSubmit(
                token,
                feedBackParams.toMap()
            )
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun authorDetail(authorId: Int, pageNumber: Int, pageSize: Int) = api.authorDetail(
        token,
        mapOf(
            "authorId" to authorId,
            "pageNumber" to pageNumber,
            "pageSize" to pageSize
        )
    )

    suspend fun uploadFile(file: File) = api.uploadFile(token, filePart("file", file))

    /**
     * Each file becomes its own part, and every part uses the field name "files".
     */
    suspend fun uploadFiles(files: List<File>) = api.uploadFiles(token, files.map { filePart("files", it) })

    /**
     * Each part uses the file's own name as its filename and is sent as application/octet-stream,
     * with the file's contents as the body.
     */
    private fun filePart(name: String, file: File) = MultipartBody.Part.createFormData(
        name, file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file)
    )
}
