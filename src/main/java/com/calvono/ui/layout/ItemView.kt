/*
 * A single-row compound view inflates a fixed layout holding a left label, a center label and left
 * and right icons. The constructor inflates the layout, binds the four child views, then copies
 * the ItemView styled attributes into plain fields. onFinishInflate later pushes those fields onto
 * the children, hiding any label with empty text and any icon with resource ID 0. The public
 * setters and getters then change or read the labels at runtime, with each getter trimming the
 * text it returns.
 */
package com.calvono.ui.layout

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calvono.library.utils.DisplayUtil
import com.calvono.library.utils.setGone
import com.calvono.library.utils.setVisible
import com.calvono.ui.R

class ItemView : LinearLayout {


    var mContext: Context
    var rootView2: View
    /**
     * Fallback text size in sp, converted to pixels with DisplayUtil.sp2px when a size attribute
     * is missing.
     */
    private val DEFAULT_TEXT_SIZE = 10f
    lateinit var tvItemLeft: TextView
    lateinit var tvItemCenter: TextView
    lateinit var ivItemRight: ImageView
    lateinit var ivItemLeft: ImageView

    /**
     * Assigned only inside initAttribute, and set to an empty string when the attribute is absent,
     * so onFinishInflate can hide the label.
     */
    lateinit var leftText :String
    /**
     * Held in pixels, as TypedArray.getDimension returns it, and converted back to sp before being
     * applied.
     */
    var leftTextSize:Float = 0f
    var leftTextColor = 0
    lateinit var  centerText :String
    var centerTextSize :Float = 0f
    var centerTextColor = 0
    /**
     * Only the value 1 selects START; every other value, including the Gravity.END default, ends
     * up as END.
     */
    var centerTextGravity = 0
    /**
     * A value of 0 means no icon, and onFinishInflate hides that ImageView.
     */
    var leftResID = 0
    var rightResID = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        // With attachToRoot true, the inflated children become children of this LinearLayout, and
        // the returned view is this layout itself.
        rootView2 = LayoutInflater.from(context).inflate(R.layout.item_view_layout, this, true)
        initView()
        initAttribute(attrs )
    }
    private fun initView() {
        tvItemLeft = rootView2.findViewById(R.id.tv_item_left)
        tvItemCenter = rootView2.findViewById(R.id.tv_item_center)
        ivItemRight = rootView2.findViewById(R.id.iv_item_right)
        ivItemLeft = rootView2.findViewById(R.id.iv_item_left)
    }
    private fun initAttribute(attrs: AttributeSet?) {
        if (attrs != null) {
            //获取自定义属性
            val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ItemView)
            leftText = typedArray.getString(R.styleable.ItemView_itemLeftText) ?: ""
            leftTextSize = typedArray.getDimension(
                R.styleable.ItemView_itemLeftTextSize,
                DisplayUtil.sp2px(DEFAULT_TEXT_SIZE)
            )
            leftTextColor = typedArray.getColor(
                R.styleable.ItemView_itemLeftTextColor,
                mContext.resources.getColor(R.color.text_default_color)
            )

            centerText = typedArray.getString(R.styleable.ItemView_itemCenterText) ?: ""
            centerTextSize = typedArray.getDimension(
                R.styleable.ItemView_itemCenterTextSize,
                DisplayUtil.sp2px(DEFAULT_TEXT_SIZE)
            )
            centerTextColor = typedArray.getColor(
                R.styleable.ItemView_itemCenterTextColor,
                mContext.resources.getColor(R.color.text_default_color)
            )
            centerTextGravity = typedArray.getInt(
                R.styleable.ItemView_itemCenterTextGravity,
                Gravity.END
            )
            rightResID = typedArray.getResourceId(R.styleable.ItemView_itemRightResID, 0)
            leftResID = typedArray.getResourceId(R.styleable.ItemView_itemLeftResID, 0)
            typedArray.recycle()
        }
    }

    /**
     * Runs after the constructor, so the attribute fields are already filled when they are applied
     * here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        //处理左边文字
        //判断有无设置Message文本
        if (TextUtils.isEmpty(leftText)) {
            setGone(tvItemLeft)
        } else {
            setVisible(tvItemLeft)
            tvItemLeft.text = leftText
        }

        //设置尺寸以及颜色
        tvItemLeft.textSize = DisplayUtil.px2sp(mContext, leftTextSize)
        tvItemLeft.setTextColor(leftTextColor)

        //处理中间文字
        //判断有无设置Message文本
        if (TextUtils.isEmpty(centerText)) {
            setGone(tvItemCenter)
        } else {
            setVisible(tvItemCenter)
            tvItemCenter.text = centerText
        }

        //设置尺寸以及颜色
        tvItemCenter.textSize = DisplayUtil.px2sp(mContext, centerTextSize)
        tvItemCenter.setTextColor(centerTextColor)

        // Icons follow the same rule as the labels: a resource ID of 0 leaves the view gone.
        if (leftResID == 0)
            setGone(ivItemLeft)
        else {
            setVisible(ivItemLeft)
            ivItemLeft.setImageResource(leftResID)
        }
        //判断右边图片是否存在
        if (rightResID == 0)
            setGone(ivItemRight)
        else {
            setVisible(ivItemRight)
            ivItemRight.setImageResource(rightResID)
        }
        //判断文字显示方向
        tvItemCenter.gravity =
            if (centerTextGravity == 1) Gravity.START else Gravity.END
    }


    /**
     * TextUtils.isEmpty is true only for zero length, so a whitespace-only string still shows the
     * label.
     */
    fun setLeftText1(leftText:String){
        if (!TextUtils.isEmpty(leftText)) {
            tvItemLeft.text = leftText
            setVisible(tvItemLeft)
        }else{
            setGone(tvItemLeft)
        }

    }

    fun getLeftText1(): String {
      // Drops characters at or below ' ' from both ends, which is the same rule as String.trim.
      // For "  ab ", st moves to 2, end drops from 4 to 3, and the result is "ab". All-blank text
      // leaves st past end, giving "".
      var  text = tvItemLeft.text.toString()
        // strip leading and trailing characters <= ' '
        var st = 0;
        var end = text.length - 1;
        var startFound = false
        while ((st <= end)) {
            val match = text[if (!startFound) st else end] <= ' '
            if (!startFound) {
                if (!match) {
                    startFound = true
                } else {
                    st++
                }
            } else {
                if (!match) {
                    break
                }
                end--
            }
        }
        return  text.subSequence(st, end+ 1).toString()
    }

    fun setCenterText1(centerText:String){
        // For a non-null argument this test matches the isEmpty check in setLeftText1.
        if (centerText.length > 0) {
            setVisible(tvItemCenter)
            tvItemCenter.text = centerText
        } else {
            setGone(tvItemCenter)
        }

    }

    /**
     * Trims the center label with the same loop as getLeftText1.
     */
    fun getCenterText1():String{
        var  text = tvItemCenter.text.toString()
        // strip leading and trailing characters <= ' '
        var st = 0;
        var end = text.length - 1;
        var startFound = false
        while ((st <= end)) {
            val match = text[if (!startFound) st else end] <= ' '
            if (!startFound) {
                if (!match) {
                    startFound = true
                } else {
                    st++
                }
            } else {
                if (!match) {
                    break
                }
                end--
            }
        }
        return  text.subSequence(st, end+ 1).toString()
    }

    /**
     * Applies the left rule, then the center rule; each label is shown or hidden on its own.
     */
    fun setLeftAndCenterText(leftText:String,centerText:String){
        setLeftText1(leftText)
        setCenterText1(centerText)

    }


    /**
     * Only the typeface changes; the size, color and visibility of the center label stay as they
     * were.
     */
    fun setCenterTextType() {
        tvItemCenter.typeface = Typeface.DEFAULT_BOLD
    }

}
