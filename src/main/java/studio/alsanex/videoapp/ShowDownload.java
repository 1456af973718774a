package studio.alsanex.videoapp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;

/**
 * Lists the files in the Config.folder folder on external storage, two to a row.
 */
public class ShowDownload extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File folder = new File(Environment.getExternalStorageDirectory(), Config.folder);
        // listFiles gives null for a folder that doesn't exist, so a new install makes it first.
        folder.mkdirs();

        GridView grid = new GridView(this);
        grid.setNumColumns(2);
        grid.setAdapter(new Adapter_showdownload(this, folder.listFiles()));
        setContentView(grid);
    }
}
