/*
 * Wraps a context so that every call, getResources included, is passed on to it.
 */
package com.calverex.smart.dynamic.resource;

import android.content.Context;
import android.content.ContextWrapper;

public final class DynamicResource {
  private DynamicResource() {}

  /** The context that an activity attaches as its base: it reads the given context's resources. */
  public static Context wrap(Context context) {
    // Each call makes a new wrapper.
    return new ContextWrapper(context);
  }
}
