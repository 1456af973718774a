/*
 * Feeds a ListView of videos from parallel arrays of links, names and drawable thumbnail ids,
 * using the view-holder pattern. A row is inflated only when no recycled view is offered, its
 * child views are cached in the view's tag, and later binds reuse them. The row count follows the
 * link array, while each row shows only the name and thumbnail.
 */
package studio.alsanex.videoapp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class Adapter_lsv extends BaseAdapter {
	Activity context;
	String[] video,v_name;
	Integer[] thumbline;
	DisplayImageOptions doption;

	public class viewholder {
		public TextView title;
		public ImageView imageView;

	}

	public Adapter_lsv (Activity context, String[] video_link,String[] video_name,Integer[] thumbnail) {
		super();
		this.context = context;

		video = video_link;
		v_name=video_name;
		thumbline=thumbnail;
		doption = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.displayer(new RoundedBitmapDisplayer(0))
				.build();


	}

	public int getCount() {
		return video.length;

	}

	public Object getItem(int position) {
		// Returns the position itself, boxed, rather than any array entry.
		return position;
	}

	public long getItemId(int position) {

		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		viewholder holder;


		if (convertView == null) {
			vi = context.getLayoutInflater().inflate(
					R.layout.video_lsv, parent, false);

			holder = new viewholder();

			holder.imageView = vi.findViewById(R.id.c_iamgeview);

			holder.title = vi.findViewById(R.id.txt_videoname);
			vi.setTag(holder);
		} else {
			// A recycled row still carries the holder set when it was inflated, so the cast holds.
			holder = (viewholder) vi.getTag();
		}
		holder.title.setText(v_name[position]);

		holder.imageView.setImageResource(thumbline[position]);

		return vi;

	}

}
