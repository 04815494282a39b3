package com.calverex.smart.scene.list.plug.api.servicehook;

import com.ai.ct.CallRecorder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DefaultMethodProxyAdapter implements IMethodProxyAdapter {

    private String tag = DefaultMethodProxyAdapter.class.getSimpleName();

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
        // Excluded methods are never forwarded to either target, so the caller always gets
        // PlugSceneResponse.EMPTY for them.
        if (!serviceMethod.isExcluded(method)){
            try {
                if (serviceMethod.getPrimaryTarget() != null){
                    // The cast assumes every proxied method returns PlugSceneResponse; any other
                    // return type throws ClassCastException, which is not caught here.
                    response = (PlugSceneResponse) method.invoke(serviceMethod.getPrimaryTarget(), args);
                }
                // fall back to the second target when the first one did not handle the call
                if ((response == null || !response.isHandled()) && serviceMethod.getFallbackTarget() != null) {
                    // The fallback's result replaces the primary's even when it is null or also
                    // unhandled.
                    response = (PlugSceneResponse) method.invoke(serviceMethod.getFallbackTarget(), args);
                }
            } catch (IllegalAccessException e) {
                // If the primary throws, the fallback is never tried; if the fallback throws, the
                // primary's unhandled response is kept.
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        }
        // Never returns null, so callers can call isHandled() without a null check.
        return response == null ? PlugSceneResponse.EMPTY : response;
    }
}
