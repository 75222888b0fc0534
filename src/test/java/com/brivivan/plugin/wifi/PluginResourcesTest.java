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
        TypedArray view = context.obtainStyledAttributes(attrs, R.styleable.SimpleDraweeView);
        assertTrue(view.getBoolean(R.styleable.SimpleDraweeView_roundAsCircle, false));
        assertEquals(300, view.getInt(R.styleable.SimpleDraweeView_fadeDuration, 0));
        assertEquals(6, view.getInt(R.styleable.SimpleDraweeView_actualImageScaleType, -2));
        assertEquals(com.jalrerel.ehome.R.drawable.icon,
                view.getResourceId(R.styleable.SimpleDraweeView_placeholderImage, 0));
        view.recycle();

        TypedArray hierarchy = context.obtainStyledAttributes(attrs, R.styleable.GenericDraweeHierarchy);
        assertTrue(hierarchy.getBoolean(R.styleable.GenericDraweeHierarchy_roundAsCircle, false));
        assertEquals(300, hierarchy.getInt(R.styleable.GenericDraweeHierarchy_fadeDuration, 0));
        assertEquals(6, hierarchy.getInt(R.styleable.GenericDraweeHierarchy_actualImageScaleType, -2));
        assertEquals(com.jalrerel.ehome.R.drawable.icon,
                hierarchy.getResourceId(R.styleable.GenericDraweeHierarchy_placeholderImage, 0));
        hierarchy.recycle();
    }
}
