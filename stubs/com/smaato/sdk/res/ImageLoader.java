// Stand-in for Smaato SDK type com.smaato.sdk.res.ImageLoader (ad service, not rebuilt): only the members the app calls.
// An image is fetched by a GET of its url (on a thread of its own when the flow is subscribed) and decoded as a bitmap.
package com.smaato.sdk.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.smaato.sdk.flow.Flow;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ImageLoader {

    private static final Executor IO = Executors.newCachedThreadPool();
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public Flow<Drawable> load(String url) {
        return Flow.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("Not an image: " + url);
                }
                return (Drawable) new BitmapDrawable(context.getResources(), bitmap);
            } finally {
                connection.disconnect();
            }
        }).subscribeOn(IO);
    }
}
