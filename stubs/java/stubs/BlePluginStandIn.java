/*
 * Always hands out one shared manager that only overrides toString.
 */
package stubs;

import com.calverex.smart.android.ble.IThingBleManager;
import com.calverex.smart.interior.api.IThingBlePlugin;

/**
 * Plain stand-in for the BLE plugin, which drives a device: its manager does nothing. Registered
 * in META-INF/services so that PluginManager finds it.
 */
public final class BlePluginStandIn implements IThingBlePlugin {

    /** The stand-in's BLE manager. */
    public static final IThingBleManager MANAGER = new IThingBleManager() {
        @Override
        public String toString() {
            return "BLE manager stand-in";
        }
    };

    @Override
    public IThingBleManager getThingBleManager() {
        return MANAGER;
    }
}
