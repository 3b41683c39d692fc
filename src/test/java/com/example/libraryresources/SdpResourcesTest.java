/*
 * Checks that the sdp library's dimensions scale with the smallest-width qualifier, and that its
 * sdp and dp example layouts inflate with the same view structure but different sizes. Every
 * expected value goes through dp(), which scales by the current display density, so the
 * comparisons hold whatever density Robolectric applies.
 */
package com.example.libraryresources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.intuit.sdp.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SdpResourcesTest {

    private static Resources resources() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    /**
     * Converts dp to pixels: at density 1.0, dp(12) is 12px; at density 2.0 it is 24px.
     */
    private static float dp(float value) {
        return value * resources().getDisplayMetrics().density;
    }

    @Test
    @Config(qualifiers = "sw360dp")
    public void dimensionsFollowTheSmallestWidth() {
        // At sw360dp, _10sdp resolves to 12dp and _minus5sdp to -6dp, which pins a 1.2 scale at
        // this width, negative values included.
        assertEquals(dp(12), resources().getDimension(R.dimen._10sdp), 0.01f);
        assertEquals(dp(-6), resources().getDimension(R.dimen._minus5sdp), 0.01f);

        // resources() is fetched again on each call, so the lookup after this qualifier switch
        // sees sw600dp, where _10sdp is 20dp.
        RuntimeEnvironment.setQualifiers("sw600dp");
        assertEquals(dp(20), resources().getDimension(R.dimen._10sdp), 0.01f);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void exampleLayoutsInflateWithTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View sdp = inflater.inflate(R.layout.sdp_example, null);
        View dp = inflater.inflate(R.layout.dp_example, null);

        for (View root : new View[] {sdp, dp}) {
            // getClass equality demands the exact class, so a subclass of LinearLayout, TextView
            // or Button would fail.
            assertEquals(LinearLayout.class, root.findViewById(R.id.give_us_a_review_landmine_main_layout).getClass());
            assertEquals(TextView.class, root.findViewById(R.id.give_us_a_review_landmine_text_1).getClass());
            assertEquals(TextView.class, root.findViewById(R.id.give_us_a_review_landmine_text_2).getClass());
            assertEquals(Button.class, root.findViewById(R.id.give_us_a_review_landmine_button).getClass());
        }
        // At sw600dp the sdp layout's top padding is 100dp against 50dp in the dp layout. The 0.5
        // tolerance allows for getPaddingTop returning whole pixels.
        assertEquals(dp(100), sdp.findViewById(R.id.give_us_a_review_landmine_main_layout).getPaddingTop(), 0.5f);
        assertEquals(dp(50), dp.findViewById(R.id.give_us_a_review_landmine_main_layout).getPaddingTop(), 0.5f);
        TextView sdpText = sdp.findViewById(R.id.give_us_a_review_landmine_text_1);
        TextView dpText = dp.findViewById(R.id.give_us_a_review_landmine_text_1);
        // Text in the sdp layout is 32dp against 16dp in the dp layout. The same doubling shows in
        // the padding.
        assertEquals(dp(32), sdpText.getTextSize(), 0.01f);
        assertEquals(dp(16), dpText.getTextSize(), 0.01f);
    }
}
