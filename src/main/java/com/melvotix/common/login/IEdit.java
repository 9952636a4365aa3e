/*
 * Account-editing operations: profile image, nickname, token refresh, a report message and
 * feedback. The three calls taking a listener answer through it; refreshToken and rePort take no
 * callback.
 */
package com.melvotix.common.login;

import com.melvotix.common.bean.ProductBean;
import com.melvotix.common.listener.FeedBackListener;
import com.melvotix.common.listener.SetNickNameListener;
import com.melvotix.common.listener.SetProfileListener;

/**
 * 编辑操作接口
 */
public interface IEdit {
    void setProfile(String imageUrl, SetProfileListener listener);
    void SetNickName(String nickName, SetNickNameListener listener);

    void refreshToken(String routeName, String refreshToken);

    void rePort(String message);

    void feedBack(String content, int feedbackType, Object userId, ProductBean.ProductInfo productInfo,FeedBackListener mListener);
}
