/*
 * Callback that passes a ReserveBean to its implementer.
 */
package com.smart.dishwasher.impl;

import com.smart.dishwasher.bean.ReserveBean;

public interface ReserveCB {
    void callback(ReserveBean reserveBean);
}
