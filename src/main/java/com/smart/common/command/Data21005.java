package com.smart.common.command;

/**
 * Payload of command 21005: the clean mode to start, e.g. "reAppointClean" after the zones or rooms
 * to clean were sent in the same batch.
 */
public class Data21005 {
    String mode;

    public void setMode(String mode) {
        this.mode = mode;
    }
}
