// Stand-in for the device-cloud SDK: pairing: tokens, EZ/AP and BLE activators (ThingHomeSdk.getActivatorInstance(), getActivator()).
package com.calverex.smart.stub;

import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.sdk.api.IMultiModeActivator;
import com.calverex.smart.sdk.api.IMultiModeActivatorListener;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.MultiModeActivatorBean;

import java.util.HashSet;
import java.util.Set;

public class ActivatorService {
    public void getActivatorToken(long homeId, IThingActivatorGetToken callback) {
        String me = Cloud.account();
        boolean ok;
        synchronized (Cloud.class) {
            ok = me != null && me.equals(Cloud.HOME_OWNER.get(homeId));
        }
        if (!ok) {
            Cloud.post(() -> callback.onFailure("HOME_NOT_EXIST", "no such home"));
            return;
        }
        String token = Cloud.hex(8);
        synchronized (Cloud.class) {
            Cloud.TOKENS.put(token, homeId);
        }
        Cloud.post(() -> callback.onSuccess(token));
    }

    public IThingActivator newActivator(ActivatorBuilder builder) {
        return new WifiActivator(builder);
    }

    /**
     * In this stub the multi-mode pairing gets the same single-device activator as newActivator.
     */
    public IThingActivator newMultiActivator(ActivatorBuilder builder) {
        return new WifiActivator(builder);
    }

    public IMultiModeActivator newMultiModeActivator() {
        return new BleActivator();
    }

    /** Binds the first device offered (Cloud.offerDevice), waiting for one until the time-out. */
    static final class WifiActivator implements IThingActivator {
        private final ActivatorBuilder b;
        private boolean running;
        private final Runnable attempt = this::attempt;
        private final Runnable timeout = this::timeout;

        WifiActivator(ActivatorBuilder builder) {
            b = builder;
        }

        @Override
        public void start() {
            Long homeId;
            synchronized (Cloud.class) {
                homeId = b.token == null ? null : Cloud.TOKENS.get(b.token);
            }
            if (homeId == null) {
                Cloud.post(() -> b.listener.onError("TOKEN_INVALID", "unknown pairing token"));
                return;
            }
            running = true;
            Cloud.postDelayed(timeout, b.timeOutSeconds * 1000);
            attempt();
        }

        private synchronized void attempt() {
            if (!running) {
                return;
            }
            String[] offer = Cloud.takeOffer(null);
            if (offer == null) {
                synchronized (Cloud.class) {
                    Cloud.OFFER_WAITERS.add(attempt);
                }
                return;
            }
            running = false;
            Cloud.cancel(timeout);
            long homeId;
            synchronized (Cloud.class) {
                homeId = Cloud.TOKENS.get(b.token);
            }
            Cloud.post(() -> b.listener.onStep("device_find", null));
            DeviceBean bean = Cloud.bind(Cloud.HOME_OWNER.get(homeId), homeId, offer);
            Cloud.post(() -> b.listener.onStep("device_bind_success", bean));
            Cloud.post(() -> b.listener.onActiveSuccess(bean));
        }

        private synchronized void timeout() {
            if (running) {
                stop();
                b.listener.onError("TIMEOUT", "no device found to pair");
            }
        }

        @Override
        public synchronized void stop() {
            running = false;
            Cloud.cancel(timeout);
            synchronized (Cloud.class) {
                Cloud.OFFER_WAITERS.remove(attempt);
            }
        }

        @Override
        public void onDestroy() {
            stop();
        }
    }

    /** Binds the offered device the scan found (by uuid) to the bean's home. */
    static final class BleActivator implements IMultiModeActivator {
        private final Set<String> stopped = new HashSet<>();

        @Override
        public void startActivator(MultiModeActivatorBean bean, IMultiModeActivatorListener listener) {
            String owner;
            synchronized (Cloud.class) {
                Long tokenHome = bean.token == null ? null : Cloud.TOKENS.get(bean.token);
                owner = tokenHome == null || tokenHome != bean.homeId ? null : Cloud.HOME_OWNER.get(bean.homeId);
            }
            if (owner == null) {
                Cloud.post(() -> listener.onFailure(-1, "unknown pairing token", bean.uuid));
                return;
            }
            String[] offer = Cloud.takeOffer(bean.uuid);
            if (offer == null) {
                Cloud.post(() -> listener.onFailure(-2, "device not found", bean.uuid));
                return;
            }
            Cloud.post(() -> {
                if (stopped.remove(bean.uuid)) {
                    synchronized (Cloud.class) {
                        Cloud.OFFERS.put(bean.uuid, offer);
                    }
                    return;
                }
                listener.onSuccess(Cloud.bind(owner, bean.homeId, offer));
            });
        }

        @Override
        public void stopActivator(String uuid) {
            stopped.add(uuid);
        }
    }
}
