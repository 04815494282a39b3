/*
 * Supplies the BLE manager that the IThingBlePlugin service exposes, both through a plain method
 * and as a Kotlin function object, so callers can pass it anywhere a () -> IThingBleManager is
 * expected. Every invoke looks the service up again through fetchThingBleManager, and the object
 * keeps no cached manager or other state.
 */
package com.calverex.smart.messagepush.scene

import com.ai.ct.CallRecorder
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.ble.IThingBleManager
import com.calverex.smart.interior.api.IThingBlePlugin

/**
 * Because the object implements the function type, it can be called as ThingBleManagerProvider()
 * or handed over as a provider value.
 */
internal object ThingBleManagerProvider : () -> IThingBleManager {

    /**
     * Each call goes through PluginManager.service, so it returns whatever manager the registered
     * plugin reports at that moment. The return type is inferred from thingBleManager.
     */
    fun fetchThingBleManager() = PluginManager
        .service(IThingBlePlugin::class.java)
        .thingBleManager

    override fun invoke(): IThingBleManager {
        // The manager is fetched before the fixed run of CallRecorder calls below, each
        // recordValue taking 0.
        val manager = fetchThingBleManager()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        // The instance fetched at the start is returned as it is.
        return manager
    }

}
