/*
 * Receives a proxied call together with its ServiceMethod; the value it returns becomes the proxy
 * method's result.
 */
package com.calverex.smart.scene.list.plug.api.servicehook;

import java.lang.reflect.Method;

/** Takes the call that a proxy's InvocationHandler hands on. */
public interface IMethodProxyAdapter {
    Object invoke(ServiceMethod serviceMethod, Object proxy, Method method, Object[] args);
}
