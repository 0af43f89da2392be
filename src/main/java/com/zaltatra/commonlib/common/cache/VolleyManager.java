/*
 * Keeps one process-wide Volley RequestQueue behind a synchronized getInstance, so callers share a
 * single queue through addToRequestQueue. The instance stores the application context. The
 * constructor creates the queue at once and builds an ImageLoader whose image cache is an
 * in-memory LruCache keyed by URL.
 */
package com.zaltatra.commonlib.common.cache;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyManager {

    private RequestQueue requestQueue;
    private static VolleyManager instance;
    private Context context;

    private VolleyManager(Context context) {
        // Taking the application context keeps the static instance from holding on to a caller's
        // Activity.
        this.context = context.getApplicationContext();
        requestQueue = getRequestQueue();

        ImageLoader imageLoader = new ImageLoader(requestQueue,
                new ImageLoader.ImageCache() {
                    int cacheSize = 10 * 1024 * 1024; // 10MiB
                    private final LruCache<String, Bitmap>
                            cache = new LruCache<String, Bitmap>(cacheSize);

                    @Override
                    public Bitmap getBitmap(String url) {
                        return cache.get(url);
                    }

                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }

    /**
     * Only the first call's context is used. The method is synchronized so two threads cannot both
     * see null and build two instances.
     */
    public static synchronized VolleyManager getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyManager(context);
        }
        return instance;
    }
    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

}
