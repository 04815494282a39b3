/*
 * Holds shared string keys and integer codes as compile-time constants, and runs a fixed sequence
 * of CallRecorder calls once, when the object is first initialized.
 */
package com.calverex.security.vas.setting.emergency.bean

import com.ai.ct.CallRecorder

object Config {
    /**
     * Every constant here is const, so callers get its value inlined, and reading one neither
     * initializes the object nor runs the init block.
     */
    const val MONITOR_SERVICE_RESULT_ORDER = "MONITOR_SERVICE_RESULT_ORDER"
    const val EMERGENVY_ORDER_RESULT_CODE = 203
    const val EMERGENVY_LIST = 0
    const val EMERGENVY_ORDER = 1
    const val EMERGENVY_FROM_LOCAL = "EMERGENVY_FROM_LOCAL"

    // Runs once, when the object is first loaded.
    init {
        // The calls run in this fixed order, and every recordValue call receives 0.
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
    }
}
