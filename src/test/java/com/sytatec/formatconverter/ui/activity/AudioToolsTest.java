/*
 * Drives the cut, merge, mix and audition screens end to end. Each test writes real audio with
 * ffmpeg into a temporary folder and tells ShadowMediaPlayer each file's length. It opens a screen
 * through RouterUtil.navigate and the intent that navigation leaves on the application, then
 * presses the screen's view model commands. It waits for the intent that hands the result to
 * AuditionActivity and measures that file with AudioVideoUtils.getDuration or ffmpeg's
 * volumedetect. FinishEvents posted on the default EventBus are counted between the Before and
 * After hooks, and SpUtil's free count is read after each operation.
 */
package com.sytatec.formatconverter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.AcctivityAuditionBinding;
import com.sytatec.formatconverter.databinding.ActivityCutAudioBinding;
import com.sytatec.formatconverter.databinding.ActivityMergeBinding;
import com.sytatec.formatconverter.event.FinishEvent;
import com.sytatec.formatconverter.model.AudioFile;
import com.sytatec.formatconverter.testing.Await;
import com.sytatec.formatconverter.testing.Media;
import com.sytatec.formatconverter.util.PathConfig;
import com.sytatec.formatconverter.util.RouterUtil;
import com.sytatec.formatconverter.viewmodel.AudioUpdateViewModel;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.MergeItemViewModel;
import com.zalrotia.adcommon.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.microshow.rxffmpeg.AudioVideoUtils;

