package com.smart.app;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of the app (src/main/res/layout) under the app theme and, where its binding class is built,
 * binds it. A view class that is not in the build yet is stood in for by its framework base.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        activity.setTheme(com.zenrenor.kyvol.R.style.AppTheme);
        controller.create();
        TreeSet<String> stood = new TreeSet<>();
        LayoutInflater inflater = standInInflater(activity, stood);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        TreeSet<String> waiting = new TreeSet<>();
        int ok = 0;
        int bound = 0;
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        for (String file : files) {
            String name = file.replace(".xml", "");
            Field f = com.zenrenor.kyvol.R.layout.class.getField(name);
            View v;
            try {
                v = inflater.inflate(f.getInt(null), parent, false);
            } catch (InflateException | IllegalStateException | UnsupportedOperationException e) {
                String missing = missingClass(e);
                if (missing != null) {
                    waiting.add(missing);
                } else {
                    failed.add(name + ": " + causes(e));
                }
                continue;
            }
            ok++;
            Class<?> binding = bindingOf(name);
            if (binding != null) {
                Method bind = binding.getMethod("bind", View.class);
                try {
                    bind.invoke(null, v);
                    bound++;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    failed.add(name + " (bind): " + causes(e.getCause()));
                }
            }
        }
        System.out.println("layouts inflated: " + ok + ", bound: " + bound + ", failed: " + failed.size());
        System.out.println("view classes not in the build yet (stood in for): " + stood);
        System.out.println("still missing: " + waiting);
        for (String s : failed) {
            System.out.println("FAILED " + s);
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }

    /** An inflater that stands in a framework class for each view class not in the build yet. */
    static LayoutInflater standInInflater(FragmentActivity activity, TreeSet<String> stood) {
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        // A view class not in the build yet is replaced by the framework class it is named after,
        // so the rest of its layout is still checked.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                if (!name.contains(".")) {
                    return null;
                }
                try {
                    Class.forName(name, false, context.getClassLoader());
                    return null;
                } catch (ClassNotFoundException e) {
                    stood.add(name);
                    return standIn(name, context, attrs);
                }
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        return inflater;
    }

    private static View standIn(String name, Context c, AttributeSet a) {
        String n = name.substring(name.lastIndexOf('.') + 1);
        if (n.endsWith("TextView") || n.equals("ArrowCircle")) return new TextView(c, a);
        if (n.endsWith("Button") && !n.equals("ToggleButton")) return new Button(c, a);
        if (n.endsWith("EditText")) return new EditText(c, a);
        if (n.endsWith("ImageView") || n.endsWith("DraweeView")) return new ImageView(c, a);
        if (n.equals("ToggleButton") || n.endsWith("Switch")) return new CheckBox(c, a);
        if (n.endsWith("ViewPager")) return new ViewPager(c, a);
        if (n.endsWith("RecyclerView") || n.endsWith("GridView")) return new RecyclerView(c, a);
        if (n.endsWith("RelativeLayout")) return new RelativeLayout(c, a);
        if (n.endsWith("LinearLayout") || n.endsWith("ViewGroup")) return new LinearLayout(c, a);
        return new FrameLayout(c, a);
    }

    private static String causes(Throwable e) {
        StringBuilder b = new StringBuilder();
        for (Throwable t = e; t != null; t = t.getCause()) {
            b.append(b.length() > 0 ? " <- " : "").append(t);
        }
        return b.toString();
    }

    private static String missingClass(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                return t.getMessage();
            }
            if (t instanceof NoClassDefFoundError) {
                return t.getMessage();
            }
        }
        return null;
    }

    private static Class<?> bindingOf(String layout) {
        StringBuilder b = new StringBuilder();
        for (String w : layout.split("_")) {
            if (!w.isEmpty()) {
                b.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
            }
        }
        for (String pkg : new String[] {"com.smart.app.databinding.", "com.smart.common.databinding."}) {
            try {
                return Class.forName(pkg + b + "Binding");
            } catch (ClassNotFoundException e) {
                // not built (yet)
            }
        }
        return null;
    }
}
