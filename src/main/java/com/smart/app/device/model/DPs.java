/*
 * Declares a public class with no fields or methods.
 */
package com.smart.app.device.model;

public class DPs {
}
