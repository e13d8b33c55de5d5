/*
 * Holds editable profile fields as observable values for data binding and, on submit with a TYPE_
 * constant, sends that one field to updateUserInfo. Only the portrait goes through a file upload,
 * tracked by mPortraitDataState, before its URL is saved.
 */
package com.calvono.mine.model

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.calvono.mine.data.Repository
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.upload.FileInfo
import com.calvono.routercenter.upload.uploadFileOne
import com.calvono.routercenter.user.updateUserInfo
import java.io.File

const val TYPE_NICK_NAME = 0
const val TYPE_PORTRAIT = 1
const val TYPE_BIRTHDAY = 2
const val TYPE_GENDER = 3

class UserViewModel(private val repository: Repository) : ViewModel() {

    val mNickName = ObservableField("") //用户昵称

    val mPortrait = ObservableField("") //用户头像

    val mBirthday = ObservableField("")

    val mGender =  ObservableField(-1)

    /**
     * Passed to loadDataWithNormalState in updatePortrait to carry the state and FileInfo of the
     * portrait upload.
     */
    var mPortraitDataState =  NormalDataState<FileInfo>()

    fun submit(type:Int){
        // A type outside the four constants matches no branch, so nothing is sent.
        when(type){
            TYPE_NICK_NAME -> updateNickName()
            TYPE_PORTRAIT -> updatePortrait()
            TYPE_BIRTHDAY -> updateBirthday()
            TYPE_GENDER -> updateGender()
        }
    }

    private fun updateNickName() {
        updateUserInfo(nickName = mNickName.get()!!)
    }

    // Uploads the local portrait file, then saves the returned image URL to the user info
    private fun updatePortrait() {
        loadDataWithNormalState(mPortraitDataState ){
            // Here mPortrait holds a local file path, not the saved image URL.
            val file = File(mPortrait.get()!!)
            uploadFileOne(file).apply {
                updateUserInfo(portrait = imageUrl)
            }
        }
    }

    private fun updateBirthday(){
        updateUserInfo(birthday = mBirthday.get()!!)
    }

    private fun updateGender(){
        updateUserInfo(gender = mGender.get()!!)
    }
}
