/*
 * A bottom confirmation dialog showing a title, content text, a logo and cancel/confirm buttons,
 * all configured through the nested Builder. build() creates the fragment and hands the builder
 * over through a private setter. initView then reads every field from that builder. If no builder
 * is attached, the dialog dismisses itself at once. Each button first calls the optional listener,
 * then dismisses. cancelOutside follows the builder's flag and defaults to true.
 */
package com.smart.app.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.smart.app.R
import com.smart.common.base.BaseBottomDialogFragment

class BottomConfirmDialogWithLogo : BaseBottomDialogFragment() {
    /**
     * Set only by Builder.build(); a dialog created with the bare constructor keeps this null.
     */
    private var builder: Builder? = null
    private fun setBottomConfirmDialog(builder: Builder?) {
        this.builder = builder
    }

    override fun initView(view: View?) {
        // Registered before the builder check, so the header dismisses the dialog whether or not a
        // builder is attached.
        view!!.findViewById<View>(R.id.headView).setOnClickListener { dismiss() }
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        if (builder == null) {
            dismiss()
            return
        }
        // -1 means keep the layout's own direction; any other value is applied to all four text
        // views.
        if (builder!!.textDirection != -1) {
            tv_content.textDirection = builder!!.textDirection
        }
        tv_content.text = builder!!.content
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        if (builder!!.textDirection != -1) {
            tv_title.textDirection = builder!!.textDirection
        }
        tv_title.text = builder!!.title
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        if (builder!!.textDirection != -1) {
            tv_cancel.textDirection = builder!!.textDirection
        }
        tv_cancel.text = builder!!.cancel
        val tv_confirm = view.findViewById<TextView>(R.id.btn_sure)
        if (builder!!.textDirection != -1) {
            tv_confirm.textDirection = builder!!.textDirection
        }
        tv_confirm.text = builder!!.confirm
        val logoView = view.findViewById<ImageView>(R.id.iv_dialog_logo)
        // logoId has no default, so it must be set on the Builder before build(); the !! requires
        // a value here.
        logoView.setImageResource(builder!!.logoId!!)
        // Copied into the fragment's own field so that the click lambdas below read it.
        onActionClickListener = builder!!.onActionClickListener
        tv_confirm.setOnClickListener {
            if (onActionClickListener != null) onActionClickListener!!.onConfirm()
            dismiss()
        }
        tv_cancel.setOnClickListener {
            if (onActionClickListener != null) onActionClickListener!!.onCancel()
            dismiss()
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_bottom_confirm_with_logo
    }

    override fun cancelOutside(): Boolean {
        // With no builder attached, taps outside cancel the dialog.
        return builder?.isCancelOutSide ?: true
    }

    class Builder {
        var title: String? = null
        var cancel: String? = null
        var confirm: String? = null
        var content: CharSequence? = null

        var logoId: Int? = null

        var onActionClickListener: OnActionClickListener? = null

        var isCancelOutSide: Boolean = true

        /**
         * Sentinel -1 means initView leaves the text direction untouched.
         */
        var textDirection: Int = -1

        fun build(): BottomConfirmDialogWithLogo {
            val dialog = BottomConfirmDialogWithLogo()
            dialog.setBottomConfirmDialog(this)
            return dialog
        }
    }

    private var onActionClickListener: OnActionClickListener? = null

    interface OnActionClickListener {
        fun onConfirm()
        fun onCancel()
    }
}
