/*
 * Drives the three screens under Robolectric. Each test builds an activity through its lifecycle,
 * reads rows straight from its list or grid, and clicks views. It then checks the Intent the
 * activity tried to start instead of following it. The download tests create real files in the
 * external storage folder named by Config.folder.
 */
package studio.alsanex.videoapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoappTest {
    /**
     * Same location ShowDownload lists, so files made here appear in its grid.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), Config.folder);

    /**
     * setup runs create through resume and visible, so rows are laid out before a test reads them.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(ViewGroup list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the click started no activity, which the delete test relies on.
     */
    private static Intent tap(Activity activity, ViewGroup list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * ShowDownload sets a bare GridView as its whole content, so it is the first child of the
     * content frame.
     */
    private static ViewGroup grid(Activity screen) {
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Checks the target class and both extras against catalog entry video.
     */
    private static void assertOpens(int video, Intent intent) {
        assertEquals(Videoplay.class.getName(), intent.getComponent().getClassName());
        assertEquals(MainActivity.video[video], intent.getStringExtra("video_link"));
        assertEquals(MainActivity.name[video], intent.getStringExtra("video_name"));
    }

    /**
     * performItemClick goes through onListItemClick, so the result is the Intent MainActivity
     * builds.
     */
    private static Intent tapLauncherRow(int row) {
        MainActivity launcher = start(MainActivity.class, null);
        ListView list = launcher.getListView();
        list.performItemClick(list.getChildAt(row), row, row);
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void launcherListsCatalogAndOpensTappedVideo() {
        ListView list = start(MainActivity.class, null).getListView();
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(MainActivity.name[i], text(list, i, R.id.txt_videoname));
            ImageView thumb = list.getChildAt(i).findViewById(R.id.c_iamgeview);
            // The drawable's source resource proves that thumb[i] landed on row i.
            assertEquals((int) MainActivity.thumb[i], shadowOf(thumb.getDrawable()).getCreatedFromResId());
        }
        // Row 1 must open entry 1, Elephants Dream.
        assertOpens(1, tapLauncherRow(1));
    }

    @Test
    public void videoplayPlaysChosenVideoAndOpensRelatedOne() {
        // Feeding in the launcher's own Intent also checks that both sides use the same extra
        // keys.
        Videoplay player = start(Videoplay.class, tapLauncherRow(0));
        assertEquals(MainActivity.name[0], player.getTitle());
        VideoView videoView = player.findViewById(R.id.videoview);
        assertEquals(MainActivity.video[0], shadowOf(videoView).getVideoURIString());
        // Playing already, because onCreate calls start.
        assertTrue(videoView.isPlaying());

        ViewGroup grid = player.findViewById(R.id.recyclerview_grid);
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(MainActivity.name[i], text(grid, i, R.id.txt_videoname_grid));
        }
        // Clicking the third related thumbnail must open Videoplay for entry 2.
        assertOpens(2, tap(player, grid, 2, R.id.iamgeview_grid));
    }

    private ShowDownload openDownloads() throws Exception {
        folder.mkdirs();
        // createNewFile returns false for an existing file, so this needs a.mp4 and b.mp4 absent
        // beforehand.
        assertTrue(new File(folder, "a.mp4").createNewFile() && new File(folder, "b.mp4").createNewFile());
        MainActivity launcher = start(MainActivity.class, null);
        Menu menu = shadowOf(launcher).getOptionsMenu();
        assertEquals("Downloads", menu.getItem(0).getTitle());
        // Runs the item by id, which starts the Intent set in onCreateOptionsMenu.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ShowDownload.class.getName(), opened.getComponent().getClassName());
        return start(ShowDownload.class, opened);
    }

    @Test
    public void downloadsListsFolderAndOpensFile() throws Exception {
        // A new install has no folder yet: the screen makes it and shows nothing.
        assertEquals(0, grid(start(ShowDownload.class, null)).getChildCount());

        ShowDownload screen = openDownloads();
        String first = text(grid(screen), 0, R.id.txt_vdname);
        // listFiles gives no order, so the other row must hold what is left of the joined names
        // once the first is removed. For example, a first row of b.mp4 leaves a.mp4.
        assertEquals("a.mp4b.mp4".replace(first, ""), text(grid(screen), 1, R.id.txt_vdname));
        Intent view = tap(screen, grid(screen), 0, R.id.imgItemVideoImage);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file's URI is sent with a video type so an outside viewer can open it.
        assertEquals(Uri.fromFile(new File(folder, first)), view.getData());
        assertEquals("video/*", view.getType());
    }

    @Test
    public void deleteRemovesFileAndRestartsList() throws Exception {
        ShowDownload screen = openDownloads();
        String deleted = text(grid(screen), 0, R.id.txt_vdname);
        // The delete click finishes this screen and starts a fresh one. Starting that Intent shows
        // the list dropping from two files to one.
        ShowDownload restarted = start(ShowDownload.class, tap(screen, grid(screen), 0, R.id.btn_delet));
        assertFalse(new File(folder, deleted).exists());
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(1, grid(restarted).getChildCount());

        // A file that is already gone: no toast, no restart.
        ShadowToast.reset();
        new File(folder, text(grid(restarted), 0, R.id.txt_vdname)).delete();
        assertNull(tap(restarted, grid(restarted), 0, R.id.btn_delet));
        assertNull(ShadowToast.getLatestToast());
    }
}
