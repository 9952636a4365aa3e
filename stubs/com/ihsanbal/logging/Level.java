/*
 * Stand-in for com.ihsanbal.logging.Level (LoggingInterceptor, not served by any registry
 * reachable here): how much of each request and response is logged.
 */
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
