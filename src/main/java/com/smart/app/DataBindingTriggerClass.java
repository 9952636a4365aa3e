/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.smart.app;

public class DataBindingTriggerClass {}
