/*
 * Abstract base joining SmartDevice with the IHomeSweeperDevice contract; adds no members.
 */
package com.smart.common.device.maincontrol;

public abstract class HomeSweeperDevice extends SmartDevice implements IHomeSweeperDevice {
}
