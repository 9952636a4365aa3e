/*
 * Lazily builds one process-wide, disk-cached HTTP data source factory that every player created
 * by ConfigVideoView shares, so repeated views reuse downloaded video bytes instead of fetching
 * them again.
 */
package com.smart.config.widget.video;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class VideoCacheFactory {
    private static DataSource.Factory cacheFactory;

    /**
     * 获取带缓存的DataSource.Factory
     */
    public static DataSource.Factory getCacheFactory(Context context) {
        // Created once and kept in a static field, so every later call gets the same cache
        // instance.
        if (cacheFactory == null) {
            File cacheDirectory = new File(context.getFilesDir(), "videos");
            // The cache lives in the app's files/videos directory and evicts the least recently
            // used data beyond 512 MiB (512 × 1024 × 1024 bytes).
            SimpleCache simpleCache = new SimpleCache(cacheDirectory, new LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024), new StandaloneDatabaseProvider(context));
            DataSource.Factory dataSourceHttpFactory = new DefaultHttpDataSource.Factory();
            cacheFactory = new CacheDataSource.Factory().setCache(simpleCache).setUpstreamDataSourceFactory(dataSourceHttpFactory);
        }
        return cacheFactory;
    }
}
