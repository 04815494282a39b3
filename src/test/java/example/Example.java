/*
 * Runs each piece once under Robolectric and prints what it gives back, in this order: the
 * activities, Config, CameraLogHelper, the upload calls against a CloudStorageServer, proxy
 * routing, and the BLE manager lookup. It reuses the helpers of UploadFileBusinessTest and
 * DefaultMethodProxyAdapterTest, and it reads entry counts from Recorded as text lengths.
 */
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
import com.calverex.smart.rnplugin.trctfilemanager.business.UploadFileBusinessTest;
import com.calverex.smart.scene.list.plug.api.servicehook.DefaultMethodProxyAdapterTest;
import com.calverex.smart.scene.list.plug.api.servicehook.DefaultMethodProxyAdapterTest.SceneService;
import com.calverex.smart.scene.list.plug.api.servicehook.PlugSceneResponse;
import com.calverex.smart.scene.list.plug.api.servicehook.ServiceMethod;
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

  private static void launch(Class<? extends Activity> type) {
    // Two separate marks keep the launch count apart from the count added by one later
    // getResources call.
    int mark = Recorded.mark();
    Activity activity = Robolectric.buildActivity(type).create().get();
    // The text length equals the entry count only while every recorded value is a single digit.
    System.out.println(type.getSimpleName() + " in " + activity.getPackageName() + " on base "
        + activity.getBaseContext().getClass().getSimpleName() + ": launch recorded "
        + Recorded.since(mark).length() + " entries");
    mark = Recorded.mark();
    System.out.println("  getResources() read " + activity.getResources() + ", recorded "
        + Recorded.since(mark).length());
  }

  @Test
  public void run() throws Exception {
    launch(CreateTracingActivity.class);
    launch(ResourcesTracingActivity.class);
    launch(ResourceContextActivity.class);

    // The extras reach the activity through its launching Intent.
    SkillSettingActivity skill = Robolectric.buildActivity(SkillSettingActivity.class,
        new Intent().putExtra("skillName", "doorbell").putExtra("configName", "night")).create().get();
    System.out.println("SubSkillConfigSettingActivity: skillName " + skill.skillName()
        + ", configName " + skill.configName());
    SkillSettingActivity bare = Robolectric.buildActivity(SkillSettingActivity.class).create().get();
    // The line below prints only if NullPointerException is thrown; ActivitiesTest expects that
    // throw for a bare Intent.
    try {
      bare.skillName();
    } catch (NullPointerException e) {
      System.out.println("  without extras: skillName throws " + e.getClass().getSimpleName()
          + ", configName " + bare.configName());
    }

    // The mark is taken before the first read of INSTANCE, so any init entries fall inside the
    // counted window.
    int mark = Recorded.mark();
    Config config = Config.INSTANCE;
    System.out.println("Config: EMERGENVY_ORDER_RESULT_CODE " + Config.EMERGENVY_ORDER_RESULT_CODE
        + ", MONITOR_SERVICE_RESULT_ORDER " + Config.MONITOR_SERVICE_RESULT_ORDER
        + ", init recorded " + Recorded.since(mark).length() + " entries");

    CameraLogHelper.logMessage("fps=", 30, "camera");
    System.out.println("CameraLogHelper: logged \"" + ShadowLog.getLogsForTag("camera").get(0).msg
        + "\" under camera");

    // try-with-resources stops the server when the block ends, failure included.
    try (CloudStorageServer cloud = CloudStorageServer.start()) {
      // Business reads the property per request, so every call below reaches this server.
      System.setProperty(Business.GATEWAY_PROPERTY, cloud.url());
      UploadFileBusiness business = new UploadFileBusiness();
      JSONObject upload = null;
      // Each pass requests a new upload, and upload keeps only the last reply. finishUpload is
      // therefore sent for snapshot.jpg, and clip.mp4 is never finished.
      for (String fileName : new String[] {"clip.mp4", "snapshot.jpg"}) {
        UploadFileBean bean = new UploadFileBean();
        bean.setDevId("cam-01");
        bean.setFileName(fileName);
        // The content type follows the extension: ".mp4" gives video/mp4, and any other name gives
        // image/jpeg.
        bean.setContentType(fileName.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
        bean.setBizType("album");
        String info =
            UploadFileBusinessTest.reply(listener -> business.requestUploadInfo(bean, listener));
        System.out.println("requestUploadInfo " + fileName + ": " + info);
        // A failed request would throw here, because a "failure ..." text is not JSON.
        upload = new JSONObject(info);
      }
      int id = upload.getInt("id");
      String bucket = upload.getString("bucket");
      String cloudKey = upload.getString("cloudKey");
      // On success this prints "true", as in UploadFileBusinessTest.
      System.out.println("finishUpload: " + UploadFileBusinessTest.reply(listener ->
          business.finishUpload("cam-01", id, bucket, cloudKey, listener)));
    }

    // One instance holds the calls list that all three targets share.
    DefaultMethodProxyAdapterTest scenes = new DefaultMethodProxyAdapterTest();
    SceneService primary = scenes.target("primary", new PlugSceneResponse(true));
    SceneService unhandled = scenes.target("primary", new PlugSceneResponse(false));
    SceneService fallback = scenes.target("fallback", new PlugSceneResponse(true));
    // All three parts print true: the primary handles the call, the fallback handles the unhandled
    // one, and the excluded "run" returns EMPTY itself.
    System.out.println("DefaultMethodProxyAdapter: primary handles it "
        + DefaultMethodProxyAdapterTest.proxy(new ServiceMethod(primary, fallback)).run("home").isHandled()
        + "; fallback handles the unhandled "
        + DefaultMethodProxyAdapterTest.proxy(new ServiceMethod(unhandled, fallback)).run("home").isHandled()
        + "; excluded gives EMPTY "
        + (DefaultMethodProxyAdapterTest.proxy(new ServiceMethod(primary, fallback, "run")).run("home")
            == PlugSceneResponse.EMPTY));

    // Prints the manager's toString, which for the MANAGER of BlePluginStandIn is its fixed text.
    System.out.println("ThingBleManagerProvider(): " + ThingBleManagerProvider.INSTANCE.invoke());
  }
}
