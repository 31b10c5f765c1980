/*
 * Shows saved words in a RecyclerView, one row per SaveDataModel with its English and Hindi text,
 * and routes each row's actions elsewhere. Binding the first row creates a TextToSpeech engine
 * held in a static field; onInit sets it to Hindi and speahOut uses it when the speaker icon is
 * tapped. Delete stops any speech and passes the position to the caller's OnItemClickListener,
 * which does the removal. Tapping a row opens WordDescription with the word's fields as extras.
 */
package com.branorex.english.translate.language.word.dictionary.adapter;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.learning.WordDescription;
import com.branorex.english.translate.language.word.dictionary.model.SaveDataModel;

import java.util.ArrayList;
import java.util.Locale;

public class SaveListAdapter extends RecyclerView.Adapter<SaveListAdapter.ViewHolder> implements TextToSpeech.OnInitListener  {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the caller's list by reference and only reads it, so after the caller removes an entry
     * it must notify the adapter for the row count to match.
     */
    private ArrayList<SaveDataModel> savelist = new ArrayList<SaveDataModel>();

    ImageView speechButton;
    /**
     * Static, so one engine is shared by every instance; a new adapter shuts down the previous
     * engine on its first bind.
     */
    public static TextToSpeech tts;
    SaveDataModel currentModel;
    final Context context;
    /**
     * Per-instance flag that limits engine creation to this adapter's first onBindViewHolder call.
     */
    private boolean ttsStarted;

    public SaveListAdapter(Context context, ArrayList<SaveDataModel> savelist, OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.savelist = savelist;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public SaveListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.word_save_item, viewGroup, false);
        return new SaveListAdapter.ViewHolder(view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView word1, word2, word3;
        public TextView wordhindi, wordhindi1, wordhindi2;

        ImageView deleteButton;

        public ViewHolder(View view) {
            super(view);
            LinearLayout viewLinear = (LinearLayout) view.findViewById(R.id.linear_saveword);
            word1 = (TextView) view.findViewById(R.id.txtsave_word);
            wordhindi = (TextView) view.findViewById(R.id.txtword_hindi);
            deleteButton = (ImageView) view.findViewById(R.id.img_savedel);
            speechButton = (ImageView) view.findViewById(R.id.img_savespeech);
        }
    }

    /**
     * Reads the row's model again by position and speaks it with QUEUE_FLUSH, which drops any
     * utterance still playing.
     */
    private void speahOut(int position) {

        Log.e("", "position inside speahOut---> " + position);
        currentModel = savelist.get(position);

        String hindividata = currentModel.getWordHin();
        // For "apple" and "seb" this gives "apple kaa matlab hotaa he seb".
        String Enddata = currentModel.getWordEng() + " kaa matlab hotaa he " + hindividata;
        Log.e("TAG", "" + hindividata);
        tts.speak(Enddata, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public int getItemCount() {
        return savelist.size();
    }

    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");
        // Only a SUCCESS status sets the language; any other status is just logged.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(new Locale("hi"));
            // Both codes are failure results of setLanguage; any other result, such as
            // LANG_AVAILABLE, enables the speaker button.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            } else {
                speechButton.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }
    }

    @Override
    public void onBindViewHolder(SaveListAdapter.ViewHolder viewHolder, final int position) {
        // A holder marked non-recyclable is not reused for another position, so RecyclerView
        // inflates a fresh row instead.
        viewHolder.setIsRecyclable(false);
        if (!ttsStarted) {
            if (tts != null) {
                tts.shutdown();
            }
            // The application context is passed to the engine; onInit is called back on this
            // adapter once the engine is ready.
            tts = new TextToSpeech(context.getApplicationContext(), this);
            ttsStarted = true;
        }
        currentModel = savelist.get(position);
        viewHolder.word1.setText(currentModel.getWordEng());
        viewHolder.wordhindi.setText(currentModel.getWordHin());

        Log.e("tag", String.valueOf(savelist.get(position)));

        // Each listener keeps the position given at bind time, so after a deletion the rows must
        // be rebound for later taps to reach the right entry.
        speechButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speahOut(position);
            }
        });

        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Speech is stopped before the callback so the removed word is not still being
                // read out.
                if (tts != null) {
                    if (tts.isSpeaking()) {
                        tts.stop();
                    }
                }

                mOnItemClickListener.onItemClick(view, position);
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent startActivity = new Intent(context, WordDescription.class);
                // SINGLE_TOP reuses a WordDescription already at the top of the stack; without
                // FLAG_ACTIVITY_NEW_TASK the context must be an Activity.
                startActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity.putExtra("wordeng", savelist.get(position).getWordEng());
                startActivity.putExtra("wordhindi", savelist.get(position).getWordHin());
                // The word's meaning is sent under the "senteng" key.
                startActivity.putExtra("senteng", savelist.get(position).getWordmeaning());
                context.startActivity(startActivity);

            }
        });
    }

    /**
     * Implemented by the caller to handle a delete tap, with the tapped view and the row's
     * bind-time position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
