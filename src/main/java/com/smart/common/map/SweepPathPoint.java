/*
 * Holds an android.graphics.Point with an integer type code; three constants name the codes 0, 1
 * and 2, and isInvalid tests for a fixed set of codes.
 */
package com.smart.common.map;

import android.graphics.Point;

public class SweepPathPoint {
	public static final int TYPE_MOVE_TO = 0;
	public static final int TYPE_QUAD_TO = 1;
	public static final int TYPE_LINE_TO = 2;
	private int type;
 
	private Point pont;

	public SweepPathPoint(Point pont, int type) {
		this.type = type;

		this.pont = pont;
	}
 
	public int getType() {
		return type;
	}
 
	public void setType(int type) {
		this.type = type;
	}
 
	public Point getPont() {
		return pont;
	}
 
	public void setPont(Point pont) {
		this.pont = pont;
	}
	/**
	 * Returns true for codes 2, 4 and 5, so a TYPE_LINE_TO point counts as invalid here.
	 */
	public boolean isInvalid() {  
        return type == 2 || type == 4 || type == 5;  
    }
}
