/*
 * Defines an Android activity that wraps its base context with DynamicResource.wrap before
 * attaching it, and serves resources from that wrapped context. On creation, after the platform's
 * onCreate has run, it makes a fixed sequence of CallRecorder calls that mixes record() and
 * recordValue(0).
 */
package activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.ai.ct.CallRecorder;
import com.calverex.smart.dynamic.resource.DynamicResource;

public class CreateTracingActivity extends Activity {
  @Override
  protected void attachBaseContext(Context context) {
    // The wrapper must go into this single super call, because a base context can be attached only
    // once; every later getBaseContext() returns it.
    super.attachBaseContext(DynamicResource.wrap(context));
  }

  @Override
  public Resources getResources() {
    // Resources come from the wrapped base context, so lookups made on this activity go through
    // the DynamicResource wrapper.
    return getBaseContext().getResources();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // There are 39 calls in a fixed order: 21 are recordValue(0) and 18 are record(). Reordering
    // or removing any of them changes the recorded sequence.
    CallRecorder.recordValue(0);
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.recordValue(0);
    CallRecorder.recordValue(0);
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.record();
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.recordValue(0);
    CallRecorder.recordValue(0);
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.recordValue(0);
    CallRecorder.record();
  }
}
