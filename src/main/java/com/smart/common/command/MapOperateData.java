/*
 * Builds a map operation request: an operation string and one extra payload. The setMap overloads
 * set extra to a new SetMap, and setExtra accepts any object in its place. Each call replaces the
 * previous payload.
 */
package com.smart.common.command;

public class MapOperateData {
    String operate;
    Object extra;

    public MapOperateData(String operate) {
        this.operate = operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setMap() {
        extra = new SetMap();
    }

    public void setMap(int mapId) {
        extra = new SetMap(mapId);
    }

    /**
     * The first argument is the local id and the second is the server id; for example, setMap(5,
     * 9) gives localMapId 5 and mapId 9.
     */
    public void setMap(int localMapId, int mapId) {
        extra = new SetMap(localMapId, mapId);
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * An inner class, so it can only be created through a MapOperateData instance. Its type field
     * stays "server" because no constructor or setter changes it.
     */
    public class SetMap {
        String type = "server";
        int mapId;
        int localMapId;

        /**
         * Leaves both mapId and localMapId at 0.
         */
        public SetMap() {
        }

        /**
         * Sets only mapId and leaves localMapId at 0.
         */
        public SetMap(int mapId) {
            this.mapId = mapId;
        }

        public SetMap(int localMapId, int mapId) {
            this.mapId = mapId;
            this.localMapId = localMapId;
        }

        public int getLocalMapId() {
            return localMapId;
        }

        public void setLocalMapId(int localMapId) {
            this.localMapId = localMapId;
        }

        public int getMapId() {
            return mapId;
        }

        public void setMapId(int mapId) {
            this.mapId = mapId;
        }
    }

}
