package app.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.ai.ct.Tz;
import com.calverex.smart.dynamic.resource.DynamicResource;

/**
 * Activity whose base context is the one returned by DynamicResource.l, and whose resources are
 * read through it.
 */
public class ResourceContextActivity extends Activity {
@Override
protected void attachBaseContext(Context newBase) {
Tz.b(0);
Tz.a();
Tz.a();
Tz.b(0);
Tz.b(0);
Tz.b(0);
Tz.a();
Tz.a();
Tz.b(0);
Tz.a();
Tz.b(0);
Tz.b(0);
Tz.a();
Tz.a();
Tz.b(0);
Tz.a();
Tz.b(0);
Tz.a();
Tz.b(0);
Tz.a();
Tz.a();
Tz.b(0);
Tz.b(0);
Tz.b(0);
Tz.a();
Tz.a();
Tz.b(0);
Tz.b(0);
Tz.a();
Tz.b(0);
Tz.a();
Tz.b(0);
Tz.a();
Tz.a();
Tz.a();
Tz.a();
Tz.b(0);
Tz.b(0);
Tz.b(0);
Tz.a();
// The framework calls this before onCreate, so the context swap must happen here.
super.attachBaseContext(DynamicResource.l(newBase));
}

@Override
public Resources getResources() {
Tz.b(0);
Tz.b(0);
Tz.a();
Tz.b(0);
Tz.b(0);
Tz.a();
Tz.b(0);
Tz.a();
Tz.a();
Tz.a();
// Resources come from the context handed to super.attachBaseContext above.
return getBaseContext().getResources();
}

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
Tz.b(0);
Tz.a();
Tz.b(0);
Tz.a();
}}
