/*
 * Abstract MicroService that maps integer resource ids to nullable Drawables or Uris, reports
 * whether an id is dynamic, and toggles an effect flag.
 */
package com.calverex.smart.theme.dynamic.resource.api

import android.graphics.drawable.Drawable
import android.net.Uri
import com.calverex.smart.api.service.MicroService

abstract class AbsDynamicDrawableService : MicroService() {

    abstract fun getDrawable(resourceId: Int): Drawable?
    abstract fun getUri(resourceId: Int): Uri?
    abstract fun isDynamic(resourceId: Int): Boolean
    abstract fun setEffect(effect: Boolean)

}
