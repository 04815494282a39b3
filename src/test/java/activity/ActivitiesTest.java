/*
 * Launches activities under Robolectric and checks, through the mark and since pair of Recorded,
 * which calls record entries during launch and during later getResources calls. It also checks
 * that each activity's base context is a ContextWrapper. The expected sequences are held as text
 * in the constants, which are either compared whole or joined into a regex.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;

import app.dynamic.ResourceContextActivity;
import com.ai.ct.Recorded;
import com.calverex.security.vas.setting.widget.SkillSettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
  private static final String CREATE_ON_CREATE = "00--0-00--0--00--0000-0-0---0-0000--00-";
  private static final String RESOURCES_GET = "-0--0-0--0";
  private static final String CONTEXT_ATTACH = "0--000--0-00--0-0-0--000--00-0-0----000-";
  private static final String CONTEXT_GET = "00-00-0---";
  private static final String CONTEXT_ON_CREATE = "0-0-";

  /** The base context is the wrapper from DynamicResource.wrap, whose resources are read. */
  private static void assertWrappedBase(Activity activity) {
    // This helper calls getResources itself, so the tests run it outside a counted window unless
    // they mean to count that read.
    assertTrue(activity.getBaseContext() instanceof ContextWrapper);
    assertSame(((ContextWrapper) activity.getBaseContext()).getBaseContext().getResources(),
        activity.getResources());
  }

  @Test
  public void createTracingRecordsOnlyInOnCreate() {
    int mark = Recorded.mark();
    Activity activity = Robolectric.buildActivity(CreateTracingActivity.class).create().get();
    assertEquals(CREATE_ON_CREATE, Recorded.since(mark));
    assertWrappedBase(activity);
    mark = Recorded.mark();
    // A further getResources after create must add nothing, which shows the recording happens only
    // during launch.
    activity.getResources();
    assertEquals("", Recorded.since(mark));
  }

  @Test
  public void resourcesTracingRecordsOnEveryGetResources() {
    Activity activity = Robolectric.buildActivity(ResourcesTracingActivity.class).create().get();
    int mark = Recorded.mark();
    activity.getResources();
    activity.getResources();
    // Two calls give two copies, showing that every call records, not just the first.
    assertEquals(RESOURCES_GET + RESOURCES_GET, Recorded.since(mark));
    assertWrappedBase(activity);
  }

  @Test
  public void resourceContextRecordsAttachEachGetResourcesAndOnCreate() {
    int mark = Recorded.mark();
    Activity activity = Robolectric.buildActivity(ResourceContextActivity.class).create().get();
    // The framework itself reads the resources during launch, before and after onCreate.
    String getResources = "(" + CONTEXT_GET + ")*";
    // The constants hold only '0' and '-', which a regex treats literally outside brackets, so
    // they join into a pattern unescaped. The star allows any number of framework reads, zero
    // included.
    assertTrue(Recorded.since(mark).matches(
        CONTEXT_ATTACH + getResources + CONTEXT_ON_CREATE + getResources));
    mark = Recorded.mark();
    assertWrappedBase(activity);
    // The single getResources inside assertWrappedBase must add exactly one read sequence, and its
    // getBaseContext calls must add nothing.
    assertEquals(CONTEXT_GET, Recorded.since(mark));
  }

  private static SkillSettingActivity launchSkillSetting(Intent extras) {
    // The Intent becomes the activity's launching intent, so its extras are what the getters read.
    return Robolectric.buildActivity(SkillSettingActivity.class, extras).create().get();
  }

  @Test
  public void skillSettingReadsItsExtras() {
    SkillSettingActivity activity = launchSkillSetting(
        new Intent().putExtra("skillName", "doorbell").putExtra("configName", "night"));
    assertEquals("doorbell", activity.skillName());
    assertEquals("night", activity.configName());

    SkillSettingActivity bare = launchSkillSetting(new Intent());
    // Without extras, skillName throws NullPointerException while configName gives null, as these
    // asserts expect.
    assertThrows(NullPointerException.class, bare::skillName);
    assertNull(bare.configName());
  }
}
