package com.zenrenor.kyvol.login.iview;

import android.text.Spanned;

import com.tuya.smart.android.mvp.bean.Result;

/**
 * View contract for the register and password flows. RegisterPresenter reads input from it and
 * pushes countdown and result state back.
 */
public interface IRegisterView  {

    /**
     * 获取注册方式(邮箱、手机)
     * @return
     */
    public int getPlatform();
    /**
     * 获取操作类型(注册、修改密码、忘记密码)
     * @return
     */
    public int getMode();
    /**
     * 获取国家码(手机号注册时需要)
     * @return
     */
    public String getCountryCode();
    /**
     * 获取国账号
     * @return
     */
    public String getAccount();
    /**
     * 获取验证码
     * @return
     */
    public String getValidateCode();
    /**
     * 获取密码
     * @return
     */
    public String getPassword();
    /**
     * 设置获取验证码按钮不可用
     */
    public void disableGetValidateCode();
   /**
     * 设置获取验证码按钮可用
     */
    public void enableGetValidateCode();

    /**
     * 设置获取验证码按钮提示
     * @param text
     */
    public void setValidateTip(Spanned text);

    /**
     * 设置获取验证码按钮倒计时
     * @param time
     */
    public void setCountdown(int time);

    /**
     * Called when the resend countdown finishes.
     */
    public void checkValidateCode();

    /**
     * what is a RegisterPresenter MSG_* code. result is null when the code was sent successfully.
     */
    void modelResult(int what, Result result);
}
