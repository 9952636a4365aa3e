/*
 * Declares an empty command data type with no fields or behaviour.
 */
package com.melvotix.common.command;

public class AreaSplitData {
}
