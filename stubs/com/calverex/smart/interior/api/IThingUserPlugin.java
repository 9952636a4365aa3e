// Stand-in for the device-cloud SDK: the user plugin.
package com.calverex.smart.interior.api;

import com.calverex.smart.stub.UserService;

public interface IThingUserPlugin {
    UserService getUserInstance();
}
