/*
 * Runs a spot-the-error quiz: it fetches sentences from the API, shows each sentence as a row of
 * tappable word chips, and asks the player to tap the wrong word and then choose its correction.
 * Data flows from spotErrorCallback into al_spot_error_data. Then setGameData splits the current
 * sentence into al_splited_question, and setQuestion builds the chips. A correct chip tap leads to
 * openAnswerDialog, and taps on its options go to refreshAnswerView, which either confirms and
 * explains the answer or offers a retry or a skip. game_que_index is the cursor these steps share:
 * refreshGameData advances it, onPause saves it, and initViewAction restores it on the next start.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.utils.Sound;
import com.branorex.english.translate.language.word.dictionary.lessons.DistListRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The activity handles clicks for the back, refresh and check-answer controls itself, while chips
 * and correction rows get their own anonymous listeners.
 */
public class SpotErrorGameActivity extends Activity implements View.OnClickListener {

    /**
     * Alias of this, set in initView and used as the Context for dialogs, prefs and sounds, so
     * initView must run before anything that reads it.
     */
    private Activity activity;
    private Button btn_check_answer;
    private FlowLayout fl_question_view;
    /**
     * Holds the questions from the last successful load and is filled only by spotErrorCallback.
     * Every screen method indexes it with game_que_index, so it must be non-empty before
     * setGameData runs.
     */
    private ArrayList<SpotErrorGameDataModel> al_spot_error_data = new ArrayList<>();
    /**
     * Holds the whitespace-separated tokens of the current sentence; chip i in fl_question_view
     * shows token i, so both keep the same order.
     */
    private ArrayList<String> al_splited_question = new ArrayList<>();
    /**
     * Index of the current question in al_spot_error_data; a restored value can lie past the end
     * of a new list, and setGameData wraps that back to 0.
     */
    private int game_que_index = 0;
    private ImageView iv_back;
    private ImageView iv_refresh_game;
    private LinearLayout ll_correct_answer;
    private LinearLayout ll_spot_error_answer;
    private TextView tv_choose_correct;
    /**
     * Receives the result of getSpotErrorDataAPI; both outcomes first hide the progress dialog
     * that the request opened.
     */
    ResponseCallback spotErrorCallback = new ResponseCallback() {
        public void ResponseFailCallBack(Object response) {
            GlobalData.hideProgressDialog();
            Activity context = SpotErrorGameActivity.this;
            // On failure, shows an alert built from the app name and the check-internet message.
            GlobalData.showAlertWithFinish(context, context.getResources().getString(R.string.app_name), SpotErrorGameActivity.this.getResources().getString(R.string.check_ur_internet));
        }

        public void ResponseSuccessCallBack(Object response) {
            GlobalData.hideProgressDialog();
            if (response instanceof SpotErrorGameModel) {
                try {
                    SpotErrorGameModel model = (SpotErrorGameModel) response;
                    Log.e("TAG", "Status--->" + model.getCode());
                    // Only a response code of "1" with at least one item replaces the list and
                    // starts the game; any other code or an empty list leaves the screen without a
                    // question.
                    if (model != null && model.getCode().equals("1")) {
                        if (model.getData().size() > 0) {
                            // Clearing before addAll keeps a repeated load from appending
                            // duplicate questions.
                            SpotErrorGameActivity.this.al_spot_error_data.clear();
                            SpotErrorGameActivity.this.al_spot_error_data.addAll(model.getData());
                            StringBuilder log = new StringBuilder();
                            log.append("ResponseSuccessCallBack: ");
                            log.append(SpotErrorGameActivity.this.al_spot_error_data);
                            Log.e("TAG", log.toString());
                            // setGameData keeps game_que_index as restored, so play resumes at the
                            // saved question when it is still in range.
                            SpotErrorGameActivity.this.setGameData();
                        }

                        Log.e("TAG", "data not null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // String responses are ignored; this request is handled only through the Object overload.
        public void ResponseSuccessCallBack(String response) {
        }
    };
    private AdView adView;

    /**
     * Locks every correction option once the right one is chosen, so a later tap cannot replay a
     * sound or open another dialog.
     */
    private void disableAnswerViewClick() {
        for (int i = 0; i < this.ll_spot_error_answer.getChildCount(); ++i) {
            View child = this.ll_spot_error_answer.getChildAt(i);
            child.setClickable(false);
            child.setEnabled(false);
        }

    }

    /**
     * Locks every word chip once the wrong word is found, so the question cannot be answered again
     * until setQuestion rebuilds the chips.
     */
    private void disableClick() {
        for (int i = 0; i < this.fl_question_view.getChildCount(); ++i) {
            View child = this.fl_question_view.getChildAt(i);
            child.setClickable(false);
            child.setEnabled(false);
        }

    }

    /**
     * Shows the loading dialog and starts the request only when GlobalData.check_vpn returns true;
     * the callback later hides that dialog.
     */
    private void getSpotErrorDataAPI() {
        if (GlobalData.check_vpn(activity)) {
            GlobalData.ShowProgressDialog(this.activity, this.getResources().getString(R.string.loading));
            APIRequest apiRequest = new APIRequest("baseApiURL");
            DistListRequest request = new DistListRequest();
            apiRequest.getSpotErrorGameData(request, this.spotErrorCallback);
        }

    }

    /**
     * Must run right after setContentView, because every later method works through these view
     * fields.
     */
    private void initView() {
        this.activity = this;
        this.iv_back = findViewById(R.id.iv_back);
        this.iv_refresh_game = findViewById(R.id.iv_refresh_game);
        this.ll_correct_answer = findViewById(R.id.ll_correct_answer);
        this.ll_spot_error_answer = findViewById(R.id.ll_spot_error_answer);
        this.btn_check_answer = findViewById(R.id.btn_check_answer);
        this.tv_choose_correct = findViewById(R.id.tv_choose_correct);
        this.fl_question_view = findViewById(R.id.fl_question_view);
    }

    private void initViewAction() {
        // Restores the question index that onPause saved, so a returning player continues at the
        // same question.
        if (SharedPrefs.getInt(this.activity, "spot_error_game_index") == 0) {
            this.game_que_index = 0;
        } else {
            this.game_que_index = SharedPrefs.getInt(this.activity, "spot_error_game_index");
        }

        // Without a connection the data is never requested and GlobalData.noInternet is called
        // instead; with one, the VPN check gates the request.
        if (NetworkManager.isInternetConnected(this.getApplicationContext())) {
            if (GlobalData.check_vpn(this.activity)) {
                this.getSpotErrorDataAPI();
            }
        } else {
            GlobalData.noInternet(this.activity);
        }

    }

    private void initViewListner() {
        this.iv_refresh_game.setOnClickListener(this);
        this.iv_back.setOnClickListener(this);
        this.btn_check_answer.setOnClickListener(this);
    }

    /**
     * Rebuilds the correction options for the current question, one row per entry of its words
     * list in list order. Each row's tap passes its captured position final_i to
     * refreshAnswerView. Removing the old rows first lets Try again call this method again without
     * stacking duplicates.
     */
    private void openAnswerDialog() {
        this.ll_spot_error_answer.removeAllViews();

        for (int i = 0; i < this.al_spot_error_data.get(this.game_que_index).getWords().size(); ++i) {
            final int final_i = i;
            View inflate = this.getLayoutInflater().inflate(R.layout.row_correct_answer_spot_error, (ViewGroup) null);
            TextView tv_answer = inflate.findViewById(R.id.tv_answer);
            LinearLayout ll_correct_answer = inflate.findViewById(R.id.ll_correct_answer);
            tv_answer.setText(this.al_spot_error_data.get(this.game_que_index).getWords().get(i).getWord());
            this.ll_spot_error_answer.addView(inflate);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpotErrorGameActivity.this.refreshAnswerView(final_i);
                }
            });

        }

    }

    /**
     * Shows the current question's reason after a right correction. Continue only closes the
     * dialog; moving on is left to btn_check_answer.
     */
    private void openCorrectAnswerDialog() {
        final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_correct_answer_spot_error);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The dialog width is 97 percent of the screen width, truncated to an int: on a 1080-pixel
        // screen, 1080 * 0.97 = 1047.6 gives 1047 pixels.
        dialog.getWindow().setLayout((int) ((double) this.getResources().getDisplayMetrics().widthPixels * 0.97D), -2);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView tv_answer = (TextView) dialog.findViewById(R.id.tv_answer);
        Button btn_continue = (Button) dialog.findViewById(R.id.btn_continue);
        tv_answer.setText(this.al_spot_error_data.get(this.game_que_index).getReason());
        btn_continue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shown after a wrong correction. Try again rebuilds the options so all are plain and
     * clickable again, and Skip moves to the next question through refreshGameData.
     */
    private void openWrongAnswerDialog() {
        final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_wrong_answer_spot_error);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout((int) ((double) this.getResources().getDisplayMetrics().widthPixels * 0.97D), -2);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button btn_try_again = (Button) dialog.findViewById(R.id.btn_try_again);
        Button btn_skip = (Button) dialog.findViewById(R.id.btn_skip);
        btn_try_again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                SpotErrorGameActivity.this.openAnswerDialog();
            }
        });
        btn_skip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                SpotErrorGameActivity.this.refreshGameData();
            }
        });
    }

    /**
     * Colours only the tapped option and resets every other row to white, so at most one option is
     * highlighted at a time.
     */
    private void refreshAnswerView(int position) {
        for (int i = 0; i < this.ll_spot_error_answer.getChildCount(); ++i) {
            View childAt = this.ll_spot_error_answer.getChildAt(i);
            LinearLayout ll_correct_answer_sub = childAt.findViewById(R.id.ll_correct_answer_sub);
            TextView tv_answer = childAt.findViewById(R.id.tv_answer);
            if (i == position) {
                // Only an is_right of exactly "1" counts as the right option.
                if (this.al_spot_error_data.get(this.game_que_index).getWords().get(position).getIs_right().equals("1")) {
                    Sound.playSoundCorrect(this.activity);
                    ll_correct_answer_sub.setBackgroundColor(this.getResources().getColor(R.color.dark_green));
                    tv_answer.setTextColor(-1);
                    // Reveals the button that advances to the next question; setGameData hides it
                    // again for the new question.
                    this.btn_check_answer.setVisibility(View.VISIBLE);
                    this.openCorrectAnswerDialog();
                    this.disableAnswerViewClick();
                } else {
                    Sound.playSoundWrong(this.activity);
                    ll_correct_answer_sub.setBackgroundColor(this.getResources().getColor(R.color.TranslateBackgroundColour));
                    tv_answer.setTextColor(-1);
                    this.openWrongAnswerDialog();
                }
            } else {
                ll_correct_answer_sub.setBackgroundColor(this.getResources().getColor(R.color.white));
                tv_answer.setTextColor(-16777216);
            }
        }

    }

    private void refreshGameData() {
        Log.e("Native", "refreshGameData: ");
        this.ll_correct_answer.setVisibility(View.GONE);
        this.tv_choose_correct.setVisibility(View.GONE);
        if (GlobalData.isNeedToAdShow(this.getApplicationContext())) {
            this.findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);
        }

        ++this.game_que_index;
        this.setGameData();
    }

    /**
     * Colours the chip at position green when isRightAns is true, or in the error colour
     * otherwise, and resets every other chip to the primary colour.
     */
    private void refreshView(int position, View view, boolean isRightAns) {
        for (int i = 0; i < this.fl_question_view.getChildCount(); ++i) {
            TextView tv_spot_error_question = this.fl_question_view.getChildAt(i).findViewById(R.id.tv_spot_error_question);
            // Each chip's background must be a GradientDrawable, because the casts below assume
            // it.
            if (i == position) {
                Log.e("TAG", "if1");
                if (isRightAns) {
                    Log.e("TAG", "if2");
                    ((GradientDrawable) tv_spot_error_question.getBackground()).setColor(this.getResources().getColor(R.color.dark_green));
                } else {
                    Log.e("TAG", "if3");
                    ((GradientDrawable) tv_spot_error_question.getBackground()).setColor(this.getResources().getColor(R.color.TranslateBackgroundColour));
                }
            } else {
                Log.e("TAG", "else");
                ((GradientDrawable) tv_spot_error_question.getBackground()).setColor(this.getResources().getColor(R.color.colorPrimary));
            }
        }

    }

    /**
     * Once the index reaches the end, it wraps to 0. With 5 questions, for example, the next
     * refresh after index 4 gives index 5, which restarts at 0. The next button stays hidden until
     * the new question is solved.
     */
    private void setGameData() {
        StringBuilder log = new StringBuilder();
        log.append("al_jumble_sen:==>");
        log.append(this.al_spot_error_data.size());
        Log.e("TAG", log.toString());
        this.btn_check_answer.setVisibility(View.GONE);
        if (this.game_que_index >= this.al_spot_error_data.size()) {
            this.game_que_index = 0;
        }

        // Splitting on runs of whitespace means "She  go home" gives three tokens even with a
        // double space, and punctuation stays attached to its word.
        String[] words = this.al_spot_error_data.get(this.game_que_index).getSentence().split("\\s+");
        this.al_splited_question = new ArrayList<>(Arrays.asList(words));
        this.setQuestion();
    }

    /**
     * Builds one chip per token, in order; each listener captures its index in final_i to find the
     * token it was built for.
     */
    private void setQuestion() {
        this.fl_question_view.removeAllViews();

        for (int i = 0; i < this.al_splited_question.size(); ++i) {
            final int final_i = i;
            final View row = this.getLayoutInflater().inflate(R.layout.row_spot_error_question, (ViewGroup) null);
            TextView tv_spot_error_question = (TextView) row.findViewById(R.id.tv_spot_error_question);
            tv_spot_error_question.setText(this.al_splited_question.get(i));
            ((GradientDrawable) tv_spot_error_question.getBackground()).setColor(this.getResources().getColor(R.color.colorPrimary));
            this.fl_question_view.addView(row);
            row.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Compares the tapped token with wrong_word, ignoring case, so "Go" matches
                    // "go". A token that carries punctuation, such as "school.", matches only a
                    // wrong_word that includes the full stop.
                    if (!SpotErrorGameActivity.this.al_splited_question.get(final_i).equalsIgnoreCase(SpotErrorGameActivity.this.al_spot_error_data.get(SpotErrorGameActivity.this.game_que_index).getWrong_word())) {
                        // Wrong pick: shows the hint, colours the chip and shows the ad slot when
                        // ads are due; the chips stay clickable for another try.
                        SpotErrorGameActivity.this.tv_choose_correct.setVisibility(View.VISIBLE);
                        Sound.playSoundWrong(SpotErrorGameActivity.this.activity);
                        SpotErrorGameActivity.this.refreshView(final_i, row, false);
                        if (GlobalData.isNeedToAdShow(SpotErrorGameActivity.this.getApplicationContext())) {
                            SpotErrorGameActivity.this.findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Right pick: hides the hint while keeping its space, hides the ad slot,
                        // shows the answer area, locks the chips and lists the correction options.
                        SpotErrorGameActivity.this.tv_choose_correct.setVisibility(View.INVISIBLE);
                        SpotErrorGameActivity.this.refreshView(final_i, row, true);
                        Sound.playSoundCorrect(SpotErrorGameActivity.this.activity);
                        SpotErrorGameActivity.this.ll_correct_answer.setVisibility(View.VISIBLE);
                        SpotErrorGameActivity.this.findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
                        SpotErrorGameActivity.this.disableClick();
                        SpotErrorGameActivity.this.openAnswerDialog();
                    }

                }
            });
        }
    }

    /**
     * Finishes the activity after the default back handling.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Both the check button and the refresh icon advance to the next question. The refresh icon
     * does so only after data has loaded, because setGameData reads al_spot_error_data at the
     * current index.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_check_answer) {
            if (id != R.id.iv_back) {
                if (id == R.id.iv_refresh_game) {
                    if (this.al_spot_error_data.size() > 0) {
                        this.refreshGameData();
                    }

                }
            } else {
                this.onBackPressed();
            }
        } else {
            this.refreshGameData();
        }

    }

    /**
     * The order is needed: initView binds the views before initViewAction starts the load, and the
     * listeners are attached afterwards.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_spot_error_game);
        this.initView();
        this.initViewAction();
        this.initViewListner();
        if (GlobalData.isNeedToAdShow(this.getApplicationContext())) {
            this.findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Dismisses any loading dialog still shown from a pending request before the activity is torn
     * down.
     */
    protected void onDestroy() {
        GlobalData.hideProgressDialog();
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        // Persists the current index so that initViewAction can resume at this question next time.
        SharedPrefs.save(this.getApplicationContext(), "spot_error_game_index", this.game_que_index);
    }

    /**
     * Loads a medium native ad into the placeholder when ads are due, and otherwise hides it. It
     * also asks the application to load its ads if none are loaded.
     */
    protected void onResume() {
        super.onResume();
        if (GlobalData.isNeedToAdShow(this.getApplicationContext())) {
            NativeAdvanceHelper.loadAdMediumSize(this.activity, (FrameLayout) this.findViewById(R.id.fl_adplaceholder));
        } else {
            this.findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        }

        if (!LearnEnglishApplication.getInstance().isLoaded()) {
            LearnEnglishApplication.getInstance().LoadAds();
        }

    }
}
