/*
 * Stand-in for io.flutter.embedding.android.FlutterFragmentActivity (Flutter embedding, not served
 * by any registry reachable here). It gives each activity a new engine whose channels the app's
 * own handlers serve; instead of a Dart page it shows the initial route and the channel traffic as
 * lines of text. NewEngineIntentBuilder carries the initial route in the extra "route", as Flutter.
 */
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {
    private static final String EXTRA_INITIAL_ROUTE = "route";
    private FlutterEngine flutterEngine;
    private LinearLayout page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        String route = getIntent().getStringExtra(EXTRA_INITIAL_ROUTE);
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        addLine("Flutter page " + (route == null ? "/" : route));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(page);
        setContentView(scrollView);
        flutterEngine.getDartExecutor().getBinaryMessenger().setOnLine(this::addLine);
    }

    private void addLine(String line) {
        TextView textView = new TextView(this);
        textView.setText(line);
        page.addView(textView);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public static class NewEngineIntentBuilder {
        private final Class<? extends FlutterFragmentActivity> activityClass;
        private String initialRoute = "/";

        public NewEngineIntentBuilder(Class<? extends FlutterFragmentActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public NewEngineIntentBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_INITIAL_ROUTE, initialRoute);
        }
    }
}
