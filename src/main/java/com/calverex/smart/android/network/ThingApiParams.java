/*
 * Holds one API call's name, version and post data. Business reads the package-private fields
 * directly.
 */
package com.calverex.smart.android.network;

import java.util.LinkedHashMap;
import java.util.Map;

/** One API call: its name, its version and the data posted with it. */
public class ThingApiParams {

    final String apiName;
    final String version;
    final Map<String, Object> postData = new LinkedHashMap<>();

    public ThingApiParams(String apiName, String version) {
        this.apiName = apiName;
        this.version = version;
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public void putPostData(String key, Object value) {
        postData.put(key, value);
    }
}
