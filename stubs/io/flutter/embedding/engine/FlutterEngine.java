/*
 * Stand-in for io.flutter.embedding.engine.FlutterEngine (the Flutter engine, not served by any
 * registry reachable here). It runs no Dart: it only carries the executor whose messenger connects
 * the app's method channels to whoever acts as the page (a run or a test).
 */
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
