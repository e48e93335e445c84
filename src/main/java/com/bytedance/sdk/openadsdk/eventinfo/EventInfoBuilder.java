/*
 * Collects event fields through chainable setters and turns them into a JSONObject in toJson,
 * which adds each string field only when it is non-empty and each number by its own rule, then
 * appends global info, context info and a nested device object from buildDeviceInfo. The type
 * parameter T lets a subclass's setters return the subclass type, so a chain keeps its methods
 * available. Fields are plain mutable instance state with no synchronization, and toJson reads
 * them when called, so setters must run before it.
 */
package com.bytedance.sdk.openadsdk.eventinfo;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.codec.StringCodec;
import com.bytedance.sdk.openadsdk.core.ContextHolder;
import com.bytedance.sdk.openadsdk.core.GlobalInfo;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils;
import com.pgl.sys.ces.a_2;

import org.json.JSONObject;

import support.common.CacheController;
import support.common.base.core.codec.text.TextCodec;
import support.common.base.core.encoding.data.DataCodec;
import support.common.base.core.util.ContextUtils;
import support.internal.api.impl.device.info.DeviceInfoProvider;

public class EventInfoBuilder<T extends EventInfoBuilder> implements JsonSerializable {
   private String appId;
   private String appName;
   private String scene;
   private String extra = StringCodec.decode("");
   private String sessionId;
   // Seconds since the epoch
   private long timestamp = System.currentTimeMillis() / 1000L;
   /**
    * The default of 0 keeps the retry count out of the JSON until it is set above zero.
    */
   private int retryCount = 0;
   private String referer;
   /**
    * Unlike retryCount, a duration of 0 is still written, because toJson adds duration without a
    * check.
    */
   private int duration = 0;
   private String slotType;
   private String traceId;
   private String bundleId;
   private String packageName;
   private String clickId;

   /**
    * T is bound to the raw base type here, so chained setters return a plain EventInfoBuilder.
    */
   public static EventInfoBuilder<EventInfoBuilder> create() {
      return new EventInfoBuilder<>();
   }

   /**
    * Entries are added in order, and any exception is swallowed without logging, so the caller
    * always gets a non-null object that keeps whatever was added before the failure.
    */
   @JProtect
   @Keep
   private JSONObject buildDeviceInfo() {
      JSONObject json = new JSONObject();

      try {
         // The first entry is the constant 1 rather than a value read from the device.
         json.put(CacheController.decode(""), 1);
         json.put(CacheController.decode(""), Build.MODEL);
         json.put(CacheController.decode(""), Build.MANUFACTURER);
         json.put(CacheController.decode(""), DeviceUtils.getSystemInfo());
         json.put(CacheController.decode(""), DeviceUtils.getBuildInfo());
         json.put(CacheController.decode(""), DeviceInfoProvider.getInstance().getInfo());
      } catch (Exception e) {
      }

      return json;
   }

   /**
    * The cast is unchecked, so it holds only when a subclass binds T to itself; otherwise a
    * ClassCastException surfaces where the caller uses the returned value.
    */
   private T self() {
      return (T)this;
   }

   public T setRetryCount(int retryCount) {
      this.retryCount = retryCount;
      return this.self();
   }

