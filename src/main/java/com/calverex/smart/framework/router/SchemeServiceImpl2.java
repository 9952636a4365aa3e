/*
 * Routes URL strings to module apps and delivers named events to subscribed modules, looking event
 * subscribers up by class through getEventClazzApps and getModuleAppByClazz. A string URL enters
 * execute(Context, String, Bundle, int). That method sends web and file URLs to an H5Service,
 * rejects unknown schemes, turns the host into a target and merges query parameters with extras
 * before calling execute(UrlBuilder). That overload tries a Flutter service, then an optional
 * redirect service, then the router interceptors, and go() finally picks a module app or a page
 * route. Each rejected route is reported with a numeric code to the one registered
 * RouteEventListener.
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
import com.calverex.smart.framework.config.EventModuleModel;
import com.calverex.smart.framework.pipeline.SmartExecutor;

import java.util.List;
import java.util.Set;

public class SchemeServiceImpl2 extends SchemeService {

    private static final String SUPPORT_SCHEME = "thingSmart";

    private static final String TAG = "SchemeServiceImpl";

    private static final String URL_FILES = "file";

    private static final String URL_HTTP = "http";

    private static final String URL_HTTPS = "https";

    /**
     * Custom scheme accepted besides the fixed one. setScheme replaces it; if it is set to null,
     * only the fixed and legacy schemes can match.
     */
    private String appScheme = SUPPORT_SCHEME;

    /**
     * Tied to the main looper, so runnables sendEvent posts here run on the UI thread regardless
     * of the calling thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A single listener slot: a new registration replaces the old one, and when it is null,
     * failures are only logged.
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
        // Null and empty input returns false here, before scheme.equalsIgnoreCase could throw on
        // null.
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }

        // Each check ignores case. A null appScheme simply makes the middle check false.
        return SUPPORT_SCHEME.equalsIgnoreCase(scheme) || scheme.equalsIgnoreCase(appScheme) || isOldSchemeSupport(scheme);
    }

    private boolean isOldSchemeSupport(String scheme) {
        //legacy scheme, compared char by char in lower case
        if (scheme.length() != 9) {
            return false;
        }
        // Positions are compared with the lowercased input one by one; the length test above keeps
        // every index within the string.
        int[] lowers = new int[] {116,117,121,97,115,109,97,114,116};
        String lower = scheme.toLowerCase();
        for (int i = 0; i < lowers.length; i++) {
            char c = lower.charAt(i);
            System.out.println((int)c);
            // Any mismatch returns false at once; true requires all nine positions to match.
            if(c != lowers[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void execute(Context context, String url, Bundle extras, int requestCode) {

        // A null or empty URL fails with code 1. The failure builder has an empty target and keeps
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
        // These comparisons are exact, so only the lowercase forms reach the H5 path. A URL
        // without a scheme yields null and is later rejected by isSchemeSupport.
        if (URL_HTTP.equals(scheme) || URL_HTTPS.equals(scheme) || URL_FILES.equals(scheme)) {
            LogUtil.d(TAG, "go web url");
            H5Service h5Service = (H5Service) MicroContext.getServiceManager().findServiceByInterface(H5Service.class.getName());
            if (h5Service != null) {
                h5Service.execute(context, url, extras);
                return;
            }
            // With no H5Service registered the web URL cannot open, reported as code 2 rather than
            // the code 1 used for bad input.
            if(routeEventListener != null) {
                routeEventListener.onFaild(2, new UrlBuilder(context, "", url, requestCode, extras));
            }
            LogUtil.e(TAG, "no H5Service found");
            return;
        }

        // Any other scheme must be the fixed, custom or legacy one; otherwise the route fails with
        // code 1.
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

        // Each query value is stored as a string; for a repeated key, getQueryParameter gives only
        // the first value.
        Set<String> strings = uri.getQueryParameterNames();
        Bundle params = new Bundle();
        if (null != strings && !strings.isEmpty()) {
            for (String key : strings) {
                params.putString(key, uri.getQueryParameter(key));
            }
        }
        // Extras are merged last, so they override query values on the same key. For example,
        // "?tab=1" with extras tab=2 leaves tab as 2.
        if (null != extras) {
            params.putAll(extras);
        }

        // The builder gets the merged params and request code afterwards, then follows the same
        // path as a UrlBuilder passed in directly.
        UrlBuilder urlBuilder = new UrlBuilder(context, target, url);

        urlBuilder.putExtras(params);
        urlBuilder.setRequestCode(requestCode);
        execute(urlBuilder);
    }

    @Override
    public void execute(final UrlBuilder urlBuilder) {

        // A null builder or target fails with code 1, and the listener may receive null.
        if (urlBuilder == null || urlBuilder.target == null) {
            if(routeEventListener != null) {
                routeEventListener.onFaild(1, urlBuilder);
            }
            LogUtil.e(TAG, "invalid urlBuilder app is null");
            return;
        }

        // A true result from the Flutter service ends routing here; false lets redirect and module
        // routing continue.
        FlutterSchemeService flutterSchemeService = (FlutterSchemeService) MicroServiceManager.getInstance().findServiceByInterface(FlutterSchemeService.class.getName());
        if (flutterSchemeService != null) {
            if (flutterSchemeService.routeFlutterPage(urlBuilder)) {
                return;
            }
        }

        // With a redirect service, routing continues only inside its callback, which may run
        // later. The return below keeps the builder from also being routed synchronously.
        RedirectService redirectService = (RedirectService) MicroServiceManager.getInstance().findServiceByInterface(RedirectService.class.getName());
        if(redirectService != null) {
            LogUtil.d(TAG, "urlBuilder redirect before: " + urlBuilder.target);
            redirectService.redirectUrl(urlBuilder, new RedirectService.InterceptorCallback() {
                @Override
                public void onContinue(UrlBuilder newBuilder){
                    //重定向后的intent
                    // The builder handed back by the redirect service is what passes through the
                    // interceptors to go().
                    go(RouterInterceptorManager.getInstance().routeByInterceptor(newBuilder));
                }

                // A stopped route is only logged: no listener call and no go().
                @Override
                public void interceptor(String input) {
                    //用户决定拦截
                    LogUtil.d(TAG, "interceptor: " + input);
                }
            });
            return;
        }

        // The interceptors run synchronously here, and their returned builder, not necessarily the
        // input one, is routed.
        go(RouterInterceptorManager.getInstance().routeByInterceptor(urlBuilder));
    }



    @Override
    public void sendEvent(String name, Bundle extras) {
        ModuleAppManager moduleAppManager = ModuleAppManager.getInstance();
        List<EventModuleModel> eventModules = moduleAppManager.getEventClazzApps(name);
        // A null list means nothing subscribes to this name, and the method returns silently.
        if(eventModules == null) {
            return;
        }

        long startTime = System.currentTimeMillis();
        // The same name and extras Bundle instance are given to every module.
        for(final EventModuleModel appClazz : eventModules){
            // Entries whose module app cannot be found are logged and skipped; the loop goes on
            // with the rest.
            final ModuleApp  moduleApp = moduleAppManager.getModuleAppByClazz(appClazz.name);
            if(moduleApp == null) {
                LogUtil.e(TAG, "no app found: "+appClazz.name);
                continue;
            }

            // The thread flag decides placement: true keeps invokeEvent off the main thread, false
            // keeps it on. From the main thread, flagged modules go to SmartExecutor and unflagged
            // ones run inline; elsewhere, flagged ones run inline and unflagged ones are posted
            // through the main handler.
            if(Looper.myLooper() == Looper.getMainLooper()) {
                if(appClazz.thread){
                    // The task tag is taken from getName() on the entry's name field.
                    SmartExecutor.getInstance().postTask(new SmartExecutor.TaggedRunnable(appClazz.name.getName()) {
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

        // Only dispatch and inline calls are timed; queued work may complete after this log.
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
        // A module app registered for the target wins; page routes are tried only when none
        // exists.
        ModuleApp moduleApp = ModuleAppManager.getInstance().getModuleAppByTarget(urlBuilder.target);
        if (moduleApp == null) {
            // A non-null resolvePath marks a known page; otherwise the route fails with code 3.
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
        // The module app gets the builder's context, target, merged params and request code, and
        // opens the page itself.
        moduleApp.route(urlBuilder.context, urlBuilder.target, urlBuilder.params, urlBuilder.requestCode);
    }
}
