/*
 * Bundles the two objects a proxied call may go to with a set of method names that are not
 * forwarded.
 */
package com.calverex.smart.scene.list.plug.api.servicehook;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The targets of a proxied service, and the names of the methods that are never forwarded. */
public class ServiceMethod {

    private final Object primaryTarget;
    private final Object fallbackTarget;
    private final Set<String> excludedMethodNames;

    /**
     * Either target may be null. A null array of names makes Arrays.asList throw
     * NullPointerException, and duplicate names collapse into one.
     */
    public ServiceMethod(Object primaryTarget, Object fallbackTarget, String... excludedMethodNames) {
        this.primaryTarget = primaryTarget;
        this.fallbackTarget = fallbackTarget;
        this.excludedMethodNames = new HashSet<>(Arrays.asList(excludedMethodNames));
    }

    /**
     * Matches on the name alone, so excluding "run" excludes every overload of run.
     */
    public boolean isExcluded(Method method) {
        return excludedMethodNames.contains(method.getName());
    }

    public Object getPrimaryTarget() {
        return primaryTarget;
    }

    public Object getFallbackTarget() {
        return fallbackTarget;
    }
}
