/*
 * Receives a presenter's what code and Result; on login success the Result is null.
 */
package com.zenrenor.kyvol.login.iview;

import com.tuya.smart.android.mvp.bean.Result;

public interface ILoginView {

    public void modelResult(int msg, Result result);

}
