// Stand-in for the device-cloud SDK: one cleaning record or saved map; file is "mapKey,pathKey".
package com.calverex.smart.android.sweeper.bean;

public class SweeperHistoryBean {
    private final int id;
    private final long time;
    private final String bucket;
    private final String file;
    private final String extend;

    public SweeperHistoryBean(int id, long time, String bucket, String file, String extend) {
        this.id = id;
        this.time = time;
        this.bucket = bucket;
        this.file = file;
        this.extend = extend;
    }

    public int getId() {
        return id;
    }

    /** seconds */
    public long getTime() {
        return time;
    }

    public String getBucket() {
        return bucket;
    }

    public String getFile() {
        return file;
    }

    public String getExtend() {
        return extend;
    }
}
