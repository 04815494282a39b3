/*
 * Drives DefaultMethodProxyAdapter through a java.lang.reflect.Proxy over SceneService, using
 * targets that log every call to a shared list. The tests pin the routing order: the primary goes
 * first, the fallback is used when the primary's reply is unhandled, the primary is missing or the
 * primary throws, and an excluded name reaches neither target.
 */
package com.calverex.smart.scene.list.plug.api.servicehook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DefaultMethodProxyAdapterTest {

  public interface SceneService {
    PlugSceneResponse run(String scene);

    PlugSceneResponse stop(String scene);
  }

  /**
   * JUnit makes a new instance for each test, so every test starts with an empty list. Tests that
   * check several cases clear it between them.
   */
  private final List<String> calls = new ArrayList<>();

  /** A target that records its calls and answers the given response. */
  public SceneService target(String name, PlugSceneResponse response) {
    // The same response object comes back on every call, which is what lets the tests use
    // assertSame.
    return new SceneService() {
      @Override
      public PlugSceneResponse run(String scene) {
        calls.add(name + " run " + scene);
        return response;
      }

      @Override
      public PlugSceneResponse stop(String scene) {
        calls.add(name + " stop " + scene);
        return response;
      }
    };
  }

  public static SceneService proxy(ServiceMethod serviceMethod) {
    // Every call on the proxy, toString and equals included, goes through the adapter with the
    // same ServiceMethod.
    return (SceneService) Proxy.newProxyInstance(SceneService.class.getClassLoader(),
        new Class<?>[] {SceneService.class},
        (proxy, method, args) ->
            new DefaultMethodProxyAdapter().invoke(serviceMethod, proxy, method, args));
  }

  @Test
  public void forwardsToPrimaryThenFallback() {
    PlugSceneResponse handled = new PlugSceneResponse(true);
    PlugSceneResponse fallbackReply = new PlugSceneResponse(true);

    // A handled reply from the primary is returned as is, and the fallback is never called.
    assertSame(handled, proxy(new ServiceMethod(target("primary", handled),
        target("fallback", fallbackReply))).run("home"));
    assertEquals(List.of("primary run home"), calls);

    calls.clear();
    // An unhandled primary reply sends the call on to the fallback, whose reply is returned.
    assertSame(fallbackReply, proxy(new ServiceMethod(target("primary", new PlugSceneResponse(false)),
        target("fallback", fallbackReply))).run("home"));
    assertEquals(List.of("primary run home", "fallback run home"), calls);

    calls.clear();
    // With a null primary, only the fallback is called.
    assertSame(fallbackReply, proxy(new ServiceMethod(null, target("fallback", fallbackReply))).run("away"));
    assertEquals(List.of("fallback run away"), calls);
  }

  @Test
  public void excludedMethodReachesNeitherTarget() {
    SceneService service = proxy(new ServiceMethod(target("primary", new PlugSceneResponse(true)),
        target("fallback", new PlugSceneResponse(true)), "stop"));
    // Because stop is excluded by name, it returns the shared EMPTY and reaches neither target.
    assertSame(PlugSceneResponse.EMPTY, service.stop("home"));
    assertEquals(List.of(), calls);
  }

  @Test
  public void failingPrimaryFallsBackOrReachesCaller() {
    SceneService failing = new SceneService() {
      @Override
      public PlugSceneResponse run(String scene) {
        throw new IllegalStateException("no scene " + scene);
      }

      @Override
      public PlugSceneResponse stop(String scene) {
        return run(scene);
      }
    };
    PlugSceneResponse fallbackReply = new PlugSceneResponse(true);
    // The primary's exception is not seen when the fallback handles the call. The failing target
    // logs nothing, so only the fallback's call appears.
    assertSame(fallbackReply, proxy(new ServiceMethod(failing, target("fallback", fallbackReply))).run("home"));
    assertEquals(List.of("fallback run home"), calls);

    // When the fallback's reply is unhandled, the primary's IllegalStateException reaches the
    // caller unchanged, since a proxy passes unchecked exceptions straight through.
    assertEquals("no scene away", assertThrows(IllegalStateException.class,
        () -> proxy(new ServiceMethod(failing, target("fallback", new PlugSceneResponse(false)))).run("away"))
        .getMessage());
  }
}
