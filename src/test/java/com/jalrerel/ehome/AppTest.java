/*
 * Launches the app the way the launcher would and checks the manifest wiring, resource ids and
 * build constants under Robolectric. All three tests share one application context. The
 * translucency helper reads a single theme attribute, and both the launch test and the resource
 * test use it to tell opaque themes from see-through ones.
 */
package com.jalrerel.ehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Reads windowIsTranslucent as the framework does: a theme without it is opaque. */
    private static boolean translucent(Resources.Theme theme) {
        TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return a.getBoolean(0, false);
        } finally {
            // Recycling sits in finally so the array is released even when the read throws.
            a.recycle();
        }
    }

    @Test
    public void startsFromLauncherIntent() throws Exception {
        PackageManager pm = context.getPackageManager();
        // This returns null when the package has no launcher activity, which the next assertion
        // turns into a failure.
        Intent launch = pm.getLaunchIntentForPackage("com.jalrerel.ehome");
        assertNotNull(launch);
        // The launch target is loaded by name, and asSubclass throws when that class is not an
        // Activity.
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through creation and into the resumed state, which the next
        // assertion relies on.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        assertTrue(activity.isResumed());
        assertEquals("ehome", activity.getTitle().toString());
        // The icon and theme are read from the manifest entry for the launched component, not from
        // the running activity.
        ActivityInfo info = pm.getActivityInfo(activity.getComponentName(), 0);
        assertEquals(R.drawable.icon, info.getIconResource());
        assertEquals(R.style.DCloudActivityTheme, info.getThemeResource());
        assertFalse(translucent(activity.getTheme()));
    }

    @Test
    public void resourcesResolveAtTheIdsRHolds() {
        Resources res = context.getResources();
        assertEquals("ehome", res.getString(R.string.app_name));
        assertEquals("icon", res.getResourceEntryName(R.drawable.icon));
        assertNotNull(res.getDrawable(R.drawable.icon, null));

        assertEquals("DCloudActivityTheme", res.getResourceEntryName(R.style.DCloudActivityTheme));
        // Each theme starts empty and has one style applied, so translucency comes only from that
        // style and its parents.
        Resources.Theme opaque = res.newTheme();
        opaque.applyStyle(R.style.DCloudActivityTheme, true);
        assertFalse(translucent(opaque));
        Resources.Theme seeThrough = res.newTheme();
        seeThrough.applyStyle(R.style.DCloudTranslucentTheme, true);
        assertTrue(translucent(seeThrough));
    }

    @Test
    public void buildConfigMatchesInstalledPackage() throws Exception {
        // The generated application id must equal the installed package name, or the lookup below
        // finds a different package.
        assertEquals(BuildConfig.APPLICATION_ID, context.getPackageName());
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        // The version code and version name must match the installed package entry.
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }
}
