/*
 * Holds a message body's eight string values; all are non-null, and the data class supplies
 * equality and copy.
 */
package com.smart.app.activity.message.bean

data class Body (
    val after_open: String
    , val custom: String
    , val play_lights: String
    , val play_sound: String
    , val play_vibrate: String
    , val text: String
    , val ticker: String
    , val title: String
)
