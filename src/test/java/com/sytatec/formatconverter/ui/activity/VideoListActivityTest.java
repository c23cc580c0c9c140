/*
 * Tests the video list that the home screen's tiles open. A content provider registered under the
 * media store's video authority feeds the list two rows: a real clip made with ffmpeg and a
 * missing file. Each test taps a tile on a newly built MainActivity and builds the list from the
 * intent that tap started. It then chooses rows and taps buttons, and checks the screens and
 * extras that follow. The clip is made once per class and shared through a static field.
 */
package com.sytatec.formatconverter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.testing.Await;
import com.sytatec.formatconverter.testing.Media;
import com.zalrotia.adcommon.bus.LiveDataBus;

import io.microshow.rxffmpeg.AudioVideoUtils;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    /**
     * Set once by makeVideo before any test; Videos reads it on every query.
     */
    static File video;

    /** Stands in for the device's media library: one real video and one whose file is gone. */
    public static class Videos extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores selection and sort and returns the same two rows each time. MatrixCursor takes
         * the caller's projection as its columns, and addRow needs exactly that many values. The
         * list must therefore ask for two columns, path first and display name second.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{video.getPath(), "v.mp4"});
            cursor.addRow(new Object[]{"/nowhere/gone.mp4", "gone.mp4"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes a 2 s, 160x120, 10 fps test pattern with a sine track.
     * eachToolTileHandsTheChosenVideoToItsTool reads that size and length back as 160x120 and
     * 00:02.
     */
    @BeforeClass
    public static void makeVideo() throws Exception {
        video = File.createTempFile("video", ".mp4");
        Media.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=duration=2", "-shortest", "-pix_fmt", "yuv420p", video.getPath());
    }

    /** Taps the home screen's tile and opens the list with the intent the tile starts. */
    static VideoListActivity open(int tile, boolean withVideos) {
        // Without the provider the list shows its empty view, which is what
        // noVideosShowsTheEmptyViewAndAddWantsAChoice relies on.
        if (withVideos) {
            Robolectric.buildContentProvider(Videos.class).create(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.getAuthority());
        }
        // A new MainActivity is built for each call, so only the tapped tile decides how the list
        // is started. If the next started activity is not the list, the assert fails before the
        // list is built.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(tile).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    }

    static RecyclerView rows(VideoListActivity activity) {
        return activity.findViewById(R.id.video_recycler);
    }

    @Test
    public void listsTheDevicesVideosAndChoosingOneMarksItAndEnablesTheMusicButton() {
        VideoListActivity activity = open(R.id.video_list_view, true);
        assertEquals("视频列表", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout).getVisibility());
        RecyclerView rows = rows(activity);
        // Both provider rows are shown, the missing file included, and the music button stays
        // disabled until a valid choice is made.
        assertEquals(2, rows.getChildCount());
        View music = activity.findViewById(R.id.music_tv);
        assertFalse(music.isEnabled());

        // Row 1 points at /nowhere/gone.mp4, so choosing it only shows a toast and leaves nothing
        // chosen.
        rows.getChildAt(1).performClick();
        assertEquals("文件已损坏", ShadowToast.getTextOfLatestToast());
        assertFalse(music.isEnabled());

        rows.getChildAt(0).performClick();
        // Idles the looper so the work posted after the choice runs before the button and marks
        // are read. Row 0 then shows the cover mark and row 1 the plain one.
        ShadowLooper.idleMainLooper();
        assertTrue(music.isEnabled());
        assertEquals(R.drawable.select_icon_cover, mark(rows, 0));
        assertEquals(R.drawable.select_icon, mark(rows, 1));

        // add passes the chosen path as chosePath. The player built from that intent starts
        // playing, and its back image finishes it.
        activity.findViewById(R.id.add_tv).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(video.getPath(), started.getStringExtra("chosePath"));
        NewVideoPlayActivity player = Robolectric.buildActivity(NewVideoPlayActivity.class, started).setup().get();
        assertTrue(((RxFFmpegPlayerView) player.findViewById(R.id.video_view)).isPlaying());
        player.findViewById(R.id.back_image).performClick();
        assertTrue(player.isFinishing());
    }

    /**
     * Returns the resource the row's choose_iv drawable was created from, so marks are compared as
     * resource ids.
     */
    static int mark(RecyclerView rows, int row) {
        ImageView mark = rows.getChildAt(row).findViewById(R.id.choose_iv);
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachToolTileHandsTheChosenVideoToItsTool() {
        // Pairs each home tile with the simple name of the tool it must open. A fresh list is
        // built for every tile from that tile's intent.
        Object[][] tiles = {{R.id.compression_view, "YaSuoActivity"}, {R.id.compression1_view, "VideoClipActivity"},
                {R.id.compression2_view, "VideoCropActivity"}};
        Intent started = null;
        for (Object[] tile : tiles) {
            VideoListActivity activity = open((Integer) tile[0], true);
            rows(activity).getChildAt(0).performClick();
            activity.findViewById(R.id.add_tv).performClick();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.sytatec.formatconverter.ui.activity." + tile[1], started.getComponent().getClassName());
            assertEquals(video.getPath(), started.getStringExtra("chosePath"));
        }
        // Only the last intent, for the crop tool, is checked for the clip details: the generated
        // 160x120 size and its 2 s length as 00:02.
        assertEquals("160x120", started.getStringExtra("resolvingPower"));
        assertEquals("00:02", started.getStringExtra("timeLong"));
    }

    @Test
    public void theExtractFlagAndTheMusicButtonWriteTheSoundAndOpenTheAudition() throws Exception {
        VideoListActivity activity = open(R.id.extract_view, true);
        assertEquals("提取音频", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        rows(activity).getChildAt(0).performClick();
        // Both add and music must extract the sound. Each starts the audition screen with an mp3
        // longer than 1500 ms, taken from the 2 s clip.
        for (int button : new int[]{R.id.add_tv, R.id.music_tv}) {
            activity.findViewById(button).performClick();
            Intent started = Await.nextStarted();
            assertEquals(AuditionActivity.class.getName(), started.getComponent().getClassName());
            String audio = started.getStringExtra("chosePath");
            assertTrue(audio.endsWith(".mp3"));
            assertTrue(AudioVideoUtils.getDuration(audio) > 1500);
        }
    }

    @Test
    public void noVideosShowsTheEmptyViewAndAddWantsAChoice() {
        // Opened from the compression tile without the provider, so the list is empty. Tapping add
        // with nothing chosen shows a toast and starts no screen, which the null from
        // getNextStartedActivity proves.
        VideoListActivity activity = open(R.id.compression_view, false);
        assertEquals("视频压缩", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        activity.findViewById(R.id.add_tv).performClick();
        assertEquals("请先选择视频", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void onlyABackHomePostedAfterOpeningClosesTheList() {
        // A value set before the list exists must not close it. Only a value posted while it is
        // open does, once the looper runs the post.
        LiveDataBus.get().with("backHome", String.class).setValue("backHome");
        VideoListActivity activity = open(R.id.video_list_view, false);
        assertFalse(activity.isFinishing());
        LiveDataBus.get().with("backHome", String.class).postValue("backHome");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
