/*
 * Collects feedback from bound fields and submits it. submitFeedBack checks category, content and
 * contact in that order and stops with a toast at the first one that fails. It then uploads any
 * attached files and sends all four values to the Repository, reporting the outcome through
 * submitState.
 */
package com.calvono.mine.model

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.calvono.library.ext.showToast
import com.calvono.mine.R
import com.calvono.mine.data.Repository
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.upload.uploadPathBatch

class FeedBackViewModel(
    private val repository: Repository
) : ViewModel() {

    companion object {
        const val FEED_BACK_ADVISE = "advise"
        const val FEED_BACK_CONTENT = "content"
        const val FEED_BACK_BUG = "BUG"
    }

    /**
     * Empty means no category has been chosen, and it blocks submission.
     */
    var feedBackType = ""


    var feedBackContent = ObservableField("")
    var feedBackContact = ObservableField("")

    var submitState = NormalDataState<Boolean>()

    var filePathList :MutableList<String> = mutableListOf()
    

    fun submitFeedBack() {

        if (feedBackType.isEmpty()) {
            showToast(R.string.mine_feed_select_category_tip)
            return
        }

        // Content must be at least 15 characters, so a 14-character message shows the hint and
        // stops.
        if (feedBackContent.get().isNullOrEmpty() || feedBackContent.get()!!.length < 15)  {
            showToast(R.string.mine_feed_input_hint)
            return
        }

        if (feedBackContact.get().isNullOrEmpty()) {
            showToast(R.string.mine_feed_input_email_hint)
            return
        }

        loadDataWithNormalState(this, submitState) {
            val builder = StringBuilder()
            try {
                if (filePathList.isNotEmpty()) {
                    uploadPathBatch(filePathList)
                        .forEach { builder.append("${it.imageUrl},") }
                }
                // Strips the trailing comma, so "a,b," becomes "a,b". With no files the builder is
                // empty, so deleteCharAt throws. The catch then lets an empty string be sent. An
                // upload failure is not caught here, so the submission fails with its error.
                builder.deleteCharAt(builder.length - 1)
            } catch (ex: StringIndexOutOfBoundsException) {
                ex.printStackTrace()
            }
            // Both fields are non-null here because the checks above return on null. The last
            // argument is the comma-joined list of uploaded image URLs, which is empty when no
            // files were attached.
            repository.feedBackSubmit(
                feedBackType,
                feedBackContent.get()!!,
                feedBackContact.get()!!,
                builder.toString()
            )
        }
    }

}
