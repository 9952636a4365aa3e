/*
 * Shows a message dialog with confirm and cancel buttons, centered and as wide as the screen.
 * Callers set the message, cancel-button visibility and confirm listener before the view is
 * created, because onCreateView inflates the binding and initView reads those fields only once.
 * Window size, gravity and animation are applied later in onActivityCreated, and touches outside
 * never close the dialog.
 */
package com.smart.dbboiler.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.smart.app.R
import com.smart.app.databinding.DialogCookTipMessageBinding
import com.smart.common.base.BaseBottomDialogFragment

class TipMessageDialog : BaseBottomDialogFragment() {
    /**
     * Shown when setMessage is not called.
     */
    private var message: String = "Are you sure you want to cancel the timer?"
    private var isCanCancel: Boolean = true
    private lateinit var mDialogBinding: DialogCookTipMessageBinding
    private var mClickCall: View.OnClickListener? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDialogBinding = DialogCookTipMessageBinding.inflate(inflater)
        initView(mDialogBinding.root)
        return mDialogBinding.root
    }

    /**
     * Has no effect on a dialog whose view already exists, since initView reads it only during
     * onCreateView.
     */
    fun setCanCancel(isCancel: Boolean){
        isCanCancel = isCancel
    }
    fun setMessage(str:String){
        message = str
    }

    override fun initView(contentView: View) {
        mDialogBinding.tvTipCancel.visibility = if(isCanCancel) View.VISIBLE else View.GONE
        mDialogBinding.tvTipContent.text = "${message}"
        // When the cancel button is hidden, the lone confirm button gets color_9cba1a instead of
        // color_2c3335.
        mDialogBinding.tvTipConfirm.setTextColor(context.resources.getColor(if(isCanCancel) R.color.color_2c3335 else R.color.color_9cba1a, null))
        mDialogBinding.tvTipCancel.setOnClickListener {
            dismiss()
        }
        // Without a listener the confirm button gets no handler, so tapping it does not dismiss
        // the dialog.
        mClickCall?.let {
            mDialogBinding.tvTipConfirm.setOnClickListener(it)
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_cook_tip_message
    }

    fun setOnClick(_click: View.OnClickListener) {
        mClickCall = _click
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = dialog!!.window
        dialog!!.setCanceledOnTouchOutside(cancelOutside())
        val lp = window!!.attributes
        // Fills the full display width while the height follows the content.
        lp.width = resources.displayMetrics.widthPixels
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = lp
        //添加动画
        window.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun cancelOutside(): Boolean {
        return false
    }

    companion object {
        fun newInstance() = TipMessageDialog()
    }
}
