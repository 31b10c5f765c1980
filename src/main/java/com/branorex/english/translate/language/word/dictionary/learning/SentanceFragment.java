/*
 * Shows a list of learning sentences fetched from the server. onCreateView inflates the layout,
 * hides both the list and the empty-state layout, and starts LearnAPI only when
 * GlobalData.check_vpn passes. The task clears and refills the static sentancelist off the UI
 * thread, then onPostExecute either binds a new SentanceAdapter or shows the empty state. onResume
 * also rebinds an adapter over the same static list, so the rows shown can come from an earlier
 * load. The pause, stop and destroy callbacks stop or release the static text-to-speech engine
 * held by SentanceAdapter, but only once this fragment has created an adapter.
 */
package com.branorex.english.translate.language.word.dictionary.learning;

import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder;
import com.branorex.english.translate.language.word.dictionary.adapter.SentanceAdapter;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.custom.HttpHandler;
import com.branorex.english.translate.language.word.dictionary.fragment.BaseFragment;
import com.branorex.english.translate.language.word.dictionary.model.LearningModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SentanceFragment extends BaseFragment {
    LinearLayout noDataLayout;
    ListView listView;
    /**
     * Static, so every instance of this fragment shares it and it outlives the view. LearnAPI
     * clears and refills it on a background thread, while onResume and onPostExecute hand it to
     * adapters on the UI thread.
     */
    public static ArrayList<LearningModel> sentancelist = new ArrayList<>();

    ImageView saveIcon;

    /**
     * Overwritten for each parsed item, so after a load they hold the last entry's English and
     * Hindi sentence.
     */
    String sentEng, sentHin;

    SentanceAdapter adapter;
    /**
     * Shows the empty-state layout in place of the list. Callers must be on the UI thread because
     * it changes view visibility.
     */
    private void hideListData() {
        listView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sentance_fragment_activity, container, false);

        noDataLayout = view.findViewById(R.id.ll_no_data);
        listView = view.findViewById(R.id.list_item1);
        final LinearLayout sentancecontainer = view.findViewById(R.id.sentance1);
        TextView sentanceeng = view.findViewById(R.id.todaytitle1);
        saveIcon = view.findViewById(R.id.imgsensave);
        TextView sentancehindi = view.findViewById(R.id.todaydata1);

        // Both start hidden. Only onPostExecute or the error paths make one of them visible, so
        // neither shows when no load runs.
        listView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);

        // The fetch runs only when GlobalData.check_vpn returns true for the host activity.
        if (GlobalData.check_vpn(getActivity()))
            new LearnAPI().execute();

        if (NetworkManager.isInternetConnected(getActivity()))
            saveIcon.setVisibility(View.GONE);
        else
            saveIcon.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter check means the engine is released only after this fragment has built an
        // adapter. Clearing the static field means later checks here see no engine.
        if (adapter != null && SentanceAdapter.tts != null) {
            SentanceAdapter.tts.shutdown();
            SentanceAdapter.tts.stop();
            SentanceAdapter.tts = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null && SentanceAdapter.tts != null) {
            SentanceAdapter.tts.stop();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Rebinds on every resume with whatever sentancelist holds at that moment. Because the
        // list is static, it may still be empty before the first load, or it may have been filled
        // by an earlier instance.
        adapter = new SentanceAdapter(getActivity(), sentancelist);
        listView.setAdapter(adapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unlike onDestroy, this leaves the static field set, so onDestroy later finds the same
        // engine object again.
        if (adapter != null && SentanceAdapter.tts != null) {
            SentanceAdapter.tts.shutdown();
            SentanceAdapter.tts.stop();
        }
    }

    /**
     * Fetches the sentence list. The task takes no parameters and returns no value; its result is
     * left in sentancelist.
     */
    public class LearnAPI extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                // Cleared first, so a failed or empty response leaves the list empty and
                // onPostExecute shows the empty state.
                sentancelist.clear();
                String url = getapibaseurl() + "TranslatorData";
                Log.e("TAG", "url ==> " + url);
                String jsonStr = new HttpHandler().makeServiceCall(url);
                Log.e("TAG", "Response from url: " + jsonStr);
                // A null body means there is no response text. The empty state is posted to the UI
                // thread, and onPostExecute shows it again because the list is still empty.
                if (jsonStr != null) {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    Log.e("TAG", "" + dataArray.length());
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject object = dataArray.getJSONObject(i);
                        LearningModel learningModel = new LearningModel();

                        // Each element of the data array must have sent_eng, sent_hin and
                        // sent_mean. getString throws on a missing key, and after the catch the
                        // list keeps only the items parsed before that element.
                        sentEng = learningModel.sentEng = object.getString("sent_eng");
                        sentHin = learningModel.sentHin = object.getString("sent_hin");

                        learningModel.sentmean = object.getString("sent_mean");

                        sentancelist.add(learningModel);
                    }
                    Log.e("sizeOd sentance", String.valueOf(sentancelist.size()));
                } else {
                    // getActivity is null once the fragment is detached, and the post is then
                    // skipped.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideListData();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideListData();
                        }
                    });
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after doInBackground. One or more parsed items show the list
            // with a fresh adapter; zero items show the empty state.
            if (sentancelist.size() > 0) {
                listView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                adapter = new SentanceAdapter(getActivity(), sentancelist);
                listView.setAdapter(adapter);
            } else {
                hideListData();
            }
        }

    }
    /**
     * The prefix that "TranslatorData" is appended to. It came from native code, whose library is
     * not here; it is the setting that points at the content server.
     */
    public static String getapibaseurl() {
        return APIBuilder.INSTANCE.getBaseUrl();
    }
}
