/*
 * Shows the catalog as a list built from three static parallel arrays. Tapping a row starts
 * Videoplay with that row's link and name as extras. The options menu's one item starts
 * ShowDownload. Videoplay reads the same arrays for its related grid.
 */
package studio.alsanex.videoapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;

/**
 * The launcher: lists the video catalog and opens Videoplay for the tapped row.
 */
public class MainActivity extends ListActivity {
    // Parallel arrays, index for index, as the adapters take them.
    static final String[] video = {
            "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4",
            "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4",
            "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/Sintel.mp4"};
    static final String[] name = {"Big Buck Bunny", "Elephants Dream", "Sintel"};
    static final Integer[] thumb = {R.drawable.thumb_bunny, R.drawable.thumb_dream, R.drawable.thumb_sintel};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new Adapter_lsv(this, video, name, thumb));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The tapped position indexes both arrays directly, so rows must stay in array order. The
        // extra keys video_link and video_name are the ones Videoplay reads back.
        startActivity(new Intent(this, Videoplay.class)
                .putExtra("video_link", video[position])
                .putExtra("video_name", name[position]));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Downloads").setIntent(new Intent(this, ShowDownload.class));
        return super.onCreateOptionsMenu(menu);
    }
}
