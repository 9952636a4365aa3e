/*
 * Callback for a country list request, delivering the CountryBean list or an error code and
 * message.
 */
package com.smart.common.listener;

import com.smart.common.bean.CountryBean;

import java.util.List;

public interface GetCountriesListener {
    void onSuccess(List<CountryBean> countries);
    void onFailed(String errorCode,String errorMessage);
}
