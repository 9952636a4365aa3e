/*
 * Holds the register screen's form state as LiveData that the UI observes and updates, and
 * resolves the selected country from a country JSON asset. Country lookups parse that asset on
 * each call and compare the input with each entry's name, Chinese name and code. Login is passed
 * to the supplied LoginWrapper on an IO coroutine tied to the ViewModel's lifetime.
 */
package com.smart.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.smart.app.utils.JSonBean
import com.smart.app.view.compose.ui.common.LoginCommonUI
import com.smart.common.base.BaseApplication
import com.smart.common.bean.CountryBean
import com.smart.common.login.LoginWrapper
import com.smart.common.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterViewModel: ViewModel() {
    //选择的国家Data
    var selectCountryBean: CountryBean? = null

    //CommonInputUI state
    var countryName = MutableLiveData("United States")
    var label = MutableLiveData("")
    var accountErrorTip = MutableLiveData("")
    var accountInputState = MutableLiveData(LoginCommonUI.InputState.NORMAL)
    var account = MutableLiveData("")
    var password = MutableLiveData("")
    var passwordInputState = MutableLiveData(LoginCommonUI.InputState.NORMAL)
    var passwordErrorTip = MutableLiveData("")
    var verification = MutableLiveData("")
    var verificationInputState = MutableLiveData(LoginCommonUI.InputState.NORMAL)
    var verificationCountDown = MutableLiveData("")
    var verificationErrorTip = MutableLiveData("")
    var verificationSendAccount = MutableLiveData("")
    var verificationGetTimes = MutableLiveData(0) //Send verification click count
    var needShowVerificationTip = MutableLiveData(false)
    var verificationButtonEnable = MutableLiveData(true)

    //Login state
    var privacyChecked = MutableLiveData(false)
    var snackbar = MutableLiveData("")
    var netChange = MutableLiveData(true)
    var showToast = MutableLiveData<Int>()


    /**
     * Runs on Dispatchers.IO in viewModelScope, so the call is cancelled when the ViewModel is
     * cleared; no result is returned from here.
     */
    fun login(account: String, password: String, loginWrapper: LoginWrapper) {
        viewModelScope.launch(Dispatchers.IO) {
            loginWrapper.login(account, password, "1", "")
        }
    }

    /**
     * Update country info
     */
    fun getAvailableCountry() {
        val countryList = getCountryList()
        val countryName = this.countryName.value
        // There is no early exit, so when several entries match, the last one wins; with no match,
        // selectCountryBean keeps its previous value.
        countryList.forEach {
            if (countryName == it.region_name || countryName == it.region_name_cn || countryName == it.region_code) {
                selectCountryBean = it
            }
        }
    }

    fun getAvailableCountry(countryCode: String) {
        // Uppercasing lets lowercase input match an uppercase region_code, but name comparisons
        // then match only uppercase names.
        val code = countryCode.uppercase()
        val countryList = getCountryList()
        countryList.forEach {
            if (code == it.region_name || code == it.region_name_cn || code == it.region_code) {
                selectCountryBean = it
                // Setting value must happen on the main thread, so this overload must be called
                // there. The shown name follows the app language.
                countryName.value = if (BaseApplication.isZh) it.region_name_cn else it.region_name
            }
        }
    }

    /**
     * Parse asset country json
     */
    fun getCountryList(): List<CountryBean> {
        // Reads and parses the whole asset on every call, with no caching.
        return Gson().fromJson(
            Utils.getJson("country.json", BaseApplication.getAppContext()),
            JSonBean::class.java
        ).data
    }

    fun countGetVerificationTimes() {
        // The value starts at 0, so the non-null assertion holds. Like any setValue, this must run
        // on the main thread.
        verificationGetTimes.value = verificationGetTimes.value!! + 1
    }
}
