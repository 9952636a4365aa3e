#!/usr/bin/env bash
# Starts the app as Android would (SmartApp, then the launcher activity) under Robolectric; actions from stdin.
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile </dev/null >&2
exec java -Xmx4g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" start.Start
