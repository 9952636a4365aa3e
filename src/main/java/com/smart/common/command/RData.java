package com.smart.common.command;

import com.google.gson.JsonElement;

/**
 * A command result the device reports on dp 127: the infoType of the command it answers, "ok" or
 * "fail" as message, and the command's data, kept as parsed JSON so its numbers stay as sent.
 */
public class RData {
    int infoType;
    String message;
    JsonElement data;

    public int getInfoType() {
        return infoType;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
