/*
 * Declares the Retrofit calls for the user's counts, the upgrade check, the collect, like and
 * follow toggles, the follow, history, collection and like lists, feedback and file uploads. Each
 * call is a suspend function whose path comes from a constant in this package. Most calls send the
 * token as a query parameter and the request fields as a body map.
 */
package com.calvono.mine.data.api

import com.calvono.mine.data.bean.FollowListBean
import com.calvono.mine.data.bean.MyCountBean
import com.calvono.routercenter.detail.AuthorDetailBean
import com.calvono.routercenter.search.VideoListBean
import com.calvono.routercenter.update.UpdateBean
import com.calvono.routercenter.upload.FileInfo
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MineApiService {

    /**
     * A POST with no body; the token query parameter is the only input.
     */
    @POST(USER_MY_COUNT)
    suspend fun getCounts(@Query("token") token: String): MyCountBean

    @GET(UP_GRADE)
    suspend fun upgrade(): UpdateBean

    @POST(VIDEO_COLLECT_NOT)
    suspend fun collectOrNot(
        @Query("token") token: String,
        @Body params: Map<String, String>
    ): String

    @POST(AUTHOR_LIST)
    suspend fun followList(
        @Query("token") token: String,
        @Body params: Map<String, Int>
    ): FollowListBean

    @POST(AUTHOR_DETAIL)
    suspend fun authorDetail(
        @Query("token") token: String,
        @Body params: Map<String, Int>
    ): AuthorDetailBean

    /**
     * This GET has no token parameter, so every key in the map, including any token, is sent as a
     * query parameter.
     */
    @GET(URL_FOLLOW_NOT)
    suspend fun followOrNot(@QueryMap params: Map<String, String>): Boolean

    @POST(VIDEO_LIKE_NOT)
    suspend fun likeOrNot(
        @Query("token") token: String,
        @Body params: Map<String, String>
    ): Boolean

    @POST(USER_MY_HISTORY)
    suspend fun historyList(
        @Query("token") token: String,
        @Body params: Map<String, Int>
    ): VideoListBean

    @POST(USER_MY_COLLECTION)
    suspend fun collectionList(
        @Query("token") token: String,
        @Body params: Map<String, Int>
    ): VideoListBean

    @POST(USER_MY_LIKE)
    suspend fun likeList(
        @Query("token") token: String,
        @Body params: Map<String, Int>
    ): VideoListBean

    /**
     * With no return type, the response body is not parsed, and the caller only learns whether the
     * call succeeded or threw.
     */
    @POST(URL_FEED_BACK)
    suspend fun feedBackSubmit(
        @Query("token") token: String,
        @Body params: Map<String, String>
    )

    /**
     * One multipart file; the token is optional for this call.
     */
    @Multipart
    @POST(UPLOAD_FILE)
    suspend fun uploadFile(
        @Query("token") token: String,
        @Part file: MultipartBody.Part
    ): FileInfo

    /**
     * Each entry in the list is sent as its own multipart part, and the reply is read as a list of
     * FileInfo.
     */
    @Multipart
    @POST(UPLOAD_FILES)
    suspend fun uploadFiles(
        @Query("token") token: String,
        @Part files: List<MultipartBody.Part>
    ): MutableList<FileInfo>
}
