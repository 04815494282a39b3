/*
 * Declares one method that hands out a BLE manager.
 */
package com.calverex.smart.interior.api;

import com.calverex.smart.android.ble.IThingBleManager;

public interface IThingBlePlugin {
  IThingBleManager getThingBleManager();
}
