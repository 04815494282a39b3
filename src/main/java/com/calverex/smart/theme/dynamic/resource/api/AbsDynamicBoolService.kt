/*
 * Abstract MicroService for looking up booleans by integer resource id and toggling an effect
 * flag.
 */
package com.calverex.smart.theme.dynamic.resource.api

import com.calverex.smart.api.service.MicroService

abstract class AbsDynamicBoolService : MicroService() {

    abstract fun getBoolean(resourceId: Int): Boolean
    abstract fun findBoolean(resourceId: Int): Boolean?
    abstract fun setEffect(effect: Boolean)

}
