/*
 * Exercises AudioUpdateViewModel directly under Robolectric through three paths. The first is the
 * four trim buttons that move the start and end times. The second is getMap parsing JSON into
 * MusicInfo. The third is the merge walk over MergeItemViewModel rows, which nextClick starts and
 * setAgin resumes. LiveData checks idle the main looper first so that values posted to it have
 * arrived.
 */
package com.sytatec.formatconverter.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sytatec.formatconverter.model.MusicInfo;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.MergeItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AudioUpdateViewModelTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh view model.
     */
    private final AudioUpdateViewModel viewModel = new AudioUpdateViewModel(RuntimeEnvironment.getApplication());

    @Test
    public void trimButtonsKeepTheRangeInsideTheTrack() {
        // With start 0, end 3 and max 4, start cannot go below 0. Three right clicks stop it at 2,
        // one below the end. A left click on the end is refused at 3 because it would meet the
        // start. Two right clicks stop the end at max 4.
        viewModel.startTime.set(0);
        viewModel.endTime.set(3);
        viewModel.maxTime.set(4);
        viewModel.startLeftClick.execute();
        assertEquals(0, (int) viewModel.startTime.get());
        viewModel.startRightClick.execute();
        viewModel.startRightClick.execute();
        viewModel.startRightClick.execute();
        assertEquals(2, (int) viewModel.startTime.get());
        viewModel.endLeftClick.execute();
        assertEquals(3, (int) viewModel.endTime.get());
        viewModel.endRightClick.execute();
        viewModel.endRightClick.execute();
        assertEquals(4, (int) viewModel.endTime.get());
        ShadowLooper.idleMainLooper();
        // After idling, endRightLiveData holds the view model itself, not a copy of its values.
        assertSame(viewModel, viewModel.endRightLiveData.getValue());
    }

    @Test
    public void getMapReadsTheJsonOfEachFileAndRefusesBrokenJson() {
        // The JSON maps each path to its MusicInfo. A truncated document gives null rather than an
        // exception or an empty map.
        Map<String, MusicInfo> map = viewModel.getMap("{\"/a.mp3\":{\"path\":\"/a.mp3\",\"name\":\"a.mp3\",\"hasChose\":true}}");
        assertEquals("a.mp3", map.get("/a.mp3").getName());
        assertNull(viewModel.getMap("{\"/a.mp3\":"));
    }

    private MergeItemViewModel row(String path, boolean trimmed) {
        // Registers the path with ShadowMediaPlayer as 5000 ms of media with no preparation delay,
        // so that a MediaPlayer under Robolectric can load it. A trimmed row is marked changed and
        // starts at 00:01 instead of 00:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MusicInfo info = new MusicInfo();
        info.setPath(path);
        MergeItemViewModel row = new MergeItemViewModel(viewModel, info);
        row.isHasChange.set(trimmed);
        row.startTime.set(trimmed ? "00:01" : "00:00");
        row.endTime.set("00:03");
        return row;
    }

    @Test
    public void mergeWalkCollectsUnchangedRowsAndStopsAtATrimmedOne() {
        viewModel.mergeList.addAll(Arrays.asList(row("/a.mp3", false), row("/b.mp3", true), row("/c.mp3", false)));

        // nextClick walks the rows in order. a is unchanged, so its path is collected as is. b is
        // trimmed, so the walk stops there, names b as chosePath with its 00:01 start, and leaves
        // isMerge false.
        viewModel.nextClick.execute();
        assertEquals(Arrays.asList("/a.mp3"), viewModel.musicPathList);
        assertEquals("/b.mp3", viewModel.chosePath.get());
        assertEquals("00:01", viewModel.merageStartTime.get());
        assertFalse(viewModel.isMerge.get());

        // The test adds the path of b's trimmed output itself. setAgin then goes on after b,
        // collects c, and, finding no trimmed row left, sets isMerge and posts the view model to
        // merageLiveData.
        viewModel.musicPathList.add("/b-trimmed.mp3");
        viewModel.setAgin();
        assertEquals(Arrays.asList("/a.mp3", "/b-trimmed.mp3", "/c.mp3"), viewModel.musicPathList);
        assertTrue(viewModel.isMerge.get());
        ShadowLooper.idleMainLooper();
        assertSame(viewModel, viewModel.merageLiveData.getValue());
    }
}
