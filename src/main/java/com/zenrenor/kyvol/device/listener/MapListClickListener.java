/*
 * Callback for a tap on a map list item, giving the map's id and its position in the list.
 */
package com.zenrenor.kyvol.device.listener;

public interface MapListClickListener {

    void OnMapItemClick(int mapId, int position);
}
