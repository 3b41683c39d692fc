/*
 * Checks under Robolectric that one attribute set carrying four attributes from the gif library
 * can be read through two different styleables. GifView yields the loop count and freeze flag, and
 * GifTextureView yields the opacity flag and the source string.
 */
package com.example.libraryresources;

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
import pl.droidsonroids.gif.R;

@RunWith(RobolectricTestRunner.class)
public class GifAttributesTest {

    @Test
    public void attributesReadBackThroughBothStyleables() {
        Context context = RuntimeEnvironment.getApplication();
        // The values are given as raw strings, and obtainStyledAttributes converts each to the
        // format its attr declares, so "3" reads back as int 3 and "true" as a boolean.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.loopCount, "3")
                .addAttribute(R.attr.freezesAnimation, "true")
                .addAttribute(R.attr.isOpaque, "true")
                .addAttribute(R.attr.gifSource, "animation.gif")
                .build();

        TypedArray gifView = context.obtainStyledAttributes(attrs, R.styleable.GifView);
        // The -1 default differs from the expected 3, so an attribute missing from the styleable
        // fails here instead of passing unnoticed.
        assertEquals(3, gifView.getInt(R.styleable.GifView_loopCount, -1));
        assertTrue(gifView.getBoolean(R.styleable.GifView_freezesAnimation, false));
        // The first array is recycled before the second styleable is read from the same attrs.
        gifView.recycle();

        TypedArray textureView = context.obtainStyledAttributes(attrs, R.styleable.GifTextureView);
        assertTrue(textureView.getBoolean(R.styleable.GifTextureView_isOpaque, false));
        assertEquals("animation.gif", textureView.getString(R.styleable.GifTextureView_gifSource));
        textureView.recycle();
    }
}
