/*
 * Exposes message list, detail and mark-read requests to the UI. Each method hands
 * loadDataWithNormalState this view model, the matching state holder and a suspending DataSource
 * call. The user token is read when that block runs.
 */
package com.calvono.message.model

import androidx.lifecycle.ViewModel
import com.calvono.message.bean.MessageDetail
import com.calvono.message.bean.MessageListBean
import com.calvono.message.data.DataSource
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.user.token

class MessageViewModel(private val dataSource: DataSource) : ViewModel() {

    val messageListData = NormalDataState<MessageListBean>()

    val messageDetailData = NormalDataState<MessageDetail>()

    val updateReadData = NormalDataState<String>()

    /**
     * Page values are sent as strings because the DataSource calls take Map<String, String>; for
     * example, page 2 of size 20 becomes pageNumber "2" and pageSize "20".
     */
    fun getMessageList(pageNumber: Int, pageSize: Int) {
        loadDataWithNormalState(this, messageListData) {
            dataSource.messageList(token, mapOf("pageNumber" to pageNumber.toString(), "pageSize" to pageSize.toString()))
        }
    }

    /**
     * Reloads the first page with a fixed size of 20, writing into the same messageListData that
     * getMessageList uses.
     */
    fun refresh() {
        loadDataWithNormalState(this, messageListData) {
            dataSource.messageList(token, mapOf("pageNumber" to "1", "pageSize" to "20"))
        }
    }

    fun getMessageDetail(id: Int) {
        loadDataWithNormalState(this, messageDetailData) {
            dataSource.messageDetail(mapOf("id" to id.toString(), "token" to token))
        }
    }

    /**
     * Marks the message read for the logged-in user.
     */
    fun updateRead(id: Int) {
        loadDataWithNormalState(this, updateReadData) {
            dataSource.messageUpdateRead(mapOf("id" to id.toString(), "token" to token))
        }
    }

}
