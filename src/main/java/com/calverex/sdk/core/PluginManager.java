/*
 * Looks up an implementation of an interface through java.util.ServiceLoader.
 */
package com.calverex.sdk.core;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class PluginManager {
  private PluginManager() {}

  /** The plugin registered for the interface in META-INF/services, or null when there is none. */
  public static <T> T service(Class<T> type) {
    // Each call builds a new loader, so nothing is cached and each hit instantiates the provider
    // afresh. When several providers are registered, the first one found wins.
    Iterator<T> plugins = ServiceLoader.load(type).iterator();
    return plugins.hasNext() ? plugins.next() : null;
  }
}
