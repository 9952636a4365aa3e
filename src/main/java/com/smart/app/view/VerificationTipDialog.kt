/*
 * A bottom dialog explaining what to do when a verification email has not arrived, with two
 * mutually exclusive feedback toggles and a feedback link. The account taken from the arguments
 * under "verification_account" is inserted into the first of four tip strings, which are separated
 * by blank lines. Each toggle's state is loaded from SharedPreferences and written back on every
 * tap, so it persists across showings. Turning one toggle on clears the other, both in memory and
 * in storage, before the matching callback fires. The callbacks are optional and reach the caller
 * only if setOnActionClick was called.
 */
package com.smart.app.view

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.smart.app.R
import com.smart.common.base.BaseBottomDialogFragment
import com.smart.common.utils.SharedPreferencesUtil

class VerificationTipDialog : BaseBottomDialogFragment() {
    /**
     * Mirrors the "verification_tip_praise" preference and is reloaded on every initView.
     */
    var isPraiseSelect = false //点赞/点踩选择标识
    var isDifferenceSelect = false //有差别

    interface OnActionClick {
        fun onPraiseClick()
        fun onDifferenceClick()
        fun onFeedBackClick()

    }

    private var onActionClick: OnActionClick? = null

    fun setOnActionClick(onActionClick: OnActionClick) {
        this.onActionClick = onActionClick
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_verification_tip
    }

    override fun initView(contentView: View?) {
        // requireArguments() throws when no arguments bundle was set; the value itself is null if
        // the key is missing.
        val verificationMail = requireArguments()["verification_account"]
        isPraiseSelect = SharedPreferencesUtil.getBoolean(
            context,
            "verification_tip_praise",
            false
        )
        isDifferenceSelect = SharedPreferencesUtil.getBoolean(
            context,
            "verification_tip_difference",
            false
        )
        val tv_verification_tip_content =
            contentView!!.findViewById<TextView>(R.id.tv_verification_tip_content)
        // Lets the long tip text scroll inside its own view.
        tv_verification_tip_content.movementMethod = ScrollingMovementMethod.getInstance()
        // Looks up the same view as above, so the text set through it scrolls.
        val tv = contentView.findViewById<TextView>(R.id.tv_verification_tip_content)
        val rl_useless = contentView.findViewById<RelativeLayout>(R.id.rl_useless) //有差别
        val rl_like = contentView.findViewById<RelativeLayout>(R.id.rl_like) //有帮助
        val tv_one_key_feedback = contentView.findViewById<TextView>(R.id.tv_one_key_feedback)
        // Builds four sections in order: the tip with the account, check email, check-email tips,
        // and the suggestion. Each section is followed by two newlines, so the text ends with a
        // blank line.
        val sb = StringBuilder()
        sb.append(resources.getString(R.string.register_nocode_tips, verificationMail))
        sb.append("\n")
        sb.append("\n")
        sb.append(resources.getString(R.string.register_check_email))
        sb.append("\n")
        sb.append("\n")
        sb.append(resources.getString(R.string.register_check_email_tips))
        sb.append("\n")
        sb.append("\n")
        sb.append(resources.getString(R.string.register_email_suggest))
        sb.append("\n")
        sb.append("\n")
        tv.text = sb.toString()
        rl_useless.setSelected(isDifferenceSelect)
        // Example: praise true and difference false; a tap sets difference true and praise false,
        // saves both, updates both views, then calls onDifferenceClick.
        rl_useless.setOnClickListener(View.OnClickListener {
            isDifferenceSelect = !isDifferenceSelect
            SharedPreferencesUtil.putBoolean(
                context,
                "verification_tip_difference",
                isDifferenceSelect
            )
            rl_useless.setSelected(isDifferenceSelect)
            if (isPraiseSelect) {
                isPraiseSelect = false
                SharedPreferencesUtil.putBoolean(
                    context,
                    "verification_tip_praise",
                    isPraiseSelect
                )
                rl_like.setSelected(isPraiseSelect)
            }
            onActionClick?.onDifferenceClick()
        })


        rl_like.setSelected(isPraiseSelect)
        // Mirror of the difference handler: it flips praise, saves it, and clears difference if
        // difference was set.
        rl_like.setOnClickListener(View.OnClickListener {
            isPraiseSelect = !isPraiseSelect
            rl_like.setSelected(isPraiseSelect)
            SharedPreferencesUtil.putBoolean(
                context,
                "verification_tip_praise",
                isPraiseSelect
            )
            if (isDifferenceSelect) {
                isDifferenceSelect = false
                SharedPreferencesUtil.putBoolean(
                    context,
                    "verification_tip_difference",
                    isDifferenceSelect
                )
                rl_useless.setSelected(isDifferenceSelect)
            }
            onActionClick?.onPraiseClick()
        })


        // Dismisses first, so the feedback callback runs after the dialog has been asked to close.
        tv_one_key_feedback.setOnClickListener(View.OnClickListener {
            dismiss()
            onActionClick?.onFeedBackClick()
        })
    }
}
