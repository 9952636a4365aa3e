/*
 * Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter engine, not served here). No Dart
 * page runs, so a run or a test acts as the page through this messenger: callFromPage calls a
 * channel's handler with arguments and returns the reply; sentToPage lists what the app sent to
 * the page. Every exchange is also told as a line of text to the page's screen.
 */
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<MethodCall>> sent = new HashMap<>();
    private Consumer<String> onLine;

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    void sendToPage(String channel, MethodCall call) {
        sent.computeIfAbsent(channel, c -> new ArrayList<>()).add(call);
        log("app -> page  " + channel + " " + call.method + " " + call.arguments);
    }

    /**
     * The page calls method on channel. The handler runs at once; its answer may come later (after
     * a server or device reply), so the returned Reply fills in when the handler answers. A channel
     * without a handler answers notImplemented, as Flutter does.
     */
    public Reply callFromPage(String channel, String method, Object arguments) {
        log("page -> app  " + channel + " " + method + " " + arguments);
        Reply reply = new Reply(channel, method);
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    /** The calls the app sent to the page on channel, oldest first. */
    public List<MethodCall> sentToPage(String channel) {
        List<MethodCall> calls = sent.get(channel);
        return calls == null ? new ArrayList<>() : new ArrayList<>(calls);
    }

    /** Told each exchange as a line of text. */
    public void setOnLine(Consumer<String> onLine) {
        this.onLine = onLine;
    }

    private void log(String line) {
        if (onLine != null) {
            onLine.accept(line);
        }
    }

    /** The handler's answer to one page call; answered stays false until it replies. */
    public class Reply implements MethodChannel.Result {
        private final String channel;
        private final String method;
        public boolean answered;
        public boolean implemented = true;
        public Object value;
        public String errorCode;
        public String errorMessage;

        Reply(String channel, String method) {
            this.channel = channel;
            this.method = method;
        }

        @Override
        public void success(Object result) {
            answered = true;
            value = result;
            log("reply        " + channel + " " + method + " " + result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answered = true;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            log("reply        " + channel + " " + method + " error " + errorCode + " " + errorMessage);
        }

        @Override
        public void notImplemented() {
            answered = true;
            implemented = false;
            log("reply        " + channel + " " + method + " not implemented");
        }
    }
}
