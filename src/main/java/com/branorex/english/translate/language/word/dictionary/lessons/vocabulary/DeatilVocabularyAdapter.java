/*
 * Binds each vocabulary entry to a row that shows its English and Hindi words, and speaks the pair
 * when the row's speech icon is tapped. Rows are inflated from voculabry_detail_row, and the
 * holder caches their three views. The TextToSpeech engine is kept in the public tts field so the
 * hosting activity can stop, shut down and replace it. speahOut creates an engine, with the
 * adapter as its init listener, only when that field is null.
 */
package com.branorex.english.translate.language.word.dictionary.lessons.vocabulary;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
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

public class DeatilVocabularyAdapter extends RecyclerView.Adapter<DeatilVocabularyAdapter.MyViewHolder>implements TextToSpeech.OnInitListener {
    Context context;

    ArrayList<vocabilitydescri> items = new ArrayList<>();
    public static int pos = -5;
    public TextToSpeech tts;

    public DeatilVocabularyAdapter(Activity activity, ArrayList<vocabilitydescri> voc) {

        this.context = activity;
        this.items = voc;

    }


    private void speahOut(String englishWord, String hindiWord) {

        // Any speech still playing is cut off first, and QUEUE_FLUSH below also drops anything
        // pending, so only the latest tapped pair is heard.
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
        if (tts == null)
            tts = new TextToSpeech(context, this);



        Log.e("TAG", "speahOut: " + englishWord + hindiWord);
        // Spoken as englishWord, then the fixed joining phrase, then hindiWord, separated by spaces.
        // For example, "book" gives "book kaa matlab hotaa he " followed by hindiWord.
        tts.speak(englishWord + " kaa matlab hotaa he " + hindiWord, TextToSpeech.QUEUE_FLUSH, null);

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and the
     * catch turns that into false. Flags 0 ask for no extra details.
     */
    public boolean isPackageInstalled(PackageManager packageManager, String packagename) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    @Override
    public void onInit(int status) {
        // Runs only for an engine that speahOut created. It sets Hindi in the same way as the
        // activity's onInit does.
        if (status == TextToSpeech.SUCCESS) {
            Log.e("TAG", "onInit: " + tts.getDefaultEngine());

            int result = tts.setLanguage(new Locale("hi"));

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.hindiText.setText(items.get(position).getWord_hindi());
        holder.englishText.setText(items.get(position).getWord_eng());
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item, so a recycled row speaks the item it now shows.
        holder.speechIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("click", "click");
                speahOut(items.get(position).getWord_eng(), items.get(position).getWord_hindi());
            }
        });

    }





    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voculabry_detail_row, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView englishText;
        TextView hindiText;
        ImageView speechIcon;

        public MyViewHolder(View dView) {
            super(dView);
            englishText = (TextView) dView.findViewById(R.id.eng_text);
            hindiText = (TextView) dView.findViewById(R.id.hind_text);
            speechIcon = (ImageView) dView.findViewById(R.id.img_speech);
        }
    }
}
