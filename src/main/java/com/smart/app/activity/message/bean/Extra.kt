/*
 * Holds six non-null string values attached to a message, such as links.
 */
package com.smart.app.activity.message.bean

data class Extra (
    val aps_identifier: String
    , val content: String
    , val inlinks: String
    , val link: String
    , val notice_id: String
    , val title: String
)
