package com.smart.clock;

/**
 * Ids are strings because the dps map and update JSON are keyed by string.
 */
public class ClockDp {

    public static final String CLOCK_LIGHT = "101";

    public static final String CLOCK_SLEEP = "121";
    public static final String CLOCK_SLEEPINESS = "130";
    public static final String CLOCK_RADIO = "105";

    /**
     * Time settings: 24-hour display and network time are Booleans, the manual time is "HH:mm".
     */
    public static final String CLOCK_24_HOUR = "102";
    public static final String CLOCK_NETWORK_TIME = "103";
    public static final String CLOCK_MANUAL_TIME = "104";



}
