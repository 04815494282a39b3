package activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.ai.ct.CallRecorder;
import com.calverex.smart.dynamic.resource.DynamicResource;

/**
 * Records a fixed call sequence on every getResources call, not once per lifecycle.
 */
public class ResourcesTracingActivity extends Activity {
  @Override
  protected void attachBaseContext(Context context) {
    // The base context can be attached only once, so the result of DynamicResource.wrap must go
    // into the single super call.
    super.attachBaseContext(DynamicResource.wrap(context));
  }

  @Override
  public Resources getResources() {
    // Skips super.getResources(), so resources come from the base context set in
    // attachBaseContext. If this throws, nothing is recorded.
    Resources resources = getBaseContext().getResources();
    // Each call appends ten entries in this order: six record() and four recordValue(0).
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.recordValue(0);
    CallRecorder.record();
    CallRecorder.record();
    CallRecorder.recordValue(0);
    return resources;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
