/*
 * Implements MineService by forwarding follow, collect and like requests to a Repository injected
 * lazily through Koin. Each call returns the requested type paired with the repository's Boolean,
 * and any exception becomes false, so a failure looks the same as a false result. init does
 * nothing.
 */
package com.calvono.mine.provicder

import android.content.Context
import com.calvono.mine.data.Repository
import com.calvono.routercenter.mine.MineService
import org.koin.java.KoinJavaComponent

class MineServiceImpl : MineService {

    private val repository: Repository by KoinJavaComponent.inject(Repository::class.java)

    override fun init(context: Context) {

    }

    /**
     * Echoing type back lets the caller match the Boolean to the action it asked for.
     */
    override suspend fun followOrNot(authorId: Long, type: Int): Pair<Int, Boolean> {
        return Pair(type,try {
            repository.followOrNot(authorId, type)
        }catch (e :Exception){
            false
        })
    }

    override suspend fun collectOrNot(videoId: Long, type: Int): Pair<Int, Boolean> {
        return Pair(type,try {
            repository.collectOrNot(videoId, type)
        }catch (e :Exception){
            false
        })
    }

    override suspend fun likeOrNot(videoId: Long, type: Int): Pair<Int, Boolean> {
        return Pair(type,try {
            repository.likeOrNot(videoId, type)
        }catch (e :Exception){
            false
        })
    }

}
