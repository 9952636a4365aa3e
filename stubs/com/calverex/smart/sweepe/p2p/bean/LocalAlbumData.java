// Stand-in for the device-cloud SDK: the listing of a device album.
package com.calverex.smart.sweepe.p2p.bean;

import java.util.List;

public class LocalAlbumData {
    private int count;
    private List<Item> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item {
        private String filename;

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }
}
