/*
 * Combines a Body, an Extra and two strings, display type and message id, into one value.
 */
package com.smart.app.activity.message.bean

data class UMMessageBody (
    val body: Body
    , val display_type: String
    , val extra: Extra
    , val msg_id: String
)
