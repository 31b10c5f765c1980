/*
 * Runs a sentence-unscrambling game: sentence pairs come from an API, the Hindi sentence is shown,
 * and the English sentence's words are shuffled into a pool the player taps to build an answer
 * row. Control runs onCreate, initView, initViewAction, the API request, responseCallback,
 * setGameData and setAnswer, and each later round re-enters at setGameData. checkAnswer compares
 * the row with the English sentence and opens a dialog that speaks the answer. game_que_index
 * selects the sentence, wraps to 0 past the end, and is saved on pause and read back on create.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.ads.AdView;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.adapter.JumbleAnswerAdapter;
import com.branorex.english.translate.language.word.dictionary.adapter.JumbleQuestionAdapter;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.utils.Sound;
import com.branorex.english.translate.language.word.dictionary.lessons.DistListRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class JumbleSentenceActivity extends Activity implements View.OnClickListener {
    private Activity activity;
    /**
     * Sentences from the last successful API response, refilled in place by responseCallback and
     * indexed by game_que_index.
     */
    private ArrayList<JumbleSentenceGameDatamodel> al_jumble_sen = new ArrayList<>();
    /**
     * Words still waiting in the pool. setGameData replaces this list each round and setAnswer
     * builds a new question adapter over it, so the field and that adapter change together.
     */
    private ArrayList<String> al_splited_answer = new ArrayList<>();
    /**
     * Words placed so far, in tap order. The answer adapter holds this exact list for the
     * activity's life, so it is only cleared or edited and never reassigned.
     */
    private List<String> al_rcv_answer = new ArrayList<>();
    private JumbleAnswerAdapter jumbleAnswerAdapter;
    private JumbleQuestionAdapter jumbleQuestionAdapter;
    private TextView tv_question;
    private TextView tv_result;
    private Button btn_check_answer;
    private RecyclerView rcv_answer;
    private RecyclerView rcv_question;
    private ImageView iv_back, iv_app_center;
    /**
     * Index into al_jumble_sen of the current sentence. It can run one past the end after an
     * advance until setGameData wraps it.
     */
    private int game_que_index = 0;
    /**
     * Recreated by each setGameData call and shut down in onDestroy; both dialogs speak through
     * whichever instance is current.
     */
    private TextToSpeech tts;
    private AdView adView;

    private void checkAnswer() {
        if (al_rcv_answer.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String word : al_rcv_answer) {
                stringBuilder.append(word).append(" ");
            }
            // Drops the space after the last word; the length cannot go negative because the size
            // check above means at least one word was appended.
            stringBuilder.setLength(stringBuilder.length() - 1);
            Log.e("TAG", "stringBuilder:==>" + stringBuilder.toString());
            Log.e("TAG", "al_jumble_sen.get(game_que_index).getEng_sent():==>" + al_jumble_sen.get(game_que_index).getEng_sent());

            if (al_jumble_sen.get(game_que_index).getEng_sent().replaceAll("\\s+", " ").trim().equalsIgnoreCase(stringBuilder.toString().replaceAll("\\s+", " ").trim())) {
                Log.e("TAG", "Done:==>");
                showCorrectDialog();
            } else {
                showDialog();
            }
        } else {
            // An empty answer row counts as wrong and opens the wrong-answer dialog with the
            // correct sentence.
            showDialog();

        }
    }

    //call API
    private void getJumbleSentenceDataAPI() {
        // The request starts only when GlobalData.check_vpn returns true; otherwise neither the
        // progress dialog nor the request starts and nothing loads.
        if (GlobalData.check_vpn(activity)) {
            GlobalData.ShowProgressDialog(activity, getResources().getString(R.string.loading));
            APIRequest apiRequest = new APIRequest("baseApiURL");
            // The reply arrives in responseCallback, which hides the progress dialog shown here.
            apiRequest.getJumbleSentenceGameData(new DistListRequest(), responseCallback);
        }
    }

    /**
     * Binds views and gives both word rows a flexbox layout that wraps words left to right into
     * lines. Only the answer adapter is made here; the question adapter is made in setAnswer once
     * data arrives.
     */
    private void initView() {
        activity = this;
        iv_back = findViewById(R.id.iv_back);
        iv_app_center = findViewById(R.id.iv_app_center);

        tv_question = findViewById(R.id.tv_question);
        btn_check_answer = findViewById(R.id.btn_check_answer);
        tv_result = findViewById(R.id.tv_result);
        rcv_answer = findViewById(R.id.rcv_answer);
        rcv_question = findViewById(R.id.rcv_question);

        FlexboxLayoutManager answerLayoutManager = new FlexboxLayoutManager(activity);
        answerLayoutManager.setFlexDirection(FlexDirection.ROW);
        answerLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rcv_answer.setLayoutManager(answerLayoutManager);

        FlexboxLayoutManager questionLayoutManager = new FlexboxLayoutManager(activity);
        questionLayoutManager.setFlexDirection(FlexDirection.ROW);
        questionLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rcv_question.setLayoutManager(questionLayoutManager);

        // Tapping a placed word returns it to the end of the pool. jumbleQuestionAdapter exists by
        // then, because words reach this row only through taps on the pool that setAnswer set up.
        jumbleAnswerAdapter = new JumbleAnswerAdapter(activity, al_rcv_answer, new JumbleAnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                Sound.playSoundWord(activity);
                // Ignores a position that is no longer inside the list.
                if (al_rcv_answer.size() > position) {
                    al_splited_answer.add(al_rcv_answer.get(position));
                    jumbleQuestionAdapter.notifyDataSetChanged();
                    al_rcv_answer.remove(position);
                    jumbleAnswerAdapter.notifyDataSetChanged();

                    // With nothing placed there is nothing to check, so the button stays hidden
                    // until a pool word is tapped again.
                    if (al_rcv_answer.size() == 0) {
                        btn_check_answer.setVisibility(View.GONE);
                    }
                }
            }
        });
        rcv_answer.setAdapter(jumbleAnswerAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_app_center:
                // Skips to the next sentence, doing nothing before data has loaded. The answer row
                // is cleared in place, and setGameData then builds a fresh pool for the new index,
                // wrapping to 0 past the end.
                if (al_jumble_sen.size() > 0) {
                    al_rcv_answer.clear();
                    jumbleAnswerAdapter.notifyDataSetChanged();
                    btn_check_answer.setVisibility(View.GONE);
                    game_que_index = game_que_index + 1;
                    setGameData();
                    if (tts != null)
                        tts.stop();
                }
                break;

            case R.id.btn_check_answer:
                checkAnswer();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jumble_sentence);

        // initViewListner attaches listeners to views that initView finds, so it must come after
        // initView.
        initView();
        initViewAction();
        initViewListner();
    }

    @Override
    protected void onDestroy() {
        // Hides a progress dialog that may still be up if the screen closes before the API
        // answers, then releases the speech engine.
        GlobalData.hideProgressDialog();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
        // Saving here lets a reopened screen resume at the same sentence; initViewAction reads the
        // value back.
        SharedPrefs.save(activity, "jumble_game_index", game_que_index);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!LearnEnglishApplication.getInstance().isLoaded()) {
            LearnEnglishApplication.getInstance().LoadAds();
        }
    }

    private void initViewAction() {

        // Both branches leave game_que_index equal to the stored int.
        if (SharedPrefs.getInt(activity, "jumble_game_index") == 0) {
            game_que_index = 0;
        } else {
            game_que_index = SharedPrefs.getInt(activity, "jumble_game_index");
        }
        // With no connection GlobalData.noInternet is called and no data loads; check_vpn is
        // tested here and again inside getJumbleSentenceDataAPI.
        if (NetworkManager.isInternetConnected(getApplicationContext())) {
            if (GlobalData.check_vpn(activity)) {
                getJumbleSentenceDataAPI();
            }
        } else {
            GlobalData.noInternet(activity);
        }
    }

    private void initViewListner() {
        iv_app_center.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        btn_check_answer.setOnClickListener(this);
    }

    /**
     * Shuffles the field list, which is the same list setGameData just built, and binds a new
     * question adapter to it. A pool tap appends the word to the answer row, removes it from the
     * pool and shows the check button: pool [am, I, fine] with index 1 tapped gives answer [I] and
     * pool [am, fine].
     */
    private void setAnswer(List<String> splited_answer) {
        Log.e("TAG", "splited_answer.length:==>" + splited_answer.size());
        Collections.shuffle(al_splited_answer);
        jumbleQuestionAdapter = new JumbleQuestionAdapter(activity, al_splited_answer, new JumbleQuestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                Sound.playSoundWord(activity);
                al_rcv_answer.add(al_splited_answer.get(position));
                jumbleAnswerAdapter.notifyDataSetChanged();
                al_splited_answer.remove(position);
                jumbleQuestionAdapter.notifyDataSetChanged();
                btn_check_answer.setVisibility(View.VISIBLE);
            }
        });
        rcv_question.setAdapter(jumbleQuestionAdapter);
    }

    /**
     * Starts a round: it replaces the speech engine, wraps the index, shows the Hindi sentence and
     * splits the English sentence into the new pool.
     */
    @SuppressLint("NewApi")
    private void setGameData() {

        Log.e("TAG", "al_jumble_sen:==>" + al_jumble_sen.size());

        // The old engine is stopped and shut down before a new one is made, so only one engine is
        // held at a time.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any available result for US English, including LANG_COUNTRY_AVAILABLE, selects
                // it. Otherwise Hindi is selected.
                int res = tts.isLanguageAvailable(Locale.US);
                if (res >= TextToSpeech.LANG_AVAILABLE) {
                    tts.setLanguage(Locale.US);
                } else {
                    tts.setLanguage(new Locale("hi"));
                }
            }
        });


        // With 10 sentences an index of 10 becomes 0; this also resets a saved index that lies
        // beyond a shorter list.
        if (game_que_index >= al_jumble_sen.size()) {
            game_que_index = 0;
        }

        // Skipped while no sentences are loaded, so nothing is shown and no pool is built.
        if (al_jumble_sen.size() > 0) {
            Log.e("TAG", "al_jumble_sen.get(game_que_index).getHindi_sent():==>" + al_jumble_sen.get(game_que_index).getHindi_sent());
            tv_question.setText(al_jumble_sen.get(game_que_index).getHindi_sent());

            // Splits on runs of whitespace, so "I  am fine" yields three words, matching how
            // checkAnswer collapses spaces.
            String[] splited_answer = al_jumble_sen.get(game_que_index).getEng_sent().split("\\s+");
            al_splited_answer = new ArrayList<>(Arrays.asList(splited_answer));
            setAnswer(al_splited_answer);
        }

    }

    //set API Response
    ResponseCallback responseCallback = new ResponseCallback() {
        // The String overload does nothing; results are handled by the Object overload.
        @Override
        public void ResponseSuccessCallBack(String result) {
        }

        // Acts only on a JumbleSentenceGamemodel with status 1 and a non-empty list, replacing
        // al_jumble_sen's contents and starting a round. Any other result only hides the progress
        // dialog, and exceptions are printed and dropped.
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void ResponseSuccessCallBack(Object result) {
            GlobalData.hideProgressDialog();

            if (result instanceof JumbleSentenceGamemodel) {
                try {
                    JumbleSentenceGamemodel jumbleSentenceGamemodel = (JumbleSentenceGamemodel) result;
                    Log.e("TAG", "Status--->" + jumbleSentenceGamemodel.getStatus());

                    if (jumbleSentenceGamemodel != null && jumbleSentenceGamemodel.getStatus() == 1) {
                        if (jumbleSentenceGamemodel.getData().size() > 0) {
                            al_jumble_sen.clear();
                            al_jumble_sen.addAll(jumbleSentenceGamemodel.getData());
                            Log.e("TAG", "ResponseSuccessCallBack: " + al_jumble_sen);
                            setGameData();

                        }
                        Log.e("TAG", "data not null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // On failure the progress dialog is hidden and an alert with the check-internet message is
        // shown through GlobalData.showAlertWithFinish.
        @Override
        public void ResponseFailCallBack(Object result) {
            GlobalData.hideProgressDialog();
            GlobalData.showAlertWithFinish(activity, activity.getResources().getString(R.string.app_name), activity.getResources().getString(R.string.check_ur_internet));
        }
    };

    /**
     * Reuses the wrong-answer layout, relabels its title with the correct_ans string, shows the
     * sentence and speaks the Hindi sentence followed by the English one. Its OK button advances
     * to the next sentence.
     */
    @SuppressLint("NewApi")
    private void showCorrectDialog() {
        final Dialog filterScreentDialog = new Dialog(activity);
        filterScreentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterScreentDialog.setContentView(R.layout.dialog_wrong_ans_jumble);
        filterScreentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 97% of the screen width, so 1080 px gives 1047 after the cast truncates 1047.6;
        // the height of -2 is WRAP_CONTENT.
        filterScreentDialog.getWindow().setLayout(((int) (0.97 * ((double) getResources().getDisplayMetrics().widthPixels))), -2);

        filterScreentDialog.setCancelable(true);
        filterScreentDialog.setCanceledOnTouchOutside(true);
        filterScreentDialog.show();

        TextView tv_answer = filterScreentDialog.findViewById(R.id.tv_answer);

        Button btn_ok = filterScreentDialog.findViewById(R.id.btn_ok);

        Button btn_title = filterScreentDialog.findViewById(R.id.btn_title);
        btn_title.setText(getResources().getString(R.string.correct_ans));
        tv_answer.setText("Correct answer is: " + "\n" + al_jumble_sen.get(game_que_index).getEng_sent().substring(0, 1).toUpperCase() + al_jumble_sen.get(game_que_index).getEng_sent().substring(1).toLowerCase());

        // Lollipop and later use the overload that takes a Bundle and an utterance id, both null
        // here; older versions use the three-argument form. QUEUE_FLUSH drops anything still
        // queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tts.speak("सही जवाब" + al_jumble_sen.get(game_que_index).getHindi_sent() + " kaa matlab hotaa he " + al_jumble_sen.get(game_que_index).getEng_sent(), TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            tts.speak("सही जवाब" + al_jumble_sen.get(game_que_index).getHindi_sent() + " kaa matlab hotaa he " + al_jumble_sen.get(game_que_index).getEng_sent(), TextToSpeech.QUEUE_FLUSH, null);
        }

        // OK stops speech, clears both rows in place, advances the index and calls setGameData,
        // which builds a new pool list and wraps the index.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterScreentDialog.dismiss();

                if (tts != null)
                    tts.stop();

                btn_check_answer.setVisibility(View.GONE);
                game_que_index = game_que_index + 1;
                al_rcv_answer.clear();
                jumbleAnswerAdapter.notifyDataSetChanged();
                al_splited_answer.clear();
                jumbleQuestionAdapter.notifyDataSetChanged();
                setGameData();
            }
        });

        // Dismissal by back or an outside touch also lands here, so speech stops without OK, but
        // such a dismissal does not advance the sentence.
        filterScreentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (tts != null && tts.isSpeaking()) {
                    tts.stop();
                }
            }
        });
    }

    /**
     * Same dialog as showCorrectDialog, keeping the layout's own title and speaking a different
     * lead-in; OK advances to the next sentence even after a wrong answer.
     */
    @SuppressLint("NewApi")
    private void showDialog() {
        final Dialog filterScreentDialog = new Dialog(activity);
        filterScreentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterScreentDialog.setContentView(R.layout.dialog_wrong_ans_jumble);
        filterScreentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterScreentDialog.getWindow().setLayout(((int) (0.97 * ((double) getResources().getDisplayMetrics().widthPixels))), -2);

        filterScreentDialog.setCancelable(true);
        filterScreentDialog.setCanceledOnTouchOutside(true);
        filterScreentDialog.show();

        TextView tv_answer = filterScreentDialog.findViewById(R.id.tv_answer);

        Button btn_ok = filterScreentDialog.findViewById(R.id.btn_ok);

        tv_answer.setText("Correct answer is: " + "\n" + al_jumble_sen.get(game_que_index).getEng_sent().substring(0, 1).toUpperCase() + al_jumble_sen.get(game_que_index).getEng_sent().substring(1).toLowerCase());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tts.speak("गलत जवाब" + al_jumble_sen.get(game_que_index).getHindi_sent() + " kaa matlab hotaa he " + al_jumble_sen.get(game_que_index).getEng_sent(), TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            tts.speak("गलत जवाब" + al_jumble_sen.get(game_que_index).getHindi_sent() + " kaa matlab hotaa he " + al_jumble_sen.get(game_que_index).getEng_sent(), TextToSpeech.QUEUE_FLUSH, null);
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterScreentDialog.dismiss();

                if (tts != null)
                    tts.stop();

                btn_check_answer.setVisibility(View.GONE);
                game_que_index = game_que_index + 1;
                al_rcv_answer.clear();
                jumbleAnswerAdapter.notifyDataSetChanged();
                al_splited_answer.clear();
                jumbleQuestionAdapter.notifyDataSetChanged();
                setGameData();
            }
        });

        filterScreentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (tts != null && tts.isSpeaking()) {
                    tts.stop();
                }
            }
        });
    }
}
