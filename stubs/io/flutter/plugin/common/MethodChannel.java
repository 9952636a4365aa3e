/*
 * Stand-in for io.flutter.plugin.common.MethodChannel (Flutter engine, not served here). A named
 * channel on a messenger: the handler answers the page's calls, invokeMethod sends a call to the
 * page (recorded by the messenger, since no Dart runs).
 */
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** One handler per channel name, as in Flutter: a later one replaces the earlier. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.sendToPage(name, new MethodCall(method, arguments));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
