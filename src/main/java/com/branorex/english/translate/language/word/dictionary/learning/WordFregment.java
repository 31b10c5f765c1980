/*
 * Shows a list of English words with Hindi equivalents fetched from the server. onCreateView
 * checks for an internet connection first. With a connection, LearnAPI runs when
 * GlobalData.check_vpn passes; without one, a non-cancelable dialog either opens HomeActivity or
 * finishes the host activity. LearnAPI shows a progress dialog and parses the data array into its
 * own list on a worker thread. In onPostExecute it swaps that list into wordlist and binds a new
 * LearningAdapter, or shows the empty state. onResume rebinds the current wordlist, and the pause,
 * stop and destroy callbacks stop or release the static text-to-speech engine held by
 * LearningAdapter.
 */
package com.branorex.english.translate.language.word.dictionary.learning;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.adapter.LearningAdapter;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.custom.HttpHandler;
import com.branorex.english.translate.language.word.dictionary.model.LearningModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WordFregment extends Fragment{

    LinearLayout noDataLayout;
    LinearLayout listContainer;
    ImageView saveIcon;


    /**
     * Overwritten for each parsed item, so after a load they hold the last word pair.
     */
    String wordEng, wordHindi;

    /**
     * Per-instance list. It is replaced on the UI thread in onPostExecute and bound in both
     * onResume and onPostExecute.
     */
    private ArrayList<LearningModel> wordlist = new ArrayList<>();

    LearningAdapter adapter;
    /**
     * Captured in onCreateView. The dialog button and the worker's UI posts go through this
     * reference rather than getActivity.
     */
    private Activity mActivity;
    ProgressDialog progressDialog;

    /**
     * Creates the dialog once and reuses it. ProgressDialog.show already displays it, so the
     * isShowing check matters only on later calls after a dismiss. The cancelable flag is false,
     * so the user cannot close the dialog by hand.
     */
    protected void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getContext(), "", getResources().getString(R.string.loading), false, false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so both onDestroy and
     * onPostExecute can call it.
     */
    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.word_fragment_activity, container, false);
        mActivity = getActivity();
        noDataLayout = view.findViewById(R.id.ll_no_data);
        listContainer = view.findViewById(R.id.ll_list);


        TextView english = view.findViewById(R.id.txtword);
        TextView hindi = view.findViewById(R.id.txtwordhindi);

        saveIcon = view.findViewById(R.id.imgwordsave);
        listView = view.findViewById(R.id.list_item);
        // Both start hidden. onResume runs after this and shows the empty state while wordlist is
        // still empty.
        listContainer.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        Log.e("onCreateView: ", "mActivity ==> " + mActivity);

        if (NetworkManager.isInternetConnected(getActivity())) {
            if (GlobalData.check_vpn(getActivity()))
                new LearnAPI().execute();
        }
        else {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setCancelable(false);
            Window window = alertDialog.getWindow();
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it,
            // and clearing FLAG_DIM_BEHIND keeps the content behind undimmed.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            alertDialog.setMessage(getResources().getString(R.string.check_ur_internet));
            alertDialog.setButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // isFromMain chooses between returning to HomeActivity and finishing the host
                    // activity. SINGLE_TOP reuses a HomeActivity that is already at the top.
                    if (GlobalData.isFromMain) {
                        Intent intent = new Intent(mActivity, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } else
                        mActivity.finish();
                }
            });
            alertDialog.show();
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        // As in onStop and onPause, the static engine is touched only once this fragment has built
        // an adapter. Clearing the field leaves later checks here with nothing to stop.
        if (adapter != null && LearningAdapter.tts != null) {
            LearningAdapter.tts.shutdown();
            LearningAdapter.tts.stop();
            LearningAdapter.tts = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null && LearningAdapter.tts != null) {
            if (LearningAdapter.tts.isSpeaking()) {
                LearningAdapter.tts.stop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds from the current wordlist. Before the first load finishes the list is empty, so
        // the empty state shows until onPostExecute replaces it.
        if (wordlist.size() > 0) {
            listContainer.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            adapter = new LearningAdapter(getActivity(), wordlist);
            listView.setAdapter(adapter);
        } else {
            listContainer.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null && LearningAdapter.tts != null) {
            // Here the engine is stopped and released only while it is speaking; an idle engine is
            // left for onDestroy.
            if (LearningAdapter.tts.isSpeaking()) {
                LearningAdapter.tts.stop();
                LearningAdapter.tts.shutdown();
            }

        }
    }

    public class LearnAPI extends AsyncTask<String, Void, Void> {

        /**
         * Owned by one task run. Each execute uses a new LearnAPI, so no worker writes again to a
         * list already handed to wordlist.
         */
        private final ArrayList<LearningModel> loadedList = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // Filled on the worker thread into a task-local list; wordlist is replaced on the UI
            // thread in onPostExecute.
            loadedList.clear();
            try {
                String url = getapibaseurl() + "TranslatorData";
                Log.e("TAG", "url ==> " + url);
                String jsonStr = new HttpHandler().makeServiceCall(url);
                Log.e("TAG", "Response from url: " + jsonStr);
                // A null body posts the empty state, and onPostExecute then shows it too because
                // loadedList stays empty.
                if (jsonStr != null) {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    Log.e("TAG", "" + dataArray);

                    for (int i = 0; i < dataArray.length(); i++) {

                        JSONObject object = dataArray.getJSONObject(i);
                        LearningModel learningModel = new LearningModel();

                        // Each element must carry word_eng, word_hin and sent_eng. A missing key
                        // throws, and the catch keeps the items already added to loadedList.
                        wordEng = learningModel.wordEng = object.getString("word_eng");

                        wordHindi = learningModel.wordHin = object.getString("word_hin");

                        learningModel.sentEng = object.getString("sent_eng");
                        loadedList.add(learningModel);
                        Log.e("word", wordEng + wordHindi);

                    }
                } else {
                    // Uses mActivity, captured at view creation, rather than getActivity, so the
                    // post does not depend on the fragment still being attached.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listContainer.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listContainer.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Assigned before the activity checks, so the field takes the new list even when the
            // method returns early.
            wordlist = loadedList;
            if (getActivity() != null) {
                // isDestroyed exists from API 17, and older versions fall back to isFinishing.
                // Returning early skips dismissing the dialog and updating the views.
                if (Build.VERSION.SDK_INT >= 17) {
                    if (getActivity().isDestroyed()) {
                        return;
                    }
                } else {
                    if (getActivity().isFinishing()) {
                        return;
                    }
                }
            }
            dismissProgressDialog();
            saveIcon.setVisibility(View.GONE);
            // One or more items show the list with a fresh adapter; zero items show the empty
            // state.
            if (wordlist != null && wordlist.size() > 0) {
                listContainer.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                adapter = new LearningAdapter(getActivity(), wordlist);
                listView.setAdapter(adapter);
            } else {
                listContainer.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Found in onCreateView from list_item and bound in onResume and onPostExecute.
     */
    ListView listView;
    /**
     * The prefix that "TranslatorData" is appended to. It came from native code, whose library is
     * not here; it is the setting that points at the content server.
     */
    public static String getapibaseurl() {
        return APIBuilder.INSTANCE.getBaseUrl();
    }
}
