/*
 * Single callback through which an expired user token is reported together with a code string.
 */
package com.melvotix.common.listener;

/**
 * 用户token监听接口
 */
public interface UserTokenListener {
   void onTokenExpired(String code);
}
