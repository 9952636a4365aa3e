package com.smart.common.command;

/**
 * Payload of command 21004, the request for the current map's area info. It carries nothing, so it
 * is sent as {}.
 */
public class Data21004 {
}
