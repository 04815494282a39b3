/*
 * Adds nothing to ThingApiParams; the constructor only passes both values on.
 */
package com.calverex.smart.android.base;

import com.calverex.smart.android.network.ThingApiParams;

public class ApiParams extends ThingApiParams {

    public ApiParams(String apiName, String version) {
        super(apiName, version);
    }
}
