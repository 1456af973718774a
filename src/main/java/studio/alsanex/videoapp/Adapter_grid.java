/*
 * Binds a grid of related videos from three parallel arrays that share one position index: link,
 * display name and drawable thumbnail resource id. RecyclerView inflates each cell in
 * onCreateViewHolder and fills it in onBindViewHolder. The grid size comes from the link array, so
 * the name and thumbnail arrays must be at least as long. Tapping a thumbnail opens Videoplay with
 * that cell's link and name.
 */
package studio.alsanex.videoapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class Adapter_grid extends  RecyclerView.Adapter<Adapter_grid.MyViewHolder> {
    private String[] video;
    private String[] name;
    private Integer[] thumb;
    private Context mContext;


    public Adapter_grid(Context context, String[] video_link,
                            String[] video_name, Integer[] thumbnail) {
        this.mContext = context;
        this.video = video_link;
        this.name = video_name;
        this.thumb = thumbnail;


    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_videoname;
        public ImageView thumbnail;


        public MyViewHolder(View view) {
            super(view);


            thumbnail = view.findViewById(R.id.iamgeview_grid);
            txt_videoname = view.findViewById(R.id.txt_videoname_grid);


        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.relatedvideo_grid, parent, false);


        return new MyViewHolder(itemView);
    }


    @Override
    public  void onBindViewHolder(final MyViewHolder holder, final int position) {
        // thumb holds drawable resource ids, so each image loads from app resources on the calling
        // thread.
        holder.thumbnail.setImageResource(thumb[position]);
        holder.txt_videoname.setText(name[position]);


        // The listener captures the position from this bind, and every rebind replaces it, so a
        // recycled cell launches the video it currently shows.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Link and name travel as extras under the keys video_link and video_name, and the
                // receiving screen must read the same keys.
                Bundle b = new Bundle();
                b.putString("video_link", video[position]);
                b.putString("video_name", name[position]);
                Intent intent=new Intent(mContext,Videoplay.class);
                intent.putExtras(b);
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count comes from the link array alone, so a shorter name or thumb array throws
        // ArrayIndexOutOfBoundsException when that row is bound.
        return video.length;
    }

}
