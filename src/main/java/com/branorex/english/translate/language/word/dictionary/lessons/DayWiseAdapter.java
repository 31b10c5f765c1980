/*
 * Binds each lesson to a row showing a language-prefixed title and either a done or a next icon.
 * Tapping a row opens ChapterWiseActivity through GlobalData's interstitial helper. Completion is
 * read from TinyDB on every bind, so a row reflects progress at the moment it is bound.
 */
package com.branorex.english.translate.language.word.dictionary.lessons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class DayWiseAdapter extends  RecyclerView.Adapter<DayWiseAdapter.ViewHolder> {

    Context context;
    /**
     * The empty initial list is replaced in the constructor by the caller's own list, so the
     * caller's later changes appear after a rebind.
     */
    ArrayList<data> lessons = new ArrayList<>();
    TinyDB tinyDb;
    public DayWiseAdapter(Activity activity, ArrayList<data> lessonlist) {
        this.context=activity;
        this.lessons =lessonlist;
        tinyDb=new TinyDB(activity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        LinearLayout rowLayout;
        ImageView nextIcon,doneIcon;
        public ViewHolder(View view) {
            super(view);
            titleText=view.findViewById(R.id.title);
            rowLayout=view.findViewById(R.id.layout);
            nextIcon=view.findViewById(R.id.iv_next);
            doneIcon=view.findViewById(R.id.iv_read_done);
    }
}


    /**
     * Passes the title and lesson id as extras and hands the intent to
     * GlobalData.loadGoogleInterstitial instead of starting it here; the cast holds because the
     * constructor accepts only an Activity.
     */
    private void nextActivity(int position, String title) {
        Intent intent=new Intent(context, ChapterWiseActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id",lessons.get(position).getId());
        GlobalData.loadGoogleInterstitial(((Activity) context),intent,false);
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    @Override
    public void onBindViewHolder(final DayWiseAdapter.ViewHolder holder, final int position) {
        // Every language other than "en" gets the non-English prefix, shown with the raw title.
        if (GlobalData.language.equals("en")){
            holder.titleText.setText("Learn Lesson - "+lessons.get(position).getTitle());
        }
        else {
            byte[] bytes = Base64.decode(lessons.get(position).getTitle(), Base64.DEFAULT);
            String text = new String(bytes, StandardCharsets.UTF_8);
            holder.titleText.setText("पाठ सीखें- "+lessons.get(position).getTitle());
        }
        // a lesson is done once all its chapters are in the read record
        if(Integer.parseInt(lessons.get(position).getCount())==
                tinyDb.getReadRecord(String.valueOf(lessons.get(position).getId())).size()){
            // Both branches set both icons because recycled rows keep the visibility of the lesson
            // they showed before; for example, count "3" with 3 read entries shows done, and any
            // other size shows next.
            holder.nextIcon.setVisibility(View.GONE);
            holder.doneIcon.setVisibility(View.VISIBLE);

        }
        else {
            holder.doneIcon.setVisibility(View.GONE);
            holder.nextIcon.setVisibility(View.VISIBLE);
        }
        final String title=lessons.get(position).getTitle();
        // The listener captures this bind's position and title; a reused row is rebound with a new
        // listener, so the captured values match the row on screen.
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextActivity(position,title);
            }
        });
    }

    @Override
    public DayWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daywise_row, parent, false);
        DayWiseAdapter.ViewHolder viewHolder = new DayWiseAdapter.ViewHolder(view);
        return viewHolder;
    }
}
