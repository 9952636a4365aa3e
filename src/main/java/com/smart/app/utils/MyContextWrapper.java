/*
 * Builds contexts and resources whose configuration carries a chosen locale and font scale, and
 * pins the display density to the device's initial density. wrap writes the locale and font scale
 * into the context's current configuration and returns a plain ContextWrapper around a new
 * configuration context. getResources works on a copy of the given configuration and rebuilds
 * resources only when the font scale differs, taking the language from LanguageUtils.
 * setDefaultDisplay gets the initial density from getDefaultDisplayDensity, which reads it by
 * reflection, and writes it into the context's resources in place.
 */
package com.smart.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.view.Display;

import com.smart.common.utils.LanguageUtils;

import java.lang.reflect.Method;
import java.util.Locale;

public class MyContextWrapper extends ContextWrapper {

	public MyContextWrapper(final Context base) {
		super(base);
	}

	@SuppressWarnings("deprecation")
	public static ContextWrapper wrap(final Context context, final Locale newLocale, final float fontSize) {
		Context wrappedContext = context;

		// The locale and font scale are set on this object directly; it is not copied first.
		Configuration config = wrappedContext.getResources().getConfiguration();

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			config.setLocale(newLocale);

			LocaleList localeList = new LocaleList(newLocale);
			// LocaleList.setDefault changes the process-wide default locale list, so this has an
			// effect beyond the returned context.
			LocaleList.setDefault(localeList);
			config.setLocales(localeList);
			config.fontScale = fontSize;

			wrappedContext = wrappedContext.createConfigurationContext(config);

		} else {
			config.setLocale(newLocale);
			config.fontScale = fontSize;

			wrappedContext = wrappedContext.createConfigurationContext(config);
		}

		return new ContextWrapper(wrappedContext);
	}

	public static Resources getResources(final Context context, final Resources resources, final float fontScale) {
		// Copying keeps the caller's Resources configuration unchanged while the new values are
		// applied.
		Configuration configuration = new Configuration(resources.getConfiguration());
		// Only a font scale difference triggers a rebuild. For example, resources at 1.15 with
		// fontScale 1.0 produce new resources. A locale difference alone returns the input
		// unchanged.
		if(configuration.fontScale != fontScale) {
			String lang = LanguageUtils.getLocalLanguage(context);
			Locale locale = new Locale(lang);

			configuration.fontScale = fontScale;

			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				configuration.setLocale(locale);

				LocaleList localeList = new LocaleList(locale);
				LocaleList.setDefault(localeList);
				configuration.setLocales(localeList);
			} else {
				configuration.setLocale(locale);
				configuration.fontScale = fontScale;
			}

			return context.createConfigurationContext(configuration).getResources();
		}

		return resources;
	}

	/**
	 * 设置页面显示密度不随系统设置改动
	 * @param context
	 */
	public static void setDefaultDisplay(Context context){
		//非6.0以上情况不处理
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
			Configuration configuration = context.getResources().getConfiguration();
			int density = getDefaultDisplayDensity();
			// -1 is the value getDefaultDisplayDensity returns when the reflective lookup failed,
			// so the configuration is left alone.
			if (density == -1) return;
			configuration.densityDpi = density;
			// updateConfiguration changes the context's existing Resources in place instead of
			// creating a new context.
			context.getResources().updateConfiguration(configuration,
					context.getResources().getDisplayMetrics());
		}
	}

	public static int getDefaultDisplayDensity() {
		int densityDpi = -1;
		try {
			// Reaches the hidden window manager service through WindowManagerGlobal to ask for the
			// default display's initial density. Any exception along this chain leaves the result
			// at -1.
			@SuppressLint("PrivateApi") Class<?> windowManagerStubClazz = Class.forName("android.view.WindowManagerGlobal");
			Method getWindowManagerService = windowManagerStubClazz.getMethod("getWindowManagerService");
			getWindowManagerService.setAccessible(true);
			Object iwm = getWindowManagerService.invoke(windowManagerStubClazz);
			Method getInitialDisplayDensity = iwm.getClass().getMethod("getInitialDisplayDensity", int.class);
			getInitialDisplayDensity.setAccessible(true);
			densityDpi = (Integer) getInitialDisplayDensity.invoke(iwm, Display.DEFAULT_DISPLAY);
		} catch (Exception exc) {
			exc.printStackTrace();
		}

		return densityDpi;
	}
}
