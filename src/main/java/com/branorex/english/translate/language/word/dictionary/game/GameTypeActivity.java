/*
 * Shows a menu of word and sentence games and starts the game screen the user taps, while keeping
 * the gift and interstitial ads refreshed. onCreate binds the image views and sends all their
 * clicks to onClick, which switches on the view id. The word and sentence menus start
 * GameMenuActivity directly. The four other games go through loadAdvertise and nextActivity, which
 * hand the prepared intent to GlobalData.loadGoogleInterstitial. Each onResume reloads the ads and
 * re-registers the gift ad click handler.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.utils.Sound;

public class GameTypeActivity extends Activity implements View.OnClickListener {

	private ImageView iv_word_game, iv_balloon_game, iv_scrabble_game, iv_spot_error_game;
	private ImageView iv_sentence_game,iv_jumble_sen,iv_app_center, iv_back;
	ImageView moreAppImage, blastImage;
	private String mLoadedAdType = "";
	/**
	 * Static handle to the live instance, used as the Context for intents, sounds and GlobalData
	 * calls. It is set in onCreate and cleared in onDestroy.
	 */
	public static Activity activity;
	/**
	 * Starts true and is passed into GlobalData.loadGiftAd on each resume. A gift click replaces
	 * it with the result of GlobalData.performGiftClick, so the next onResume passes that value
	 * back in.
	 */
	Boolean isAdClosed = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before findView, because findViewById looks up ids in it.
		// initViewListner must run after findView, because it dereferences the fields findView
		// fills.
		setContentView(R.layout.activity_game_type);
		activity = this;
		findView();
		initViewAction();
		initViewListner();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume runs every time the screen returns to the foreground, so the ads are reloaded
		// and the gift ad callback is registered again each time. mLoadedAdType keeps the ad type
		// string that loadGiftAd returns.
		GlobalData.loadGoogleAds(getApplicationContext());
		mLoadedAdType = GlobalData.loadGiftAd(activity,
				GameTypeActivity.class.getSimpleName(), isAdClosed,
				moreAppImage, blastImage, new GlobalData.OnAdClickListener() {
					@Override
					public void onAdClick(View view, String adType) {
						// The same activity name is passed here as to loadGiftAd above.
						isAdClosed = GlobalData.performGiftClick(activity,
								adType, GameTypeActivity.class.getSimpleName());
					}
				});

	}

	@Override
	protected void onDestroy() {
		// A newer instance may already have replaced the static reference by the time this one is
		// destroyed. Clearing it only when it still points here keeps that newer instance
		// reachable.
		if (activity == this) {
			activity = null;
		}
		super.onDestroy();
	}

	private void findView() {
		iv_word_game = (ImageView) findViewById(R.id.iv_word_game);
		iv_sentence_game = (ImageView) findViewById(R.id.iv_sentence_game);
		iv_scrabble_game=(ImageView) findViewById(R.id.iv_scrabble_game);
		iv_spot_error_game=(ImageView) findViewById(R.id.iv_spot_error_game);
		iv_jumble_sen=(ImageView) findViewById(R.id.iv_jumble_sen);
		iv_balloon_game=(ImageView) findViewById(R.id.iv_balloon_game);
		iv_app_center = (ImageView) findViewById(R.id.iv_app_center);
		iv_back = (ImageView) findViewById(R.id.iv_back);
	}

	private void initViewAction() {
	}

	/**
	 * All eight views share this activity as their listener, so each tap lands in onClick and is
	 * told apart by the view id.
	 */
	private void initViewListner() {
		iv_word_game.setOnClickListener(this);
		iv_sentence_game.setOnClickListener(this);
		iv_balloon_game.setOnClickListener(this);
		iv_jumble_sen.setOnClickListener(this);
		iv_scrabble_game.setOnClickListener(this);
		iv_spot_error_game.setOnClickListener(this);
		iv_app_center.setOnClickListener(this);
		iv_back.setOnClickListener(this);
	}

	/**
	 * Only forwards the id; the scrabble, jumble, spot-error and balloon taps all reach
	 * nextActivity through here.
	 */
	private void loadAdvertise(int id) {
		nextActivity(id);
	}

	private void loadGiftAd() {
		moreAppImage.setVisibility(View.GONE);
		moreAppImage.setBackgroundResource(R.drawable.animation_list_filling);
		AnimationDrawable frameAnimation = (AnimationDrawable) moreAppImage
				.getBackground();
		frameAnimation.start();

		loadInterstialAd();
		moreAppImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
					LearnEnglishApplication.getInstance().mInterstitialAd
					.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							super.onAdClosed();
							Log.e("ad cloced", "ad closed");
							blastImage.setVisibility(View.GONE);
							moreAppImage.setVisibility(View.GONE);
							isAdClosed = true;
							loadInterstialAd();
						}

						@Override
						public void onAdFailedToLoad(int errorCode) {
							super.onAdFailedToLoad(errorCode);
							Log.e("fail", "fail");
							blastImage.setVisibility(View.GONE);
							moreAppImage.setVisibility(View.GONE);

						}

						@Override
						public void onAdLoaded() {
							super.onAdLoaded();
							Log.e("loaded", "loaded");
							isAdClosed = false;
							blastImage.setVisibility(View.GONE);
							moreAppImage.setVisibility(View.GONE);

						}
					});
				} else {
					Log.e("else", "else");
					blastImage.setVisibility(View.GONE);
					moreAppImage.setVisibility(View.GONE);
				}
			}

		});
	}

	private void loadInterstialAd() {
		if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
			Log.e("if", "if");
			moreAppImage.setVisibility(View.VISIBLE);
		} else {
			// Drop the stale interstitial and request a fresh one
			LearnEnglishApplication.getInstance().mInterstitialAd
					.setAdListener(null);
			LearnEnglishApplication.getInstance().mInterstitialAd = null;
			LearnEnglishApplication.getInstance().ins_adRequest = null;
			LearnEnglishApplication.getInstance().LoadAds();
			LearnEnglishApplication.getInstance().mInterstitialAd
					.setAdListener(new AdListener() {
						@Override
						public void onAdFailedToLoad(int errorCode) {
							super.onAdFailedToLoad(errorCode);
							Log.e("fail", "fail");
							moreAppImage.setVisibility(View.GONE);
							loadInterstialAd();

						}

						@Override
						public void onAdLoaded() {
							super.onAdLoaded();
							Log.e("load", "load");
							moreAppImage.setVisibility(View.VISIBLE);
						}
					});
		}
	}

	/**
	 * Plays the button sound and then picks the target by id. Each of the four game screens
	 * receives the sentence_game string under the "type" extra. Any other id leaves intent as
	 * null, and it is still passed on.
	 */
	private void nextActivity(int id) {
		Sound.playSoundButton(activity);
		Intent intent = null;
		switch (id) {
		case R.id.iv_jumble_sen:
			intent = new Intent(activity, JumbleSentenceActivity.class).putExtra("type",
					getResources().getString(R.string.sentence_game));
			break;
		case R.id.iv_scrabble_game:
			intent = new Intent(activity, ScrabbleGameActivity.class).putExtra("type",
					getResources().getString(R.string.sentence_game));
			break;
		case R.id.iv_spot_error_game:
			intent = new Intent(activity, SpotErrorGameActivity.class).putExtra("type",
					getResources().getString(R.string.sentence_game));
			break;
		case R.id.iv_balloon_game:
			intent = new Intent(activity, BalloonGameStartActivity.class).putExtra("type",
					getResources().getString(R.string.sentence_game));
			break;
		default:
			break;
		}
		// The intent is not started here; it is handed to GlobalData.loadGoogleInterstitial with
		// false, so that call decides how the next screen is launched.
		GlobalData.loadGoogleInterstitial(activity, intent, false);
	}

	private void setActionBar() {
		moreAppImage = (ImageView) findViewById(R.id.iv_more_app);
		blastImage = (ImageView) findViewById(R.id.iv_blast);

		GlobalData.isNeedToAdShow(getApplicationContext());
	}

	@Override
	public void onClick(View v) {
		// The word and sentence cases start GameMenuActivity at once. The four other games pass
		// through loadAdvertise, and the app center and back cases handle navigation.
		switch (v.getId()) {
		case R.id.iv_word_game: {
			Sound.playSoundButton(activity);
			Intent intent = new Intent(activity, GameMenuActivity.class).putExtra(
					"type", getResources().getString(R.string.word_game));
			// Records the chosen kind in the shared static GlobalData.game_type, alongside the
			// "type" extra on the intent.
			GlobalData.game_type = "Word";
			startActivity(intent);
			break;
		}
		case R.id.iv_sentence_game: {
			Sound.playSoundButton(activity);
			Intent intent = new Intent(activity, GameMenuActivity.class).putExtra(
					"type", getResources().getString(R.string.sentence_game));
			GlobalData.game_type = "Sentence";
			startActivity(intent);
			break;
		}
		case R.id.iv_scrabble_game:
			loadAdvertise(R.id.iv_scrabble_game);
			break;
		case R.id.iv_jumble_sen:
			loadAdvertise(R.id.iv_jumble_sen);
			break;
		case R.id.iv_spot_error_game:
			loadAdvertise(R.id.iv_spot_error_game);
			break;
		case R.id.iv_balloon_game:
			loadAdvertise(R.id.iv_balloon_game);
			break;
		case R.id.iv_app_center:
			// HomeActivity opens when either list holds at least one entry. For example, sizes 0
			// and 3 open it, while sizes 0 and 0 make the tap do nothing.
			if (GlobalData.al_app_center_data.size() > 0
					|| GlobalData.al_app_center_home_data.size() > 0) {
				Intent intent = new Intent(activity, HomeActivity.class);
				// With CLEAR_TOP, if HomeActivity is already in the task, the activities above it,
				// this one included, are finished and that existing HomeActivity is brought
				// forward.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			break;
		case R.id.iv_back:
			// Finishing leads to onDestroy, which drops the static activity reference if it still
			// points here.
			finish();
			break;
		default:
			break;
		}
	}
}
