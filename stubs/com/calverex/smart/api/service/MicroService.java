// Stand-in for the device-cloud SDK: base of the micro-app framework's services.
package com.calverex.smart.api.service;

public abstract class MicroService {
}
