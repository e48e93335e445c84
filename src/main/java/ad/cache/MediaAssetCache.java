package ad.cache;

import android.annotation.TargetApi;
import android.os.Build;

import app.model.platform.ParameterSource;

import com.hyprmx.android.sdk.preload.Serializable;

import java.util.HashSet;
import java.util.Set;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

import z.v.c.k;

/**
 * Cache item for a media asset
 */
public final class MediaAssetCache implements ParameterSource, Serializable {

    /**
     * Asset url
     */
   public String mediaAssetUrl;

    /**
     * Total size of the downloaded asset
     */
   public long assetSize;

    /**
     * Whether caching of the asset completed
     */
   public boolean assetComplete;

    /**
     * the last date at which the asset was cached
     */
    public String lastCacheDate;

   /**
    * Starts empty, with room for three offers before resizing.
    */
   public Set<String> preloadedOffers;

    /**
     * Number of times caching the asset failed
     */
 public int assetCachingFailures;

   public MediaAssetCache(String assetUrl){
       k.g(assetUrl, "assetUrl");
       this.mediaAssetUrl = assetUrl;
       this.preloadedOffers = (Set)(new HashSet(3));
   }

    /**
     * The cache state as JSON.
     */
   @Override
   public Object toJson(Continuation<? super JSONObject> continuation) {
       // These snake_case keys differ from the ones in serialize and leave out the URL and the
       // offers, so the two outputs are not interchangeable.
       try {
           JSONObject json = new JSONObject();
           // putOpt skips a null lastCacheDate, so that key is absent rather than null.
           json.putOpt("last_cache_date", this.lastCacheDate).put("asset_complete", this.assetComplete).putOpt("asset_size", new Long(this.assetSize)).putOpt("asset_caching_failures", new Integer(this.assetCachingFailures));
           return json;
       } catch (Throwable throwable) {
           // A checked exception propagates unchanged, not wrapped.
           throw rethrow(throwable);
       }
    }

    /**
     * Serializes this cache item to JSON.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public JSONObject serialize() throws JSONException{
        // JSONObject.wrap exists from API 19 (KitKat), hence the annotation. It turns the set into
        // a JSONArray.
        JSONObject serialized = new JSONObject();
        serialized.put("Length", assetSize);
        serialized.put("media_download_failures", assetCachingFailures);
        // With a null lastCacheDate, put removes the key.
        serialized.put("LastCacheDate",lastCacheDate);
        serialized.put("CacheComplete", assetComplete);
        serialized.put("mediaAssetURL", mediaAssetUrl);
        serialized.put("PreloadedOffers", JSONObject.wrap(preloadedOffers));

        return serialized;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable leaves as it is. Returning
        // RuntimeException lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

}
