/*
 * Checks that the provider hands back the very MANAGER instance of the registered BlePluginStandIn
 * plugin.
 */
package com.calverex.smart.messagepush.scene;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import stubs.BlePluginStandIn;

public class ThingBleManagerProviderTest {

  @Test
  public void returnsTheRegisteredPluginsManager() {
    assertSame(BlePluginStandIn.MANAGER, ThingBleManagerProvider.INSTANCE.invoke());
  }
}
