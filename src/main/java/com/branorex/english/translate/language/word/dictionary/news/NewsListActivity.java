/*
 * Shows a paged list of news items in a RecyclerView, one API request per page, with every page
 * appended to news_list. initViews sends the first request when online, and the scroll listener
 * raises currentPage and asks for the next one. Both paths go through call_news_list_api. The
 * shared responseCallback clears the list for page zero, appends the returned data, and then
 * either builds a new adapter or notifies the existing one. Failures fall back to hideList.
 * onCreate must build responseCallback before initViews runs, because the first request is sent
 * with it.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.BaseActivity;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.activity.NewPronunciationActivity;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;

import java.util.ArrayList;

public class NewsListActivity extends BaseActivity {
    private static final String TAG = "NewsListActivity";

    /**
     * Page number of the first request; while currentPage equals this, a response replaces the
     * list instead of appending to it, and a new adapter is built.
     */
    private static final int PAGE_START = 0;

    Activity activity;

    /**
     * Static so NewsListAdapter can read the list height when it sizes rows; onDestroy clears it.
     */
    public static RecyclerView rv_news;
    LinearLayout noDataLayout;
    TextView noDataText;

    LinearLayout backButton;
    LinearLayout pronunciationButton;

    ImageView interstitialAdView;

    /**
     * Passed by reference to the adapter, so it holds every loaded page and is the list the
     * adapter shows.
     */
    public ArrayList<NewsListDataResponse> news_list = new ArrayList<>();
    NewsListAdapter newsListAdapter;

    ResponseCallback responseCallback;
    /**
     * Set true by the scroll listener before a page request and reset to false by both success and
     * failure callbacks; exposed to the listener through isLoading().
     */
    private boolean isLoading;
    private boolean isLastPage;
    private String mLoadedAdType = "";

    /**
     * Reported to the scroll listener through getTotalPageCount; nothing here changes it.
     */
    private int TOTAL_PAGES = 4;
    /**
     * Sent with each request and compared with PAGE_START in the callback, e.g. it is 2 after two
     * scroll-triggered loads.
     */
    private int currentPage = PAGE_START;
    /**
     * Sends the request for currentPage only when GlobalData.check_vpn returns true; otherwise no
     * request goes out and no callback runs.
     */
    private void call_news_list_api() {
        if (GlobalData.check_vpn(activity)) {
            APIRequest apiRequest = new APIRequest("baseApiURL");
            apiRequest.getNewsList(responseCallback, currentPage);
        }
    }

    /**
     * Must run before initViews, which configures rv_news right away.
     */
    private void findViews() {
        rv_news = (RecyclerView) findViewById(R.id.rv_news);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_no_data);
        noDataText = (TextView) findViewById(R.id.tv_no_data);

    }

    private void initViews() {
        // The same layout manager is given to the scroll listener, so both work from one layout
        // state.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_news.setLayoutManager(linearLayoutManager);
        rv_news.setItemAnimator(new DefaultItemAnimator());

        // scroll view listener to display next page
        rv_news.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadNextPage() {
                Log.e("rv_news", "loadMoreItems: ");
                // The flag is set and the page raised before the request, because
                // call_news_list_api sends the current value of currentPage.
                isLoading = true;
                currentPage += 1;
                // Qualified with NewsListActivity.this because the anonymous listener has its own
                // loadNextPage; an unqualified call would call itself.
                NewsListActivity.this.loadNextPage();

            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        if (NetworkManager.isInternetConnected(this.getApplicationContext())) {
            BaseActivity.ShowProgressDialog(activity, getResources().getString(R.string.loading));
            call_news_list_api();
        } else {
            // The list is still empty here, so the empty error string selects the
            // check-your-internet text.
            hideList("");
        }
    }

    /**
     * Shows the ad view once the interstitial ad is loaded, reloading the ad otherwise.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            interstitialAdView.setVisibility(View.VISIBLE);
        } else {
            // Drops the app-wide ad and asks LoadAds for a new one; the listener below is attached
            // to whatever LoadAds leaves in mInterstitialAd.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();

            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    interstitialAdView.setVisibility(View.GONE);
                    // A failed load re-enters this method, so it keeps retrying until an ad loads.
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    interstitialAdView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Offline this sends nothing and leaves the screen unchanged, unlike initViews, which shows
     * the internet message.
     */
    private void loadNextPage() {
        if (NetworkManager.isInternetConnected(getApplicationContext())) {
            BaseActivity.ShowProgressDialog(activity, getResources().getString(R.string.loading));
            call_news_list_api();
        }
    }

    private void setActionBar() {
        backButton = findViewById(R.id.ll_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        pronunciationButton = findViewById(R.id.ll_pronunciation);
        pronunciationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, NewPronunciationActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * An empty error string selects the "check your internet" text, and any other string selects
     * "no data". Either way the list is hidden, unless it already shows news from earlier pages.
     */
    public void hideList(String error) {
        if (!news_list.isEmpty()) {
            return;
        }
        if (error.equals("")) {
            noDataText.setText(getString(R.string.check_ur_internet));
        } else {
            noDataText.setText(getString(R.string.no_data));
        }
        noDataLayout.setVisibility(View.VISIBLE);
        rv_news.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a news push, HomeActivity is started before this one
        // finishes; otherwise it just finishes.
        if (GlobalData.isFromNewsPush) {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_list);
        // Stored before any request, since the callbacks and click handlers use it as their
        // context.
        activity = this;
        Log.e(TAG, "onCreate: ");

        responseCallback = new ResponseCallback() {
            @Override
            public void ResponseSuccessCallBack(Object object) {
                boolean isNewsList = object instanceof NewsListResponse;
                Log.e("ResponseSuccessCallBack", "object instanceof NewsListResponse --> " + isNewsList);

                // The dialog is hidden before the type check, and the list emptied for the first
                // page, so a first-page response of any other type leaves the list empty.
                BaseActivity.hideProgressDialog();
                isLoading = false;
                if (currentPage == PAGE_START) {
                    news_list.clear();
                }
                if (isNewsList) {
                    try {
                        NewsListResponse newsListResponse = (NewsListResponse) object;
                        // A status of 1 counts as success; a null response or any other status
                        // goes to hideList, which shows the message only while the list is empty.
                        if (newsListResponse != null && newsListResponse.getStatus() == 1) {
                            Log.e("data", "" + newsListResponse.getData());
                            news_list.addAll(newsListResponse.getData());
                            showList();
                            Log.e("TAG--->", "news_list" + news_list);

                            // A new adapter is made for the first page, over the same news_list
                            // object, so the adapter's add and remove change this list.
                            if (newsListAdapter != null && currentPage != PAGE_START) {
                                newsListAdapter.notifyDataSetChanged();
                                return;
                            }
                            newsListAdapter = new NewsListAdapter(NewsListActivity.this, news_list, new NewsListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Log.e("data", "position --> " + position);
                                    Intent intent = new Intent(activity, NewsListDetailActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("position", position);
                                    // The id is looked up in news_list at click time by the bound
                                    // position, so it matches the row the user tapped.
                                    intent.putExtra("news_id", news_list.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                            rv_news.setAdapter(newsListAdapter);
                        } else {
                            hideList(getString(R.string.no_data));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        BaseActivity.hideProgressDialog();
                        hideList(getString(R.string.no_data));
                    }
                }
            }

            @Override
            public void ResponseSuccessCallBack(String message) {

            }

            @Override
            public void ResponseFailCallBack(Object object) {
                Log.e("ResponseFailCallBack", "ResponseFailCallBack");
                BaseActivity.hideProgressDialog();
                isLoading = false;
                // If earlier pages are already shown, hideList returns early, so they stay visible
                // and no message appears.
                hideList(getString(R.string.no_data));
            }
        };
        setActionBar();
        findViews();
        initViews();
    }

    @Override
    protected void onDestroy() {
        BaseActivity.hideProgressDialog();
        // rv_news is shared by all instances, so it is cleared only while it still points at this
        // activity's view, which keeps a newer instance's view.
        if (rv_news != null && rv_news == findViewById(R.id.rv_news)) {
            rv_news = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Reverses hideList: the message is hidden and the list shown.
     */
    public void showList() {
        noDataLayout.setVisibility(View.GONE);
        rv_news.setVisibility(View.VISIBLE);
    }
}
