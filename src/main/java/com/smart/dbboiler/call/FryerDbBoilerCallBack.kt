/*
 * Generic single-method listener; as a fun interface, a lambda can implement onChange.
 */
package com.smart.dbboiler.call

/**
 * 状态回调
 */
fun interface FryerDbBoilerCallBack <T>{
    fun onChange(change: T)
}
