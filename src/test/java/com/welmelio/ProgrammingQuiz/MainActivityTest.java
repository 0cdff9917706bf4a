/*
 * Robolectric check that the package's launch intent starts MainActivity and that the manifest
 * gives that activity the splash-screen theme. It then checks that, once created, the activity
 * runs under a theme whose window background is not the splash color and whose primary color is
 * colorPrimary. It also checks the app label.
 */
package com.welmelio.ProgrammingQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensMainActivityFromSplashIntoAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager pm = context.getPackageManager();
    Intent launch = pm.getLaunchIntentForPackage("com.welmelio.ProgrammingQuiz");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).theme);

    // setup() drives the activity through create, start and resume, so the setTheme call in
    // onCreate has already taken effect here.
    Resources.Theme theme = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getTheme();
    TypedValue value = new TypedValue();
    // Passing true follows attribute references, so resourceId holds the final resource and not an
    // intermediate attribute.
    theme.resolveAttribute(android.R.attr.windowBackground, value, true);
    assertNotEquals(R.color.splashscreen_background, value.resourceId);
    theme.resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(R.color.colorPrimary, value.resourceId);
    assertEquals("ProgrammingQuiz", context.getApplicationInfo().loadLabel(pm).toString());
  }
}
