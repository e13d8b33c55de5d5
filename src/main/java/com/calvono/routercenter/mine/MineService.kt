/*
 * Defines the follow, collect and like calls as an ARouter provider, so callers can reach them
 * through a type lookup.
 */
package com.calvono.routercenter.mine

import com.alibaba.android.arouter.facade.template.IProvider

interface MineService : IProvider {

    suspend fun followOrNot(authorId: Long, type: Int): Pair<Int, Boolean>
    suspend fun collectOrNot(videoId: Long, type: Int): Pair<Int, Boolean>
    suspend fun likeOrNot(videoId: Long, type: Int): Pair<Int, Boolean>
}
