/*
 * Exposes the inherited getSkillName and getConfigName as public methods for tests in other
 * packages.
 */
package com.calverex.security.vas.setting.widget;

/** A caller's subclass, as one that launches the settings screen writes it. */
public class SkillSettingActivity extends SubSkillConfigSettingActivity {
  public String skillName() {
    return getSkillName();
  }

  public String configName() {
    return getConfigName();
  }
}
