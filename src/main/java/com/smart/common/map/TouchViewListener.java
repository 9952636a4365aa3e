/*
 * Callback with one method that receives a vertical translation value.
 */
package com.smart.common.map;

public interface TouchViewListener {
	void onTranslateY(float translateY);
}
