// Stand-in for the device-cloud SDK: file transfer: lists and copies the album files a sweeper holds (Cloud.putAlbumFile).
package com.calverex.smart.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.p2pfiletrans.api.ThingP2pFileTransInterface;
import com.calverex.smart.p2pfiletrans.callback.ThingP2pFileTransListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FileTransfer implements ThingP2pFileTransInterface {
    private String devId;
    private ThingP2pFileTransListener listener;
    private int sessionId = -1;
    private boolean observing;

    @Override
    public void createP2pFileTransfer(String devId, ThingP2pFileTransListener listener) {
        this.devId = devId;
        this.listener = listener;
        synchronized (Cloud.class) {
            if (!Cloud.FILE_TRANSFERS.contains(this)) {
                Cloud.FILE_TRANSFERS.add(this);
            }
        }
    }

    @Override
    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    /** Answers with the album listing; files added later are listed as they come. */
    @Override
    public int queryAlbumFile(String albumName) {
        Dev d = Cloud.dev(devId);
        if (d == null || listener == null) {
            return -1;
        }
        observing = true;
        List<String> names;
        synchronized (Cloud.class) {
            names = new ArrayList<>(d.albumFiles.keySet());
        }
        respond(names);
        return 0;
    }

    void fileAdded(String devId, String filename) {
        if (observing && devId.equals(this.devId)) {
            List<String> names = new ArrayList<>();
            names.add(filename);
            respond(names);
        }
    }

    private void respond(Collection<String> names) {
        JSONArray items = new JSONArray();
        for (String n : names) {
            JSONObject item = new JSONObject();
            item.put("filename", n);
            items.add(item);
        }
        JSONObject o = new JSONObject();
        o.put("count", items.size());
        o.put("items", items);
        ThingP2pFileTransListener l = listener;
        Cloud.post(() -> l.onP2pResponse(0, 0, o.toJSONString()));
    }

    /** Copies the named album files into dir; params is {"files": [names]}. */
    @Override
    public void startDownloadFiles(String albumName, String dir, String params) {
        // Files are copied at once from memory into dir, so each file jumps straight to 100
        // progress and cancelUpDownloadFile cannot stop a copy already made; a real P2P transfer
        // streams each file from the device and reports progress as it goes. albumName and the
        // stored sessionId are not used here.
        Dev d = Cloud.dev(devId);
        ThingP2pFileTransListener l = listener;
        if (d == null || l == null) {
            return;
        }
        List<String> files = JSON.parseObject(params).getJSONArray("files").toJavaList(String.class);
        new File(dir).mkdirs();
        for (int i = 0; i < files.size(); i++) {
            String name = files.get(i);
            byte[] data;
            synchronized (Cloud.class) {
                data = d.albumFiles.get(name);
            }
            int index = i;
            int err = -1;
            if (data != null) {
                try {
                    Files.write(new File(dir, name).toPath(), data);
                    err = 0;
                } catch (IOException e) {
                    err = -2;
                }
            }
            int code = err;
            Cloud.post(() -> {
                l.onFileProgress(0, 100, name);
                l.onFileFinished(0, name, index, code);
            });
        }
    }

    @Override
    public void cancelUpDownloadFile() {
        observing = false;
    }

    @Override
    public void destroyP2pFileTransfer() {
        observing = false;
        listener = null;
        synchronized (Cloud.class) {
            Cloud.FILE_TRANSFERS.remove(this);
        }
    }
}
