/*
 * Wraps a single flag telling whether a call was handled.
 */
package com.calverex.smart.scene.list.plug.api.servicehook;

/** The reply of a proxied call. */
public class PlugSceneResponse {

    /**
     * The shared unhandled reply, which callers compare by identity.
     */
    public static final PlugSceneResponse EMPTY = new PlugSceneResponse(false);

    private final boolean handled;

    public PlugSceneResponse(boolean handled) {
        this.handled = handled;
    }

    public boolean isHandled() {
        return handled;
    }
}
