/*
 * Shows battery charge in an ImageView from the broadcasts this receiver gets. onReceive reads the
 * level and scale extras and turns them into a whole percent. It then picks one of ten drawables
 * in 10-point bands and sets it on the view it was built with.
 */
package com.sytatec.formatconverter.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.sytatec.formatconverter.R;

public class BatteryReceiver extends BroadcastReceiver
{
    /**
     * The view is held for the receiver's lifetime, and every broadcast updates it.
     */
    private ImageView batteryIcon;

    public BatteryReceiver(ImageView batteryIcon)
    {
        this.batteryIcon = batteryIcon;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Without extras nothing happens and the icon keeps its last image; Bundle.getInt yields 0
        // for any absent key.
        Bundle extras = intent.getExtras();
        if (extras != null)
        {
            int current = extras.getInt("level");// 获得当前电量
            int total = extras.getInt("scale");// 获得最大电量

            // Multiplying before dividing keeps precision under integer division, for example
            // level 149 and scale 200 give 14900 / 200 = 74.
            int percent = current * 100 / total;// 获取百分比,如，50%,70%
            // Each band is centred on a decile, so below 15 shows the 10 icon and 15 to 24 the 20
            // icon; 74 falls under 75 and shows the 70 icon, and 95 or more shows the full icon.
            if (percent < 15)
            {
                batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery_10);
            }
            else if (percent < 25)
            {
                batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery_20);
            }
            else if (percent < 35)
            {
                batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery_30);
            }
            else if (percent < 45)
            {
                batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery_40);
            }
            else if (percent < 55)
            {
                batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery_50);
            }
            else if (percent < 65)
            {
                batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery_60);
            }
            else if (percent < 75)
            {
                batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery_70);
            }
            else if (percent < 85)
            {
                batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery_80);
            }
            else if (percent < 95)
            {
                batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery_90);
            }
            else
            {
                batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery);
            }
        }
    }
}
