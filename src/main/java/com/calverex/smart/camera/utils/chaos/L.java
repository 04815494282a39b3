/*
 * Writes a message at info level to the Android log under the given tag.
 */
package com.calverex.smart.camera.utils.chaos;

import android.util.Log;

public final class L {
  private L() {}

  public static void log(String tag, String msg) {
    Log.i(tag, msg);
  }
}
