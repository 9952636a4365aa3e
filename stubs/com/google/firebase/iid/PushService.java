// Stand-in for Google's push service (Play services, not on this phone): the token FirebaseMessaging asks for. Firebase
// takes an instance-id service when one is registered (the host registers this one); it makes a token once for the
// install and keeps it in the install's data, as the push service keeps one for the app until its data is cleared.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;

public final class PushService implements ComponentRegistrar, FirebaseInstanceIdInternal {
    private SharedPreferences store;

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(c -> {
                    PushService s = new PushService();
                    s.store = c.get(Context.class).getSharedPreferences("push_service", Context.MODE_PRIVATE);
                    return s;
                }).build());
    }

    @Override
    public synchronized String getId() {
        return made("id", 16);
    }

    @Override
    public synchronized String getToken() {
        return getId() + ":APA91b" + made("token", 96);
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        store.edit().remove("token").commit();
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
    }

    /** The kept value, or a new random one of that many characters (URL-safe base64), kept from now on. */
    private String made(String key, int length) {
        String v = store.getString(key, null);
        if (v == null) {
            byte[] bytes = new byte[length * 3 / 4];
            new SecureRandom().nextBytes(bytes);
            v = android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
            store.edit().putString(key, v).commit();
        }
        return v;
    }
}
