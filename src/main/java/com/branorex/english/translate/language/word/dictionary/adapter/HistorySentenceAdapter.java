/*
 * Shows a list of history entries, each a date label above a variable number of English–Hindi
 * sentence pairs, with per-sentence buttons to speak the pair aloud or save it. The caller
 * supplies both the list and a TextToSpeech engine, and the engine is kept in a static field
 * shared by every instance. onBindViewHolder inflates one row per sentence into the holder's
 * container. Each row's listeners look their sentence up by index at tap time and pass it to
 * speahOut or insert, and insert consults DBAdapter before it writes.
 */
package com.branorex.english.translate.language.word.dictionary.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.database.DBAdapter;
import com.branorex.english.translate.language.word.dictionary.response.HistoryDataResponse;

import java.util.ArrayList;
import java.util.Locale;

public class HistorySentenceAdapter extends RecyclerView.Adapter<HistorySentenceAdapter.ViewHolder> implements TextToSpeech.OnInitListener {

    private Context context;
    private DBAdapter dbAdapter;
    /**
     * Backing list; appendList replaces this reference as a whole rather than adding to it.
     */
    private ArrayList<HistoryDataResponse> al_history;
    public ImageView iv_speak_data;
    /**
     * Static, so the engine passed to the most recently built adapter is the one every instance
     * speaks through.
     */
    public static TextToSpeech tts;
    private String from = "";

    public HistorySentenceAdapter(Context context, ArrayList<HistoryDataResponse> al_history, TextToSpeech tts, String from) {
        this.al_history = al_history;
        this.context = context;
        this.tts = tts;
        this.from = from;
        // One database helper per adapter, used only by insert.
        dbAdapter = new DBAdapter(context);
    }

    /**
     * QUEUE_FLUSH drops anything still being spoken, so tapping a second speak icon interrupts the
     * first instead of waiting behind it.
     */
    private void speahOut(String s_data) {
        Log.e("TAG", "" + s_data);
        tts.speak(s_data, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Swaps in the new list reference and notifies a full data change, so every visible row
     * rebinds against the new entries.
     */
    public void appendList(ArrayList<HistoryDataResponse> al_history) {
        this.al_history = al_history;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        Log.e("TAG", "history size:==>" + al_history.size());
        return al_history.size();
    }

    /**
     * Holds the date label and the container that onBindViewHolder refills with one inflated row
     * per sentence on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_history_data;
        public TextView tv_date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            ll_history_data = itemView.findViewById(R.id.ll_history_data);
        }
    }

    @NonNull
    @Override
    public HistorySentenceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_word_history, parent, false);
        return new HistorySentenceAdapter.ViewHolder(view);
    }

    /**
     * Stores the sentence only when DBAdapter reports its English text as absent. The check is
     * passed the English text alone, so a pair whose English matches a stored one is reported as
     * existing even if its Hindi differs. A toast reports either outcome.
     */
    public void insert(String word_eng, String word_hin, String word_mean) {
        if (!dbAdapter.CheckIsWordSentenceAlreadyInDBorNot(word_eng)) {
            dbAdapter.inserLearningSentenceData(word_eng, word_hin, word_mean);
            Toast.makeText(context, context.getResources().getString(R.string.save_success_msg), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.exist), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HistorySentenceAdapter.ViewHolder holder, int position) {
        HistoryDataResponse historyDataResponse = al_history.get(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clears rows from the previous binding; without this a recycled holder would keep
        // stacking sentences from every entry it has shown.
        holder.ll_history_data.removeAllViews();
        for (int i = 0; i < historyDataResponse.getWords().size(); i++) {
            View rowView;
            // One row per sentence, so an entry with three sentences gets three rows. The row is
            // inflated with no parent, so it is attached only by addView below.
            rowView = inflater.inflate(R.layout.word_desc_item, null, false);
            TextView wordEngView = rowView.findViewById(R.id.txtword);
            TextView wordHinView = rowView.findViewById(R.id.txtwordhindi);
            ImageView speakIcon = rowView.findViewById(R.id.img_speech);
            wordEngView.setText(historyDataResponse.getWords().get(i).getSent_eng());
            ImageView saveIcon = rowView.findViewById(R.id.ic_saveword);
            wordHinView.setText(historyDataResponse.getWords().get(i).getSent_hin());
            // Effectively final copy of the loop index, so both listeners can capture it and read
            // their own sentence when tapped.
            int finalI = i;
            speakIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // English text, then the fixed connecting phrase, then the Hindi text. A
                    // space separates each of the three parts.
                    String s_data = historyDataResponse.getWords().get(finalI).getSent_eng() + " kaa matlab hotaa he " + historyDataResponse.getWords().get(finalI).getSent_hin();
                    speahOut(s_data);
                }
            });
            saveIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    insert(historyDataResponse.getWords().get(finalI).getSent_eng(), historyDataResponse.getWords().get(finalI).getSent_hin(), historyDataResponse.getWords().get(finalI).getSent_mean());
                }
            });
            holder.ll_history_data.addView(rowView);
        }

        holder.tv_date.setText(historyDataResponse.getDate());
    }

    /**
     * Once the engine reports success, it tries Hindi. Missing or unsupported language data is
     * only logged; any other result enables the speak icon.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(new Locale("hi"));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            } else {
                iv_speak_data.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }

    }
}
