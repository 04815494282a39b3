/*
 * Abstract base activity that hands subclasses the skill and config names carried by its launching
 * intent; both getters are open, so a subclass can supply them another way.
 */
package com.calverex.security.vas.setting.widget

import com.ai.ct.CallRecorder
import com.calverex.stencil.base.activity.BaseActivity

abstract class SubSkillConfigSettingActivity : BaseActivity() {
    protected open fun getSkillName(): String {
        // Throws NullPointerException when the intent has no "skillName" string extra, so every
        // launcher must set it.
        return intent.getStringExtra("skillName")!!
    }

    protected open fun getConfigName(): String? {
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        CallRecorder.recordValue(0)
        CallRecorder.record()
        CallRecorder.recordValue(0)
        // Returns null when the "configName" extra is absent, so callers must handle that case.
        return intent.getStringExtra("configName")
    }

    companion object {
        init {
            CallRecorder.recordValue(0)
            CallRecorder.recordValue(0)
            CallRecorder.record()
        }
    }
}
