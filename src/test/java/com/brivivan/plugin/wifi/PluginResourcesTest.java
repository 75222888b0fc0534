/*
 * Checks that view attributes declared through this package's R resolve correctly under
 * Robolectric. The test first confirms the app name string, then builds one attribute set carrying
 * four values. It reads that set through two styleables, and the shared helper asserts the same
 * expected values for both.
 */
package com.brivivan.plugin.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginResourcesTest {
    @Test
    public void viewAttributesReadBackThroughThePluginsR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("ehome", context.getString(R.string.app_name));

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.roundAsCircle, "true")
                .addAttribute(R.attr.fadeDuration, "300")
                .addAttribute(R.attr.actualImageScaleType, "centerCrop")
                .addAttribute(R.attr.placeholderImage, "@drawable/icon")
                .build();
        // The same attribute set is read through each styleable with that styleable's own index
        // constants, so both declarations must include all four attributes.
        assertReads(context.obtainStyledAttributes(attrs, R.styleable.SimpleDraweeView),
                R.styleable.SimpleDraweeView_roundAsCircle, R.styleable.SimpleDraweeView_fadeDuration,
                R.styleable.SimpleDraweeView_actualImageScaleType,
                R.styleable.SimpleDraweeView_placeholderImage);
        assertReads(context.obtainStyledAttributes(attrs, R.styleable.GenericDraweeHierarchy),
                R.styleable.GenericDraweeHierarchy_roundAsCircle,
                R.styleable.GenericDraweeHierarchy_fadeDuration,
                R.styleable.GenericDraweeHierarchy_actualImageScaleType,
                R.styleable.GenericDraweeHierarchy_placeholderImage);
    }

    /**
     * The caller passes the four index constants in a fixed order: circle, fade, scale type,
     * placeholder.
     */
    private static void assertReads(TypedArray a, int circle, int fade, int scaleType, int placeholder) {
        assertTrue(a.getBoolean(circle, false));
        assertEquals(300, a.getInt(fade, 0));
        // The enum attribute must read back as integer 6 for "centerCrop"; the default -2 makes a
        // missing attribute fail.
        assertEquals(6, a.getInt(scaleType, -2));
        // The expected id comes from the app package's R, so the attribute must resolve to the
        // same drawable there.
        assertEquals(com.jalrerel.ehome.R.drawable.icon, a.getResourceId(placeholder, 0));
        a.recycle();
    }
}