@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {
    /**
     * Gives each test its own folder for the generated media, removed when the test ends.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * JUnit makes a new instance for each test method, so this count starts at zero in every test.
     */
    private int finishEvents;

    @Subscribe
    public void onFinishEvent(FinishEvent event) {
        // Events whose shouldFinish is false are received but not counted.
        finishEvents += event.shouldFinish() ? 1 : 0;
    }

    @Before
    public void register() {
        // The default EventBus is one shared instance, so registering before each test and
        // unregistering after keeps a finished test's instance from receiving a later test's
        // events.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private AudioFile sine(String name, int seconds) throws Exception {
        return audio(name, seconds, "sine=frequency=440");
    }

    private AudioFile audio(String name, int seconds, String source) throws Exception {
        File file = new File(dir.getRoot(), name);
        // The lavfi source makes the audio from a filter description for the given number of
        // seconds. The output format follows the file name's extension, and -y overwrites a file
        // left by an earlier call.
        Media.run("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", source, "-t", String.valueOf(seconds), file.getPath());
        // ShadowMediaPlayer does not read the file, so it is told the length in ms (5 s gives
        // 5000) and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        AudioFile audioFile = new AudioFile();
        audioFile.setPath(file.getPath());
        audioFile.setName(name);
        return audioFile;
    }

    /**
     * Holds the last opened screen so a test can destroy it and check what it releases.
     */
    private ActivityController<? extends Activity> opened;

    /** Opens a route as the picker does, and returns the screen's binding. */
    @SuppressWarnings("unchecked")
    private <B extends ViewDataBinding> B open(Class<? extends Activity> screen, String route, Object... extras) {
        // navigate records the start on the shadow application, and getNextStartedActivity takes
        // that intent back so the screen is built with exactly the extras the route produced.
        // setup() runs the screen through create, start, resume and visible.
        RouterUtil.navigate(route, extras);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        opened = Robolectric.buildActivity(screen, intent).setup();
        Activity activity = opened.get();
        // The screen puts its data-bound layout as the first child of content_ll, and the binding
        // is read from that view.
        ViewGroup content = activity.findViewById(R.id.content_ll);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Waits for ffmpeg until the result is handed to the audition screen; returns its length in ms. */
    private long auditionedLength() throws Exception {
        return AudioVideoUtils.getDuration(auditioned());
    }

    private String auditioned() throws Exception {
        // Fails unless the next screen started is AuditionActivity, and returns the path it was
        // handed under chosePath.
        Intent next = Await.nextStarted();
        assertEquals(AuditionActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("chosePath");
    }

    @Test
    public void cutTwoSecondsOutOfFiveGivesATwoSecondFileAndClosesThePicker() throws Exception {
        ActivityCutAudioBinding binding = open(CutAudioActivity.class, "/shimu/CutAudioActivity", "chosePath", sine("a.mp3", 5));
        AudioUpdateViewModel viewModel = binding.getBaseViewModel();
        assertEquals("a.mp3", viewModel.choseName.get());
        // maxTime is counted in seconds: 5 for the 5 s file.
        assertEquals(5, (int) viewModel.maxTime.get());
        // One press of startRightClick and two of endLeftClick narrow the span to the 2 s that the
        // duration check below expects.
        viewModel.startRightClick.execute();
        viewModel.endLeftClick.execute();
        viewModel.endLeftClick.execute();
        viewModel.nextClick.execute();
        String result = auditioned();
        // The result must be written under the output folder and last 2000 ms, give or take 150.
        assertTrue(result.startsWith(PathConfig.OUTPUT_DIR));
        assertEquals(2000, AudioVideoUtils.getDuration(result), 150);
        // One counted FinishEvent means the picker was told to close, and one operation leaves a
        // free count of 2.
        assertEquals(1, finishEvents);
        assertEquals(2, SpUtil.getFreeCount());
    }

    /** The loudest sample of the file in 0.8 s from the given second, in dB. */
    private static double maxVolume(String path, double from) throws Exception {
        // volumedetect prints a line like "max_volume: -91.0 dB", and Media.run folds stderr into
        // its output so the pattern can find it. With from = 2, -ss 2 -t 0.8 reads 2.0 s to 2.8 s,
        // and -f null discards the decoded audio.
        Matcher volume = Pattern.compile("max_volume: (\\S+) dB").matcher(Media.run("ffmpeg", "-nostdin",
                "-ss", String.valueOf(from), "-t", "0.8", "-i", path, "-af", "volumedetect", "-f", "null", "-"));
        assertTrue(volume.find());
        return Double.parseDouble(volume.group(1));
    }

    @Test
    public void mergeFollowsThePickOrderAndCutsATrimmedRowFirstAndMixLastsAsTheLonger() throws Exception {
        Map<String, AudioFile> hashed = new HashMap<>();
        // c.wav is 1 s of mono silence from anullsrc, the part whose position the volume check
        // finds.
        for (AudioFile file : new AudioFile[]{sine("a.mp3", 2), sine("b.wav", 4), audio("c.wav", 1, "anullsrc=cl=mono")}) {
            hashed.put(file.getPath(), file);
        }
        List<AudioFile> picked = new ArrayList<>(hashed.values());
        Collections.rotate(picked, 1); // an order that a HashMap does not keep
        // The LinkedHashMap keeps the rotated pick order, and Gson writes its entries in that
        // order, so the JSON carries the order the screen must follow.
        LinkedHashMap<String, AudioFile> files = new LinkedHashMap<>();
        for (AudioFile file : picked) {
            files.put(file.getPath(), file);
        }
        String json = new Gson().toJson(files);

        ActivityMergeBinding merge = open(MergeActivity.class, "/shimu/MergeActivity", "chosePath", json);
        AudioUpdateViewModel viewModel = merge.getBaseViewModel();
        // Without an isRemax extra the screen merges rather than mixes.
        assertFalse(viewModel.isRemax.get());
        List<String> rows = new ArrayList<>();
        // Collects the rows in the order shown and marks b.wav as trimmed from 00:01 to 00:02, a 1
        // s piece.
        for (MergeItemViewModel row : viewModel.mergeList) {
            rows.add(row.musicInfo.getPath());
            if (row.musicInfo.getPath().endsWith("b.wav")) {
                row.isHasChange.set(true);
                row.startTime.set("00:01");
                row.endTime.set("00:02");
            }
        }
        assertEquals(new ArrayList<>(files.keySet()), rows);
        viewModel.nextClick.execute();
        String merged = auditioned();
        assertEquals(4000, AudioVideoUtils.getDuration(merged), 150); // 2 s, the 1 s cut out of 4 s, 1 s of silence
        int silentFrom = 0; // where c.wav starts: a.mp3 lasts 2 s, b.wav 1 s once cut
        // Sums the lengths of the files that come before c.wav. The order c, a, b gives 0; a, b, c
        // and b, a, c give 3; a, c, b gives 2.
        for (int i = 0; !picked.get(i).getName().equals("c.wav"); i++) {
            silentFrom += picked.get(i).getName().equals("a.mp3") ? 2 : 1;
        }
        // Starting 0.1 s into c.wav keeps the 0.8 s window inside its 1 s of silence, whose
        // loudest sample must be below -60 dB.
        assertTrue(maxVolume(merged, silentFrom + 0.1) < -60);
        assertEquals(1, finishEvents);
        assertEquals(2, SpUtil.getFreeCount());
        opened.destroy(); // the rows' players are released with the screen
        for (MergeItemViewModel row : viewModel.mergeList) {
            assertNull(row.voicePlayer);
        }

        // The same files are opened again with isRemax true, with no row trimmed this time.
        ActivityMergeBinding mix = open(MergeActivity.class, "/shimu/MergeActivity", "chosePath", json, "isRemax", true);
        mix.getBaseViewModel().nextClick.execute();
        // The mix must last as long as its longest input, b.wav at 4 s, and this second operation
        // brings the free count down to 1.
        assertEquals(4000, auditionedLength(), 150);
        assertEquals(1, SpUtil.getFreeCount());
    }

    @Test
    public void auditionPlaysPausesAndShares() throws Exception {
        String path = sine("a.mp3", 5).getPath();
        // The audition screen gets a plain path under chosePath, not JSON.
        AcctivityAuditionBinding binding = open(AuditionActivity.class, "/shimu/AuditionActivity", "chosePath", path);
        AudioUpdateViewModel viewModel = binding.getBaseViewModel();
        assertEquals("a.mp3", viewModel.fileName.get());
        // Idling the main looper for 1 s moves the clock and the shadow player on, so the seek bar
        // should stand near 1000 ms, give or take 250.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int played = binding.seekBar.getProgress();
        assertEquals(1000, played, 250);

        // The first toggle pauses, and the bar must stay near where it was a second later. The
        // second toggle resumes, and after another second the bar should be about 1000 ms further
        // on.
        viewModel.startOrStopClick.execute();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(viewModel.isPlay.get());
        assertEquals(played, binding.seekBar.getProgress(), 250);
        viewModel.startOrStopClick.execute();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(viewModel.isPlay.get());
        assertEquals(played + 1000, binding.seekBar.getProgress(), 250);

        viewModel.shareClick.execute();
        // Sharing starts a chooser, whose wrapped EXTRA_INTENT must carry the file's Uri as
        // EXTRA_STREAM.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(path)), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
