/*
 * Profile-screen model that starts nickname rename, logout and avatar upload, and returns the
 * nickname and mobile directly.
 */
package com.smart.app.persional.model;

import com.calverex.smart.android.mvp.model.IModel;

import java.io.File;

public interface IPersonalInfoModel extends IModel {

    void reNickName(String newNickName);

    String getNickName();

    void logout();

    String getMobile();

    void uploadUserAvatar(File file);
}