   /**
    * A value of zero or less removes the timestamp from the JSON, since toJson writes it only when
    * positive.
    */
   public T setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      return this.self();
   }

   public T setAppId(String appId) {
      this.appId = appId;
      return this.self();
   }

   /**
    * Each put runs inside one try block, so the first exception skips all later keys, including
    * the context and device entries at the end.
    */
   @JProtect
   @Keep
   @Override
   public JSONObject toJson() {
      JSONObject json = new JSONObject();

      try {
         if (!TextUtils.isEmpty(this.getAppId())) {
            json.put(DataCodec.decode(""), this.getAppId());
         }

         if (!TextUtils.isEmpty(this.getAppName())) {
            json.put(DataCodec.decode(""), this.getAppName());
         }

         if (!TextUtils.isEmpty(this.getScene())) {
            json.put(DataCodec.decode(""), this.getScene());
         }

         if (!TextUtils.isEmpty(this.getExtra())) {
            json.put(DataCodec.decode(""), this.getExtra());
         }

         // Without a session id, a device default value is written under another key
         if (!TextUtils.isEmpty(this.getSessionId())) {
            json.put(TextCodec.decode(""), this.getSessionId());
         } else {
            json.put(a_2.a1645007836553dc(""), DeviceUtils.getDefaultId());
         }

         // With the default taken at construction, 12,345,678 ms becomes 12,345 and is written,
         // while a caller-set 0 is left out.
         if (this.getTimestamp() > 0L) {
            json.put(TextCodec.decode(""), this.getTimestamp());
         }

         if (this.getRetryCount() > 0) {
            json.put(TextCodec.decode(""), this.getRetryCount());
         }

         if (!TextUtils.isEmpty(this.getReferer())) {
            json.put(TextCodec.decode(""), this.getReferer());
         }

         // Written even when zero, so the key is present in every object that gets this far.
         json.put(a_2.a1645007836553dc(""), this.getDuration());
         if (!TextUtils.isEmpty(this.getSlotType())) {
            json.put(CacheController.decode(""), this.getSlotType());
         }

         if (!TextUtils.isEmpty(this.getTraceId())) {
            json.put(CacheController.decode(""), this.getTraceId());
         }

         if (!TextUtils.isEmpty(this.getPackageName())) {
            json.put(CacheController.decode(""), this.getPackageName());
         }

         if (!TextUtils.isEmpty(this.getBundleId())) {
            json.put(CacheController.decode(""), this.getBundleId());
         }

         if (!TextUtils.isEmpty(this.getClickId())) {
            json.put(a_2.a1645007836553dc(""), this.getClickId());
         }

         // The check and the stored value come from two separate getInfo calls.
         if (!TextUtils.isEmpty(GlobalInfo.getInstance().getInfo())) {
            json.put(a_2.a1645007836553dc(""), GlobalInfo.getInstance().getInfo());
         }

         json.put(a_2.a1645007836553dc(""), ContextUtils.getContextInfo(ContextHolder.getContext()));
         // The device object is added last, so any failure earlier in this block leaves it out.
         json.put(a_2.a1645007836553dc(""), this.buildDeviceInfo());
      } catch (Exception e) {
         // The error is only printed, and the partly filled object is still returned rather than
         // an exception.
         e.printStackTrace();
      }

      return json;
   }

   public T setDuration(int duration) {
      this.duration = duration;
      return this.self();
   }

   public T setBundleId(String bundleId) {
      this.bundleId = bundleId;
      return this.self();
   }

   public T setAppName(String appName) {
      this.appName = appName;
      return this.self();
   }

   public String getAppId() {
      return this.appId;
   }

   public T setScene(String scene) {
      this.scene = scene;
      return this.self();
   }

   public String getBundleId() {
      return this.bundleId;
   }

   public T setReferer(String referer) {
      this.referer = referer;
      return this.self();
   }

   public String getAppName() {
      return this.appName;
   }

   public T setSlotType(String slotType) {
      this.slotType = slotType;
      return this.self();
   }

   public String getScene() {
      return this.scene;
   }

   public T setTraceId(String traceId) {
      this.traceId = traceId;
      return this.self();
   }

   public String getExtra() {
      return this.extra;
   }

   public T setClickId(String clickId) {
      this.clickId = clickId;
      return this.self();
   }

   public String getSessionId() {
      return this.sessionId;
   }

   /**
    * Returns seconds unless setTimestamp stored a value in another unit, which toJson would write
    * unchanged.
    */
   public long getTimestamp() {
      return this.timestamp;
   }

   public int getRetryCount() {
      return this.retryCount;
   }

   public String getReferer() {
      return this.referer;
   }

   public int getDuration() {
      return this.duration;
   }

   public String getSlotType() {
      return this.slotType;
   }

   public String getTraceId() {
      return this.traceId;
   }

   public String getPackageName() {
      return this.packageName;
   }

   public String getClickId() {
      return this.clickId;
   }
}
