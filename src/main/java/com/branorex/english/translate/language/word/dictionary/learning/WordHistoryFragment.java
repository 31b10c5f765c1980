/*
 * Shows the user's word history from the server in pages of 30, fetching the next page as the list
 * nears its end. onCreateView wires the views, sends the first request, and attaches a scroll
 * listener. That listener calls needToDownloadMoreItems, which goes through getHistoryData to the
 * shared responseCallback. Offsets, page lists and two loading flags are shared between these
 * steps. A TextToSpeech engine made in initView is passed to the adapter and is stopped or
 * released in the pause, stop and destroy callbacks. Separate methods show a gift-ad button once
 * an interstitial ad has loaded.
 */
package com.branorex.english.translate.language.word.dictionary.learning;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.adapter.HistoryAdapter;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.request.HistoryRequest;
import com.branorex.english.translate.language.word.dictionary.response.HistoryDataResponse;
import com.branorex.english.translate.language.word.dictionary.response.HistoryResponse;
import com.branorex.english.translate.language.word.dictionary.response.QuestionBankDataResponse;

import java.util.ArrayList;
import java.util.Locale;

public class WordHistoryFragment extends Fragment {

  public WordHistoryFragment() {
  }

  private RecyclerView rcv_word_history;
  private LinearLayoutManager linearLayoutManager;
  /**
   * These three counts are refreshed on each scroll event and are read only inside
   * needToDownloadMoreItems.
   */
  private int totalItemCount;
  private int visibleItemCount;
  private int pastVisiblesItems;
  LinearLayout noDataLayout;
  TextView noDataText;
  private TextToSpeech tts;
  private HistoryAdapter historyAdapter;
  /**
   * Used both as the request limit and as the step between offsets; a page shorter than this ends
   * paging.
   */
  private static final int NUMBER_TO_LOAD = 30;
  /**
   * The offset of the request in flight, stored before sending so the callback can tell the first
   * page (0) from later ones.
   */
  int historyOffset = 0;
  ImageView giftAdImage, blastImage;
  private String mLoadedAdType = "";
  Boolean isAdClosed;
  /**
   * al_history holds only the latest page and is cleared on each success, while al_history_all
   * keeps every page received so far.
   */
  private ArrayList<HistoryDataResponse> al_history = new ArrayList<>();
  private ArrayList<HistoryDataResponse> al_history_all = new ArrayList<>();
  private ArrayList<QuestionBankDataResponse> al_question_bank1 = new ArrayList<>();
  /**
   * The offset of the last page that arrived; a scroll load asks for this plus NUMBER_TO_LOAD.
   */
  private int lastStartIndex = 0;
  /**
   * The loading flag blocks repeat requests while one is pending; the fully-loaded flag stops
   * paging for good.
   */
  private boolean isRecycleViewLoading = false;
  private boolean isRecycleViewFullyLoaded = false;

  @Override
  @Nullable
  public View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // initView must run first, because initViewAction reads rcv_word_history, noDataText and
    // linearLayoutManager.
    View view = inflater.inflate(R.layout.fragment_word_history, container, false);
    initView(view);
    initViewAction(view);
    initViewListner(view);

