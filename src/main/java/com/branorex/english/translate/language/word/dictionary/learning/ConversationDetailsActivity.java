/*
 * Runs a spoken conversation drill. It shows the user's next line, starts system speech
 * recognition, and scores the recognized text against that line with a Levenshtein-based
 * percentage. When the user presses next, it speaks the friend's English reply through
 * TextToSpeech and moves on. The static conversation_pos index is shared by the display, scoring,
 * speech and completion steps. The TextToSpeech done callback re-enables recording, and it either
 * shows the next line or opens the completion dialog once the index reaches the end of the
 * friend's replies.
 */
package com.branorex.english.translate.language.word.dictionary.learning;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.BaseActivity;
import com.branorex.english.translate.language.word.dictionary.adapter.ConversationAdapter;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.utils.StringUtils;
import com.branorex.english.translate.language.word.dictionary.response.ConversationDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class ConversationDetailsActivity extends BaseActivity implements RecognitionListener, TextToSpeech.OnInitListener, View.OnClickListener {
    /**
     * Static, so the index outlives any single instance; initViewAction resets it to 0. It indexes
     * both the user's message list and the friend's English list, bt_next increments it, and the
     * drill counts as finished when it equals the friend list size.
     */
    public static int conversation_pos = 0;
    ConversationAdapter conversationAdapter;
    private ProgressBar progressBar;
    private RecyclerView rv_conversation;
    private TextView tv_my_message, tv_hint_text;
    private ConversationDataResponse conversationDataResponse;
    private ImageView iv_record;

    private Intent recognizerIntent;
    private TextToSpeech tts;

    private SpeechRecognizer speech = null;

    private String text = "";

    /**
     * Kept so alertDialog can skip building a second completion dialog while one is already
     * showing, since both onDone and onResume can reach the end state.
     */
    private Dialog completeDialog;

    /**
     * Shows the non-cancelable completion dialog, so the user must pick a button. Exit just
     * finishes. Try again finishes and starts a new instance, whose initViewAction sets
     * conversation_pos back to 0.
     */
    private void alertDialog() {
        if (completeDialog != null && completeDialog.isShowing()) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        completeDialog = dialog;
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_conversation_complete);
        dialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels, -2);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Button btn_exit = dialog.findViewById(R.id.btn_exit);
        Button btn_try_again = dialog.findViewById(R.id.btn_try_again);

        btn_exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        btn_try_again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
                finish();
                Intent intent = new Intent(ConversationDetailsActivity.this, ConversationDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        progressBar = findViewById(R.id.progressBar);
        rv_conversation = findViewById(R.id.rv_conversation);
        tv_my_message = findViewById(R.id.tv_my_message);
        tv_hint_text = findViewById(R.id.tv_hint_text);
        iv_record = findViewById(R.id.iv_record);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_conversation.setLayoutManager(linearLayoutManager);
        rv_conversation.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Must run after initView, because setConversation writes into tv_my_message. The TextToSpeech
     * engine is created with this activity as its init listener, so onInit arrives asynchronously
     * and speech output is only configured after that.
     */
    private void initViewAction() {
        tts = new TextToSpeech(this, this);
        Log.e("TAG", "GlobalData.conv_data:==>" + GlobalData.conv_data);
        conversationDataResponse = GlobalData.conv_data;
        conversation_pos = 0;
        setConversation(conversation_pos);
    }

    private void initViewListner() {
        iv_record.setOnClickListener(this);
    }

    /**
     * Launches the system recognizer as an activity with request code 100, using the device
     * locale. The prompt is the expected line followed by a title string. The result comes back
     * through onActivityResult. If no activity can handle the intent, a toast is shown instead.
     */
    private void listen() {
        Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, conversationDataResponse.getMyHindiMessages().get(conversation_pos) + "\n" + getResources().getString(R.string.conv_title));
        try {
            startActivityForResult(speechRecognizerIntent, 100);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "Your device doesn't support Speech Recognition", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * pos must be a valid index into the user's message list. Nothing is shown when the response
     * or its list is null.
     */
    private void setConversation(int pos) {
        if (conversationDataResponse != null && conversationDataResponse.getMyHindiMessages() != null) {
            tv_my_message.setText(conversationDataResponse.getMyHindiMessages().get(pos));

        }
    }

    /**
     * Builds the cancelable result dialog for the latest recognized text and scores it against the
     * expected line at conversation_pos.
     */
    private void setData() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_conversation);
        dialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels, -2);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView tv_speech_to_text = dialog.findViewById(R.id.tv_speech_to_text);
        TextView tv_similarity = dialog.findViewById(R.id.tv_similarity);
        Button bt_next = dialog.findViewById(R.id.bt_next);
        Button bt_try_again = dialog.findViewById(R.id.bt_try_again);

        tv_speech_to_text.setText(text);

        // Both strings are normalized before comparison. stringReplace drops hyphens, plus signs,
        // carets, commas, question marks, periods, apostrophes, exclamation marks and spaces, then
        // the result is lowercased, so punctuation and spacing never cost points.
        String spokenText = stringReplace(text).toLowerCase();
        String expectedText = stringReplace(String.valueOf(conversationDataResponse.getMyHindiMessages().get(conversation_pos))).toLowerCase();
        int totallength;
        // The longer length is the divisor. The Levenshtein distance never exceeds it, so matchPercent
        // stays between 0 and 100.
        if (spokenText.length() > expectedText.length()) {
            totallength = spokenText.length();
        } else {
            totallength = expectedText.length();
        }
        int editdistance = StringUtils.INSTANCE.getLevenshteinDistance(spokenText,expectedText);

        // Integer division truncates the score. For example, spoken "How you" becomes "howyou" (6
        // chars) and expected "How are you?" becomes "howareyou" (9 chars). The distance is 3, so
        // (9 - 3) * 100 / 9 = 66.
        int matchPercent = ((totallength - editdistance) * 100) / totallength;
        tv_similarity.setText(matchPercent+" % Matched");


        // Only closes the dialog; conversation_pos is unchanged, so the next record press asks for
        // the same line again.
        bt_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // The friend's reply is spoken for the current index before the increment, and speakWord
        // locks the record button until onDone. The adapter is rebuilt from the whole response.
        // The scroll targets conversation_pos - 1, the exchange just finished, and runs after a
        // 100 ms delay so the new adapter has laid out.
        bt_next.setOnClickListener(new View.OnClickListener() {
    public void onClick(View view) {
        dialog.cancel();
        speakWord(conversationDataResponse.getFriendEnglishMessages().get(conversation_pos));
        conversation_pos++;
        conversationAdapter = new ConversationAdapter(ConversationDetailsActivity.this, conversationDataResponse);
        rv_conversation.setAdapter(conversationAdapter);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rv_conversation.smoothScrollToPosition(conversation_pos - 1);
            }
        }, 100);
    }
});
    }

    /**
     * Disables recording while speaking. The utterance id in the parameter map is what lets the
     * UtteranceProgressListener report onDone for this utterance. QUEUE_FLUSH discards anything
     * still queued.
     */
    private void speakWord(String titleR1) {
        iv_record.setClickable(false);
        iv_record.setEnabled(false);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "done");
        tts.speak(titleR1, TextToSpeech.QUEUE_FLUSH, map);
    }

    /**
     * Matches any run of the listed characters, including empty runs, so every listed character is
     * removed and all other text is kept.
     */
    private String stringReplace(String text) {
        return text.replaceAll("[-+^,?.'! ]*", "");
    }
    /**
     * Takes only the first, highest-ranked recognition hypothesis and opens the scoring dialog.
     * Cancelled or failed recognition leaves text and the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        // 100 is the request code from listen.
        if (requestCode == 100 && resultCode == RESULT_OK && dataIntent != null) {
            ArrayList<String> arrayList = dataIntent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            text = "";
            Log.e("TAG--->", "matches : " + arrayList);
            text = arrayList.get(0);

            setData();
        }

    }
    /**
     * Leaving requires confirmation. Yes finishes the activity, and no just closes the prompt.
     */
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.confirm_leave));
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void onBeginningOfSpeech() {
        Log.e("TAG", "onBeginningOfSpeech");
    }

    public void onBufferReceived(byte[] bArr) {
        Log.e("TAG", "onBufferReceived");
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_record) {
            listen();
        }
    }

    /**
     * Setup runs only when GlobalData.RestartAppSpeaker returns true. Otherwise views, data and
     * tts stay unset for this instance.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_conversation_details2);
        if (GlobalData.RestartAppSpeaker(this)) {
            initView();
            initViewAction();
            initViewListner();
        }
    }

    /**
     * Stops any speech and releases the TextToSpeech engine so it does not outlive the activity.
     */
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
            Log.e("TAG", "TTS Destroyed");
        }
    }

    /**
     * onReadyForSpeech shows the progress dialog, and this method and onError are the paths that
     * hide it again.
     */
    public void onEndOfSpeech() {
        Log.e("TAG", "onEndOfSpeech");
        hideProgressDialog();
    }

    public void onError(int errorCode) {
        hideProgressDialog();
        Log.e("TAG", "onError" + getErrorText(errorCode));
    }

    public void onEvent(int eventType, Bundle params) {
    }

    public void onInit(int status) {
        // On any other status no language or listener is set, and the record
        // button is never re-enabled by onDone.
        if (status == TextToSpeech.SUCCESS) {
            Locale loc=new Locale("en", "IN");
            tts.setLanguage(loc);
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {

                }

                @Override
                public void onDone(String utteranceId) {
                    // UtteranceProgressListener callbacks are not on the main thread, so the view
                    // changes are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iv_record.setClickable(true);
                            iv_record.setEnabled(true);
                            // By now bt_next has already advanced the index. If it equals the
                            // reply count, the last reply was just spoken, so recording stays
                            // locked and the completion dialog opens; otherwise the next user line
                            // is shown.
                            if (conversation_pos== conversationDataResponse.getFriendEnglishMessages().size()) {
                                iv_record.setClickable(false);
                                iv_record.setEnabled(false);
                                alertDialog();
                            } else {
                                setConversation(conversation_pos);
                            }
                        }
                    });
                }

                @Override
                public void onError(String utteranceId) {

                }
            });
        }
    }


    /**
     * Cuts off a reply still being spoken when the activity leaves the foreground, for example
     * when the recognizer screen opens.
     */
    protected void onPause() {
        super.onPause();
        if (this.tts != null && this.tts.isSpeaking()) {
            this.tts.stop();
        }
    }

    public void onReadyForSpeech(Bundle params) {
        Log.e("TAG", "onReadyForSpeech");
        ShowProgressDialog(ConversationDetailsActivity.this, getString(R.string.please_wait));
    }

    /**
     * Like onActivityResult, only the first match ends up in text before the scoring dialog is
     * built.
     */
    public void onResults(Bundle results) {
        Log.e("TAG--->", "onResults");
        ArrayList<String> matches = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        text = "";
        Log.e("TAG--->", "matches : " + matches);
        for (String result : matches) {
            text += result + "\n";
        }
        text = matches.get(0);
        Log.e("TAG--->", "text : " + text);
        setData();
    }

    /**
     * Runs again each time the activity returns, including from the recognizer. It re-applies the
     * end check, so a finished drill reopens the completion dialog, and otherwise it restores the
     * current line and re-enables recording.
     */
    protected void onResume() {
        super.onResume();
        if (GlobalData.RestartAppSpeaker(this)) {
            if (conversationDataResponse != null) {
                if (conversation_pos == conversationDataResponse.getFriendEnglishMessages().size()) {
                    iv_record.setClickable(false);
                    iv_record.setEnabled(false);
                    alertDialog();
                } else {
                    setConversation(conversation_pos);
                    iv_record.setClickable(true);
                    iv_record.setEnabled(true);
                }
            }
        }
    }


    public void onRmsChanged(float rmsdB) {
        Log.e("TAG", "onRmsChanged");
    }

    /**
     * speech is released on stop when it is set.
     */
    protected void onStop() {
        super.onStop();
        if (this.speech != null) {
            this.speech.destroy();
            Log.i("TAG", "destroy");
        }

    }

    /**
     * Maps the numeric recognizer error codes 1 through 9 to fixed messages. Any other value,
     * including 0 or a negative code, gets the generic retry message.
     */
    public static String getErrorText(int errorCode) {
        String message;
        switch (errorCode) {
            case 1:
                message = "Network timeout";
                break;
            case 2:
                message = "Network error";
                break;
            case 3:
                message = "Audio recording error";
                break;
            case 4:
                message = "error from server";
                break;
            case 5:
                message = "Client side error";
                break;
            case 6:
                message = "No speech input";
                break;
            case 7:
                message = "No match";
                break;
            case 8:
                message = "RecognitionService busy";
                break;
            case 9:
                message = "Insufficient permissions";
                break;
            default:
                message = "Didn't understand, please try again.";
                break;
        }
        return message;
    }


    public void onPartialResults(Bundle partialResults) {

    }
}
