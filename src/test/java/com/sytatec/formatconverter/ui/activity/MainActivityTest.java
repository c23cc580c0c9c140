/*
 * Checks the home screen as the launcher starts it: the launcher intent must resolve to
 * MainActivity, which shows the home fragment and its tiles. Further tests tap the cut-audio tile
 * and check the intent it starts. They also confirm the reward dialog twice to check that each
 * watched video adds one free use.
 */
package com.sytatec.formatconverter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.ui.fragment.Home2Fragment;
import com.zalrotia.adcommon.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolves the launcher intent through the package manager, so the test fails if the
     * manifest's launcher entry points anywhere but MainActivity. The same intent, made explicit,
     * then builds the activity.
     */
    private static MainActivity startFromLauncher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), name);
        return Robolectric.buildActivity(MainActivity.class, launcher.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
    }

    @Test
    public void launcherOpensTheHomeScreen() {
        MainActivity activity = startFromLauncher();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Home2Fragment);
        assertTrue(activity.findViewById(R.id.compression_view).isShown());
        assertTrue(activity.findViewById(R.id.cut_audio_view).isShown());
        // The fourth compression tile exists in the layout but stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.compression4_view).getVisibility());
    }

    @Test
    public void cutAudioTileOpensThePickerForCutting() {
        startFromLauncher().findViewById(R.id.cut_audio_view).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LocalAudioActivity.class.getName(), started.getComponent().getClassName());
        // The double quotes are part of the extra's value; the bare word would not match.
        assertEquals("\"FROM_CUT_AUDIO\"", started.getStringExtra("fromPath"));
    }

    /**
     * Taps the reward tile and confirms the dialog it opens. It then idles the main looper so the
     * posted work that counts the reward runs before callers read the free count.
     */
    private static void tapRewardAndConfirm(MainActivity activity) {
        activity.findViewById(R.id.reward_view).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rewardVideoWatchedAddsOneFreeUse() {
        MainActivity activity = startFromLauncher();
        // A fresh start has 3 free uses, and each confirmed reward adds one: 3, then 4, then 5.
        assertEquals(3, SpUtil.getFreeCount());
        tapRewardAndConfirm(activity); // loads the video and shows it: verified reward
        assertEquals(4, SpUtil.getFreeCount());
        tapRewardAndConfirm(activity); // a new video: the watched one is not shown again
        assertEquals(5, SpUtil.getFreeCount());
    }
}
