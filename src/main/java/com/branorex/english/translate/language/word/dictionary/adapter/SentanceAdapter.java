/*
 * Backs a ListView of learning sentences, showing each LearningModel's English and Hindi sentence
 * with speak, save and open actions. A TextToSpeech engine in a static field is set up when the
 * first row is inflated, configured for Hindi in onInit, and used by speahOut. The save icon calls
 * insert, which stores the sentence through DBAdapter unless its English text is already stored,
 * and shows a toast either way. Tapping a row opens SentanceDescription with the sentence's
 * fields.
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

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.database.DBAdapter;
import com.branorex.english.translate.language.word.dictionary.learning.SentanceDescription;
import com.branorex.english.translate.language.word.dictionary.model.LearningModel;

import java.util.ArrayList;
import java.util.Locale;

public class SentanceAdapter extends BaseAdapter implements TextToSpeech.OnInitListener {

    Context context;
    /**
     * Static, yet the constructor assigns it through this, so every SentanceAdapter reads the list
     * most recently passed to any constructor.
     */
    public static ArrayList<LearningModel> sentancelist = new ArrayList<LearningModel>();
    ImageView speechButton;
    ImageView saveButton;
    LinearLayout itemLayout;
    TextView titleText, dataText;
    public static TextToSpeech tts;
    private boolean ttsCreated;
    /**
     * Opened from the adapter's context in the constructor; only insert uses it.
     */
    private DBAdapter dbAdapter;

    private class MyViewHolder {

    }
    public SentanceAdapter(Context context, ArrayList<LearningModel> sentancelist) {
        this.sentancelist = sentancelist;
        this.context = context;
        dbAdapter = new DBAdapter(context);
    }


    /**
     * Speaks the English sentence, a fixed phrase and the Hindi sentence. "Hello" and "Namaste"
     * give "Hello kaa matlab hotaa he Namaste", and QUEUE_FLUSH cuts off earlier speech.
     */
    private void speahOut(int position) {

        Log.e("", "position inside speahOut---> " +position);
        LearningModel currentModel=sentancelist.get(position);

        String englishdata=currentModel.getSentEng();
        String hindividata =currentModel.getSentHin();
        String endata=englishdata+" kaa matlab hotaa he "+hindividata;;
        Log.e("TAG", "" + hindividata);

        tts.speak(endata, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public int getCount() {
        return sentancelist.size();
    }

    @Override
    public Object getItem(int position) {
        return sentancelist.get(position);
    }

    /**
     * The ID is just the position, so a row's ID changes when earlier entries are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A TextToSpeech is created only when this adapter inflates its first row, never for a
        // recycled row; an earlier adapter's engine is shut down first. If construction throws,
        // the exception is printed.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.sentance_desc_item, parent, false);

            try {
                if (!ttsCreated) {
                    if (tts != null) {
                        tts.shutdown();
                    }
                    tts = new TextToSpeech(context,this);
                    ttsCreated = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Recycled rows are rebound to the current position as well
        itemLayout = (LinearLayout) convertView.findViewById(R.id.sentance1);
        titleText = (TextView) convertView.findViewById(R.id.todaytitle1);
        dataText = (TextView) convertView.findViewById(R.id.todaydata1);
        speechButton= (ImageView) convertView.findViewById(R.id.img_sentspeech);
        saveButton= (ImageView) convertView.findViewById(R.id.ic_savesent);

        // Text and the speak and save listeners are set only for a non-empty list; the row click
        // below is attached either way.
        if (sentancelist != null && sentancelist.size() > 0) {

            // Final so the save listener captures this model itself rather than looking it up by
            // position later.
            final LearningModel currentModel = sentancelist.get(position);

            titleText.setText(currentModel.getSentEng());
            dataText.setText(currentModel.getSentHin());



            speechButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    speahOut(position);
                }
            });

            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // The meaning is read from the model's sentmean field directly.
                        insert(currentModel.getSentEng(),currentModel.getSentHin(),currentModel.sentmean);
                }
            });


            }
        // The list is read by position when the row is tapped, so it opens whatever entry sits at
        // that index then.
        itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Intent startActivity = new Intent(context, SentanceDescription.class);
                        // SINGLE_TOP reuses a SentanceDescription already on top; the context must
                        // be an Activity, as no NEW_TASK flag is set.
                        startActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity.putExtra("senteng", sentancelist.get(position).getSentEng());
                        startActivity.putExtra("senthindi", sentancelist.get(position).getSentHin());
                        startActivity.putExtra("sentmean", sentancelist.get(position).sentmean);
                        context.startActivity(startActivity);

                    }
                });
        return convertView;
    }



    /**
     * Checks for a duplicate by English text only, so a sentence whose English is already stored
     * is not inserted even if its Hindi or meaning differ; the user gets the save or exists toast.
     */
    public void insert(String Eng, String Hin, String mean) {

        if (!dbAdapter.CheckIsWordSentenceAlreadyInDBorNot(Eng)) {
            dbAdapter.inserLearningSentenceData(Eng, Hin, mean);

            Toast.makeText(context, context.getResources().getString(R.string.save_success_msg), Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(context, context.getResources().getString(R.string.exist), Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");

        // Only SUCCESS sets the Hindi locale; any other status is logged and nothing else changes.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(new Locale("hi"));

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            } else {
                // Enables the speaker icon held in the field, which getView last set from the row
                // it bound most recently.
                speechButton.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }

    }


}
