/*
 * Replaces the context Android hands an Activity with the result of DynamicResource.wrap, so that
 * later resource lookups go through it. The swap happens in attachBaseContext, which the framework
 * calls before onCreate, and getResources then reads from whatever base context was attached
 * there. Each of the three overrides also makes a fixed run of CallRecorder calls whose arguments
 * never depend on the method's input.
 */
package app.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.ai.ct.CallRecorder;
import com.calverex.smart.dynamic.resource.DynamicResource;

/**
 * Activity whose base context is the one returned by DynamicResource.wrap, and whose resources are
 * read through it.
 */
public class ResourceContextActivity extends Activity {
/**
 * Runs the recorder calls first, then attaches the wrapped context; until the super call returns,
 * no base context is set.
 */
@Override
protected void attachBaseContext(Context newBase) {
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.record();
CallRecorder.recordValue(0);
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
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.record();
CallRecorder.recordValue(0);
CallRecorder.recordValue(0);
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.record();
CallRecorder.recordValue(0);
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.record();
CallRecorder.record();
CallRecorder.record();
CallRecorder.recordValue(0);
CallRecorder.recordValue(0);
CallRecorder.recordValue(0);
CallRecorder.record();
// Passing the wrapped context to super makes it the one that getBaseContext returns from here on.
super.attachBaseContext(DynamicResource.wrap(newBase));
}

/**
 * Depends on attachBaseContext having run, since it reads resources from the attached base context
 * rather than the default.
 */
@Override
public Resources getResources() {
CallRecorder.recordValue(0);
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.recordValue(0);
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.record();
CallRecorder.record();
return getBaseContext().getResources();
}

/**
 * Keeps the default setup first, then makes the recorder calls; nothing else happens here.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
CallRecorder.recordValue(0);
CallRecorder.record();
CallRecorder.recordValue(0);
CallRecorder.record();
}}
