/*
 * View callback that receives a model Result tagged with an int type.
 */
package com.smart.app.login.iview;

import com.calverex.smart.android.mvp.bean.Result;

public interface ILoginView {
    void modelResult(int type, Result result);
}
