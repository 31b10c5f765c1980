/*
 * Runs a word-building game: a Hindi word is shown and the player rebuilds its English translation
 * from shuffled letter tiles. Word data arrives from the server through responseCallback, which
 * fills al_scrabble_game and calls setGameData. setGameData splits the current English word into
 * al_splited_answer, and setAnswer shuffles it into the question row. Tapping a question tile
 * moves it into al_rcv_answer (the answer row), and tapping an answer tile moves it back. Checking
 * then pressing OK, or skipping, advances game_que_index, which onPause saves and initViewAction
 * restores.
 */
package com.branorex.english.translate.language.word.dictionary.game;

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
import android.view.ViewGroup;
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
import com.branorex.english.translate.language.word.dictionary.adapter.ScrabbleAnswerAdapter;
import com.branorex.english.translate.language.word.dictionary.adapter.ScrabbleQuestionAdapter;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.utils.Sound;
import com.branorex.english.translate.language.word.dictionary.lessons.DistListRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ScrabbleGameActivity extends Activity implements View.OnClickListener {

    /**
     * Set to this activity in initView and used as the Context for views, dialogs, sounds and
     * preferences.
     */
    private Activity activity;

    private RecyclerView rcv_answer;
    private RecyclerView rcv_question;
    private ImageView iv_app_center;
    private Button btn_check_answer;
    private ImageView iv_back;
    private TextView tv_question;

    /**
     * Words from the server; game_que_index points into this list and setGameData wraps it to 0
     * once it passes the end.
     */
    private ArrayList<ScrabbleGameDatamodel> al_scrabble_game = new ArrayList<ScrabbleGameDatamodel>();
    /**
     * Letters still to be placed, shown in rcv_question; setGameData rebuilds it from the current
     * English word in upper case.
     */
    private ArrayList<Character> al_splited_answer = new ArrayList<Character>();
    /**
     * Letters the player has picked, in tap order, shown in rcv_answer; checkAnswer joins them
     * into the guessed word.
     */
    private List<Character> al_rcv_answer = new ArrayList<Character>();
    private ScrabbleAnswerAdapter scrabbleAnswerAdapter;
    private ScrabbleQuestionAdapter scrabbleQuestionAdapter;
    private TextToSpeech tts;
    /**
     * Index of the current word, kept across launches through the scrabble_game_index preference.
     */
    private int game_que_index = 0;
    /**
     * Position in al_splited_answer that the last tile was taken from, where a tile tapped in the
     * answer row is put back. For example, taking C from [T, C, A] sets it to 1, and returning C
     * inserts it at 1 again.
     */
    private int remove_pos = 0;
    private TextView tv_result;

    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scrabble_game);

        // initView must run first because it binds the views and builds the answer adapter that
        // the data load and listeners use.
        initView();

        initViewAction();

        initViewListner();

    }



    private void initView() {
        activity = ScrabbleGameActivity.this;

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_app_center = (ImageView) findViewById(R.id.iv_app_center);
        tv_question = (TextView) findViewById(R.id.tv_question);
        btn_check_answer = (Button) findViewById(R.id.btn_check_answer);
        tv_result = (TextView) findViewById(R.id.tv_result);
        rcv_answer = (RecyclerView) findViewById(R.id.rcv_answer);
        rcv_question = (RecyclerView) findViewById(R.id.rcv_question);
        // Both rows lay tiles out left to right, starting from the beginning of each line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rcv_answer.setLayoutManager(layoutManager);

        FlexboxLayoutManager questionLayoutManager = new FlexboxLayoutManager(activity);
        questionLayoutManager.setFlexDirection(FlexDirection.ROW);
        questionLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rcv_question.setLayoutManager(questionLayoutManager);

        // Tapping a picked letter returns it to the question row at remove_pos. The question
        // adapter is only created in setAnswer, so this depends on game data having loaded before
        // any tile appears here.
        scrabbleAnswerAdapter = new ScrabbleAnswerAdapter(activity,al_rcv_answer, new ScrabbleAnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Sound.playSoundWord(activity);
                al_splited_answer.add(remove_pos,al_rcv_answer.get(pos));
                scrabbleQuestionAdapter.notifyDataSetChanged();
                al_rcv_answer.remove(pos);
                scrabbleAnswerAdapter.notifyDataSetChanged();
                // With nothing picked there is nothing to check, so the button stays hidden until
                // a letter is picked again.
                if (al_rcv_answer.size()==0){
                    btn_check_answer.setVisibility(View.GONE);
                }
            }
        });
        rcv_answer.setAdapter(scrabbleAnswerAdapter);
    }

    private void initViewAction() {
        // A saved index resumes the player at the word they left, and zero starts at the first
        // word.
        if (SharedPrefs.getInt(activity, "scrabble_game_index") == 0) {
            game_que_index = 0;
        } else {
            game_que_index = SharedPrefs.getInt(activity, "scrabble_game_index");
        }

        // The request goes out only when a connection exists and GlobalData.check_vpn returns
        // true. With no connection, GlobalData.noInternet is called instead.
        if (NetworkManager.isInternetConnected(getApplicationContext())) {
            if (GlobalData.check_vpn(activity)) {
                getScrabbleDataAPI();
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
    private void getScrabbleDataAPI() {
        if (GlobalData.check_vpn(activity)) {
            // Either callback hides this progress dialog again, and onDestroy hides it if the
            // activity closes first.
            GlobalData.ShowProgressDialog(activity, getResources().getString(R.string.loading));
            APIRequest apiRequest = new APIRequest("baseApiURL");
            DistListRequest distListRequest = new DistListRequest();
            apiRequest.getScrabbleGameData(distListRequest, responseCallback);
        }
    }

    /**
     * Only a ScrabbleGamemodel with status 1 and a non-empty data list starts the game. Other
     * objects and statuses are ignored and leave any current words in place.
     */
    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(Object clsPlayerItems) {
            GlobalData.hideProgressDialog();

            if (clsPlayerItems instanceof ScrabbleGamemodel) {
                try {
                    ScrabbleGamemodel listSubModel = (ScrabbleGamemodel) clsPlayerItems;

                    Log.e("TAG", "Status--->" + listSubModel.getStatus());
                    //Status 1 means data is available
                    if (listSubModel == null || listSubModel.getStatus() != 1) {
                        return;
                    } else {
                        if (listSubModel.getData().size() > 0) {
                            //data received case here
                            al_scrabble_game.clear();
                            // Replacing the list and then calling setGameData shows the word at
                            // the restored game_que_index, or the first word if that index is past
                            // the end.
                            al_scrabble_game.addAll(listSubModel.getData());
                            Log.e("TAG", "ResponseSuccessCallBack: "+al_scrabble_game);
                            setGameData();

                        }
                        Log.e("TAG", "data not null");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }

        @Override
        public void ResponseSuccessCallBack(String response) {

        }

        @Override
        public void ResponseFailCallBack(Object jsonElement) {
            // A failed request hides the loader and shows an alert, titled with the app name, that
            // asks the user to check the connection.
            GlobalData.hideProgressDialog();
            GlobalData.showAlertWithFinish(activity, getResources().getString(R.string.app_name), getResources().getString(R.string.check_ur_internet));
        }
    };
    /**
     * The parameter is only logged; the shuffle acts on the field al_splited_answer, which
     * setGameData passes in as this same list. A new question adapter is made for each word, and
     * remove_pos is reset to the front.
     */
    private void setAnswer(ArrayList<Character> splited_answer) {
        Log.e("TAG", "splited_answer.length:==>"+splited_answer.size() );
        Collections.shuffle(al_splited_answer);
        remove_pos = 0;
        scrabbleQuestionAdapter = new ScrabbleQuestionAdapter(activity,al_splited_answer, new ScrabbleQuestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Sound.playSoundWord(activity);
                // Moves the tapped letter to the end of the answer, remembers where it came from
                // and shows the check button. With [T, C, A] and pos 1, the answer gains C, the
                // row becomes [T, A] and remove_pos becomes 1.
                if (al_splited_answer.size()> pos){
                    al_rcv_answer.add(al_splited_answer.get(pos));
                    scrabbleAnswerAdapter.notifyDataSetChanged();
                    if (pos<al_splited_answer.size())
                    al_splited_answer.remove(pos);
                    scrabbleQuestionAdapter.notifyDataSetChanged();
                    remove_pos = pos;
                    btn_check_answer.setVisibility(View.VISIBLE);
                }


            }
        });
        rcv_question.setAdapter(scrabbleQuestionAdapter);
    }

    /**
     * Each call replaces the speech engine with a new one for the current word. The old engine is
     * stopped and shut down first.
     */
    private void setGameData() {
        Log.e("TAG", "al_jumble_sen:==>"+al_scrabble_game.size());
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (tts != null) {
                    // isLanguageAvailable returns LANG_AVAILABLE or a higher country or variant
                    // code when US English can be used, so any such value selects it.
                    int result = tts.isLanguageAvailable(Locale.US);
                    if (result >= TextToSpeech.LANG_AVAILABLE) {
                        tts.setLanguage(Locale.US);
                    } else {
                        // US English that is not available in any form falls back to Hindi.
                        tts.setLanguage(new Locale("hi"));
                    }
                }

            }
        });
        // Wraps after the last word: with 5 words, an index of 5 becomes 0. An empty list also
        // resets the index to 0, and the block below then shows nothing.
        if (game_que_index >= al_scrabble_game.size())
            game_que_index = 0;

        if (al_scrabble_game.size()>0) {
            Log.e("TAG", "al_jumble_sen.get(game_que_index).getHindi_sent():==>"+al_scrabble_game.get(game_que_index).getHindi_word() );
            tv_question.setText(al_scrabble_game.get(game_que_index).getHindi_word());
            al_splited_answer.clear();
            // Each character of the English word becomes one upper-case tile, so cat gives [C, A,
            // T] before setAnswer shuffles it.
            for (int i = 0; i < al_scrabble_game.get(game_que_index).getEng_word().length(); i++) {
                al_splited_answer.add(al_scrabble_game.get(game_que_index).getEng_word().toUpperCase().charAt(i));
            }
            setAnswer(al_splited_answer);
        }
    }

    private void showCorrectDialog() {
        // Shows the result for a right answer using the same layout as the wrong-answer dialog,
        // with its title button set to the correct-answer text.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_wrong_ans_jumble);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.97), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final TextView tv_answer = dialog.findViewById(R.id.tv_answer);
        final Button btn_ok = dialog.findViewById(R.id.btn_ok);
        final Button btn_title = dialog.findViewById(R.id.btn_title);
        btn_title.setText(getResources().getString(R.string.correct_ans));
        // The first letter is upper-cased and the rest lower-cased, so cAT is shown as Cat.
        tv_answer.setText("Correct answer is: \n" + al_scrabble_game.get(game_que_index).getEng_word().substring(0, 1).toUpperCase() + al_scrabble_game.get(game_que_index).getEng_word().substring(1).toLowerCase());
        // The four-argument speak overload exists from Lollipop on, and older versions use the
        // three-argument form. QUEUE_FLUSH drops anything still being spoken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tts.speak("सही जवाब" + al_scrabble_game.get(game_que_index).getHindi_word() + " kaa matlab hotaa he " + al_scrabble_game.get(game_que_index).getEng_word(), TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            tts.speak("सही जवाब" + al_scrabble_game.get(game_que_index).getHindi_word() + " kaa matlab hotaa he " + al_scrabble_game.get(game_que_index).getEng_word(), TextToSpeech.QUEUE_FLUSH, null);
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (tts != null) {
                    if (tts.isSpeaking())
                        tts.stop();

                }
                // OK moves to the next word: it hides the check button and empties both rows, then
                // setGameData refills the question row and wraps the index if needed.
                btn_check_answer.setVisibility(View.GONE);
                game_que_index++;
                al_rcv_answer.clear();
                scrabbleAnswerAdapter.notifyDataSetChanged();
                al_splited_answer.clear();

                scrabbleQuestionAdapter.notifyDataSetChanged();
                setGameData();
            }
        });
        // Closing the dialog by back or an outside tap only silences speech and keeps the current
        // word and picked letters.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (tts != null) {
                    if (tts.isSpeaking())
                        tts.stop();

                }
            }
        });
    }

    /**
     * Shown for a wrong or empty answer. It reveals and speaks the correct word and leaves the
     * layout's own title, and OK advances just as after a correct answer.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_wrong_ans_jumble);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.97), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();



        final TextView tv_answer = dialog.findViewById(R.id.tv_answer);
        final Button btn_ok = dialog.findViewById(R.id.btn_ok);
        tv_answer.setText("Correct answer is: \n" + al_scrabble_game.get(game_que_index).getEng_word().substring(0, 1).toUpperCase() + al_scrabble_game.get(game_que_index).getEng_word().substring(1).toLowerCase());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tts.speak("गलत जवाब" + al_scrabble_game.get(game_que_index).getHindi_word() + " kaa matlab hotaa he " + al_scrabble_game.get(game_que_index).getEng_word(), TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            tts.speak("गलत जवाब" + al_scrabble_game.get(game_que_index).getHindi_word() + " kaa matlab hotaa he " + al_scrabble_game.get(game_que_index).getEng_word(), TextToSpeech.QUEUE_FLUSH, null);
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (tts != null) {
                    if (tts.isSpeaking())
                        tts.stop();

                }
                btn_check_answer.setVisibility(View.GONE);
                game_que_index++;
                al_rcv_answer.clear();
                scrabbleAnswerAdapter.notifyDataSetChanged();
                al_splited_answer.clear();

                scrabbleQuestionAdapter.notifyDataSetChanged();
                setGameData();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (tts != null) {
                    if (tts.isSpeaking())
                        tts.stop();

                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.btn_check_answer:
                checkAnswer();
                break;
            // Skips to the next word without checking. setGameData clears and refills the question
            // letters, so only the answer row is cleared here. The size check keeps it from acting
            // before data has loaded.
            case R.id.iv_app_center:
                if (al_scrabble_game.size() > 0) {
                    al_rcv_answer.clear();
                    scrabbleAnswerAdapter.notifyDataSetChanged();
                    btn_check_answer.setVisibility(View.GONE);
                    game_que_index++;
                    setGameData();
                }
                break;

            default:
                break;
        }
    }
    private void checkAnswer() {
        // Joins the picked letters in order and compares them with the English word ignoring case,
        // so picking C, A, T matches cat. An empty answer counts as wrong.
        if (al_rcv_answer.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Character value : al_rcv_answer) {
                stringBuilder.append(value);
            }
            Log.e("TAG", "stringBuilder:==>"+stringBuilder.toString() );
            Log.e("TAG", "al_jumble_sen.get(game_que_index).getEng_sent():==>"+al_scrabble_game.get(game_que_index).getEng_word() );
            if (al_scrabble_game.get(game_que_index).getEng_word().equalsIgnoreCase(stringBuilder.toString())) {
                Log.e("TAG", "Done:==>" );
                showCorrectDialog();
            } else {
                showDialog();
            }
        } else {
            showDialog();
        }
    }
    @Override
    protected void onDestroy() {
        // Hides a progress dialog that a pending request may have left open, and releases the
        // speech engine.
        GlobalData.hideProgressDialog();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Tip: always check that your reference variables are not null when cleaning them up
        super.onPause();
        if (tts != null) {
            if (tts.isSpeaking())
                tts.stop();

        }
        // Saving on every pause lets initViewAction resume at this word the next time the game
        // opens.
        SharedPrefs.save(activity, "scrabble_game_index", game_que_index);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Asks the application to load ads whenever its isLoaded reports false.
        if (!LearnEnglishApplication.getInstance().isLoaded())
        {
            LearnEnglishApplication.getInstance().LoadAds();
        }
    }
}
