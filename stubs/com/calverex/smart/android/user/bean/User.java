// Stand-in for the device-cloud SDK: the signed-in cloud user.
package com.calverex.smart.android.user.bean;

public class User {
    private final String username;
    private String nickName;

    public User(String username) {
        this.username = username;
        this.nickName = username;
    }

    public String getUid() {
        return String.valueOf(com.calverex.smart.stub.Cloud.uidOf(username));
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return username.contains("@") ? username : "";
    }

    public String getMobile() {
        return username.contains("@") ? "" : username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return "";
    }
}
