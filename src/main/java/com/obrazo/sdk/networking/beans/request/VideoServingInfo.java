/*
 * Holds the timestamp, URL and IP of one served video as a Gson-serialized request body. Its
 * fluent accessors set a field and return the same instance for chaining. Equality and hashing
 * cover all three fields, and two null strings count as equal.
 */
package com.obrazo.sdk.networking.beans.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoServingInfo {
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("ip")
    private String ip;

    public long timestamp() {
        return timestamp;
    }

    /**
     * Returning this lets calls be chained, e.g. new VideoServingInfo().timestamp(t).url(u).ip(a).
     */
    public VideoServingInfo timestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String url() {
        return url;
    }

    public VideoServingInfo url(String url) {
        this.url = url;
        return this;
    }

    public String ip() {
        return ip;
    }

    public VideoServingInfo ip(String ip) {
        this.ip = ip;
        return this;
    }

    public boolean canEqual(Object o) {
        return o instanceof VideoServingInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VideoServingInfo)) {
            return false;
        }
        VideoServingInfo other = (VideoServingInfo) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with a plain instance and keep equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (timestamp() != other.timestamp()) {
            return false;
        }
        String thisUrl = url();
        String otherUrl = other.url();
        if (thisUrl == null ? otherUrl != null : !thisUrl.equals(otherUrl)) {
            return false;
        }
        String thisIp = ip();
        String otherIp = other.ip();
        if (thisIp == null ? otherIp != null : !thisIp.equals(otherIp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long time = timestamp();
        String thisUrl = url();
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, then mixes in
        // each field with multiplier 59, where a null field contributes 43. For example, timestamp
        // 0 with both strings null gives ((0+59)*59+43)*59+43 = 207959.
        int result = ((int) (time ^ time >>> 32) + 59) * 59 + (thisUrl == null ? 43 : thisUrl.hashCode());
        String thisIp = ip();
        return result * 59 + (thisIp != null ? thisIp.hashCode() : 43);
    }

    @Override
    public String toString() {
        return "VideoServingInfo(timestamp=" + timestamp() + ", url=" + url() + ", ip=" + ip() + ")";
    }
}
