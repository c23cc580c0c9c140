/*
 * Exercises the LocalAudioActivity picker: its library tab (0), output-folder tab (1) and
 * file-browser tab (2). A content provider registered under MediaStore's authority answers library
 * queries from the static media rows. Before each test, two real 1 s stereo wav files are written
 * to external storage and listed with a third row whose file does not exist. Each test opens the
 * picker for one EntryPoint through RouterUtil, switches tabs and clicks rows, reading a row's
 * mark from the drawable resource it was made from. It then presses next and checks the started
 * intent, a dialog, a toast, the activity's result, or the files handed to
 * ShadowMediaScannerConnection.
 */
package com.sytatec.formatconverter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.event.FinishEvent;
import com.sytatec.formatconverter.model.AudioFile;
import com.sytatec.formatconverter.testing.Await;
import com.sytatec.formatconverter.testing.Media;
import com.sytatec.formatconverter.ui.activity.LocalAudioActivity.EntryPoint;
import com.sytatec.formatconverter.util.PathConfig;
import com.sytatec.formatconverter.util.RouterUtil;
import com.zalrotia.adcommon.app.AppConfig;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.plugins.RxJavaPlugins;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stand.server.UserServer;

@RunWith(RobolectricTestRunner.class)
public class LocalAudioActivityTest {
    /** The media library: rows of (path, name); null when storage access is denied. */
    static String[][] media = {};
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalAudioActivity activity;
    /**
     * Paths of the two real wav files that setUp writes.
     */
    private String a, b;

