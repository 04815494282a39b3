/*
 * Dispatches a proxied service call to a primary target and, when that gives no handled reply, to
 * a fallback target. Each call reads the targets and the exclusion rule from the ServiceMethod it
 * is given. Excluded methods reach neither target and get PlugSceneResponse.EMPTY. A reflective
 * failure is rethrown only when no target produced a handled reply.
 */
package com.calverex.smart.scene.list.plug.api.servicehook;

import com.ai.ct.CallRecorder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;

public class DefaultMethodProxyAdapter implements IMethodProxyAdapter {

    private String tag = DefaultMethodProxyAdapter.class.getSimpleName();

    /**
     * The result is never null: a missing target or a null reply ends in EMPTY. The cast assumes
     * every non-excluded method returns PlugSceneResponse; otherwise a ClassCastException escapes
     * to the caller.
     */
    @Override
    public Object invoke(ServiceMethod serviceMethod,
                         Object proxy, Method method, Object[] args) {
        CallRecorder.record();
        CallRecorder.record();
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
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.record();
        CallRecorder.record();
        PlugSceneResponse response = null;
        Throwable failure = null;
        if (!serviceMethod.isExcluded(method)){
            try {
                if (serviceMethod.getPrimaryTarget() != null){
                    response = (PlugSceneResponse) method.invoke(serviceMethod.getPrimaryTarget(), args);
                }
            } catch (IllegalAccessException e) {
                failure = e;
            } catch (InvocationTargetException e) {
                // The target's own exception is unwrapped so the caller sees what the target
                // threw, not the reflection wrapper.
                failure = e.getCause();
            }
            try {
                // fall back to the second target when the first one did not handle the call or failed
                if ((response == null || !response.isHandled()) && serviceMethod.getFallbackTarget() != null) {
                    // failure is not cleared here. If the primary threw and the fallback returns a
                    // handled reply, the earlier failure is dropped by the check below. If the
                    // fallback also throws, its failure replaces the primary's.
                    response = (PlugSceneResponse) method.invoke(serviceMethod.getFallbackTarget(), args);
                }
            } catch (IllegalAccessException e) {
                failure = e;
            } catch (InvocationTargetException e) {
                failure = e.getCause();
            }
            // A failure that no target made good reaches the caller instead of an unhandled reply.
            if (failure != null && (response == null || !response.isHandled())) {
                if (failure instanceof RuntimeException) throw (RuntimeException) failure;
                if (failure instanceof Error) throw (Error) failure;
                // Checked exceptions can't be thrown from this signature, so they are wrapped. For
                // example, an IOException from a target reaches the caller as the cause of an
                // UndeclaredThrowableException.
                throw new UndeclaredThrowableException(failure);
            }
        }
        // If the primary returns an unhandled reply and there is no fallback, that reply is
        // returned as is, not EMPTY.
        return response == null ? PlugSceneResponse.EMPTY : response;
    }
}
