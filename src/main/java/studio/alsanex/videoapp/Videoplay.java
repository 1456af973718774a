/*
 * Reads the two extras MainActivity sets, titles the screen with the name and starts playing the
 * parsed link at once. Below it, a grid shows the same catalog arrays MainActivity lists.
 */
package studio.alsanex.videoapp;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.VideoView;

/**
 * Plays video_link under the title video_name, with the catalog below as related videos.
 */
public class Videoplay extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which otherwise finds no views.
        setContentView(R.layout.videoplay);
        setTitle(getIntent().getStringExtra("video_name"));

        VideoView videoView = findViewById(R.id.videoview);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_link")));
        videoView.start();

        RecyclerView grid = findViewById(R.id.recyclerview_grid);
        grid.setAdapter(new Adapter_grid(this, MainActivity.video, MainActivity.name, MainActivity.thumb));
    }
}
