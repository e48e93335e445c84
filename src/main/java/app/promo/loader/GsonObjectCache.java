/*
 * ObjectCache that stores each value as JSON in a file named after its key inside the app's cache
 * directory. get and put are synchronized on the instance, while contains only checks whether the
 * file exists. A failed read returns null and a failed write returns false, so callers never see
 * the exceptions.
 */
package app.promo.loader;

import android.content.Context;

import app.logging.Logger2;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;

public class GsonObjectCache implements ObjectCache {
    private static final String TAG = "GsonDiskCache";

    public final Gson gson = new Gson();
    public final Context context;
    public final Logger2 logger;

    public GsonObjectCache(Context context, Logger2 logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String name, Class<T> type) {
        // A missing file returns null, the same value a read failure gives, so a null result alone
        // cannot tell the two cases apart.
        if (!contains(name)) {
            logger.debug(TAG, "cache doesn't contain value for name : " + name);
            return null;
        }

        try {
            File file = cacheFile(name);
            Reader reader = new FileReader(file);
            // Malformed JSON raises Gson's unchecked exception, which this catch handles like an IOException.
            Object result;
            try {
                result = gson.fromJson(reader, type);
            } finally {
                // The reader is closed in finally so the file handle is released even when parsing
                // throws.
                reader.close();
            }
            logger.debug(TAG, "received from cache result : " + result);
            return (T) result;
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public synchronized <T> boolean put(String name, T value) {
        try {
            File file = cacheFile(name);

            // The parent directory is created only for a new file. A name with separators such as
            // "promos/banner" needs <cacheDir>/promos to exist before FileWriter can open the
            // file.
            if (!file.exists()) {
                ensureParentDirectory(file);
            }

            // FileWriter truncates an existing file, so a successful put fully replaces the
            // previous value.
            BufferedWriter fileWriter = new BufferedWriter(new FileWriter(file));
            try {
                fileWriter.write(gson.toJson(value));
                // close sits inside the try, so a failure while flushing the buffer also goes
                // through the cleanup path.
                fileWriter.close();
            } catch (IOException e) {
                try {
                    fileWriter.close();
                } catch (IOException ignored) {
                }
                // The partly written file is deleted so that contains later reports a miss instead
                // of get parsing truncated JSON. The error is then rethrown, and the outer catch
                // returns false.
                file.delete();
                throw e;
            }

            logger.debug(TAG, "data saved in cache with name : " + name);
            return true;
        } catch (IOException e) {
            logger.error(TAG, "can't write cache in file with name : " + name);
            return false;
        }
    }

    @Override
    public boolean contains(String name) {
        boolean contains = cacheFile(name).exists();
        logger.debug(TAG, "contains key : " + name + " result : " + contains);
        return contains;
    }

    public final void ensureParentDirectory(File file) throws IOException {
        File directory = file.getParentFile();
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Couldn't create dir: " + directory);
        }
    }

    public final File cacheFile(String fileName) {
        return new File(context.getCacheDir(), fileName);
    }
}
