/*
 * Builds and launches PictureSelector media pickers with fixed settings for look, crop,
 * compression and video length. A caller either gets a selector from an Activity or Fragment
 * through create and passes it to a choose overload, or calls one of the preset avatar, camera or
 * gallery methods, which build the selector themselves. Every path ends in forResult, so picked
 * media come back through the host's result callback under the given request code, or under
 * PictureConfig.CHOOSE_REQUEST for the two instance methods. Those two instance methods are
 * reached through instance and share the companion's selectList as preselected data.
 */
package com.calvono.common.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.calvono.common.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class PhotoUtils {

    companion object {

        /**
         * Returns the single PhotoUtils held by SingleHelper, which is built once, when that
         * holder is first touched; the instance is needed only for takePhoto and the one-argument
         * choosePhoto.
         */
        val instance: PhotoUtils
            get() = SingleHelper.INSTANCE

        /**
         * One list shared by every caller and handed to selectionData in both takePhoto and
         * choosePhoto, so whatever it holds is passed to the picker as already-selected media.
         */
        private val selectList = ArrayList<LocalMedia>()

        /**
         * The Activity overload ties the picker's result to that Activity and the Fragment
         * overload below ties it to the Fragment, so the same object must later handle the request
         * code.
         */
        fun create(activity: Activity): PictureSelector {
            return PictureSelector.create(activity)
        }

        fun create(fragment: Fragment): PictureSelector {
            return PictureSelector.create(fragment)
        }

        /**
         * Convenience form that fixes the crop output at 750 by 750 pixels with a 1:1 ratio and
         * forwards every other argument unchanged.
         */
        fun choose(
            selector: PictureSelector,
            type: Int,
            selectionMode: Int,
            maxSelectNum: Int,
            preview: Boolean,
            camera: Boolean,
            enableCrop: Boolean,
            circle: Boolean,
            requestCode: Int
        ) {
            choose(
                selector,
                type,
                selectionMode,
                maxSelectNum,
                preview,
                camera,
                enableCrop,
                circle,
                750,
                750,
                1,
                1,
                requestCode
            )
        }

        /**
         * type is a PictureMimeType value and selectionMode is PictureConfig.SINGLE or MULTIPLE;
         * width and height set the crop output size and ratioX:ratioY the crop box shape, and both
         * matter only when enableCrop is true.
         */
        fun choose(
            selector: PictureSelector,
            type: Int,
            selectionMode: Int,
            maxSelectNum: Int,
            preview: Boolean,
            camera: Boolean,
            enableCrop: Boolean,
            circle: Boolean,
            width: Int,
            height: Int,
            ratioX: Int,
            ratioY: Int,
            requestCode: Int
        ) {
            // Video preview is on only when type is exactly ofVideo(); any other type, ofAll()
            // included, gets image preview instead. The crop frame and grid are drawn only for a
            // rectangular crop: with enableCrop true and circle false both show, while a circular
            // crop or no crop hides them.
            selector.openGallery(type)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(selectionMode)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .isPreviewVideo(type == PictureMimeType.ofVideo())
                .isPreviewImage(type != PictureMimeType.ofVideo())
                .isCamera(camera)
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .cropImageWideHigh(width, height) // 裁剪输出尺寸
                .withAspectRatio(ratioX, ratioY)// 裁剪比例
                .isEnableCrop(enableCrop)// 是否裁剪
                .isMultipleSkipCrop(true)                    // 多图裁剪时是否支持跳过,默认支持
                .rotateEnabled(false)                       // 是否可旋转图片
                .scaleEnabled(true)                        // 是否可放大缩小图片
                .freeStyleCropEnabled(false)                // 裁剪框是否可拖拽
                .isOriginalImageControl(true)               // 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .recordVideoSecond(15)                       // 录制视频秒数 默认60s
                .videoMaxSecond(16)                         // 显示多少秒以内的视频or音频也可适用
                .videoMinSecond(3)                          // 显示多少秒以上的视频or音频也可适用
                .hideBottomControls(true)                  // 是否显示uCrop工具栏，默认不显示
                .setLanguage(0)                             // 设置语言
                .isGif(false)
                .circleDimmedLayer(circle)// 是否圆形裁剪
                .showCropFrame(enableCrop && !circle)
                .showCropGrid(enableCrop && !circle)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cutOutQuality(70) // 裁剪输出质量 默认100
                .forResult(requestCode)
        }

        /**
         * 头像设置
         */
        fun choosePhoto(activity: Activity, circle: Boolean, requestCode: Int, x: Int, y: Int) {
            // Avatar picker: a single image with the camera button offered, cropped at x:y (x = 1
            // and y = 1 gives a square) and then compressed. Unlike choose, it allows rotation,
            // and circle only switches the dimmed overlay while the frame and grid stay on in both
            // cases.
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .theme(R.style.picture_default_style)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(true)// 是否裁剪
                .isMultipleSkipCrop(true)                    // 多图裁剪时是否支持跳过,默认支持
                .isCompress(true)
                .withAspectRatio(x, y)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isOriginalImageControl(true)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .synOrAsy(true)// 同步或异步压缩
                .hideBottomControls(true)  // 是否显示uCrop工具栏，默认不显示
                .isGif(false)
                .freeStyleCropEnabled(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .circleDimmedLayer(circle)
                .cutOutQuality(70) // 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode)
        }


    }

    /**
     * Holder for the lazily built singleton; the JVM initializes this object on first access to
     * INSTANCE, so no locking is written here.
     */
    private object SingleHelper {
        internal val INSTANCE = PhotoUtils()
    }

    /**
     * 拍照
     * @param activity
     */
    fun takePhoto(activity: Activity) {
        // Opens the camera directly rather than the gallery and always reports under
        // PictureConfig.CHOOSE_REQUEST, so the host must check for that code. The shot is cropped
        // at 4:3 under a circular dimmed layer with the frame and grid hidden, then compressed
        // unless it is under 100 KB.
        create(activity)
            .openCamera(PictureMimeType.ofImage())
            .maxSelectNum(5)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
            .isPreviewImage(false)// 是否可预览图片
            .isPreviewVideo(false)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .isEnableCrop(true)// 是否裁剪
            .isCompress(true)// 是否压缩
            .synOrAsy(true)// 同步或异步压缩
            .withAspectRatio(4, 3)// 裁剪比例
            .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
            .circleDimmedLayer(true)// 是否圆形裁剪
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isOpenClickSound(false)// 是否开启点击声音
            .selectionData(selectList)// 是否传入已选图片 // 注意：如果用这种方式进行裁剪 一定要使用原图路径
            .cutOutQuality(60) // 裁剪输出质量 默认100
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(PictureConfig.CHOOSE_REQUEST) //结果回调onActivityResult code
    }

    /**
     * 自选图片
     * @param activity
     */
    fun choosePhoto(activity: Activity) {
        // Gallery counterpart of takePhoto with the same crop, compression and quality settings
        // and the same fixed request code, so a host that uses both receives both results in one
        // request-code branch.
        create(activity)
            .openGallery(PictureMimeType.ofImage()) //可选类型:PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()、ofImage()
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
            .isPreviewImage(false)// 是否可预览图片
            .isPreviewVideo(false)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .isEnableCrop(true)// 是否裁剪
            .isCompress(true)// 是否压缩
            .synOrAsy(true)// 同步或异步压缩
            .withAspectRatio(4, 3)// 裁剪比例
            .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
            .circleDimmedLayer(true)// 是否圆形裁剪
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isOpenClickSound(false)// 是否开启点击声音
            .selectionData(selectList)// 是否传入已选图片 // 注意：如果用这种方式进行裁剪 一定要使用原图路径
            .cutOutQuality(60) // 裁剪输出质量 默认100
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(PictureConfig.CHOOSE_REQUEST) //结果回调onActivityResult code
    }


}
