/*
 * Feeds a list view with English–Hindi word pairs; each row can speak its pair, save it together
 * with a sample sentence, or open a detail screen. The constructor creates its own TextToSpeech
 * engine, and both the engine and the word list live in static fields, so the most recently built
 * adapter's values are shared by all instances. Saving and opening details also read
 * SentanceFragment.sentancelist at the word's own position, pairing word i with sentence i. onInit
 * later switches the engine to Hindi once it is ready.
 */
package com.branorex.english.translate.language.word.dictionary.adapter;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.database.DBAdapter;
import com.branorex.english.translate.language.word.dictionary.learning.SentanceFragment;
import com.branorex.english.translate.language.word.dictionary.learning.WordDescription;
import com.branorex.english.translate.language.word.dictionary.model.LearningModel;

import java.util.ArrayList;
import java.util.Locale;

public class LearningAdapter extends BaseAdapter implements TextToSpeech.OnInitListener {

    /**
     * Row views are adapter fields reassigned on every getView call, so after binding they point
     * at the most recently bound row, not at any particular one.
     */
    LinearLayout wordLayout;
    TextView wordEngView, wordHinView;
    public static TextToSpeech tts;
    ImageView speakIcon,saveIcon;
    /**
     * Static and reassigned by each constructor; the initial empty list only matters before the
     * first adapter is built.
     */
    public static ArrayList<LearningModel> wordlist = new ArrayList<>();
    private DBAdapter dbAdapter;
    Context context;

    public LearningAdapter(FragmentActivity context, ArrayList<LearningModel> wordlist) {
        this.wordlist = wordlist;
        this.context = context;
        try {
            // Registers this adapter as the init listener, so onInit runs once the engine starts.
            // An exception is only printed, and tts then keeps whatever value it held before.
            tts = new TextToSpeech(context, (TextToSpeech.OnInitListener) this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbAdapter = new DBAdapter(context);
    }

    /**
     * Reads the pair at the tapped position when the tap happens. QUEUE_FLUSH makes a new tap
     * interrupt speech already in progress.
     */
    private void speahOut(int position) {
        Log.e("", "position inside speahOut---> " + position);
        LearningModel learningModel = wordlist.get(position);
       String word = learningModel.getWordHin();
       // English word, then the fixed connecting phrase, then the Hindi word, separated by single
       // spaces.
       String  data = learningModel.getWordEng()+" kaa matlab hotaa he "+word;
        tts.speak(data, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public int getCount() {
        return wordlist.size();
    }

    @Override
    public Object getItem(int i) {
        return wordlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final MyViewHolder myViewHolder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates only when the list view has no row to reuse; otherwise the recycled view is
        // rebound below.
        if (view == null) {
            view= inflater.inflate(R.layout.word_desc_item, viewGroup, false);
            myViewHolder = new MyViewHolder();
        }
        // Bind on every call so recycled rows show the current item
        wordLayout = view.findViewById(R.id.lvword);
        wordEngView = view.findViewById(R.id.txtword);
        wordHinView = view.findViewById(R.id.txtwordhindi);
        speakIcon = view.findViewById(R.id.img_speech);
        saveIcon = view.findViewById(R.id.ic_saveword);
        // Final so the save listener captures this row's item rather than reading the shared
        // fields later.
        final LearningModel learningModel = wordlist.get(position);
        wordEngView.setText(learningModel.getWordEng());
        wordHinView.setText(learningModel.getWordHin());
        Log.e("word",learningModel.getWordHin());
        speakIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                speahOut(position);
            }
        });
        saveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves only when sentences exist. It takes the sentence at the same index as the
                // word, so word 2 is saved with sentence 2.
                if (SentanceFragment.sentancelist.size() > 0) {
                    insert(learningModel.getWordEng(), learningModel.getWordHin(), SentanceFragment.sentancelist.get(position).getSentEng());
                }

            }
        });
        wordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WordDescription.class);
                // SINGLE_TOP reuses the detail activity when it is already on top rather than
                // stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("wordeng", wordlist.get(position).getWordEng());
                intent.putExtra("wordhindi", wordlist.get(position).getWordHin());
                Log.e("msg", wordlist.get(position).getWordEng());
                Log.e("msg1", wordlist.get(position).getWordHin());
                // The sentence extra is added only for a non-null, non-empty sentence list;
                // otherwise the detail screen gets just the two word extras.
                if (SentanceFragment.sentancelist != null && SentanceFragment.sentancelist.size() > 0) {
                    intent.putExtra("senteng", SentanceFragment.sentancelist.get(position).getSentEng());
                    Log.e("msg1", "ghsudfgsi :" + SentanceFragment.sentancelist.get(position).getSentEng());
                }
                context.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Writes the pair only when DBAdapter reports the English word as absent; the check uses the
     * English word alone. A toast reports whether it was saved or already existed.
     */
    public void insert(String word_eng, String word_hin, String word_sent) {

        if (!dbAdapter.CheckIsWordDataAlreadyInDBorNot(word_eng)) {
            dbAdapter.inserLearningWordData(word_eng, word_hin, word_sent);
            Toast.makeText(context, context.getResources().getString(R.string.save_success_msg), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.exist), Toast.LENGTH_SHORT).show();
        }
        }
    /**
     * Called by the engine built in the constructor. On success it tries Hindi and, unless the
     * language is missing or unsupported, enables the speak icon of the last bound row, if any row
     * has been bound yet.
     */
    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(new Locale("hi"));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            } else {
                if (speakIcon != null) {
                    speakIcon.setEnabled(true);
                }
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }
    }

    private class MyViewHolder {
    }

}
