/*
 * Loads sentence history from a server in pages of 30 and shows it in a vertical RecyclerView
 * whose rows can be spoken aloud. onCreateView runs initView, which binds views and starts a
 * TextToSpeech engine, then initViewAction, which requests the first page unless the device is
 * offline or behind a Wi-Fi proxy or VPN. responseCallback applies each reply, and a scroll
 * listener calls needToDownloadMoreItems to ask for the next page near the end of the list. The
 * fields currentOffset, lastStartIndex, isRecycleViewLoading and isRecycleViewFullyLoaded carry
 * paging state between these steps, and the lifecycle methods stop or release the speech engines.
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

import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.NetworkHelper;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.WifiConfiguration;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.ApiNotSupportedException;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.NullWifiConfigurationException;
import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.adapter.HistorySentenceAdapter;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.request.HistoryRequest;
import com.branorex.english.translate.language.word.dictionary.response.HistoryDataResponse;
import com.branorex.english.translate.language.word.dictionary.response.HistoryResponse;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Locale;

public class SenetenceHistoryFragment extends Fragment {
    /**
     * Page size: it steps the offset for the next request and detects the last page when a reply
     * is shorter; getHistoryData sends the literal limit "30", so the two match.
     */
    private static final int NUMBER_TO_LOAD = 30;
    ImageView moreAppView,blastView;
    LinearLayout noDataLayout;
    TextView noDataText;
    private RecyclerView rcv_word_history;
    private HistorySentenceAdapter historySentenceAdapter;
    private LinearLayoutManager linearLayoutManager;
    private TextToSpeech tts;
    Boolean adClosed;
    /**
     * Offset of the request most recently sent; getHistoryData sets it and the callback reads it
     * to tell the first page (0) from a later one.
     */
    int currentOffset = 0;

    /**
     * Holds only the rows of the latest successful reply, because the callback clears it before
     * adding.
     */
    private ArrayList<HistoryDataResponse> al_history = new ArrayList<>();
    /**
     * Grows with every successful page and is never cleared, so it holds all rows received so far.
     */
    private ArrayList<HistoryDataResponse> al_history_all = new ArrayList<>();
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Offset of the last page the callback applied; the next request goes to lastStartIndex +
     * NUMBER_TO_LOAD, so after pages at 0 and 30 the next asks for offset 60.
     */
    private int lastStartIndex = 0;
    /**
     * Set when a next-page request starts and cleared when its reply arrives or when no request
     * goes out, so no second request starts while one is in flight.
     */
    private boolean isRecycleViewLoading = false;
    /**
     * Set once a page comes back shorter than NUMBER_TO_LOAD and never reset here, so
     * needToDownloadMoreItems stops requesting from then on.
     */
    private boolean isRecycleViewFullyLoaded = false;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View mview = inflater.inflate(R.layout.fragment_word_history, container, false);
        // initView must run first: initViewAction uses rcv_word_history and noDataText, and the
        // callback hands tts to the adapter.
        initView(mview);
        initViewAction(mview);
        initViewListner(mview);
        return mview;
    }

    private void initViewListner(final View mview) {
    }

    private void initView(View view) {
        rcv_word_history = (RecyclerView) view.findViewById(R.id.rcv_word_history);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_word_history.setLayoutManager(linearLayoutManager);
        noDataLayout = (LinearLayout) view.findViewById(R.id.ll_no_data);
        noDataText = (TextView) view.findViewById(R.id.tv_no_data);

        // The engine starts asynchronously; onInit runs later and picks the language.
        tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // isLanguageAvailable returns LANG_AVAILABLE or a higher country or variant level
                // when supported and a negative code otherwise, so ">=" accepts any supported
                // level of US English and falls back to Hindi.
                if (tts.isLanguageAvailable(Locale.US)>=TextToSpeech.LANG_AVAILABLE) {
                    tts.setLanguage(Locale.US);
                } else {
                    tts.setLanguage(new Locale("hi"));
                }
            }
        });
    }


    private void initViewAction(View view) {
        // Offline, the list is hidden and the no-data layout shows the internet message instead of
        // requesting anything.
        if (NetworkManager.isInternetConnected(getActivity())) {
            // The proxy and VPN exits and the caught exceptions below hide this dialog themselves;
            // otherwise the response callback hides it once a reply arrives.
            GlobalData.ShowProgressDialog(getActivity(), getResources().getString(R.string.loading));
            try {
                // Proxy or VPN in use: stop here without loading history or attaching the scroll listener
                if (NetworkHelper.isWifiConnected(getActivity()) &&
                        new WifiConfiguration(getActivity()).isProxySetted()) {
                    GlobalData.hideProgressDialog();
                    return;
                }
                if (NetworkHelper.isVpnRunning()) {
                    GlobalData.hideProgressDialog();
                    return;
                }
                // lastStartIndex is still 0 here, so this asks for the first page.
                getHistoryData(lastStartIndex);
            } catch (NoSuchMethodException e) {
                Log.e("TAG", e.toString());
                e.printStackTrace();
                GlobalData.hideProgressDialog();
            } catch (IllegalAccessException e) {
                Log.e("TAG", e.toString());
                e.printStackTrace();
                GlobalData.hideProgressDialog();
            } catch (InvocationTargetException e) {
                Log.e("TAG", e.toString());
                e.printStackTrace();
                GlobalData.hideProgressDialog();
            } catch (ApiNotSupportedException e) {
                Log.e("TAG", e.toString());
                e.printStackTrace();
                GlobalData.hideProgressDialog();
            } catch (NoSuchFieldException e) {
                Log.e("TAG", e.toString());
                e.printStackTrace();
                GlobalData.hideProgressDialog();
            } catch (NullWifiConfigurationException e) {
                Log.e("TAG", e.toString());
                e.printStackTrace();
                getHistoryData(lastStartIndex);
            }

        } else {
            noDataText.setText(getString(R.string.check_ur_internet));
            noDataLayout.setVisibility(View.VISIBLE);
            rcv_word_history.setVisibility(View.GONE);
        }

        // Also reached when offline; the proxy and VPN returns above leave the list without this
        // listener.
        rcv_word_history.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                needToDownloadMoreItems(recyclerView);
            }
        });

    }

    /**
     * Builds the request from the offset and a fixed limit of 30, recording the offset first so
     * the callback knows which page the reply belongs to.
     */
    private void getHistoryData(int currentOffset) {
        HistoryRequest historyRequest = new HistoryRequest();
        historyRequest.setOffset(String.valueOf(currentOffset));
        historyRequest.setLimit("30");
        // The parameter shadows the field, so "this." is needed to store it.
        this.currentOffset = currentOffset;
        // When check_vpn returns false nothing is sent and the callback does not run for this
        // offset.
        if (GlobalData.check_vpn(getActivity())) {
            new APIRequest("baseApiURL").getHistory(historyRequest, responseCallback);
        }
    }

    /**
     * Only HistoryResponse data is processed. Any other object just hides the progress dialog and
     * ends the load.
     */
    ResponseCallback responseCallback = new ResponseCallback() {
        // String replies are ignored; only the Object overload handles history data.
        @Override
        public void ResponseSuccessCallBack(String data) {
        }

        @Override
        public void ResponseSuccessCallBack(Object data) {
            // A reply can arrive after the fragment is detached; returning early avoids calls to
            // getActivity and getString without a host.
            if (!isAdded()) return;
            GlobalData.hideProgressDialog();
            // Cleared before the type and status checks, so any reply, even an error status, lets
            // scrolling start another request.
            isRecycleViewLoading = false;
            Log.e("callWaitingAPI", "callBackForgotPassword");
            if (data instanceof HistoryResponse) {
                try {
                    // Clearing first keeps the previous page out of al_history, which is both the
                    // first adapter's list and the source for al_history_all.
                    al_history.clear();
                    HistoryResponse aboutResponse = (HistoryResponse) data;
                    Log.e("getCode", aboutResponse.getStatus());
                    if (aboutResponse != null && aboutResponse.getStatus().equals("1")) {
                        Log.e("getResponseMessage", aboutResponse.getMessage());
                        GlobalData.hideProgressDialog();

                        // The page goes into al_history, then al_history_all copies it, so
                        // al_history_all grows by exactly this page each time.
                        al_history.addAll(aboutResponse.getData());
                        al_history_all.addAll(al_history);
                        Log.e("TAG", "al_history_all:==>" + al_history_all.size());

                        // For the first page the adapter is built over al_history itself; an empty
                        // first page creates no adapter and, through the size check below, marks
                        // the list fully loaded.
                        if (currentOffset == 0) {
                            if (al_history == null) return;
                            if (al_history.size() != 0) {
                                lastStartIndex = currentOffset;

                                historySentenceAdapter = new HistorySentenceAdapter(getActivity(), al_history, tts, "Word");
                                rcv_word_history.setAdapter(historySentenceAdapter);
                            }
                        } else {
                            lastStartIndex = currentOffset;
                            // The adapter receives al_history_all, every row received so far
                            // including the first page, not just this page's rows.
                            historySentenceAdapter.appendList(al_history_all);
                            historySentenceAdapter.notifyDataSetChanged();
                            isRecycleViewLoading = false;
                        }
                        // With a 12-row page, 12 < 30 marks the end; a full 30-row page leaves the
                        // flag false, so one more request goes out, which may return no rows.
                        if (al_history != null && al_history.size() < NUMBER_TO_LOAD) {
                            Log.e("TAG", "done");
                            isRecycleViewFullyLoaded = true;
                        }
                    } else {
                        // A status other than "1" shows the server's message through
                        // showAlertWithFinish.
                        GlobalData.hideProgressDialog();
                        GlobalData.showAlertWithFinish(getActivity(), getString(R.string.app_name), aboutResponse.getMessage());
                        Log.e("getResponseMessage", aboutResponse.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while reading the reply, such as a null status or data list,
                    // shows the internet alert.
                    GlobalData.hideProgressDialog();
                    GlobalData.showAlertWithFinish(getActivity(), getString(R.string.app_name), getString(R.string.check_ur_internet));
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void ResponseFailCallBack(Object data) {
            Log.e("callBackForgotPassword", "ResponseFailCallBack");
            if (!isAdded()) return;
            GlobalData.hideProgressDialog();
            GlobalData.showAlertWithFinish(getActivity(), getString(R.string.app_name), getString(R.string.check_ur_internet));
        }
    };

    @Override
    public void onDestroy() {
        GlobalData.hideProgressDialog();
        // Nulling tts after shutdown keeps the later null check from shutting the same engine down
        // twice.
        if (tts != null) if (tts.isSpeaking()) {
            tts.stop(); // stop the tts if in speaking
            tts.shutdown();
            tts = null;

        }
        if (tts != null) tts.shutdown(); // an idle engine is released too
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Pausing only stops speech and keeps the engine, so it can speak again after resume.
        if (tts != null) {
            if (tts.isSpeaking()) {
                tts.stop();
            }
        }

        if (historySentenceAdapter != null) {
            // The adapter keeps its own engine in a static field; it is stopped here only when
            // this fragment has created an adapter.
            if (HistorySentenceAdapter.tts != null && HistorySentenceAdapter.tts.isSpeaking()) {
                HistorySentenceAdapter.tts.stop();

            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        // Only a speaking engine is shut down and nulled here; an idle one is left for onDestroy
        // to release.
        if (tts != null) if (tts.isSpeaking()) {
            tts.stop(); // stop the tts if in speaking
            tts.shutdown();
            tts = null;

        }
        super.onStop();
    }

    /**
     * Requests the next page when few rows remain below the visible ones, unless a request is in
     * flight or the last page was reached.
     */
    private void needToDownloadMoreItems(View v) {
        boolean isItemsFullyLoaded;
        visibleItemCount = linearLayoutManager.getChildCount();
        totalItemCount = linearLayoutManager.getItemCount();
        pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
        // Rows left below the screen = total - (visible + first visible); with 30 rows, 8 visible
        // and row 17 first, 30 - 25 = 5 <= 6 triggers a load, while row 15 first gives 7 and does
        // not.
        isItemsFullyLoaded = totalItemCount - (visibleItemCount + pastVisiblesItems) <= 6;
        if (!isRecycleViewFullyLoaded && !isRecycleViewLoading && isItemsFullyLoaded) {
            Log.e("TAG", "Load more!");
            // Set before any check so the scroll events that keep arriving do not start a second
            // request.
            isRecycleViewLoading = true;
            if (NetworkManager.isInternetConnected(getActivity())) {
                GlobalData.ShowProgressDialog(getActivity(), getResources().getString(R.string.loading));
                try {
                    // The request goes out when not on Wi-Fi or no proxy is set, and no VPN runs;
                    // returning leaves the loading flag set until the reply clears it.
                    if (!NetworkHelper.isWifiConnected(getActivity()) ||
                            !new WifiConfiguration(getActivity()).isProxySetted()) {
                        if (!NetworkHelper.isVpnRunning()) {
                            getHistoryData(lastStartIndex + NUMBER_TO_LOAD);
                            return;
                        }
                    }
                } catch (NoSuchMethodException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                } catch (ApiNotSupportedException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                } catch (NullWifiConfigurationException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                    getHistoryData(lastStartIndex + NUMBER_TO_LOAD);
                    return;
                }
                // No request went out (proxy, VPN or a failed proxy check), so nothing is loading.
                GlobalData.hideProgressDialog();
                isRecycleViewLoading = false;
            } else {
                // Offline, no request is made and GlobalData.noInternet handles the notice.
                GlobalData.noInternet(getActivity());
            }
        }
    }

    /**
     * Binds the ad button and its highlight view, starts the button's frame animation and checks
     * the shared interstitial through loadInterstialAd; the button starts hidden and becomes
     * visible only once an ad is loaded.
     */
    private void setActionBar(View view) {
        moreAppView = (ImageView) view.findViewById(R.id.iv_more_app);
        blastView = (ImageView) view.findViewById(R.id.iv_blast);
        moreAppView.setVisibility(View.GONE);
        moreAppView.setBackgroundResource(R.drawable.animation_list_filling);
        // The cast needs the animation_list_filling drawable to be an animation-list, or it throws
        // ClassCastException.
        AnimationDrawable frameAnimation = (AnimationDrawable) moreAppView.getBackground();
        frameAnimation.start();
        loadInterstialAd();

        moreAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When requestNewInterstitial returns true, a listener replaces the one on the
                // application's shared interstitial; each of its events hides both views, and
                // closing the ad starts loading the next one.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                            adClosed = true;
                            loadInterstialAd();

                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            adClosed = false;
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastView.setVisibility(View.GONE);
                    moreAppView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * If the application's shared interstitial is loaded, the button shows at once; otherwise the
     * ad and its request are dropped and LoadAds must create a new mInterstitialAd, since the next
     * statement sets a listener on it.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppView.setVisibility(View.VISIBLE);
        } else {
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();

            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");

                    moreAppView.setVisibility(View.GONE);
                    // Each failed load hides the button and calls this method again, which starts
                    // a new load right away.
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

}
