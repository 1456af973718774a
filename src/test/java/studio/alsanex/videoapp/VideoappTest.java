package studio.alsanex.videoapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoappTest {
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(ViewGroup list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static Intent tap(Activity activity, ViewGroup list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(int video, Intent intent) {
        assertEquals(Videoplay.class.getName(), intent.getComponent().getClassName());
        assertEquals(MainActivity.video[video], intent.getStringExtra("video_link"));
        assertEquals(MainActivity.name[video], intent.getStringExtra("video_name"));
    }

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
            ImageView thumb = (ImageView) list.getChildAt(i).findViewById(R.id.c_iamgeview);
            assertEquals((int) MainActivity.thumb[i], shadowOf(thumb.getDrawable()).getCreatedFromResId());
        }
        assertOpens(1, tapLauncherRow(1));
    }

    @Test
    public void videoplayPlaysChosenVideoAndOpensRelatedOne() {
        Videoplay player = start(Videoplay.class, tapLauncherRow(0));
        assertEquals(MainActivity.name[0], player.getTitle());
        VideoView videoView = (VideoView) player.findViewById(R.id.videoview);
        assertEquals(MainActivity.video[0], shadowOf(videoView).getVideoURIString());
        assertTrue(videoView.isPlaying());

        ViewGroup grid = (ViewGroup) player.findViewById(R.id.recyclerview_grid);
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(MainActivity.name[i], text(grid, i, R.id.txt_videoname_grid));
        }
        assertOpens(2, tap(player, grid, 2, R.id.iamgeview_grid));
    }
}
