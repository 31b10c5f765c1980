/*
 * Lists saved sentences in a RecyclerView, showing each SaveDataModel's English and Hindi sentence
 * with delete, speak and open actions. The first bind creates a TextToSpeech engine in a static
 * field; onInit sets it to Hindi and speahOut reads a row aloud. Delete stops current speech and
 * forwards the position to the caller's OnItemClickListener. Tapping a row starts
 * SentanceDescription with the sentence, its Hindi form and its meaning as extras.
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
import com.branorex.english.translate.language.word.dictionary.learning.SentanceDescription;
import com.branorex.english.translate.language.word.dictionary.model.SaveDataModel;

import java.util.ArrayList;
import java.util.Locale;

public class SaveSantanceListAdapter extends RecyclerView.Adapter<SaveSantanceListAdapter.ViewHolder> implements TextToSpeech.OnInitListener  {
    Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Replaced by the caller's list in the constructor and only read here; the caller must notify
     * the adapter after changing it.
     */
    ArrayList<SaveDataModel> savelist = new ArrayList<SaveDataModel>();
    TextView sentenceText;
    TextView hindiSentenceText;
    LinearLayout itemLayout;
    ImageView deleteButton;
    ImageView speechButton;

    SaveDataModel currentModel;
    /**
     * Static, so it is shared by all instances; each adapter's first bind assigns a new engine to
     * it.
     */
    public static TextToSpeech tts;
    /**
     * Ensures one engine is created per adapter, on its first bind.
     */
    private boolean ttsCreated;

    public SaveSantanceListAdapter(Context context, ArrayList<SaveDataModel> savelist, OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.savelist = savelist;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public SaveSantanceListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sentance_save_item, viewGroup, false);
        return new SaveSantanceListAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.linear_saveword);
            sentenceText = (TextView) view.findViewById(R.id.txtsave_sentance);
            hindiSentenceText = (TextView) view.findViewById(R.id.txtsentance_hindi);
            deleteButton = (ImageView) view.findViewById(R.id.img_savesentancedel);
            speechButton = (ImageView) view.findViewById(R.id.imgsen_savespeech);

        }
    }

    /**
     * Looks up the model by position, joins the sentences around the fixed phrase, and speaks with
     * QUEUE_FLUSH so earlier speech is cut off.
     */
    private void speahOut(int position) {

        Log.e("", "position inside speahOut---> " + position);
        currentModel = savelist.get(position);
        Log.e("word_clicked", "" + currentModel.getSentEng());
        String hindividata =currentModel.getSentHin();
        // The phrase is spaced on either side: "Hello" and "Namaste" give "Hello kaa
        // matlab hotaa he Namaste".
        String endata=currentModel.getSentEng()+" kaa matlab hotaa he "+hindividata;;
        Log.e("TAG", "" + hindividata);
        tts.speak(endata, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public int getItemCount() {
        return savelist.size();
    }

    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");

        // Only a SUCCESS status goes on to set the Hindi locale; other statuses are just logged.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(new Locale("hi"));

            // These two codes mean the locale can't be used; any other result enables the speaker
            // button.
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
    public void onBindViewHolder(SaveSantanceListAdapter.ViewHolder viewHolder, final int position) {
        // Non-recyclable holders are never reused for another position, so each bound row keeps
        // its own views.
        viewHolder.setIsRecyclable(false);
        if (!ttsCreated) {
            // The adapter's context is passed to the engine, and onInit is called back on this
            // adapter when it is ready.
            tts = new TextToSpeech(context,this);
            ttsCreated = true;
        }
        currentModel = savelist.get(position);
        sentenceText.setText(currentModel.getSentEng());
        hindiSentenceText.setText(currentModel.getSentHin());


        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null check guards taps made before any engine exists; speech is stopped before
                // the caller removes the row.
                if (tts != null) {
                    if (tts.isSpeaking()) {
                        tts.stop();
                    }
                }
                mOnItemClickListener.onItemClick(view, position);
            }
        });
        // The position is fixed at bind time; after a removal the rows must be rebound so taps
        // match the list again.
        speechButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speahOut(position);
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No flags are set, so each tap starts another SentanceDescription; the context
                // must be an Activity to start it this way.
                Intent startActivity = new Intent(context, SentanceDescription.class);
                startActivity.putExtra("senteng", savelist.get(position).getSentEng());
                startActivity.putExtra("senthindi", savelist.get(position).getSentHin());
                startActivity.putExtra("sentmean", savelist.get(position).getSentencemeaning());
                context.startActivity(startActivity);

            }
        });
    }



    /**
     * Implemented by the caller to handle a delete tap, given the view and bind-time position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
