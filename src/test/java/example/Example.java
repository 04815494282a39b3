package example;

import android.app.Activity;
import android.content.Intent;

import activity.CreateTracingActivity;
import activity.ResourcesTracingActivity;
import app.dynamic.ResourceContextActivity;
import com.ai.ct.Recorded;
import com.calverex.security.vas.setting.emergency.bean.Config;
import com.calverex.security.vas.setting.widget.SkillSettingActivity;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.camera.middleware.CameraLogHelper;
import com.calverex.smart.messagepush.scene.ThingBleManagerProvider;
import com.calverex.smart.rnplugin.trctfilemanager.bean.UploadFileBean;
import com.calverex.smart.rnplugin.trctfilemanager.business.UploadFileBusiness;
import com.calverex.smart.scene.list.plug.api.servicehook.DefaultMethodProxyAdapter;
import com.calverex.smart.scene.list.plug.api.servicehook.PlugSceneResponse;
import com.calverex.smart.scene.list.plug.api.servicehook.ServiceMethod;
import java.lang.reflect.Proxy;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import stubs.CloudStorageServer;

/**
 * The start: Robolectric hosts the activities, the cloud storage replacement from stubs/ serves
 * the gateway, and each job runs once, printing what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

  public interface SceneService {
    PlugSceneResponse run(String scene);
  }

  private static void launch(Class<? extends Activity> type) {
    int mark = Recorded.mark();
    Activity activity = Robolectric.buildActivity(type).create().get();
    System.out.println(type.getSimpleName() + " in " + activity.getPackageName() + " on base "
        + activity.getBaseContext().getClass().getSimpleName() + ": launch recorded "
        + Recorded.since(mark).length() + " entries");
    mark = Recorded.mark();
    System.out.println("  getResources() read " + activity.getResources() + ", recorded "
        + Recorded.since(mark).length());
  }

  private static String reply(Consumer<Business.ResultListener<String>> call) throws Exception {
    CompletableFuture<String> reply = new CompletableFuture<>();
    call.accept(new Business.ResultListener<String>() {
      @Override
      public void onSuccess(String result) {
        reply.complete(result);
      }

      @Override
      public void onFailure(String errorCode, String errorMsg) {
        reply.complete("failure " + errorCode + ": " + errorMsg);
      }
    });
    return reply.get(10, TimeUnit.SECONDS);
  }

  private static SceneService proxy(ServiceMethod serviceMethod) {
    return (SceneService) Proxy.newProxyInstance(SceneService.class.getClassLoader(),
        new Class<?>[] {SceneService.class},
        (proxy, method, args) ->
            new DefaultMethodProxyAdapter().invoke(serviceMethod, proxy, method, args));
  }

  @Test
  public void run() throws Exception {
    launch(CreateTracingActivity.class);
    launch(ResourcesTracingActivity.class);
    launch(ResourceContextActivity.class);

    SkillSettingActivity skill = Robolectric.buildActivity(SkillSettingActivity.class,
        new Intent().putExtra("skillName", "doorbell").putExtra("configName", "night")).create().get();
    System.out.println("SubSkillConfigSettingActivity: skillName " + skill.skillName()
        + ", configName " + skill.configName());
    SkillSettingActivity bare = Robolectric.buildActivity(SkillSettingActivity.class).create().get();
    try {
      bare.skillName();
    } catch (NullPointerException e) {
      System.out.println("  without extras: skillName throws " + e.getClass().getSimpleName()
          + ", configName " + bare.configName());
    }

    int mark = Recorded.mark();
    Config config = Config.INSTANCE;
    System.out.println("Config: EMERGENVY_ORDER_RESULT_CODE " + Config.EMERGENVY_ORDER_RESULT_CODE
        + ", MONITOR_SERVICE_RESULT_ORDER " + Config.MONITOR_SERVICE_RESULT_ORDER
        + ", init recorded " + Recorded.since(mark).length() + " entries");

    CameraLogHelper.logMessage("fps=", 30, "camera");
    System.out.println("CameraLogHelper: logged \"" + ShadowLog.getLogsForTag("camera").get(0).msg
        + "\" under camera");

    try (CloudStorageServer cloud = CloudStorageServer.start()) {
      System.setProperty(Business.GATEWAY_PROPERTY, cloud.url());
      UploadFileBusiness business = new UploadFileBusiness();
      JSONObject upload = null;
      for (String fileName : new String[] {"clip.mp4", "snapshot.jpg"}) {
        UploadFileBean bean = new UploadFileBean();
        bean.setDevId("cam-01");
        bean.setFileName(fileName);
        bean.setContentType(fileName.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
        bean.setBizType("album");
        String info = reply(listener -> business.requestUploadInfo(bean, listener));
        System.out.println("requestUploadInfo " + fileName + ": " + info);
        upload = new JSONObject(info);
      }
      int id = upload.getInt("id");
      String bucket = upload.getString("bucket");
      String cloudKey = upload.getString("cloudKey");
      System.out.println("finishUpload: " + reply(listener ->
          business.finishUpload("cam-01", id, bucket, cloudKey, listener)));
    }

    SceneService primary = scene -> new PlugSceneResponse(true);
    SceneService unhandled = scene -> new PlugSceneResponse(false);
    SceneService fallback = scene -> new PlugSceneResponse(true);
    System.out.println("DefaultMethodProxyAdapter: primary handles it "
        + proxy(new ServiceMethod(primary, fallback)).run("home").isHandled()
        + "; fallback handles the unhandled "
        + proxy(new ServiceMethod(unhandled, fallback)).run("home").isHandled()
        + "; excluded gives EMPTY "
        + (proxy(new ServiceMethod(primary, fallback, "run")).run("home") == PlugSceneResponse.EMPTY));

    System.out.println("ThingBleManagerProvider(): " + ThingBleManagerProvider.INSTANCE.invoke());
  }
}
