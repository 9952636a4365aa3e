/*
 * Stand-in for io.flutter.plugin.common.MethodCall (Flutter engine, not served here): a method name
 * and its arguments as the page sent them (no codec: the objects pass as they are).
 */
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }
}
