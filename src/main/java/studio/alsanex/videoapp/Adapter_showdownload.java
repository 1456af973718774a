/*
 * Lists downloaded video files in a grid, one cell per File in the array given to the constructor.
 * Each bind shows the file name as the title and pulls a thumbnail frame from the file. Tapping
 * the image hands the file to any app that plays video. The delete button removes the file and
 * then restarts ShowDownload, so the list is rebuilt from the screen that supplies the files.
 */
package studio.alsanex.videoapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;

public class Adapter_showdownload extends BaseAdapter {
	Activity context;
	File[] list;
	Integer[] thumbline;
	DisplayImageOptions doption;
	String[] video, v_name;
	public class viewholder {
		public TextView title;
		public ImageView imageView;
		public Button btn_delet;
	}

	public Adapter_showdownload(Activity context, File[] list_file) {
		super();
		this.context = context;
		this.list = list_file;

		doption = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.displayer(new RoundedBitmapDisplayer(0)).build();

	}

	public int getCount() {

		return list.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {

		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		viewholder holder;
		if (convertView == null) {
			vi = context.getLayoutInflater().inflate(R.layout.downloaded_video_grid, parent, false);

			holder = new viewholder();
			holder.imageView = vi.findViewById(R.id.imgItemVideoImage);
			holder.title = vi.findViewById(R.id.txt_vdname);
			holder.btn_delet = vi.findViewById(R.id.btn_delet);
			vi.setTag(holder);
		} else {
			holder = (viewholder) vi.getTag();
		}

		holder.title.setText(list[position].getName());

		// The thumbnail is decoded from the file path on every bind, on the calling thread, with
		// no caching. If no frame can be read, the result is null and the image is cleared.
		Bitmap thumb = ThumbnailUtils.createVideoThumbnail(String.valueOf(list[position]), MediaStore.Images.Thumbnails.MINI_KIND);
		holder.imageView.setImageBitmap(thumb);

		holder.imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(list[position]), "video/*");
				// NO_HISTORY keeps the player out of the back stack once the user leaves it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				context.startActivity(intent);
			}
		});

		holder.btn_delet.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When delete returns false nothing happens: no message and no refresh.
				if ( list[position].delete() )
				{
					Toast.makeText(context,"File Deleted",Toast.LENGTH_SHORT).show();

					Intent i = new Intent(context, ShowDownload.class);

					// restart the list screen without animation so the deleted file disappears
					context.overridePendingTransition(0, 0);
					i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					// finish runs before startActivity, so only one copy of the list screen stays
					// on the stack.
					context.finish();
					context.overridePendingTransition(0, 0);
					context.startActivity(i);

				}
			}
		});
		return vi;

	}

}
