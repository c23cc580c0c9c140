/*
 * Runs the compress, trim and crop screens on a real 3 s clip made with ffmpeg, and checks the
 * files they write with ffprobe. start builds each screen from the extras the video list would
 * send and records its controller, so tearDown can destroy whatever is still alive. The cookie,
 * member flag and free count set through SpUtil decide whether a tool runs, sends the user to
 * login or shows the member dialog. A finished run is recognised by four signs: the screen
 * finishing, the output file existing, backHome posted and the player screen started.
 */
package com.sytatec.formatconverter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.testing.Await;
import com.sytatec.formatconverter.testing.Media;
import com.sytatec.formatconverter.util.PathConfig;
import com.zalrotia.adcommon.app.AppConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.net.BindException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stand.server.UserServer;

@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    /** 3 s of 320x240 with a key frame each second and a sine track; bare is a copy named with no dot. */
    private static File video, bare;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every screen built by start, in order: closeLast takes the newest, and tearDown destroys the
     * rest.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void makeVideo() throws Exception {
        video = new File(Files.createTempDirectory("tools").toFile(), "clip.mp4");
        // -g 25 at 25 fps puts a key frame every second, and the 1M bitrate is what compression is
        // expected to undercut.
        Media.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=3:size=320x240:rate=25", "-f", "lavfi",
                "-i", "sine=frequency=440:duration=3", "-g", "25", "-b:v", "1M", "-shortest", video.getPath());
        // bare is the same clip with no extension, so tools fed it cannot rely on a dot in the
        // name. Its base name is still clip, which confirmName expects.
        bare = new File(Files.createTempDirectory("bare").toFile(), "clip");
        Files.copy(video.toPath(), bare.toPath());
    }

    @Before
    public void setUp() {
        // The tools write into OUTPUT_DIR, so it must exist before any screen starts.
        new File(PathConfig.OUTPUT_DIR).mkdirs();
        // Clears backHome so assertResultShown sees only a value posted during this test.
        LiveDataBus.get().with("backHome", String.class).setValue(null);
    }

    @After
    public void tearDown() {
        // Skips screens that closeLast already destroyed, so each one is destroyed at most once.
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.destroy();
            }
        }
    }

    /** Leaves the screen started last, as the system does once it has finished. */
    private void closeLast() {
        // Walks the newest controller through pause and stop before destroy. It throws
        // IndexOutOfBoundsException if start was never called.
        screens.get(screens.size() - 1).pause().stop().destroy();
    }

    /**
     * Reads a private field by reflection. getDeclaredField looks only at the runtime class, so a
     * field declared in a superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Queries only the first video stream and prints plain comma-separated values;
     * stream=width,height gives, for example, 238,240.
     */
    private static String probe(String path, String entries) throws Exception {
        return Media.run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries, "-of", "csv=p=0", path);
    }

    /** The extras as the video list sends them, then the looper past the screens' 100 ms layout message. */
    private <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(app, screen);
        // Extras come as name and value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // when the last name has no value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    /**
     * Sends one down, one move and one up through dispatchTouchEvent, so the view's own touch
     * handling sees a single straight drag at height y.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** The name dialog: checks the prefilled base name and confirms the given one. */
    private static void confirmName(String name) {
        // Idles first because the dialog is shown from posted work. Both sources prefill clip:
        // clip.mp4 loses its extension, and bare has none to lose.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText nameEdit = (EditText) shadowOf(dialog).getView();
        assertEquals("clip", nameEdit.getText().toString());
        nameEdit.setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The route was opened: its screen started, or (not in the build yet) ARouter's no-route toast named it. */
    private void assertOpened(String screen) {
        ShadowLooper.idleMainLooper();
        // Only the suffix of the class name is compared, so the started screen's package does not
        // matter.
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("." + screen));
    }

    /**
     * Waits for the screen to finish, then requires the output file, backHome on the bus and the
     * player screen started for the result.
     */
    private void assertResultShown(Activity screen, String output) throws InterruptedException {
        Await.until(screen::isFinishing);
        assertTrue(new File(output).isFile());
        assertEquals("backHome", LiveDataBus.get().with("backHome", String.class).getValue());
        assertOpened("NewVideoPlayActivity");
    }

    @Test
    public void compressWritesASmallerFileShowingItsPercent() throws Exception {
        // Compression runs as a member on the extension-less copy, and the source path is shown as
        // given.
        SpUtil.put(AppConfig.vip, true);
        YaSuoActivity screen = start(YaSuoActivity.class, "chosePath", bare.getPath());
        assertEquals(bare.getPath(), ((TextView) screen.findViewById(R.id.source_path_text)).getText().toString());
        screen.findViewById(R.id.save_path_view).performClick();
        // Tapping the save path shows the output directory as the dialog's message.
        assertEquals(PathConfig.OUTPUT_DIR, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        screen.findViewById(R.id.start).performClick();
        confirmName("small");
        // With no extension on the source, the expected output name ends in .MP4 in upper case.
        String output = PathConfig.OUTPUT_DIR + "small.MP4";
        assertResultShown(screen, output);
        assertTrue(new File(output).length() < video.length());
        // The loading dialog is the latest dialog, and the second child of its content is the
        // percent text, which must have reached 100%.
        Dialog loading = ShadowDialog.getLatestDialog();
        TextView percent = (TextView) ((ViewGroup) ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals("100%", percent.getText().toString());
    }

    /**
     * Returns the resource id of the drawable on the ImageView at index; the cast fails if that
     * child is not an ImageView.
     */
    private static int icon(ViewGroup parent, int index) {
        return shadowOf(((ImageView) parent.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void trimWritesTheChosenRange() throws Exception {
        // The cookie and member flag let the trim go ahead; loggedOutUserIsSentToLogin sets
        // neither and is sent to login.
        SpUtil.put(AppConfig.cooike, "session");
        SpUtil.put(AppConfig.vip, true);
        VideoClipActivity screen = start(VideoClipActivity.class, "chosePath", bare.getPath());
        // the player's controller: play state, and the battery level from the system's broadcast
        ViewGroup controller = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.player)).getChildAt(0);
        assertEquals(R.drawable.start_icon6, icon(controller, 0));
        // A level of 5 out of 100 is 5%, which the controller shows with the 10% battery icon.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 5).putExtra("scale", 100));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.dkplayer_ic_action_battery_10, icon(controller, 1));
        View edit = screen.findViewById(R.id.audio_edit_view);
        // The drag runs from the left edge to a third of the width at 80% height. That moves the
        // start thumb from 0 to 1 s of the 3 s clip, leaving 2 s selected, shown as 00:02.
        drag(edit, 0, edit.getWidth() / 3f, edit.getHeight() * 0.8f);
        assertEquals("已选： 00:02", ((TextView) screen.findViewById(R.id.tv_selected_time)).getText().toString());

        screen.findViewById(R.id.start).performClick();
        confirmName("cut");
        ShadowLooper.idleMainLooper();
        // The start tap also starts playback, so the first controller icon has switched from the
        // start drawable to the stop drawable.
        assertEquals(R.drawable.stop_icon6, icon(controller, 0));
        assertResultShown(screen, PathConfig.OUTPUT_DIR + "cut.mp4");
        // The output must last the 2 s selection, within 0.1 s.
        assertEquals(2.0, Double.parseDouble(probe(PathConfig.OUTPUT_DIR + "cut.mp4", "stream=duration")), 0.1);
        closeLast(); // the cursor's tick loop ends with the screen
        // handler and progressRunnable are private, so reflection checks that destroying the
        // screen left no tick queued.
        assertFalse(((Handler) field(screen, "handler")).hasCallbacks((Runnable) field(screen, "progressRunnable")));
    }

    /** Moves the crop box's left edge from 0 to 81 of the 320 px frame: 239x240, which the crop rounds down to 238x240. */
    private static void cropAnOddWidth(Activity screen) {
        // The crop box is video_view's second child, and its width must match the 320 px frame so
        // drag pixels map one to one onto video pixels.
        View cutView = ((ViewGroup) screen.findViewById(R.id.video_view)).getChildAt(1);
        assertEquals(320, cutView.getWidth());
        // The drag covers 81 px, starting near the left edge at x 10.
        drag(cutView, 10, 91, cutView.getHeight() / 2f);
    }

    @Test
    public void cropWritesTheChosenSizeAndSpendsAFreeUse() throws Exception {
        SpUtil.put(AppConfig.cooike, "session");
        // One free use is left; a successful crop spends it, leaving 0.
        SpUtil.setFreeCount(1);
        // The extras give the clip's size and length as the list would send them: 320x240 and
        // 00:03.
        VideoCropActivity screen = start(VideoCropActivity.class, "chosePath", bare.getPath(),
                "resolvingPower", "320x240", "timeLong", "00:03");
        cropAnOddWidth(screen);

        screen.findViewById(R.id.next_btn).performClick();
        confirmName("crop");
        assertResultShown(screen, PathConfig.OUTPUT_DIR + "crop.mp4");
        assertEquals("238,240", probe(PathConfig.OUTPUT_DIR + "crop.mp4", "stream=width,height"));
        assertEquals(0, SpUtil.getFreeCount());
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        // No cookie is set here, so both trim and crop send the user to login instead of running.
        start(VideoClipActivity.class, "chosePath", video.getPath()).findViewById(R.id.start).performClick();
        assertOpened("LoginActivity");
        VideoCropActivity crop = start(VideoCropActivity.class, "chosePath", video.getPath(), "resolvingPower", "320x240", "timeLong", "00:03");
        crop.findViewById(R.id.next_btn).performClick();
        assertOpened("LoginActivity");
        crop.findViewById(R.id.title_tv).performClick(); // back out of the crop screen: its player is released, back at 0
        closeLast();
        // The private player is read by reflection after closeLast has destroyed the screen.
        assertEquals(0, ((IjkVideoView) field(crop, "player")).getCurrentPosition());
    }

    /** The member dialog shows; its confirm opens the member screen. */
    private void assertMemberDialogOpensVip() throws InterruptedException {
        // The dialog can appear after the tap returns, so the test waits until it is showing and
        // its message contains the used-up text.
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("免费使用次数已用完"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertOpened("VipActivity");
    }

    @Test
    public void levelOneUserWithNoFreeUseGetsTheMemberDialog() throws Exception {
        // Starts the user server if this JVM has not done so yet; a BindException means it is
        // already bound.
        try {
            UserServer.start();
        } catch (BindException alreadyRunning) {
            // started by an earlier test of this JVM
        }
        boolean[] loggedIn = {false};
        // Logs in through UserUtil against that server; the callback sets the flag that the wait
        // polls.
        UserUtil.login("13900000007", "secret", user -> loggedIn[0] = true);
        Await.until(() -> loggedIn[0]);
        // With no free uses left, each tool must stop at the member dialog, whose confirm opens
        // VipActivity.
        SpUtil.setFreeCount(0);

        // Compression asks for the output name first, so its dialog follows confirmName; trim and
        // crop show the dialog on the tap itself.
        start(YaSuoActivity.class, "chosePath", video.getPath()).findViewById(R.id.start).performClick();
        confirmName("clip");
        assertMemberDialogOpensVip();
        start(VideoClipActivity.class, "chosePath", video.getPath()).findViewById(R.id.start).performClick();
        assertMemberDialogOpensVip();
        start(VideoCropActivity.class, "chosePath", video.getPath(), "resolvingPower", "320x240", "timeLong", "00:03")
                .findViewById(R.id.next_btn).performClick();
        assertMemberDialogOpensVip();
    }

    @Test
    public void olderToolsRunFromTheirIntent() throws Exception {
        // each hands its result to the media scanner, whose answer (not given here) closes the screen;
        // the older trim cuts the range chosen before its start is tapped, next to the source
        String trimmed = new File(video.getParent(), "clip@裁剪.mp4").getPath();
        // The range is dragged before start because the older trim reads it when start is tapped.
        // The output must not exist yet, so the file found later comes from this run.
        VideoClipActivity2 trim = start(VideoClipActivity2.class, "chosePath", video.getPath());
        View edit = trim.findViewById(R.id.audio_edit_view);
        drag(edit, 0, edit.getWidth() / 3f, edit.getHeight() * 0.8f);
        assertFalse(new File(trimmed).exists());
        trim.findViewById(R.id.start).performClick();
        // Completion shows only as the output path handed to the media scanner. The file then
        // holds 2 s of the 3 s clip.
        Await.until(() -> ShadowMediaScannerConnection.getSavedPaths().contains(trimmed));
        assertEquals(2.0, Double.parseDouble(probe(trimmed, "stream=duration")), 0.1);

        // The older crop works on the extension-less copy and writes next to it. The same
        // odd-width drag must still give 238x240.
        CutActivity cut = start(CutActivity.class, "chosePath", bare.getPath(), "resolvingPower", "320x240", "timeLong", "00:03");
        cropAnOddWidth(cut);
        cut.findViewById(R.id.cut).performClick();
        String cropped = new File(bare.getParent(), "clip@剪切.mp4").getPath();
        Await.until(() -> ShadowMediaScannerConnection.getSavedPaths().contains(cropped));
        assertEquals("238,240", probe(cropped, "stream=width,height"));
    }
}
