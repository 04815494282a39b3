/*
 * Checks that reading the int constant of Config records nothing, while the first read of INSTANCE
 * records the init sequence exactly once.
 */
package com.calverex.security.vas.setting.emergency.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ai.ct.Recorded;
import org.junit.Test;

public class ConfigTest {

  @Test
  public void loadingRunsInitOnce() {
    int mark = Recorded.mark();
    assertEquals(203, Config.EMERGENVY_ORDER_RESULT_CODE);
    assertEquals("", Recorded.since(mark));
    Config first = Config.INSTANCE;
    assertEquals("--0-00--00-0-0--0--00--0-00", Recorded.since(mark));
    assertSame(first, Config.INSTANCE);
    // A length equal to the whole expected text shows that the second read recorded nothing more.
    assertEquals(27, Recorded.since(mark).length());
  }
}
