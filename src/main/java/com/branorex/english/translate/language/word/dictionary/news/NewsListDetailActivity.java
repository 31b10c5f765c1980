/*
 * Loads one news article by id from the server and shows its title, image, age and description,
 * with each word of the description made tappable. A tap highlights the word's whole-word matches,
 * looks the word up in the local dictionary or online, shows the meaning and speaks it. Control
 * runs onCreate → findViews → initViews, which either calls the detail API or shows an offline
 * dialog. responseCallback stores the result in the static data field, renders it through
 * setNewsDetail and toggles the questions link. One TextToSpeech engine in tts is shared by the
 * tap handler, speakWord and the lifecycle methods, and onInit plays any phrase queued while a new
 * engine starts.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.BaseActivity;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.DatabaseAdapter;
import com.branorex.english.translate.language.word.dictionary.model.KeyModel;
import com.branorex.english.translate.language.word.dictionary.article.activity.NewsListPaginationActivity;
import com.branorex.english.translate.language.word.dictionary.webservices.Webservice;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.text.BreakIterator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListDetailActivity extends BaseActivity  implements TextToSpeech.OnInitListener {

    ImageView backButton;
    ImageView newsImage;
    TextView newsTitle, newsTime, newsDetail,meaningText;
    LinearLayout detailLayout,noDataLayout;
    TextView noDataText;
    RecyclerView questionsList;
    /**
     * Static, so it is shared by every instance; it is set in ResponseSuccessCallBack before
     * setNewsDetail reads it.
     */
    public static NewsListDetailResponse data;
    public static ArrayList<NewsQuestionsResponse> question_detail = new ArrayList<>();
    Activity activity;
    TextView questionAnswerText;
    /**
     * Holds the online translation result; it is cleared on each successful response and then
     * holds a single entry.
     */
    ArrayList<String> meanings = new ArrayList<>();
    /**
     * Sent as the lang parameter of the translation URL.
     */
    String language = "en-hi";
    /**
     * Parallel to highlightWords: entry i is the start offset of highlightWords[i] in newsDetail's
     * text, so the next tap can repaint exactly those ranges.
     */
    List<Integer> highlightPositions = new ArrayList<Integer>();
    List<String> highlightWords = new ArrayList<String>();
    /**
     * Filled from the "from" extra; a value of "NewsPush" (any case) makes onBackPressed open the
     * paginated news list.
     */
    private String mFrom = "";
    private int news_id = 0;
    /**
     * Local copy of the "key_index" preference, which getkey advances on every online request.
     */
    private int key_index = 0;
    /**
     * Filled by Api.onPostExecute with the decoded keys before they are saved as JSON.
     */
    private ArrayList<KeyModel> al_key = new ArrayList<>();
    private TextToSpeech tts;
    /**
     * A phrase waiting for a newly created engine; onInit speaks it once and then sets it back to
     * null.
     */
    private String pendingSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list_detail);
        Log.e("NewsListDetailActivity", "onCreate: ");
        activity = NewsListDetailActivity.this;
        findViews();
        initViews();
    }

    /**
     * The request goes out only when GlobalData.check_vpn(activity) returns true, and its result
     * arrives in responseCallback.
     */
    private void call_news_detail_api() {
        if (GlobalData.check_vpn(activity)) {
            NewsDetailRequest request = new NewsDetailRequest();
            request.setId(news_id);
            new APIRequest("baseApiURL").getNewsDetail(request, responseCallback);
        }
    }

    /**
     * Must run before initViews, which uses every view looked up here.
     */
    private void findViews()
    {
        backButton = findViewById(R.id.iv_back);
        newsImage = findViewById(R.id.iv_news_image);
        newsTitle = findViewById(R.id.tv_news_title);
        newsTime = findViewById(R.id.tv_news_time);
        newsDetail = findViewById(R.id.tv_news_detail);
        meaningText = findViewById(R.id.tv_meaning);

        questionsList = findViewById(R.id.rv_questions);
        questionAnswerText = findViewById(R.id.tv_que_ans);
        detailLayout = findViewById(R.id.ll_detail);
        noDataLayout = findViewById(R.id.ll_no_data);
        noDataText = findViewById(R.id.tv_no_data);
    }

    private void initViews()
    {
        // Both panels stay hidden until the API response or the offline check decides which one to
        // show.
        detailLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        if(tts==null) {
            // This activity is the OnInitListener, so onInit runs once the engine is ready.
            tts = new TextToSpeech(activity, this);
        }

        if (getIntent() != null && getIntent().hasExtra("from")) {
            // The "from" extra also sets the global isFromNewsPush flag, whatever its value.
            GlobalData.isFromNewsPush = true;
            mFrom = getIntent().getStringExtra("from");
        }

        if (getIntent() != null && getIntent().hasExtra("news_id")) {
            // If the extra is missing, news_id stays 0 and that id is requested.
            news_id = getIntent().getIntExtra("news_id", 0);
        }
        // A span count of 1 lays the questions out in a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        questionsList.setLayoutManager(gridLayoutManager);

        if (NetworkManager.isInternetConnected(getApplicationContext())) {
            ShowProgressDialog(activity, getString(R.string.loading));
            call_news_detail_api();
        } else {
            // An empty message makes hideList show the check-internet dialog instead of the
            // no-data text.
            hideList("");
        }

        questionAnswerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Frees the engine before leaving. tts is then null, so onResume does not rebuild
                // it, and speakWord builds a new one on the next lookup.
                if(tts != null && tts.isSpeaking()) {
                    tts.stop();
                    tts.shutdown();
                    tts=null;
                }
                Intent intent = new Intent(activity, NewsQuestionsActivity.class);
                // SINGLE_TOP reuses the questions screen if it is already on top of the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Needs data.getData() to be set; it is called inside the callback's try block, so a null
     * field here ends up on the no-data screen.
     */
    private void setNewsDetail()
    {
        newsTitle.setText(data.getData().getTitle());
        if(data.getData().getImage() != null && !data.getData().getImage().equals("")) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.ic_news_holder);
            options.error(R.drawable.ic_news_holder);
            // Glide decodes a 300x300 bitmap and caches both the source and the result, with
            // ic_news_holder shown while loading and on error.
            options.override(300,300);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(activity).asBitmap().load(data.getData().getImage()).apply(options).into(newsImage);
        }
        // Without LinkMovementMethod the ClickableSpans added below would never receive taps.
        newsDetail.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE makes getText() return a Spannable, so the cast on the next line
        // works and spans can be attached afterwards.
        newsDetail.setText(Html.fromHtml(data.getData().getDescription()), TextView.BufferType.SPANNABLE);
        Spannable textViewSpannable = (Spannable) newsDetail.getText();
        // The iterator walks the same parsed text that the TextView holds, so its offsets line up
        // with the spans. For "Hi, all" the boundaries are 0,2,3,4,7, which give "Hi", ",", " "
        // and "all", and only "Hi" and "all" start with a letter or digit.
        BreakIterator iterator = BreakIterator.getWordInstance(Locale.US);
        iterator.setText(Html.fromHtml(data.getData().getDescription()) + "");
        int start = iterator.first();
        int end = iterator.next();
        String parts = "";
        // Make every word of the description tappable
        while (end != BreakIterator.DONE) {
            parts = String.valueOf(Html.fromHtml(data.getData().getDescription()).subSequence(start, end));
            // Segments of punctuation or whitespace get no span, so tapping them does nothing.
            if (Character.isLetterOrDigit(parts.charAt(0))) {
                ClickableSpan clickableSpan = getClickableSpan(parts);
                textViewSpannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = end;
            end = iterator.next();
        }

        String created_at = data.getData().getCreated_at();
        // The pattern uses the device's default time zone; if parsing fails, timeInMilliseconds
        // stays 0 and 0 is what getTimeAgo receives.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeInMilliseconds = 0;
        try {
            Date mDate = simpleDateFormat.parse(created_at);
            timeInMilliseconds = mDate.getTime();
            Log.e("NewsListAdapter","timeInMilliseconds --> "+timeInMilliseconds);
            System.out.println("Date in milli :: " + timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TimeDifferenceHandler timeDifferenceHandler = new TimeDifferenceHandler();
        Log.e("timeDifferenceHandler", "getTimeAgo -->" + timeDifferenceHandler.getTimeAgo(timeInMilliseconds,activity));
        newsTime.setText(timeDifferenceHandler.getTimeAgo(timeInMilliseconds,activity));
    }


    /**
     * Each span captures its own word, so every tap looks up exactly the segment that was tapped.
     */
    private ClickableSpan getClickableSpan(final String spanWord) {

        return new ClickableSpan() {
            String word = spanWord;

            private boolean mIsPressed;
            @Override
            public void onClick(View widget) {
                Spannable tvSpan = (Spannable) newsDetail.getText();

                // Clear the previous highlights
                for (int i=0; i<highlightWords.size(); i++){
                    // Earlier highlights are painted over with a white BackgroundColorSpan rather
                    // than removed, so the spans pile up on repeated taps.
                    tvSpan.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.white)), highlightPositions.get(i), highlightPositions.get(i) + highlightWords.get(i).length(), 0);
                }
                highlightWords.clear();
                highlightPositions.clear();

                // Stops the current speech so that it does not overlap the new lookup's phrase.
                if (tts != null && tts.isSpeaking()) {
                    tts.stop();
                }


                // Highlight every whole-word occurrence of the tapped word
                int start = -1;
                while (true) {
                    // indexOf is case-sensitive and scans the whole text. Combined with the
                    // start++ below, the next search begins two characters past the previous
                    // match.
                    start = newsDetail.getText().toString().indexOf(spanWord, start + 1);
                    if (start == -1) {

                        break;
                    } else {
                        Log.e("onClick: ", "word --> " + spanWord + " & position --> " + start);
                        if(start > 0) {
                            String previous_char = String.valueOf(newsDetail.getText().toString().charAt(start - 1));
                            int wordEnd = start + spanWord.length();
                            String word_end_char = wordEnd < newsDetail.getText().length()
                                    ? String.valueOf(newsDetail.getText().toString().charAt(wordEnd)) : " ";
                            Log.e("onClick: ", "previous_char --> " + previous_char + " & is special char --> " + previous_char.matches("[a-zA-Z.? ]*"));
                            Log.e("onClick: ", "word_end_char --> " + previous_char + " & is special char --> " + previous_char.matches("[a-zA-Z.? ]*"));
                            // A single character fails the regex only if it is not a letter, '?'
                            // or space, so a side counts as a boundary when it is a space or any
                            // such other character. For "cat" in "cat, concat cats", the match at
                            // 0 is followed by ',' and is highlighted, while the match at 8
                            // follows 'n' and the one at 12 is followed by 's', so neither is.
                            if ((previous_char.equals(" ") || !previous_char.matches("[a-zA-Z? ]*"))
                                    && (word_end_char.equals(" ") || !word_end_char.matches("[a-zA-Z? ]*"))) {
                                tvSpan.setSpan(new BackgroundColorSpan(
                                                getResources().getColor(R.color.news_select_word)),
                                        start,
                                        start + spanWord.length(),
                                        0);
                                highlightWords.add(spanWord);
                                highlightPositions.add(start);
                            }
                        } else {
                            // A match at offset 0 has no preceding character, so only the
                            // character after it is checked; the end of the text counts as a
                            // space.
                            int wordEnd = start + spanWord.length();
                            String word_end_char = wordEnd < newsDetail.getText().length()
                                    ? String.valueOf(newsDetail.getText().toString().charAt(wordEnd)) : " ";
                            if (word_end_char.equals(" ") || !word_end_char.matches("[a-zA-Z? ]*")) {
                                tvSpan.setSpan(new BackgroundColorSpan(
                                                getResources().getColor(R.color.news_select_word)),
                                        start,
                                        start + spanWord.length(),
                                        0);
                                highlightWords.add(spanWord);
                                highlightPositions.add(start);
                            }
                        }
                        start++;
                    }
                }
                Log.e("tapped on:", word);

                // The lookup runs after the highlighting whether or not any occurrence qualified.
                translatePopup(word);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the tappable words looking like plain text.
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Lowercases the word, stores it in GlobalData.word, and tries the local dictionary first. The
     * stored value is split on commas and at most its first three parts are shown, so "a,b,c,d"
     * becomes "a,b,c".
     */
    void translatePopup(String mWord)
    {
        DatabaseAdapter adapter = new DatabaseAdapter(NewsListDetailActivity.this);
        mWord = mWord.toLowerCase();
        Log.e("mWord", "--> " + mWord);
        GlobalData.word=mWord;
        Log.e("", "getMeaning"+adapter.getMeaning(mWord));
        List<String> meaning = null;

        if (adapter.getMeaning(mWord) != null) {
            String storedMeaning = adapter.getMeaning(mWord);
            String[] meaningArray = storedMeaning.split(",");
            meaning = Arrays.asList(meaningArray);
        }

        // Reached only when a stored meaning splits to nothing; for example "," gives an empty
        // array and this default text is shown.
        String meaningWord = "Meaning not Found";
        if (meaning != null && meaning.size() > 0) {
            meaningWord = meaning.get(0);
        }

        // Any non-null result from the local dictionary is spoken and shown; only a null result
        // falls through to the online path.
        if (meaning!= null && meaning.size() >= 0)
        {
            if (!meaning.isEmpty()) {
                if (meaning.size() >= 2)
                    meaningWord = meaningWord + "," + meaning.get(1);
                if (meaning.size() >= 3)
                    meaningWord = meaningWord + "," + meaning.get(2);
            }
            Log.e("Main Activity-->", "meaning::" + meaningWord);
            speakWord(mWord,meaningWord);
            meaningText.setText(meaningWord);
        }
        else
        {
            // Not in the local dictionary: translate online
            if(NetworkManager.isInternetConnected(getApplicationContext()))
            {
                meaningText.setText(getResources().getString(R.string.finding_meaning));
                String keys = SharedPrefs.getString(activity, "key");
                String k = keys;
                // With no saved keys, Api only downloads and saves them, and the tapped word is
                // not translated in this call.
                if (k.equals("")) {
                    Api api = new Api();
                    api.execute();
                } else {
                    getkey(mWord);

                }
            }
            else {
                meaningText.setText("No meaning available");
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shuts down the existing engine and builds a new one on the application context; its
        // onInit sets the language again and plays any pending phrase.
        if(tts != null) {
            tts.shutdown();
            tts = new TextToSpeech(getApplicationContext(), this);
        }
    }

    /**
     * Downloads the translation key list from baseApiURL + "key_list" in the background and saves
     * it under the "key" preference.
     */
    @SuppressLint("StaticFieldLeak")
    public class Api extends AsyncTask<String, Void, Void> {

        String result;

        @Override
        protected Void doInBackground(String... params) {

            try {
                result = Webservice.GET(APIRequest.baseApiURL + "key_list");
                Log.e("TAG", "-->>" + "");

            } catch (Exception e) {
                // On failure, result stays null and onPostExecute does nothing.
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.e("TAG", "Response from url: " + result);

            if (result != null && !result.isEmpty()) {
                try {
                    // Cleared first so that repeated runs do not append duplicate keys.
                    al_key.clear();
                    JSONObject json = new JSONObject(result);
                    String status = json.getString("status");

                    // The keys are saved only when status is "1"; parse errors are caught and
                    // logged, leaving the previous preference untouched.
                    if (status.equals("1")) {
                        JSONArray json_data = json.getJSONArray("data");

                        for (int i = 0; i < json_data.length(); i++) {
                            JSONObject json1 = json_data.getJSONObject(i);

                            KeyModel k = new KeyModel();
                            // Each api_key is passed through GlobalData.decrypt with the bytes of
                            // GlobalData.pas before it is stored.
                            k.setApi_key(GlobalData.decrypt(GlobalData.pas.getBytes(), json1.getString("api_key")));
                            al_key.add(k);

                        }
                        Gson gson = new Gson();
                        // Saved as a JSON array of KeyModel, the same shape getkey reads back with
                        // KeyModel[].class.
                        String da = gson.toJson(al_key);
                        SharedPrefs.save(getApplicationContext(), "key", da);

                        Log.e("TAG", "key:==>" + al_key.size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Picks the next saved key in round-robin order, builds the translation URL with the trimmed
     * text and language, and posts it; the reply fills meaningText and is spoken.
     */
    private void getkey(final String text) {


        try {

            text.length();


            Log.e("TAG", "lang--->  " + language);

            AsyncHttpClient client = new AsyncHttpClient();
            String finaltext = text.trim();


            GlobalData.finalText=finaltext;


            Log.e("TAG", "text: " + finaltext);

            // Newlines become spaces; trailing whitespace is stripped when the URL is built, and
            // spaces are encoded as %20 afterwards.
            String word = finaltext.replaceAll("\n", " ");


            final Gson gson = new Gson();
            String json = SharedPrefs.getString(activity, "key");
            KeyModel[] arr_key = gson.fromJson(json, KeyModel[].class);

            Log.e("TAG", "key_index==>" + key_index);
            Log.e("TAG", "pref key_index==>" + SharedPrefs.getInt(activity, "key_index"));

            // A stored value of -1 is reset to 0 before use.
            if (SharedPrefs.getInt(activity, "key_index") == -1) {
                key_index = 0;
                SharedPrefs.save(activity, "key_index", key_index);
            }

            // Rotate through the stored keys on every request
            key_index = SharedPrefs.getInt(activity, "key_index");
            Log.e("TAG", "Arrays.asList(arr_key).size()==>" + Arrays.asList(arr_key).size());
            // Wraps around. With 3 keys, an index of 2 uses key 2 and saves 3; the next call sees
            // 3 >= 3, resets to 0, uses key 0 and saves 1.
            if (key_index >= Arrays.asList(arr_key).size()) {
                key_index = 0;
                SharedPrefs.save(activity, "key_index", key_index);
            }
            Log.e("TAG", "key in api final:==>" + SharedPrefs.getInt(activity, "key_index"));
            String url = "https://translate.yandex.net/api/v1.5/tr.json/translate?key=" + Arrays.asList(arr_key).get(SharedPrefs.getInt(activity, "key_index")).getApi_key() + "&text=" +
                    word.replaceAll("\\s+$", "") + "&lang="
                    + language;
            key_index += 1;
            SharedPrefs.save(activity, "key_index", key_index);
            url = url.replaceAll(" ", "%20").trim();
            // The key is masked in the log.
            Log.e("TAG", "url---->: " + url.replaceAll("key=[^&]*", "key=***"));

            client.post(url, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {

                        // The "text" field is the string form of a JSON array.
                        JSONObject ans = new JSONObject(response.toString());
                        Log.e("TAG", "response--->  " + ans);


                        String answer = ans.getString("text").trim();
                        if (answer == null) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                        } else {

                            // Strip the surrounding [" and "] of the returned array
                            String final_ans = answer.substring(2, answer.length() - 2);

                            Log.e("TAG", "final_ans------------>: " + final_ans);


                            meanings.clear();
                            meanings.addAll(Arrays.asList(final_ans));

                            if (meanings.size() > 0) {

                                // The original tapped text is spoken, followed by its translation.
                                speakWord(text,meanings.get(0));
                                meaningText.setText(meanings.get(0));
                                Log.e("", "meaningArray"+meanings);
                            } else {
                                meaningText.setText(getResources().getString(R.string.not_found_meaning));
                            }
                            Log.e("TAG", "if onSuccess: ");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        meaningText.setText(getResources().getString(R.string.not_found_meaning));
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, e, errorResponse);
                    // An HTTP or parse failure leaves the not-found message in place of the
                    // "finding meaning" text.
                    meaningText.setText(getResources().getString(R.string.not_found_meaning));
                }

                @Override
                public void onFinish() {
                }
            });
        } catch (Exception e) {
            // Any exception while building the request, such as having no parsable keys, is shown
            // as the not-found message.
            e.printStackTrace();
            meaningText.setText(getResources().getString(R.string.not_found_meaning));
        }
    }

    /**
     * Stops any current utterance and creates an engine if none exists; a new engine speaks the
     * phrase from onInit once it is ready. QUEUE_FLUSH drops anything still queued.
     */
    private void speakWord(String word, String meaning)
    {
         if (tts!=null) {
             if (tts.isSpeaking()) {
                 tts.stop();
             }
         }
         // The phrase is the word, a fixed connecting phrase, then the meaning, all spoken as one
         // utterance.
         String speech = ""+word+" kaa matlab hotaa he "+meaning;
         if(tts==null)
         {
             // The engine is not ready yet, so the phrase is queued for onInit.
             pendingSpeech = speech;
             tts = new TextToSpeech(getApplicationContext(),NewsListDetailActivity.this);
             return;
         }
         tts.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Receives the result of call_news_detail_api. A failure shows the no-data panel; a success
     * renders the article, and any exception while rendering falls back to no-data.
     */
    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void ResponseFailCallBack(Object result) {
            Log.e("ResponseFailCallBack", "ResponseFailCallBack");
            hideProgressDialog();
            hideList(getString(R.string.something_wrong));
        }

        @Override
        public void ResponseSuccessCallBack(Object result) {
            Log.e("ResponseSuccessCallBack", "ResponseSuccessCallBack");
            if (result instanceof NewsListDetailResponse) {
                try {
                    data = (NewsListDetailResponse) result;

                    setNewsDetail();
                    // The questions link appears only when the list is non-null and non-empty.
                    if (data.getData().getQuestion() != null && data.getData().getQuestion().size() > 0) {
                        questionAnswerText.setVisibility(View.VISIBLE);
                    } else {
                        questionAnswerText.setVisibility(View.GONE);
                    }
                    showList();
                    hideProgressDialog();
                } catch (Exception e) {
                    Log.e("Exception", "ResponseSuccessCallBack: " + e.getLocalizedMessage());
                    hideProgressDialog();
                    hideList(getString(R.string.no_data));
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void ResponseSuccessCallBack(String result) {

        }
    };

    public void showList() {
        noDataLayout.setVisibility(View.GONE);
        detailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * An empty msg means offline: it shows a non-cancelable dialog whose OK button goes back. Any
     * non-empty msg shows the generic no-data text rather than msg itself.
     */
    public void hideList(String msg) {
        if (msg.equals("")) {
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setCancelable(false);
            b.setMessage(getResources().getString(R.string.check_ur_internet))
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            onBackPressed();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            noDataText.setText(getString(R.string.no_data));
        }
        noDataLayout.setVisibility(View.VISIBLE);
        detailLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Screens opened from a news push go back to the paginated list instead of just closing.
        if(!mFrom.equals("") && mFrom.equalsIgnoreCase("NewsPush"))
        {
            Intent intent = new Intent(NewsListDetailActivity.this, NewsListPaginationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // finish runs even after super.onBackPressed, so the activity always closes.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops speech but keeps the engine, so speech can resume without re-initializing.
        if(tts != null && tts.isSpeaking()) {
            tts.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        // Releases the engine's resources when the screen is destroyed.
        if(tts != null) {
            tts.stop();
            tts.shutdown();
            tts=null;
        }
    }

    /**
     * Runs for every engine created in initViews, onResume or speakWord. It sets a Hindi locale,
     * only logs an unsupported language, and then speaks any queued phrase.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS)
        {
            if (tts != null)
            {
                Log.e("TAG", "onInit: "+tts.getDefaultEngine());
                int result = tts.setLanguage(new Locale("hi"));
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED)
                {
                    Log.e("TTS", "Language is not supported");
                }
                if (pendingSpeech != null) {
                    tts.speak(pendingSpeech, TextToSpeech.QUEUE_FLUSH, null);
                    pendingSpeech = null;
                }
            }

        } else {
            Log.e("TTS", "Initilization Failed");
        }
    }
}
