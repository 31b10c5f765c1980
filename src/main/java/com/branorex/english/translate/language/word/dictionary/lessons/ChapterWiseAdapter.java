package com.branorex.english.translate.language.word.dictionary.lessons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.utils.TinyDB;

import java.util.ArrayList;

/**
 * Rows are labelled by position, not by item content, and read marks are stored in TinyDB.
 */
public class ChapterWiseAdapter extends RecyclerView.Adapter<ChapterWiseAdapter.ViewHolder> {
    ArrayList<Hindidescri> items = new ArrayList<>();
    Context context;
    String chapterTitle = "";
    private TinyDB tinyDB;


    public ChapterWiseAdapter(Activity activity, ArrayList<Hindidescri> data) {
        this.context = activity;
        this.items = data;
        tinyDB = new TinyDB(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapterwise_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any language other than "en" gets the Hindi label. Numbers below 10 get a leading zero:
        // position 4 shows "05", position 11 shows "12".
        if (GlobalData.language.equals("en")) {
            if (position + 1 <= 9) {
                holder.titleView.setText("Learn Chapter - " + "0" + (position + 1));
            } else {
                holder.titleView.setText("Learn Chapter - " + (position + 1));
            }
        } else {
            if ((position + 1) <= 9) {
                holder.titleView.setText("अध्याय सीखें- 0" + (position + 1));
            } else {
                holder.titleView.setText("अध्याय सीखें- " + (position + 1));
            }
        }

        Log.e("TAG", "Position1:==>" + position);
        Log.e("TAG", "Arr:==>" + tinyDB.getReadRecord(String.valueOf(items.get(position).getId())));
        // Read state is keyed by the day id, not by this row's item id. The row counts as read
        // when the record holds an entry equal to the position.
        if (tinyDB.getReadRecord(String.valueOf(GlobalData.learn_day_id)).contains(String.valueOf(position))) {
            holder.nextImage.setVisibility(View.GONE);
            holder.readDoneImage.setVisibility(View.VISIBLE);
        } else {
            holder.readDoneImage.setVisibility(View.GONE);
            holder.nextImage.setVisibility(View.VISIBLE);
        }
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is rebuilt on click by the same rule because chapterTitle is a single
                // field shared by all rows, set just before launch.
                if (GlobalData.language.equals("en")) {
                    if ((position + 1) <= 9) {
                        chapterTitle = "Learn Chapter - " + "0" + (position + 1);
                    } else {
                        chapterTitle = "Learn Chapter - " + (position + 1);
                    }
                } else if ((position + 1) <= 9) {
                    chapterTitle = "अध्याय सीखें- 0" + (position + 1);
                } else {
                    chapterTitle = "अध्याय सीखें- " + (position + 1);
                }
                nextActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        LinearLayout rowLayout;
        ImageView nextImage, readDoneImage;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            readDoneImage = itemView.findViewById(R.id.iv_read_done);
            nextImage = itemView.findViewById(R.id.iv_next);
            rowLayout = itemView.findViewById(R.id.layout);
        }
    }

    /**
     * Sends the chosen item, its position and the whole list, so Hindidescri must be Serializable
     * for these extras.
     */
    private void nextActivity(int position) {
        Intent intent = new Intent(context, DayWiseIdetailActivity2.class);
        intent.putExtra("title", chapterTitle);
        intent.putExtra("id", items.get(position).getId());
        intent.putExtra("data",items.get(position));
        intent.putExtra("position", position);
        intent.putExtra("all_data", items);
        context.startActivity(intent);
    }
}
