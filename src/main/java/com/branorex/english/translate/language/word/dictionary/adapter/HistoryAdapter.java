/*
 * Shows translation history grouped by date. Each date row holds a vertical list of pairs, built
 * by hand inside a LinearLayout. The from flag picks which fields are shown and spoken: "Word"
 * selects the word fields, and any other value selects the sentence fields. Each pair has a
 * speaker icon, which reads it through a TextToSpeech engine supplied by the caller. It also has a
 * save icon, which writes it to the learning-word table through DBAdapter unless the English word
 * is already stored.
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

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.database.DBAdapter;
import com.branorex.english.translate.language.word.dictionary.response.HistoryDataResponse;

import java.util.ArrayList;
import java.util.Locale;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> implements TextToSpeech.OnInitListener {

    /**
     * Static, so all instances share the engine passed to the most recent constructor. Creating a
     * second adapter replaces the engine for the first one too.
     */
    public static TextToSpeech tts;
    public ImageView iv_speak_data;
    private ArrayList<HistoryDataResponse> al_history;
    private Context context;
    private String from="";
    private DBAdapter dbAdapter;


    public HistoryAdapter(Context context, ArrayList<HistoryDataResponse> history, TextToSpeech tts, String from) {
        al_history = history;
        this.context = context;
        HistoryAdapter.tts = tts;
        this.from=from;
        // Each adapter has its own DBAdapter, which insert uses for both the existence check and
        // the write.
        dbAdapter =new DBAdapter(context);

    }

    private void speahOut(String eng_text) {
        Log.e("TAG", "" + eng_text);

        // QUEUE_FLUSH cuts off any utterance that is still playing.
        tts.speak(eng_text, TextToSpeech.QUEUE_FLUSH, null);


    }

    /**
     * Replaces the held list with the given one rather than adding to it, then redraws every row.
     */
    public void appendList(ArrayList<HistoryDataResponse> al_history) {
        this.al_history = al_history;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        Log.e("TAG","history size:==>"+al_history.size());
        return al_history.size();
    }

    /**
     * Saves the word to the learning list unless it is already stored
     */
    public void insert(String englishword,String hindiword ,String english_sentence) {
        // Duplicates are judged by the English word alone. The same word with a different Hindi
        // meaning or sentence is rejected as already stored.
        boolean exist= dbAdapter.CheckIsWordDataAlreadyInDBorNot(englishword);
        if (!exist)
        {
            dbAdapter.inserLearningWordData(englishword, hindiword, english_sentence);
            Toast.makeText(context, context.getResources().getString(R.string.save_success_msg), Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(context, context.getResources().getString(R.string.exist), Toast.LENGTH_SHORT).show();
        }


    }
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(new Locale("hi"));
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            } else {
                iv_speak_data.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        final HistoryDataResponse historyData = al_history.get(position);


        // Child rows are inflated and added by hand, so they are rebuilt on every bind rather than
        // recycled.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled holder still contains the child rows of the item it last showed. For example,
        // binding a 3-pair item into a holder that showed 2 pairs would otherwise display 5.
        viewHolder.ll_history_data.removeAllViews();

        for (int i = 0; i < historyData.getWords().size(); i++) {
            // With no parent, the root layout attributes in the row's XML are dropped. addView
            // then gives the row the LinearLayout's default params instead.
            View rowView = inflater.inflate(R.layout.word_desc_item, null, false);

            TextView tv_word = rowView.findViewById(R.id.txtword);
            TextView tv_translated_word = rowView.findViewById(R.id.txtwordhindi);
            ImageView iv_speak_data = (ImageView) rowView.findViewById(R.id.img_speech);
            final ImageView iv_save = rowView.findViewById(R.id.ic_saveword);




            if (from.equals("Word"))
            {
                tv_word.setText(historyData.getWords().get(i).getWord_eng());
                tv_translated_word.setText(historyData.getWords().get(i).getWord_hin());

            }
            else
            {
                tv_word.setText(historyData.getWords().get(i).getSent_eng());
                tv_translated_word.setText(historyData.getWords().get(i).getSent_hin());
            }

            // A final copy of the loop index, so each row's listeners keep their own index.
            final int index = i;
            iv_speak_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String msg="";
                    if (from.equals("Word"))
                    {
                        // The spoken text is the English value, a fixed connecting phrase, then
                        // the Hindi value. It is built at click time from the same fields that are
                        // displayed.
                        msg=historyData.getWords().get(index).getWord_eng()+" kaa matlab hotaa he "+historyData.getWords().get(index).getWord_hin();
                    }
                    else
                    {
                        msg=historyData.getWords().get(index).getSent_eng()+" kaa matlab hotaa he "+historyData.getWords().get(index).getSent_hin();
                    }

                    speahOut(msg);



                }
            });

            iv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save always stores the English word, the Hindi word and the English
                    // sentence, whichever fields the from flag chose for display.
                    insert(historyData.getWords().get(index).getWord_eng(),
                            historyData.getWords().get(index).getWord_hin(),
                            historyData.getWords().get(index).getSent_eng());
                }
            });

            //Add the view to the linear layout
            viewHolder.ll_history_data.addView(rowView);
        }

        viewHolder.tv_date.setText(historyData.getDate());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.raw_word_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_date;
        public LinearLayout ll_history_data;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_date = itemView.findViewById(R.id.tv_date);
            ll_history_data = itemView.findViewById(R.id.ll_history_data);


        }
    }


}
