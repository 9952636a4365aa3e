// Stand-in for the device-cloud SDK: the files (voice packages) a sweeper can download, as fed through Cloud.addVoiceFile.
package com.calverex.smart.stub;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;

import java.util.ArrayList;

public class FileDownload {
    private final String devId;

    public FileDownload(String devId) {
        this.devId = devId;
    }

    public void getFileList(IThingResultCallback<ArrayList<SweeperFileListInfoBean>> callback) {
        Dev d = Cloud.dev(devId);
        if (d == null) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device"));
            return;
        }
        ArrayList<SweeperFileListInfoBean> list;
        synchronized (Cloud.class) {
            list = new ArrayList<>(d.voiceFiles);
        }
        Cloud.post(() -> callback.onSuccess(list));
    }
}
