/*
 * Shows English–Hindi word pairs from two parallel lists and reads a pair aloud when its speaker
 * icon is tapped. The adapter is its own TextToSpeech init listener. The engine is created lazily
 * on the first bind, set to Hindi in onInit, and shut down when the adapter is detached from its
 * RecyclerView. The lists are matched by index, so entry i of the Hindi list must be the
 * translation of entry i of the English list.
 */
package com.branorex.english.translate.language.word.dictionary.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.model.tuc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class DictionaryAdapter extends RecyclerView.Adapter<DictionaryAdapter.ViewHolder> implements TextToSpeech.OnInitListener {

    private HashMap<String, String> mMapDictionary = new HashMap<>();
    private ArrayList<String> mListEngWords;
    private ArrayList<String> mListHindiWords;
    private ArrayList<tuc.Phrase> dictionaryModelList;
    private Context mContext;
    /**
     * Public. It is null until the first bind and becomes null again after detach.
     */
    public TextToSpeech tts;
    private String str_eng="";

    public DictionaryAdapter(Context context, ArrayList<String> eng_words, ArrayList<String> hindi_words) {

        this.mListEngWords = eng_words;
        this.mListHindiWords = hindi_words;
        this.mContext = context;
    }

    /**
     * A phrase carries no words to show, so this constructor starts both word lists empty.
     */
    public DictionaryAdapter(Context context, ArrayList<tuc.Phrase> dictionaryModelList, String strWord) {

        this.mListEngWords = new ArrayList<>();
        this.mListHindiWords = new ArrayList<>();
        this.dictionaryModelList = dictionaryModelList;
        this.mContext = context;
        this.str_eng = strWord;
    }

    /**
     * Builds one utterance from the pair at this position, joined by a fixed connecting phrase.
     * QUEUE_FLUSH drops anything still being spoken, so repeated taps do not pile up.
     */
    private void speahOut(int position) {
        Log.e("", "position inside speahOut---> " +position);
        String eng_text = mListEngWords.get(position);
        String hindi_text = mListHindiWords.get(position);
        tts.speak(eng_text+" kaa matlab hotaa he "+hindi_text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public int getItemCount() {
        // The count comes from the English list alone. The Hindi list must be at least as long, or
        // binding throws.
        return mListEngWords.size();
    }

    @Override
    public void onInit(int status) {
        Log.e("onInit","oninit");
        if (status == TextToSpeech.SUCCESS) {

            // The Hindi locale applies to the whole utterance, including the English word.
            int result = tts.setLanguage(new Locale("hi"));

            // A missing or unsupported language is only logged. The engine is kept, and later
            // speak calls still go through it.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }

    }

    @Override
    public void onBindViewHolder(DictionaryAdapter.ViewHolder viewHolder, int i) {

        // Copied to a final local so the click listener can capture it.
        final int position=i;
        // tts is created on the first bind and reused, so speahOut always speaks through the same
        // engine.
        if (tts == null) {
            tts = new TextToSpeech(mContext, this);
        }
        viewHolder.iv_speech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("", "onClick position--->" +position);
                speahOut(position);

            }
        });


        viewHolder.tv_english_word.setText(mListEngWords.get(position));
        viewHolder.tv_hindi_word.setText(mListHindiWords.get(position));


    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (tts != null) {
            // Shutting down and nulling the engine here means a later bind creates a fresh one
            // through the null check in onBindViewHolder.
            tts.shutdown();
            tts = null;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_list_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_english_word, tv_hindi_word;
        private ImageView iv_speech;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_english_word = itemView.findViewById(R.id.tv_english_word);
            tv_hindi_word = itemView.findViewById(R.id.tv_hindi_word);
            iv_speech = itemView.findViewById(R.id.iv_speech);
        }
    }
}
