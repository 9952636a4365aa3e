/*
 * Read-only accessors for the signed-in user's nickname, display account and avatar.
 */
package com.smart.app.persional;

public interface IPersonalCenterModel {

    String getNickName();

    String getUserName();

    String getUserImg();

}
