/*
 * Lists question-and-answer pairs, shows both texts in each row, and speaks the pair aloud through
 * a shared TextToSpeech engine when a row's speak icon is tapped. The game type given to the
 * constructor picks one of two row layouts, and each layout must contain the three view ids the
 * holder looks up. appendList swaps in a new list and redraws it. The adapter can also act as the
 * engine's init listener, setting Hindi as the speech language once the engine reports success.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.response.QuestionBankDataResponse;

import java.util.ArrayList;
import java.util.Locale;

public class QuestionBankAdapter extends RecyclerView.Adapter<QuestionBankAdapter.ViewHolder> implements TextToSpeech.OnInitListener {

    /**
     * appendList replaces this list rather than extending it. It must be non-null for getItemCount
     * and binding.
     */
    private ArrayList<QuestionBankDataResponse> al_qeustion_bank;
    private Context context;
    /**
     * The engine is supplied by the caller. This adapter only calls speak and setLanguage on it.
     */
    private TextToSpeech tts;
    private String game_type;

    public QuestionBankAdapter(Context context, ArrayList<QuestionBankDataResponse> al_qeustion_bank, TextToSpeech tts, String game_type) {
        this.al_qeustion_bank = al_qeustion_bank;
        this.context = context;
        this.tts = tts;
        this.game_type = game_type;

    }

    private void speahOut(String text) {
        Log.e("TAG", "" + text);
        // QUEUE_FLUSH drops any utterance still playing or queued, so tapping a second row cuts
        // off the first.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Despite its name, this replaces the list with the one given instead of adding to it.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void appendList(ArrayList<QuestionBankDataResponse> allQuestionBank) {
        al_qeustion_bank = allQuestionBank;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return al_qeustion_bank.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_eng_word, tv_hin_word;
        public ImageView iv_speak_data;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_eng_word = itemView.findViewById(R.id.tv_eng_word);
            tv_hin_word = itemView.findViewById(R.id.tv_hin_word);
            iv_speak_data = itemView.findViewById(R.id.iv_speak_data);
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports problems through its return code rather than by throwing, so
            // missing voice data or an unsupported language is only logged.
            int lang = tts.setLanguage(new Locale("hi"));
            if (lang == TextToSpeech.LANG_MISSING_DATA
                    || lang == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Log.e("TAG", "al_qeustion_bank:==." + al_qeustion_bank.get(position));
        QuestionBankDataResponse questionBankDataResponse = al_qeustion_bank.get(position);
        // The handler captures this row's model at bind time, so it speaks the entry the row
        // showed when it was last bound.
        viewHolder.iv_speak_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("", "onClick position--->" + position);
                String que = questionBankDataResponse.getQuestion();

                // A fixed phrase spoken between the question and the answer in every utterance.
                String hind = "kaa matlab hotaa he";
                String ans = questionBankDataResponse.getAnswer();

                // The three parts are joined with spaces between them and spoken as a single
                // utterance.
                String poys = que + " " + hind + " " + ans;

                speahOut(poys);
            }
        });
        viewHolder.tv_eng_word.setText(questionBankDataResponse.getQuestion());
        viewHolder.tv_hin_word.setText(questionBankDataResponse.getAnswer());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The type is compared with the word_game string resource. A match gives
        // raw_question_bank, and every other value falls back to the sentence layout. A null
        // game_type throws here, because equals is called on it.
        if (game_type.equals(context.getResources().getString(R.string.word_game))) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.raw_question_bank, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.raw_question_bank_sentence, parent, false);
        }

        return new ViewHolder(view);
    }
}
