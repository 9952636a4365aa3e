/*
 * Describes a map operation as an operation name plus an extra payload. The three setMap overloads
 * each replace extra with a new SetMap built from zero, one or two ids. setExtra accepts a payload
 * of any other type.
 */
package com.melvotix.common.command;

public class MapOperateData {
    String operate = "";
    Object extra;

    public MapOperateData(String opt){
        this.operate = opt;
    }


    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setMap(){
        this.extra = new SetMap();
    }
    public void setMap(int mapId){
        this.extra = new SetMap(mapId);
    }
    public void setMap(int localMapId, int mapId){
        this.extra = new SetMap(localMapId,mapId);
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public class SetMap{
        /**
         * Every SetMap starts with type "server", and no member here changes it.
         */
        String type = "server";
        int mapId;
        /**
         * Stays 0 unless the two-argument constructor or setLocalMapId sets it; the same holds for
         * mapId with the no-argument constructor.
         */
        int localMapId;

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

        public SetMap(){
        }

        public SetMap(int mapId){
            this.mapId = mapId;
        }
        /**
         * Takes the local id first and the map id second, the reverse of the field order above.
         */
        public SetMap(int localMapId, int mapId){
            this.mapId = mapId;
            this.localMapId = localMapId;
        }
    }
}
