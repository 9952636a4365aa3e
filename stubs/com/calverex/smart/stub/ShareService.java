// Stand-in for the device-cloud SDK: device shares (ThingHomeSdk.getDeviceShareInstance()).
package com.calverex.smart.stub;

import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class ShareService {
    /** Shares the devices with the user whose account is userAccount. */
    public void addShareWithHomeId(long homeId, String countryCode, String userAccount, List<String> devIds, IThingResultCallback<SharedUserInfoBean> callback) {
        String me = Cloud.account();
        if (userAccount.equals(me)) {
            Cloud.post(() -> callback.onError("GROUP_CAN_NOT_BE_ADD_SELF", "cannot share with yourself"));
            return;
        }
        if (!Cloud.hasAccount(userAccount)) {
            Cloud.post(() -> callback.onError("AFTER_USER_REG_INVITE", "no such user"));
            return;
        }
        synchronized (Cloud.class) {
            for (String devId : devIds) {
                Dev d = Cloud.DEVICES.get(devId);
                if (d == null || !d.owner.equals(me)) {
                    Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device: " + devId));
                    return;
                }
            }
            for (String devId : devIds) {
                if (Cloud.DEVICES.get(devId).sharedWith.contains(userAccount)) {
                    Cloud.post(() -> callback.onError("REPETITION_SHARE", "already shared with this user"));
                    return;
                }
            }
            for (String devId : devIds) {
                Cloud.DEVICES.get(devId).sharedWith.add(userAccount);
                Cloud.DEVICES.get(devId).bean.sharedTime = System.currentTimeMillis() / 1000;
            }
        }
        SharedUserInfoBean bean = new SharedUserInfoBean(Cloud.uid(userAccount), userAccount);
        Cloud.post(() -> callback.onSuccess(bean));
    }

    public void queryDevShareUserList(String devId, IThingResultCallback<List<SharedUserInfoBean>> callback) {
        Dev d = Cloud.dev(devId);
        if (d == null) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device"));
            return;
        }
        List<SharedUserInfoBean> list = new ArrayList<>();
        synchronized (Cloud.class) {
            for (String account : d.sharedWith) {
                list.add(new SharedUserInfoBean(Cloud.uid(account), account));
            }
        }
        Cloud.post(() -> callback.onSuccess(list));
    }

    public void disableDevShare(String devId, long memberId, IResultCallback callback) {
        Dev d = Cloud.dev(devId);
        if (d == null) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device"));
            return;
        }
        synchronized (Cloud.class) {
            d.sharedWith.removeIf(account -> Cloud.uid(account) == memberId);
        }
        Cloud.post(callback::onSuccess);
    }

    /** The signed-in user gives back a device shared with them. */
    public void removeReceivedDevShare(String devId, IResultCallback callback) {
        Dev d = Cloud.dev(devId);
        String me = Cloud.account();
        boolean removed;
        synchronized (Cloud.class) {
            removed = d != null && d.sharedWith.remove(me);
        }
        if (!removed) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such shared device"));
            return;
        }
        Cloud.post(callback::onSuccess);
        List<DeviceBean> shared = new ArrayList<>();
        synchronized (Cloud.class) {
            for (Dev other : Cloud.DEVICES.values()) {
                if (other.sharedWith.contains(me)) {
                    shared.add(other.bean);
                }
            }
        }
        Cloud.tellHomeChange(l -> l.onSharedDeviceList(shared));
    }
}
