/*
 * Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter engine, not served here):
 * only the binary messenger that the method channels are built on.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }
}
