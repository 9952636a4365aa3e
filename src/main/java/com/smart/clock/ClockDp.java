package com.smart.clock;

/**
 * Ids are strings because the dps map and update JSON are keyed by string.
 */
public class ClockDp {

    public static final String CLOCK_LIGHT = "101";

    public static final String CLOCK_SLEEP = "121";
    public static final String CLOCK_SLEEPINESS = "130";
    public static final String CLOCK_RADIO = "105";



}
