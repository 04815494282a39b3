/*
 * Runs UploadFileBusiness against a CloudStorageServer started fresh on a loopback port for each
 * test, and points Business at it through the gateway system property. The reply helper turns the
 * asynchronous listener into a returned string, so each test reads its results in call order.
 */
package com.calverex.smart.rnplugin.trctfilemanager.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.rnplugin.trctfilemanager.bean.UploadFileBean;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stubs.CloudStorageServer;

public class UploadFileBusinessTest {
  private CloudStorageServer cloud;
  private final UploadFileBusiness business = new UploadFileBusiness();

  @Before
  public void startCloud() throws Exception {
    cloud = CloudStorageServer.start();
    // Business reads this property per request, so setting it here covers every call in the test.
    System.setProperty(Business.GATEWAY_PROPERTY, cloud.url());
  }

  @After
  public void stopCloud() {
    cloud.close();
    // Cleared so that the property does not outlive this test's server.
    System.clearProperty(Business.GATEWAY_PROPERTY);
  }

  /** The reply as the listener gets it: the result, or "failure " and the error code. */
  public static String reply(java.util.function.Consumer<Business.ResultListener<String>> call)
      throws Exception {
    // The callback arrives on the worker thread of Business, and the future carries it to the test
    // thread. get throws TimeoutException if nothing answers within 10 seconds.
    CompletableFuture<String> reply = new CompletableFuture<>();
    call.accept(new Business.ResultListener<String>() {
      @Override
      public void onSuccess(String result) {
        reply.complete(result);
      }

      @Override
      public void onFailure(String errorCode, String errorMsg) {
        // The message is dropped so that tests can compare the code alone, as in "failure
        // UPLOAD_NOT_FOUND".
        reply.complete("failure " + errorCode);
      }
    });
    return reply.get(10, TimeUnit.SECONDS);
  }

  private String requestUploadInfo(String fileName) throws Exception {
    UploadFileBean bean = new UploadFileBean();
    bean.setDevId("dev1");
    bean.setFileName(fileName);
    bean.setContentType("image/jpeg");
    bean.setBizType("snapshot");
    return reply(listener -> business.requestUploadInfo(bean, listener));
  }

  @Test
  public void requestedUploadFinishesOnce() throws Exception {
    JSONObject upload = new JSONObject(requestUploadInfo("a.jpg"));
    // Two requests to one server must get distinct ids.
    assertNotEquals(upload.getInt("id"), new JSONObject(requestUploadInfo("b.jpg")).getInt("id"));
    String finish = reply(listener -> business.finishUpload("dev1", upload.optInt("id"),
        upload.optString("bucket"), upload.optString("cloudKey"), listener));
    // The finish result true reaches the listener as the text "true".
    assertEquals("true", finish);
    String again = reply(listener -> business.finishUpload("dev1", upload.optInt("id"),
        upload.optString("bucket"), upload.optString("cloudKey"), listener));
    // A second finish of the same upload must fail, because the first one already marked it done.
    assertTrue(again.startsWith("failure "));
  }

  @Test
  public void finishingAnUnrequestedUploadFails() throws Exception {
    String finish = reply(listener -> business.finishUpload("dev1", 42, "bucket", "key", listener));
    // No upload was requested on this server, so id 42 matches nothing.
    assertEquals("failure UPLOAD_NOT_FOUND", finish);
  }

  @Test
  public void unreachableGatewayFails() throws Exception {
    cloud.close();
    // With the server closed the connection fails, and the failure arrives through the listener
    // rather than as an exception.
    assertTrue(requestUploadInfo("a.jpg").startsWith("failure "));
  }
}
