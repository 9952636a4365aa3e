package com.smart.app.device.listener;

/**
 * Reports a click by map index and by item index within that map.
 */
public interface MapListClickListener {

    /**
     * @param MapPosition map的哪一个位置
     * @param ItemPosition item的哪个位置
     */
    void OnMapItemClick(int MapPosition, int ItemPosition);
}
