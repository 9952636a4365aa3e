/*
 * A bottom dialog with two tabs, each a WebSiteFragment showing a language-adjusted URL from the
 * app config: tab 0 shows the service agreement and tab 1 the privacy policy. A ViewPager2
 * supplies the pages, and a TabLayoutMediator links them to the tab strip and sets their labels.
 * Call setSelectPos before the view is built to choose the starting tab. The agree button posts
 * LiveDataMsgEvent("agree_user_privacy", true) on the "live_data_msg_event" bus channel, then
 * dismisses.
 */
package com.smart.app.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.R
import com.smart.app.fragment.WebSiteFragment
import com.smart.common.base.BaseBottomDialogFragment
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.config.DataHolder
import com.smart.common.utils.LanguageUtils

class PrivacyDialog : BaseBottomDialogFragment() {
    /**
     * Index of the tab selected first: 0 is the user agreement and 1 is the privacy policy.
     * getTabAt returns null for any other value.
     */
    private var selectPos = 0
    fun setSelectPos(selectPos: Int) {
        this.selectPos = selectPos
    }

    private var mediator: TabLayoutMediator? = null

    override fun getContentViewResId(): Int {
        return R.layout.dialog_privacy
    }

    override fun initView(view: View?) {
        val vp_privacy = view!!.findViewById<ViewPager2>(R.id.vp_privacy)
        val tab_layout_privacy = view.findViewById<TabLayout>(R.id.tab_layout_privacy)
        val btn_agree_privacy = view.findViewById<MyButton>(R.id.btn_agree_privacy)
        btn_agree_privacy.setOnClickListener {
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java)!!
                .post(LiveDataMsgEvent("agree_user_privacy", true))
            dismiss()
        }
        // Passing this fragment ties the pages to the dialog's child fragment manager and
        // lifecycle.
        vp_privacy.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                var fragment: Fragment? = null
                // Only positions 0 and 1 occur, because getItemCount returns 2; the else branch
                // falls back to the user agreement.
                when (position) {
                    0 -> {
                        fragment = userAgreementFragment()
                    }

                    1 -> {
                        fragment = privacyFragment()
                    }

                    else -> {
                        fragment = userAgreementFragment()
                    }
                }
                return fragment!!
            }

            override fun getItemCount(): Int {
                return 2
            }
        })
        mediator = TabLayoutMediator(
            tab_layout_privacy!!, vp_privacy!!, TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> {
                        tab.text = resources.getString(R.string.register_user_agreement)
                    }

                    1 -> {
                        tab.text = resources.getString(R.string.register_privacy_policy)
                    }
                }
                // Clearing the tooltip stops a long press on a tab from showing its label as a
                // popup.
                TooltipCompat.setTooltipText(tab.view!!, null)
            }
        )
        // attach() creates the tabs from the adapter, so it must run before selectTab; otherwise
        // getTabAt would find no tab.
        mediator!!.attach()
        tab_layout_privacy.selectTab(tab_layout_privacy.getTabAt(selectPos))
    }

    /**
     * Each call builds a new fragment, and WebSiteFragment receives the URL under the argument key
     * "url".
     */
    fun privacyFragment(): WebSiteFragment {
        val fragment = WebSiteFragment()
        val bundle = Bundle()
        bundle.putString(
            "url",
            LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().appConfig.url.privacy_police)
        )
        fragment.setArguments(bundle)
        return fragment
    }

    fun userAgreementFragment(): WebSiteFragment {
        val fragment = WebSiteFragment()
        val bundle = Bundle()
        bundle.putString(
            "url",
            LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().appConfig.url.service_agreement)
        )
        fragment.setArguments(bundle)
        return fragment
    }
}
