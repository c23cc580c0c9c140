/*
 * Checks, under Robolectric, which battery drawable BatteryReceiver puts on an ImageView for a
 * battery-changed broadcast, by reading the resource id the view's drawable was created from.
 */
package com.sytatec.formatconverter.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.sytatec.formatconverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryReceiverTest {

    private static int iconFor(int level, int scale) {
        ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
        new BatteryReceiver(icon).onReceive(RuntimeEnvironment.getApplication(),
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", scale));
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void iconFollowsTheBatteryBands() {
        // 14 and 15 of 100 fall on either side of a band edge. 149 of 200 is 74.5 percent and must
        // give the 70 icon, so the receiver divides level by scale rather than taking level as a
        // percent.
        assertEquals(R.drawable.dkplayer_ic_action_battery_10, iconFor(14, 100));
        assertEquals(R.drawable.dkplayer_ic_action_battery_20, iconFor(15, 100));
        assertEquals(R.drawable.dkplayer_ic_action_battery_70, iconFor(149, 200));
        assertEquals(R.drawable.dkplayer_ic_action_battery, iconFor(95, 100));
    }
}