    return view;
  }

  private void initViewListner(View view) {

  }

  private void initViewAction(View view) {
    if (NetworkManager.isInternetConnected(getActivity())) {
      GlobalData.ShowProgressDialog(getActivity(), getResources().getString(R.string.loading));
      getHistoryData(lastStartIndex);
    } else {
      noDataText.setText(getString(R.string.check_ur_internet));
      noDataLayout.setVisibility(View.VISIBLE);
      rcv_word_history.setVisibility(View.GONE);
    }
    // onScrolled fires many times per gesture, so needToDownloadMoreItems relies on its flags to
    // send at most one request at a time.
    rcv_word_history.setOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            needToDownloadMoreItems(recyclerView);
          }
        });
  }

  private void needToDownloadMoreItems(View recyclerView) {
    visibleItemCount = linearLayoutManager.getChildCount();
    totalItemCount = linearLayoutManager.getItemCount();
    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
    // Counts the items below the visible window; for example, 30 items with 10 visible starting at
    // position 15 leaves 30 - 25 = 5.
    int rest_lastItems = (totalItemCount - (visibleItemCount + pastVisiblesItems));

    // Load the next page when close to the end of the list
    if (!isRecycleViewFullyLoaded && !isRecycleViewLoading) {
      // Within 6 items of the end, the next page is requested, so 5 in the example above triggers
      // a load.
      if (rest_lastItems <= 6) {
        Log.e("TAG", "Load more!");
        // Set before the network check so that further scroll events in the same burst do not
        // start another load.
        isRecycleViewLoading = true;

        if (NetworkManager.isInternetConnected(getActivity())) {
          GlobalData.ShowProgressDialog(getActivity(), getResources().getString(R.string.loading));
          // With lastStartIndex 0 this asks for offset 30 and limit 30, which is the second page.
          getHistoryData(lastStartIndex + NUMBER_TO_LOAD);
        } else {
          GlobalData.noInternet(getActivity());
        }
      }
    }
  }

  private void getHistoryData(int offSet) {
    HistoryRequest request = new HistoryRequest();
    request.setOffset(String.valueOf(offSet));
    request.setLimit(String.valueOf(NUMBER_TO_LOAD));
    // Recorded here because the callback gets no offset of its own.
    historyOffset = offSet;
    // The request is sent only when GlobalData.check_vpn returns true; otherwise nothing is loading.
    if (GlobalData.check_vpn(getActivity())) {
      new APIRequest("baseApiURL").getHistory(request, responseCallback);
    } else {
      // Clearing the flag lets a later scroll try again, since no callback will arrive.
      GlobalData.hideProgressDialog();
      isRecycleViewLoading = false;
    }
  }

  ResponseCallback responseCallback =
      new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(Object JsonObject) {
          // The reply can arrive after the fragment is detached, and getString would then throw,
          // so it is dropped.
          if (!isAdded()) return;
          GlobalData.hideProgressDialog();
          // Reset so that the next scroll can ask for another page.
          isRecycleViewLoading = false;
          Log.e("callWaitingAPI", "callBackForgotPassword");
          if (JsonObject instanceof HistoryResponse) {
            try {

              al_history.clear();
              HistoryResponse result = (HistoryResponse) JsonObject;
              Log.e("getCode", result.getStatus());
              // A status of "1" is taken as success; any other status shows the server's message
              // instead.
              if (result != null && result.getStatus().equals("1")) {
                Log.e("getResponseMessage", result.getMessage());
                GlobalData.hideProgressDialog();
                al_history.addAll(result.getData());
                al_history_all.addAll(al_history);
                Log.e("TAG", "al_history_all:==>" + al_history_all.size());

                // On the first page the adapter is built from al_history; if that page is empty,
                // no adapter is set.
                if (historyOffset == 0) {

                  if (al_history == null) return;

                  if (al_history.size() != 0) {

                    lastStartIndex = historyOffset;
                    historyAdapter = new HistoryAdapter(getActivity(), al_history, tts, "Word");
                    rcv_word_history.setAdapter(historyAdapter);
                  }
                } else {
                  // For later pages the adapter is handed al_history_all, the list of every page
                  // received so far.
                  lastStartIndex = historyOffset;
                  historyAdapter.appendList(al_history_all);
                  historyAdapter.notifyDataSetChanged();
                  isRecycleViewLoading = false;
                }

                // For example, a page of 12 items is below 30, so no more scroll loads are sent.
                if (al_history != null && al_history.size() < NUMBER_TO_LOAD) {
                  Log.e("TAG", "done");
                  isRecycleViewFullyLoaded = true;
                }

              } else {
                GlobalData.hideProgressDialog();
                GlobalData.showAlertWithFinish(
                    getActivity(), getString(R.string.app_name), result.getMessage());
                Log.e("getResponseMessage", result.getMessage());
              }
            } catch (Exception e) {
              GlobalData.hideProgressDialog();
              GlobalData.showAlertWithFinish(
                  getActivity(),
                  getString(R.string.app_name),
                  getString(R.string.check_ur_internet));
              e.printStackTrace();
            }
          }
        }

        @Override
        public void ResponseFailCallBack(Object response) {
          Log.e("callBackForgotPassword", "ResponseFailCallBack");
          if (!isAdded()) return;
          GlobalData.hideProgressDialog();
          GlobalData.showAlertWithFinish(
              getActivity(), getString(R.string.app_name), getString(R.string.check_ur_internet));
        }

        @Override
        public void ResponseSuccessCallBack(String JsonObject) {

        }
      };

  private void initView(View view) {
    rcv_word_history = view.findViewById(R.id.rcv_word_history);
    // Kept in a field because the scroll check reads child count, item count and first visible
    // position from it.
    linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rcv_word_history.setLayoutManager(linearLayoutManager);

    noDataLayout = view.findViewById(R.id.ll_no_data);
    noDataText = view.findViewById(R.id.tv_no_data);

    try {

      // onInit runs once the engine is ready, and it checks tts again because the field may have
      // been set to null by then.
      tts =
          new TextToSpeech(
              getActivity(),
              new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                  if (tts != null) {
                    int result = tts.isLanguageAvailable(Locale.US);

                    // US English is chosen when the result is LANG_AVAILABLE or a country-level
                    // availability code; anything else falls through to Hindi.
                    if (result >= TextToSpeech.LANG_AVAILABLE) {
                      tts.setLanguage(Locale.US);
                    } else {
                      tts.setLanguage(new Locale("hi"));
                    }
                  }
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onStop() {
    // The engine is stopped and released here only if it is speaking; an idle engine is kept past
    // onStop.
    if (tts != null) {
      if (tts.isSpeaking()) {
        tts.stop();
        tts.shutdown();

        tts = null;
      }
    }
    super.onStop();
  }

  @Override
  public void onDestroy() {
    // Hides any progress dialog still open from a pending request before the fragment goes away.
    GlobalData.hideProgressDialog();

    if (tts != null) {
      if (tts.isSpeaking()) {
        tts.stop();
        tts.shutdown();

        tts = null;
      }
    }
    // An idle engine is released too.
    if (tts != null) {
      tts.shutdown();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {

    if (tts != null) {
      if (tts.isSpeaking()) {
        tts.stop();
      }
    }

    // HistoryAdapter.tts is a static field read through the class, and its speech is stopped only
    // once an adapter has been created.
    if (historyAdapter != null) {
      if (HistoryAdapter.tts != null) {
        if (HistoryAdapter.tts.isSpeaking()) {
          HistoryAdapter.tts.stop();
        }
      }
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  private void setActionBar(View view) {
    giftAdImage = view.findViewById(R.id.iv_more_app);
    blastImage = view.findViewById(R.id.iv_blast);

    // The gift-ad flow starts only when GlobalData.isNeedToAdShow allows it.
    if (GlobalData.isNeedToAdShow(getContext())) {
      loadGiftAd();
    }
  }

  private void loadGiftAd() {
    // The icon stays hidden while its frame animation starts, and loadInterstialAd makes it
    // visible once an ad is ready.
    giftAdImage.setVisibility(View.GONE);
    giftAdImage.setBackgroundResource(R.drawable.animation_list_filling);
    AnimationDrawable frameAnimation = (AnimationDrawable) giftAdImage.getBackground();
    frameAnimation.start();

    loadInterstialAd();

    giftAdImage.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // When requestNewInterstitial returns true, a listener is attached that hides both
            // images whether the ad closes, fails or loads.
            if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
              LearnEnglishApplication.getInstance()
                  .mInterstitialAd
                  .setAdListener(
                      new AdListener() {
                        @Override
                        public void onAdClosed() {
                          super.onAdClosed();
                          Log.e("ad cloced", "ad closed");
                          blastImage.setVisibility(View.GONE);
                          giftAdImage.setVisibility(View.GONE);
                          isAdClosed = true;
                          // After an ad closes, the next one is requested so the gift icon can
                          // appear again.
                          loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                          super.onAdFailedToLoad(errorCode);
                          Log.e("fail", "fail");
                          blastImage.setVisibility(View.GONE);
                          giftAdImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                          super.onAdLoaded();
                          Log.e("loaded", "loaded");
                          isAdClosed = false;
                          blastImage.setVisibility(View.GONE);
                          giftAdImage.setVisibility(View.GONE);
                        }
                      });
            } else {
              Log.e("else", "else");
              blastImage.setVisibility(View.GONE);
              giftAdImage.setVisibility(View.GONE);
            }
          }
        });
  }

  private void loadInterstialAd() {
    // An ad that is already loaded shows the icon at once; otherwise the old ad object is
    // discarded and LoadAds is asked for a new one.
    if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
      Log.e("if", "if");
      giftAdImage.setVisibility(View.VISIBLE);
    } else {
      LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
      LearnEnglishApplication.getInstance().mInterstitialAd = null;
      LearnEnglishApplication.getInstance().ins_adRequest = null;
      // The listener is set after LoadAds, so this expects LoadAds to have assigned a new
      // mInterstitialAd.
      LearnEnglishApplication.getInstance().LoadAds();
      LearnEnglishApplication.getInstance()
          .mInterstitialAd
          .setAdListener(
              new AdListener() {

                @Override
                public void onAdFailedToLoad(int errorCode) {
                  super.onAdFailedToLoad(errorCode);
                  Log.e("fail", "fail");
                  giftAdImage.setVisibility(View.GONE);
                  // A failed load calls this method again, which re-enters the else branch and
                  // requests another ad.
                  loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                  super.onAdLoaded();
                  Log.e("load", "load");
                  giftAdImage.setVisibility(View.VISIBLE);
                }
              });
    }
  }
}
