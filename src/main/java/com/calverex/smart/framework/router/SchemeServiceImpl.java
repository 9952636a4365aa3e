/*
 * Routes URL strings to module apps and delivers named events to the modules registered for them.
 * A string URL enters execute(Context, String, Bundle, int). That method sends web and file URLs
 * to an H5Service, rejects unknown schemes, turns the host into a target and merges query
 * parameters with extras, then calls execute(UrlBuilder). That overload offers the builder to a
 * Flutter service, then to an optional redirect service, then passes it through the router
 * interceptors before go() picks a module app or a page route. Every rejected route is reported
 * with a numeric code to the single registered RouteEventListener.
 */
package com.calverex.smart.framework.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.logger.LogUtil;
import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.api.router.UrlBuilder;
import com.calverex.smart.api.service.FlutterSchemeService;
import com.calverex.smart.api.service.H5Service;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.api.service.RedirectService;
import com.calverex.smart.api.service.RouteEventListener;
import com.calverex.smart.api.service.SchemeService;
import com.calverex.smart.framework.app.ModuleAppManager;
import com.calverex.smart.framework.config.EventModule;
import com.calverex.smart.framework.pipeline.SmartExecutor;

import java.util.List;
import java.util.Set;

public class SchemeServiceImpl extends SchemeService {

    private static final String SUPPORT_SCHEME = "thingSmart";

    private static final String TAG = "SchemeServiceImpl";

    private static final String URL_FILES = "file";

    private static final String URL_HTTP = "http";

    private static final String URL_HTTPS = "https";

    /**
     * Custom scheme accepted alongside the fixed one. It starts equal to the fixed scheme and is
     * replaced by setScheme; if it is set to null, only the fixed and legacy schemes can match.
     */
    private String appScheme = SUPPORT_SCHEME;

    /**
     * Bound to the main looper, so anything sendEvent posts here runs on the UI thread, whatever
     * thread called it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only one listener is kept and registering another replaces it; while it is null, failures
     * are only logged.
     */
    private RouteEventListener routeEventListener;

    @Override
    public void setScheme(String scheme) {
        appScheme = scheme;
    }

    @Override
    public String getAppScheme() {
        return appScheme;
    }

    @Override
    public boolean isSchemeSupport(String scheme) {
        // Null and empty schemes are rejected here, because scheme.equalsIgnoreCase below would
        // throw on null.
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }

