/*
 * Holds the observable account and password state of a login form and starts logins through
 * LoginWrapper on a background thread, passing the country code from Utils.getIpCountryCode.
 * Separately, ipLocation reads the device locale's country and loads the bundled country.json
 * list. Every CountryBean whose name, Chinese name or code equals that country is saved in
 * DataHolder under "ip_location_country". The two paths share no state in this class.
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
import com.smart.common.config.DataHolder
import com.smart.common.login.LoginWrapper
import com.smart.common.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class LoginViewModel: ViewModel() {

    var account: MutableLiveData<String> = MutableLiveData("")
    var password: MutableLiveData<String> = MutableLiveData("")

    var accountInputState: MutableLiveData<LoginCommonUI.InputState> = MutableLiveData(
        LoginCommonUI.InputState.NORMAL)
    var passwordInputState: MutableLiveData<LoginCommonUI.InputState> = MutableLiveData(
        LoginCommonUI.InputState.NORMAL)

    var passwordErrorTip: MutableLiveData<String> = MutableLiveData("")

    var netChange: MutableLiveData<Boolean> = MutableLiveData(true)
    var snackbar: MutableLiveData<String> = MutableLiveData("")
    /**
     * Created without an initial value, unlike the other fields, so observers receive nothing
     * until a value is first set.
     */
    var showToast: MutableLiveData<Int> = MutableLiveData()

    fun login(account: String, password: String, loginWrapper: LoginWrapper){
        viewModelScope.launch(Dispatchers.IO) {
            loginWrapper.login(account,password,Utils.getIpCountryCode(),"")
        }
    }

    fun ipLocation() {
        // The locale country is the region part of the default locale, for example "US" for en-US.
        val country: String = Locale.getDefault().country
        getAvailableCountry(country)
    }

    private fun getAvailableCountry(countryCode: String) {
        countryCode.uppercase()
        val countryList = getCountryList()
        for (bean in countryList) {
            // An entry matches on any one of its three fields, so "US" selects an entry whose
            // region_code is "US" even if its names differ.
            if (bean.region_name == countryCode || bean.region_name_cn == countryCode || bean.region_code == countryCode) {
                DataHolder.getInstance().save("ip_location_country", bean)
            }
        }
    }

    private fun getCountryList(): List<CountryBean> {
        val jsonData = Utils.getJson("country.json", BaseApplication.getAppContext())
        // The file is read and parsed again on every call, and only the data list of the parsed
        // JSonBean is returned.
        return Gson().fromJson(jsonData, JSonBean::class.java).data
    }
}
