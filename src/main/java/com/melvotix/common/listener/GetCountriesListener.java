/*
 * Delivers a list of CountryBean items on success, or an error code and message on failure.
 */
package com.melvotix.common.listener;

import com.melvotix.common.bean.CountryBean;

import java.util.List;

public interface GetCountriesListener {
    void onSuccess(List<CountryBean> countryList);
   void onFailed(String errorCode, String errorMsg);
}
