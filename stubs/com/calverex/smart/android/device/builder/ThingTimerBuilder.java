// Stand-in for the device-cloud SDK: a timer to add or update.
package com.calverex.smart.android.device.builder;

import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;

public class ThingTimerBuilder {
    public final String taskName;
    public final long timerId;
    public final String devId;
    public final String actions;
    public final String loops;
    public final String aliasName;
    public final int status;

    ThingTimerBuilder(Builder b) {
        taskName = b.taskName;
        timerId = b.timerId;
        devId = b.devId;
        actions = b.actions;
        loops = b.loops;
        aliasName = b.aliasName;
        status = b.status;
    }

    public static class Builder {
        private String taskName;
        private long timerId;
        private String devId;
        private String actions;
        private String loops = "0000000";
        private String aliasName = "";
        private int status = 1;

        public Builder taskName(String taskName) {
            this.taskName = taskName;
            return this;
        }

        public Builder timerId(long timerId) {
            this.timerId = timerId;
            return this;
        }

        public Builder devId(String devId) {
            this.devId = devId;
            return this;
        }

        public Builder deviceType(TimerDeviceTypeEnum type) {
            return this;
        }

        /** JSON {"dps": {...}, "time": "HH:mm"} */
        public Builder actions(String actions) {
            this.actions = actions;
            return this;
        }

        public Builder loops(String loops) {
            this.loops = loops;
            return this;
        }

        public Builder aliasName(String aliasName) {
            this.aliasName = aliasName;
            return this;
        }

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder appPush(boolean appPush) {
            return this;
        }

        public ThingTimerBuilder build() {
            return new ThingTimerBuilder(this);
        }
    }
}
