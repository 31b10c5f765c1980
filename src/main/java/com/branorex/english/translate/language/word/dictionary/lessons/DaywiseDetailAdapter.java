/*
 * Binds a list of Hindidescri items to rows that show each description rendered from HTML, each
 * with a speaker button. A tap passes the row index to speahOut, which creates the shared
 * TextToSpeech engine on first use. Until onInit reports success, the requested text waits in
 * pendingText. onInit then applies the Hindi locale, marks the engine ready and speaks the pending
 * text. The Activity passed to the constructor serves as the engine's context.
 */
package com.branorex.english.translate.language.word.dictionary.lessons;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;
import java.util.Locale;

public class DaywiseDetailAdapter extends RecyclerView.Adapter<DaywiseDetailAdapter.MyViewHolder> implements TextToSpeech.OnInitListener {


    public static int pos = -5;
    ArrayList<Hindidescri> items = new ArrayList<>();
    Context context;
    public TextToSpeech tts;
    /**
     * False until onInit sees SUCCESS; if initialisation fails it stays false and requested text
     * is only stored.
     */
    private boolean ttsReady;
    /**
     * Latest text asked for before the engine was ready; a second tap in that window replaces the
     * first, so only the last request is spoken.
     */
    private String pendingText;


    /**
     * Keeps the caller's list reference as is; the shown code makes no copy.
     */
    public DaywiseDetailAdapter(Activity activity, ArrayList<Hindidescri> items) {
        this.context = activity;
        this.items = items;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView description;
        ImageView speechButton;


        public MyViewHolder(View view) {
            super(view);
            description = view.findViewById(R.id.description);
            speechButton = view.findViewById(R.id.img_speech);

        }
    }

    /**
     * Stops any current speech and creates the engine if needed. It then speaks the item's plain
     * text at once with QUEUE_FLUSH, or parks it in pendingText while the engine is still
     * starting.
     */
    private void speahOut(int position) {
        if (tts != null) {
            if (tts.isSpeaking()) {
                tts.stop();
            }
        }
        if (tts == null) {
            tts = new TextToSpeech(context, this);
        }
        String toSpeak = "" + Html.fromHtml(items.get(position).getDescription());
        Log.e("TAG", "speahOut: " + toSpeak);
        if (!ttsReady) {
            pendingText = toSpeak;
            return;
        }
        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);

    }


    @Override
    public int getItemCount() {


        return items.size();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            Log.e("TAG", "onInit: " + tts.getDefaultEngine());
            int language = tts.setLanguage(new Locale("hi"));
            if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            }
            ttsReady = true;
            // Speaks the parked text once and clears it.
            if (pendingText != null) {
                tts.speak(pendingText, TextToSpeech.QUEUE_FLUSH, null);
                pendingText = null;
            }

        } else {
            Log.e("TTS", "Initilization Failed");
        }
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        holder.description.setText(Html.fromHtml(items.get(position).getDescription()));
        String toSpeak = Html.fromHtml(items.get(position).getDescription()).toString();

        // The listener captures the bind-time position, and speahOut reads that item from items
        // when tapped.
        holder.speechButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click", "click_above");
                Log.e("click", "click");
                speahOut(position);

            }
        });


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.deatils_row, parent, false);

        return new MyViewHolder(itemView);
    }

}
