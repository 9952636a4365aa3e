/*
 * Declares an empty type with no fields or methods.
 */
package com.smart.common.command;

public class AreaSplitData {
}
