/*
 * Shows a Compose country picker backed by CountrySelectViewModel and closes with a result only
 * after the user confirms. The activity starts the list load, re-runs the search on each search
 * value change, and turns a tapped CountryBean into a confirmation dialog. Confirming posts the
 * country on the "live_data_msg_event" bus tagged "country_select".
 */
package com.smart.app.activity.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.BaseToolbarActivity
import com.smart.app.R
import com.smart.app.view.ConfirmDialog
import com.smart.app.view.ConfirmDialogLogOut
import com.smart.app.view.compose.ui.login.CountrySelectPage
import com.smart.app.viewmodel.CountrySelectViewModel
import com.smart.common.bean.CountryBean
import com.smart.common.bean.LiveDataMsgEvent

class CountrySelectActivity : BaseToolbarActivity() {


    lateinit var viewModel: CountrySelectViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must be assigned before initData and initView, because both read the lateinit
        // field.
        viewModel = ViewModelProvider(this).get(CountrySelectViewModel::class.java)

        // The list request and search observer are set up before setContent, so they exist before
        // the page first composes.
        initData()
        initView()
    }


    fun initView() {
        setContent {
            // The first callback closes the screen without a result, and the second receives the
            // tapped country.
            CountrySelectPage(viewModel, {
                finish()
            }, {
                onCountrySelect(it)
            })
        }
    }

    fun initData() {
        viewModel.getCountryList(this)

        // LiveData delivers the current value on subscribe and then each change, so the filter
        // re-runs for every search word.
        viewModel.searchValue.observe(this) { searchWord ->
            viewModel.searchCountry(searchWord)
        }
    }

    private fun onCountrySelect(countryBean: CountryBean) {

        var confirmDialogLogOut = ConfirmDialogLogOut(this)
        confirmDialogLogOut.setTitle(getString(R.string.register_confirm_area))
        confirmDialogLogOut.setOnDialogClickListener(object : ConfirmDialog.OnDialogClickListener{
            override fun onOKClick() {
                confirmDialogLogOut.dismiss()

                // Hand the chosen country back to whoever opened this screen
                LiveEventBus.get("live_data_msg_event",
                    LiveDataMsgEvent::class.java).post(
                    LiveDataMsgEvent("country_select", countryBean)
                )

                finish()
            }

            // Cancel only closes the dialog, which leaves the picker open for another choice.
            override fun onCancelClick() {
                confirmDialogLogOut.dismiss()
            }

        })
        confirmDialogLogOut.setOkBtnText(resources.getString(R.string.device_switch_map))
        confirmDialogLogOut.setCancelable(true)
        confirmDialogLogOut.show()
    }


}