    /**
     * query ignores the Uri, the selection and the sort order, and returns the media rows in their
     * listed order. addRow needs each row to have as many values as the projection has columns, so
     * the picker's query must ask for the two columns (path, name).
     */
    public static class MediaProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String s, String[] args, String order) {
            // Throwing here stands for a library that cannot be read and reaches the picker
            // through its query.
            if (media == null) throw new SecurityException("storage access denied");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : media) cursor.addRow(row);
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String s, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Registered before each test, so any query on a MediaStore Uri goes to MediaProvider.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        File dir = Environment.getExternalStorageDirectory();
        a = ffmpeg(new File(dir, "a.wav"));
        b = ffmpeg(new File(dir, "b.wav"));
        // The third row names a file that is never written, which the tests use for the not-found
        // checks.
        media = new String[][]{{a, "a.wav"}, {b, "b.wav"}, {dir + "/gone.mp3", "gone.mp3"}};
    }

    /** A screen this code does not hold: a plain screen under its route shows what it gets. */
    private static void route(String path) {
        // Adds the route to ARouter's tables at run time, mapped to a plain Activity in group
        // shimu, so navigating to it starts an intent the test can read. It runs after start, when
        // ARouter has been initialised.
        ARouter.getInstance().addRouteGroup(atlas ->
                atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, Activity.class, path, "shimu", null, -1, Integer.MIN_VALUE)));
    }

    private static String ffmpeg(File out) throws Exception {
        out.getParentFile().mkdirs();
        // Writes 1 s of a 440 Hz sine with two channels, creating the parent folder first.
        Media.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=1", "-ac", "2", out.getPath());
        return out.getPath();
    }

    private static String ffprobe(String path) throws Exception {
        // csv=p=0 prints the values without section names, and newlines become spaces, so a stereo
        // FLAC reads as "2 flac" with the stream's channel count first.
        return Media.run("ffprobe", "-v", "error", "-show_entries", "format=format_name:stream=channels",
                "-of", "csv=p=0", path).replace('\n', ' ');
    }

    private void start(EntryPoint entryPoint, AudioFile chosen) {
        // chosen may be null, for entry points where the picker starts with nothing picked.
        RouterUtil.navigate("/shimu/LocalAudioActivity", "fromPath", entryPoint, "chosePath", chosen);
        activity = Robolectric.buildActivity(LocalAudioActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The view of a tab's page, as the view pager holds it. */
    private View pageView(int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>". A page
        // that has not been created yet gives null here and the call fails.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }

    /** Shows a tab and waits for its list. */
    private RecyclerView page(int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Lists load after the tab is shown, so this waits until the list has an adapter and at
        // least one laid-out row.
        ShadowLooper.idleMainLooper();
        RecyclerView list = pageView(position).findViewById(R.id.recycler_view);
        Await.until(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A row has a view holder only once it is laid out, so the list is scrolled to it and the
        // looper idled 20 ms before the lookup.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.name)).getText().toString();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads every row's name by scrolling to each in turn, so it also covers rows off the
        // screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) names.add(name(list, i));
        return names;
    }

    private static boolean chosen(RecyclerView list, int position) {
        ImageView mark = row(list, position).itemView.findViewById(R.id.chose);
        // A row counts as chosen when its mark image was made from the xuanzhong22_icon drawable.
        return shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.xuanzhong22_icon;
    }

    private static RecyclerView click(RecyclerView list, int position) {
        row(list, position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return list;
    }

    private Intent next() {
        activity.findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when next started no screen, as when it shows a toast or a dialog instead.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The browser's root was fixed when its class loaded, maybe under an earlier test's storage folder. */
    private static String fileRoot() throws Exception {
        // Reads the static externalStorageRoot field by reflection, so files for the browser are
        // placed where it actually looks.
        java.lang.reflect.Field rootField = Class.forName("com.sytatec.formatconverter.ui.fragment.LocalFileFragment")
                .getDeclaredField("externalStorageRoot");
        rootField.setAccessible(true);
        return (String) rootField.get(null);
    }

    @Test
    public void eachTabListsItsFilesAndTheFileTabBrowsesFolders() throws Exception {
        // Only the mp3 holds audio; the empty mp4 checks that the output-folder tab leaves out
        // files that do not match.
        ffmpeg(new File(PathConfig.OUTPUT_DIR, "clip.mp3"));
        new File(PathConfig.OUTPUT_DIR, "clip.mp4").createNewFile();
        ffmpeg(new File(fileRoot(), "Music/song.wav"));
        start(EntryPoint.FROM_CUT_AUDIO, null);

        RecyclerView library = page(0);
        // The missing gone.mp3 row is still listed, making three rows.
        assertEquals(3, library.getAdapter().getItemCount());
        assertEquals("b.wav", name(library, 1));
        RecyclerView clips = page(1);
        assertTrue(names(clips).contains("clip.mp3"));
        assertFalse(names(clips).contains("clip.mp4"));

        RecyclerView files = page(2);
        TextView path = activity.findViewById(R.id.path_text);
        RecyclerView.Adapter<?> rootList = files.getAdapter();
        // Folders are listed with a trailing slash, and clicking one loads a new adapter, so the
        // wait compares adapters before reading rows.
        row(files, names(files).indexOf("Music/")).itemView.performClick();
        Await.until(() -> files.getAdapter() != rootList && files.getChildCount() == 3);
        // The path label joins its storage prefix with the folder, and drops the folder again once
        // row 1 leads back to the root.
        assertEquals("手机存储:/Music", path.getText().toString());
        assertEquals("返回上一级", name(files, 1));
        assertEquals("song.wav", name(files, 2));
        RecyclerView.Adapter<?> musicList = files.getAdapter();
        row(files, 1).itemView.performClick();
        Await.until(() -> files.getAdapter() != musicList && files.getChildCount() > 0);
        assertEquals("手机存储:", path.getText().toString());
        // Back at the root, the list has as many rows as the first root listing.
        assertEquals(rootList.getItemCount(), files.getAdapter().getItemCount());
    }

    @Test
    public void aChoiceInAnotherFolderReplacesTheRootOneAndMarksSurviveATabSwitch() throws Exception {
        String root = fileRoot();
        // Empty files are enough here, since this test only chooses and marks rows and never
        // presses next.
        for (String name : new String[]{"z1.mp3", "z2.mp3", "z3.mp3", "z4.mp3", "zfolder/one.mp3"}) {
            new File(root, name).getParentFile().mkdirs();
            new File(root, name).createNewFile();
        }
        start(EntryPoint.FROM_CUT_AUDIO, null);
        RecyclerView files = page(2);
        // Chooses the root list's last row before entering zfolder.
        RecyclerView.Adapter<?> rootList = click(files, files.getAdapter().getItemCount() - 1).getAdapter();
        row(files, names(files).indexOf("zfolder/")).itemView.performClick();
        Await.until(() -> files.getAdapter() != rootList && files.getChildCount() == 3);
        // Row 2 of zfolder is one.mp3; choosing it leaves rows 0 and 1 unmarked.
        click(files, 2);
        assertFalse(chosen(files, 0) || chosen(files, 1));
        assertTrue(chosen(files, 2));
        RecyclerView.Adapter<?> folderList = files.getAdapter();
        click(files, 0); // back at the root, the earlier choice is gone
        Await.until(() -> files.getAdapter() != folderList && files.getChildCount() > 0);
        // The root's last row lost its mark, since the choice made in zfolder replaced it.
        assertFalse(chosen(files, files.getAdapter().getItemCount() - 1));

        // Choosing library row 0 and then visiting the browser must not clear the mark: the
        // library is reloaded with a new adapter and row 0 is still chosen.
        RecyclerView.Adapter<?> shown = click(page(0), 0).getAdapter();
        page(2);
        RecyclerView library = page(0);
        Await.until(() -> library.getAdapter() != shown && library.getChildCount() > 0);
        assertTrue(chosen(library, 0));
        RecyclerView.Adapter<?> rootShown = files.getAdapter();
        RecyclerView filesAgain = page(2); // the library's choice replaced the folder's
        Await.until(() -> filesAgain.getAdapter() != rootShown && filesAgain.getChildCount() > 0);
        RecyclerView.Adapter<?> rootAgain = filesAgain.getAdapter();
        // Entering zfolder again shows one.mp3 unmarked, because the library choice took its
        // place.
        row(filesAgain, names(filesAgain).indexOf("zfolder/")).itemView.performClick();
        Await.until(() -> filesAgain.getAdapter() != rootAgain && filesAgain.getChildCount() == 3);
        assertFalse(chosen(filesAgain, 2));
    }

    @Test
    public void aLibraryThatCannotBeReadShowsItsEmptyView() {
        // With media null the provider throws SecurityException on every query.
        media = null;
        List<Throwable> unhandled = new ArrayList<>();
        // Collects errors that RxJava could not deliver. The test waits until one arrives or the
        // empty view shows, and then requires that none arrived, so the screen must handle the
        // failure itself.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            start(EntryPoint.FROM_CUT_AUDIO, null);
            ShadowLooper.idleMainLooper();
            View empty = pageView(0).findViewById(R.id.empty_view);
            Await.until(() -> !unhandled.isEmpty() || empty.getVisibility() == View.VISIBLE);
            assertEquals(new ArrayList<Throwable>(), unhandled);
        } finally {
            // Restores RxJava's default error handling so later tests in this JVM are not
            // affected.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void gatesSendToLoginThenWithoutFreeUsesToTheMemberDialog() throws Exception {
        try {
            // UserServer answers the login call below and keeps its port for the rest of the JVM,
            // so a second start fails with BindException.
            UserServer.start();
        } catch (BindException alreadyRunning) {
            // started by an earlier test of this JVM
        }
        start(EntryPoint.FROM_CUT_AUDIO, file(a));
        // Without a login, next opens LoginActivity instead of a tool.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        UserUtil.login("13800000600", "secret", user -> { });
        Await.until(SpUtil::isLogin);
        // With no free uses left, next starts nothing and shows the member dialog, whose positive
        // button opens VipActivity.
        SpUtil.setFreeCount(0);
        assertEquals(null, next());
        String member = "您的免费使用次数已用完,您可以成为高级用户无限次使用";
        Await.until(() -> member.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(VipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cutKeepsOneFileAndOpensTheCutScreenWithIt() {
        start(EntryPoint.FROM_CUT_AUDIO, null);
        // A stored session value under AppConfig.cooike gets next past the login check that the
        // gate test hits.
        SpUtil.put(AppConfig.cooike, "session");
        RecyclerView library = page(0);
        // Cut keeps a single file, so choosing row 1 after row 0 moves the mark.
        click(click(library, 0), 1);
        assertFalse(chosen(library, 0));
        assertTrue(chosen(library, 1));
        Intent cut = next();
        assertEquals(CutAudioActivity.class.getName(), cut.getComponent().getClassName());
        // The cut screen gets the chosen AudioFile as JSON under chosePath.
        assertEquals(b, new Gson().fromJson(cut.getStringExtra("chosePath"), AudioFile.class).getPath());

        // Row 2 is gone.mp3, so next starts nothing and shows a toast.
        click(library, 2);
        assertEquals(null, next());
        assertTrue(ShadowToast.showedToast("文件不存在或已损坏!"));
        // Switching tabs away and back reloads the library from these new rows, and the wait sees
        // a new adapter before clicking.
        media = new String[][]{{a, "a.wav"}}; // the chosen row leaves the library
        RecyclerView.Adapter<?> three = library.getAdapter();
        page(1);
        page(0);
        Await.until(() -> library.getAdapter() != three && library.getChildCount() > 0);
        assertTrue(chosen(click(library, 0), 0));
        // Posting a FinishEvent with true must finish the picker.
        EventBus.getDefault().post(new FinishEvent(true)); // the tool has its result
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mergeAndMixKeepSeveralFilesAndNeedTwo() {
        // Both entry points run in one test. Each pass opens a new picker, and its tab pages are
        // found through the activity field that start sets.
        for (EntryPoint entryPoint : new EntryPoint[]{EntryPoint.FROM_MERGE_AUDIO, EntryPoint.FROM_MIX_AUDIO}) {
            start(entryPoint, null);
            SpUtil.put(AppConfig.cooike, "session");
            RecyclerView library = page(0);
            // One choice is too few and gives a toast. Adding the missing gone.mp3 gives a toast
            // naming that file, and clicking it again removes it before row 1 is chosen.
            click(library, 0);
            assertEquals(null, next());
            assertTrue(ShadowToast.showedToast("最少选择2个文件!"));
            click(library, 2);
            assertEquals(null, next());
            assertTrue(ShadowToast.showedToast("gone.mp3不存在或已损坏!"));
            click(click(library, 2), 1);
            assertTrue(chosen(library, 0) && chosen(library, 1));
            Intent merge = next();
            assertEquals(MergeActivity.class.getName(), merge.getComponent().getClassName());
            // chosePath carries a JSON map keyed by path, holding both chosen files.
            Map<?, ?> files = new Gson().fromJson(merge.getStringExtra("chosePath"), Map.class);
            assertEquals(2, files.size());
            assertTrue(files.containsKey(a) && files.containsKey(b));
            // The isRemax extra is true only when the picker was opened for mixing.
            assertEquals(entryPoint == EntryPoint.FROM_MIX_AUDIO, merge.getBooleanExtra("isRemax", false));
        }
    }

    private AudioFile file(String path) {
        AudioFile file = new AudioFile();
        file.setPath(path);
        file.setName(new File(path).getName());
        return file;
    }

    @Test
    public void speedSynthesisAndSurroundActOnTheGivenFile() {
        SpUtil.put(AppConfig.cooike, "session");
        start(EntryPoint.FROM_VARIABLE_SPEED, file(a));
        // No screen in this code is registered under this route, so route() maps it to a plain
        // Activity whose intent shows the path that was passed.
        route("/shimu/variableSpeedActivity");
        assertEquals(a, next().getStringExtra("chosePath"));

        start(EntryPoint.FROM_STEREO_SYNTHESIS, file(a));
        // Stereo synthesis starts no screen; the picker finishes with RESULT_OK and the chosen
        // AudioFile under data.
        next();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(a, ((AudioFile) shadowOf(activity).getResultIntent().getSerializableExtra("data")).getPath());

        start(EntryPoint.FROM_STEREO_SURROUND, file(a));
        // Surround only shows a toast.
        next();
        assertTrue(ShadowToast.showedToast("待开发..."));
    }

    @Test
    public void formatConversionWritesThePickedFormatAndUsesAFreeUse() throws Exception {
        // The output folder is made first so the conversion has a folder to write to.
        new File(PathConfig.OUTPUT_DIR).mkdirs();
        SpUtil.put(AppConfig.cooike, "session");
        start(EntryPoint.FROM_FORMAT_CONVERSION, file(a));
        next();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // next opens a format sheet; picking FLAC and confirming starts the conversion, whose
        // output path reaches the media scanner when it is written.
        sheet.findViewById(R.id.flac_option).performClick();
        sheet.findViewById(R.id.confirm_button).performClick();
        Await.until(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String out = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(out.startsWith(PathConfig.OUTPUT_DIR) && out.endsWith(".flac"));
        // Reads whichever dialog was shown last, here the progress dialog, which cannot be
        // cancelled.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable()); // the progress dialog
        // The FLAC keeps the source's two channels, and the conversion uses up one free use.
        assertEquals("2 flac", ffprobe(out));
        assertEquals(2, SpUtil.getFreeCount());
    }

    @Test
    public void stereoSeparationWritesTheLeftAndTheRightChannel() throws Exception {
        new File(PathConfig.OUTPUT_DIR).mkdirs();
        SpUtil.put(AppConfig.cooike, "session");
        start(EntryPoint.FROM_STEREO_SEPARATE, file(a));
        next();
        // Separation writes two files, each checked to be one-channel wav, and together they use
        // one free use.
        Await.until(() -> ShadowMediaScannerConnection.getSavedPaths().size() == 2);
        for (String out : ShadowMediaScannerConnection.getSavedPaths()) {
            assertEquals("1 wav", ffprobe(out));
        }
        assertEquals(2, SpUtil.getFreeCount());
    }
}
