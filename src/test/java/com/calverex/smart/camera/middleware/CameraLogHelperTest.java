/*
 * Checks, through Robolectric's ShadowLog, what CameraLogHelper.logMessage writes under its tag.
 */
package com.calverex.smart.camera.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CameraLogHelperTest {

  @Test
  public void logsPrefixAndValueUnderTag() {
    CameraLogHelper.logMessage("fps=", -5, "camera");
    assertEquals(1, ShadowLog.getLogsForTag("camera").size());
    // The value is appended after the prefix with its sign, so "fps=" and -5 give "fps=-5".
    assertEquals("fps=-5", ShadowLog.getLogsForTag("camera").get(0).msg);
  }

  @Test
  public void nullPrefixThrowsBeforeLogging() {
    assertThrows(NullPointerException.class, () -> CameraLogHelper.logMessage(null, 30, "camera"));
    // An empty log for the tag shows that the exception comes before anything is logged.
    assertTrue(ShadowLog.getLogsForTag("camera").isEmpty());
  }
}
