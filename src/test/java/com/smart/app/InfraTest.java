package com.smart.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfraTest {
    @Test
    public void resourcesLoad() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("com.zenrenor.kyvol", app.getPackageName());
        app.getResources().getDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material, app.getTheme());
    }
}
