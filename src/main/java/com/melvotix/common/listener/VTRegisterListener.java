/*
 * Registration result callback: success carries no data, failure carries an error code and
 * message.
 */
package com.melvotix.common.listener;

/**
 * 注册监听接口
 */
public interface VTRegisterListener {
   void onRegisterSuccess( );
   void onRegisterFailed(String errorCode,String errorMsg);
}
