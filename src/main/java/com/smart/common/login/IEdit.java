/*
 * Profile and account operations. Nickname and avatar changes report through their own listeners.
 * Feedback carries app, firmware and product details plus an untyped picture payload. refreshToken
 * and rePort take plain values and have no callback.
 */
package com.smart.common.login;

import com.smart.common.bean.ProductBean;
import com.smart.common.listener.FeedBackListener;
import com.smart.common.listener.SetNickNameListener;
import com.smart.common.listener.SetProfileListener;

public interface IEdit {
    void SetNickName(String nickName, SetNickNameListener listener);
    void setProfile(String path,SetProfileListener listener);
    void feedBack(String content, int type, String appVersion, String firmwareVersion, Object picData, ProductBean.ProductInfo productInfo,FeedBackListener feedBackListener);
    void refreshToken(String userId,String token);
    void rePort(String appVersion);
}
