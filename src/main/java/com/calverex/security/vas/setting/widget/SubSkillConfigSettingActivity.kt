package com.calverex.security.vas.setting.widget

import com.ai.ct.Tz
import com.calverex.stencil.base.activity.BaseActivity

abstract class SubSkillConfigSettingActivity : BaseActivity() {
    protected open fun getSkillName(): String {
        // Throws NullPointerException when the launching intent has no "skillName" string extra,
        // so callers must always supply it.
        return intent.getStringExtra("skillName")!!
    }

    protected open fun getConfigName(): String? {
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        // Null when "configName" was not passed.
        return intent.getStringExtra("configName")
    }

    companion object {
        init {
            Tz.b(0)
            Tz.b(0)
            Tz.a()
        }
    }
}