        // All three checks ignore case. A null appScheme only makes the middle check false.
        return SUPPORT_SCHEME.equalsIgnoreCase(scheme) || scheme.equalsIgnoreCase(appScheme) || isOldSchemeSupport(scheme);
    }

    private boolean isOldSchemeSupport(String scheme) {
        //legacy scheme, compared char by char in lower case
        if (scheme.length() != 9) {
            return false;
        }
        // Each entry is compared with the char at the same index of the lowercased input; the
        // length check above keeps every index inside the string.
        int[] lowers = new int[] {116,117,121,97,115,109,97,114,116};
        String lower = scheme.toLowerCase();
        for (int i = 0; i < lowers.length; i++) {
            char c = lower.charAt(i);
            System.out.println((int)c);
            // The first mismatch returns false; only a match at all nine positions reaches true.
            if(c != lowers[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void execute(Context context, String url, Bundle extras, int requestCode) {

        // A null or empty URL fails with code 1. The failure builder carries an empty target plus
        // the caller's extras and request code.
        if (TextUtils.isEmpty(url)) {
            if(routeEventListener != null) {
                routeEventListener.onFaild(1, new UrlBuilder(context, "", url, requestCode, extras));
            }
            LogUtil.e(TAG, "invalid url: " + url);
            return;
        }



        Uri uri = Uri.parse(url);

        String scheme = uri.getScheme();
        // The scheme is compared exactly as parsed, so only these lowercase forms take the H5
        // path. A URL without a scheme gives null here, falls through, and is rejected by
        // isSchemeSupport.
        if (URL_HTTP.equals(scheme) || URL_HTTPS.equals(scheme) || URL_FILES.equals(scheme)) {
            LogUtil.d(TAG, "go web url");
            H5Service h5Service = (H5Service) MicroContext.getServiceManager().findServiceByInterface(H5Service.class.getName());
            if (h5Service != null) {
                h5Service.execute(context, url, extras);
                return;
            }
            // With no H5Service registered the web URL cannot open; this is reported as code 2,
            // unlike the code 1 used for malformed input.
            if(routeEventListener != null) {
                routeEventListener.onFaild(2, new UrlBuilder(context, "", url, requestCode, extras));
            }
            LogUtil.e(TAG, "no H5Service found");
            return;
        }

        // Any other scheme must be the fixed, custom or legacy one, or the route fails with code
        // 1.
        if (!isSchemeSupport(scheme)) {
            LogUtil.w(TAG, "Invalid scheme: " + url);
            if(routeEventListener != null) {
                routeEventListener.onFaild(1, new UrlBuilder(context, "", url, requestCode, extras));
            }
            return;
        }

        String target = uri.getHost();
        if (TextUtils.isEmpty(target)) {
            if(routeEventListener != null) {
                routeEventListener.onFaild(1, new UrlBuilder(context, "", url, requestCode, extras));
            }
            LogUtil.e(TAG, "TODO  invalid url, no target set: " + url);
            return;
        }

        // Query values are copied as strings. For a key repeated in the query, getQueryParameter
        // returns only its first value.
        Set<String> strings = uri.getQueryParameterNames();
        Bundle params = new Bundle();
        if (null != strings && !strings.isEmpty()) {
            for (String key : strings) {
                params.putString(key, uri.getQueryParameter(key));
            }
        }
        // Extras are merged after the query values, so the caller's value wins on a shared key.
        // With "?tab=1" and extras tab=2, the builder receives tab 2.
        if (null != extras) {
            params.putAll(extras);
        }

        // The request code and merged params are set on the builder afterwards; the builder then
        // follows the same path as callers who build a UrlBuilder themselves.
        UrlBuilder urlBuilder = new UrlBuilder(context, target, url);

        urlBuilder.putExtras(params);
        urlBuilder.setRequestCode(requestCode);
        execute(urlBuilder);
    }

    @Override
    public void execute(final UrlBuilder urlBuilder) {

        // A null builder or target fails with code 1, and the listener receives the builder as
        // given, which may be null.
        if (urlBuilder == null || urlBuilder.target == null) {
            if(routeEventListener != null) {
                routeEventListener.onFaild(1, urlBuilder);
            }
            LogUtil.e(TAG, "invalid urlBuilder app is null");
            return;
        }

        // The Flutter service gets the first chance. A true return means it took the page and
        // nothing else runs; false continues to redirect and module routing.
        FlutterSchemeService flutterSchemeService = (FlutterSchemeService) MicroServiceManager.getInstance().findServiceByInterface(FlutterSchemeService.class.getName());
        if (flutterSchemeService != null) {
            if (flutterSchemeService.routeFlutterPage(urlBuilder)) {
                return;
            }
        }

        // When a redirect service exists, routing continues only from its callback, possibly
        // later. Returning right after redirectUrl keeps the builder from being routed twice.
        RedirectService redirectService = (RedirectService) MicroServiceManager.getInstance().findServiceByInterface(RedirectService.class.getName());
        if(redirectService != null) {
            LogUtil.d(TAG, "urlBuilder redirect before: " + urlBuilder.target);
            redirectService.redirectUrl(urlBuilder, new RedirectService.InterceptorCallback() {
                @Override
                public void onContinue(UrlBuilder newBuilder){
                    //重定向后的intent
                    // The builder given by the redirect service goes through the interceptors and
                    // then to go().
                    go(RouterInterceptorManager.getInstance().routeByInterceptor(newBuilder));
                }

                // When the redirect service stops the route, only the input is logged; the
                // listener is not told and go() never runs.
                @Override
                public void interceptor(String input) {
                    //用户决定拦截
                    LogUtil.d(TAG, "interceptor: " + input);
                }
            });
            return;
        }

        // Without a redirect service the interceptors run synchronously. Their result, which may
        // be a different builder, is what gets routed.
        go(RouterInterceptorManager.getInstance().routeByInterceptor(urlBuilder));
    }



    @Override
    public void sendEvent(String name, Bundle extras) {
        ModuleAppManager moduleAppManager = ModuleAppManager.getInstance();
        List<EventModule> eventModules = moduleAppManager.getEventApps(name);
        // A null list means no module subscribes to this event name, so the method returns without
        // logging.
        if(eventModules == null) {
            return;
        }

        long startTime = System.currentTimeMillis();
        // Every module receives the same name and the same extras Bundle instance.
        for(final EventModule appClazz : eventModules){
            // A module whose class cannot be resolved is logged and skipped; the remaining modules
            // still get the event.
            final ModuleApp  moduleApp = moduleAppManager.getModuleAppByClass(appClazz.name);
            if(moduleApp == null) {
                LogUtil.e(TAG, "no app found: "+appClazz.name);
                continue;
            }

            // The entry's thread flag picks where invokeEvent runs: true means off the main
            // thread, false means on it. From the main thread, a flagged module goes to
            // SmartExecutor and an unflagged one runs inline. From any other thread, a flagged one
            // runs inline and an unflagged one is posted to the main-looper handler.
            if(Looper.myLooper() == Looper.getMainLooper()) {
                if(appClazz.thread){
                    SmartExecutor.getInstance().postTask(new SmartExecutor.TaggedRunnable(appClazz.name) {
                        @Override
                        public void run() {
                            moduleApp.invokeEvent(name, extras);
                        }
                    });
                } else {
                    moduleApp.invokeEvent(name, extras);
                }
            } else {
                if(appClazz.thread) {
                    moduleApp.invokeEvent(name,extras);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            moduleApp.invokeEvent(name,extras);
                        }
                    });
                }
            }
        }

        // The measured time covers only dispatch and inline calls; work queued on the executor or
        // handler may finish later.
        long endTime = System.currentTimeMillis();
        LogUtil.d(TAG, "invoke event "+name + "take: "+ (endTime - startTime));
    }

    @Override
    public String getModuleClassByTarget(String target) {
        return ModuleAppManager.getInstance().getModuleClassByTarget(target);
    }

    @Override
    public void registerRouteEventListener(RouteEventListener routeEventListener) {
        this.routeEventListener = routeEventListener;
    }

    private void go(UrlBuilder urlBuilder) {

        LogUtil.d(TAG, "urlBuilder redirect after ===: "+urlBuilder.target);
        // A module app registered for the target takes priority; PageRouteDispatcher is consulted
        // only when no module app claims it.
        ModuleApp moduleApp = ModuleAppManager.getInstance().getModuleAppByTarget(urlBuilder.target);
        if (moduleApp == null) {
            // A non-null resolvePath result marks a known page. If that is also null, the route
            // fails with code 3.
            if (PageRouteDispatcher.getInstance().resolvePath(urlBuilder.target) != null) {
                PageRouteDispatcher.getInstance().jump2Target(urlBuilder);
            } else {
                LogUtil.e(TAG, "Invalid target, no app found: " + urlBuilder.target);
                if(routeEventListener != null) {
                    routeEventListener.onFaild(3, urlBuilder);
                }
            }
            return;
        }
        LogUtil.d(TAG, "go: " + urlBuilder.target);
        // The module app receives the builder's context, target, merged params and request code,
        // and opens the page itself.
        moduleApp.route(urlBuilder.context, urlBuilder.target, urlBuilder.params, urlBuilder.requestCode);
    }
}
