package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.RequiresApi;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.LockRoundList;
import java.util.ArrayList;

/**
 * Screen that offers the purchase dialog for diamonds and round unlocks. It acts as the billing
 * handler for BillingProcessor.
 */
public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {
    TextView rewardCoin;
    Dialog purchaseDialog;
    private Activity activity;
    BillingProcessor billingProcessor;
    Typeface typeface;
    public String TAG = "TAG";
    public ArrayList<LockRoundList> lockRoundList=new ArrayList<>();
    int currentRound=1;
    String learnTitle="Learn";
    int diamondCount=0;
    String imagePath="";
    private int buyDiamonds = 0;
    private int buySuccessDiamonds = 0;

    /**
     * Builds a fresh purchase dialog on every call. It has two panels: ll_hide_1 offers unlock or
     * purchase, and ll_hide_2 lists the four diamond packs. The selection lives in the fields
     * buyDiamonds and imagePath, which are shared across calls.
     */
    private void openPurchaseDialog(String scoreText) {

        try {

            // Only one purchase dialog is kept. The field is about to be replaced, so the old one
            // is closed first.
            if (purchaseDialog != null && purchaseDialog.isShowing())
                purchaseDialog.dismiss();

            purchaseDialog = new Dialog(activity);
            purchaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            purchaseDialog.setContentView(R.layout.dialog_purchase);

            purchaseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window is 80% of screen width and 60% of height. For example, 1080x1920 gives
            // 864x1152.
            purchaseDialog.getWindow().setLayout((int) (0.8 * getResources().getDisplayMetrics().widthPixels), (int) (0.6 * getResources().getDisplayMetrics().heightPixels));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Starting from the current attributes keeps the layout set above. Only size, gravity
            // and the animation are overwritten.
            lp.copyFrom(purchaseDialog.getWindow().getAttributes());
            lp.width = (int) (0.8 * getResources().getDisplayMetrics().widthPixels);
            lp.height = (int) (0.6 * getResources().getDisplayMetrics().heightPixels);
            lp.gravity = Gravity.NO_GRAVITY;
            lp.windowAnimations = R.style.DialogAnimation;
            purchaseDialog.getWindow().setAttributes(lp);

            purchaseDialog.setCancelable(true);
            purchaseDialog.setCanceledOnTouchOutside(true);
            purchaseDialog.show();
            // Each opening starts with no pack chosen.
            buyDiamonds = 0;

            TextView tv_coin = (TextView) purchaseDialog.findViewById(R.id.tv_coin);
            TextView tv_diamond = (TextView) purchaseDialog.findViewById(R.id.tv_diamond);
            TextView tv_unlock = (TextView) purchaseDialog.findViewById(R.id.tv_unlock);
            TextView tv_purchase = (TextView) purchaseDialog.findViewById(R.id.tv_purchase);
            TextView tv_str_1 = (TextView) purchaseDialog.findViewById(R.id.tv_str_1);
            TextView tv_str_2 = (TextView) purchaseDialog.findViewById(R.id.tv_str_2);

            // Both totals are read once here. The labels are not refreshed while the dialog stays
            // open.
            int iTotal = SharedPrefs.getInt(activity, "total bonus coin", 0);
            int diamonds_total = SharedPrefs.getInt(activity, "total diamond", 0);

            tv_coin.setTypeface(typeface, Typeface.BOLD);
            tv_diamond.setTypeface(typeface, Typeface.BOLD);
            tv_unlock.setTypeface(typeface, Typeface.BOLD);
            tv_purchase.setTypeface(typeface, Typeface.BOLD);
            tv_str_1.setTypeface(typeface, Typeface.BOLD);
            tv_str_2.setTypeface(typeface, Typeface.BOLD);

            tv_coin.setText(iTotal + "");
            tv_diamond.setText(diamonds_total + "");

            LinearLayout ll_unlock = purchaseDialog.findViewById(R.id.ll_unlock);
            LinearLayout ll_purchase = purchaseDialog.findViewById(R.id.ll_purchase);
            LinearLayout ll_hide_1 = purchaseDialog.findViewById(R.id.ll_hide_1);
            LinearLayout ll_hide_2 = purchaseDialog.findViewById(R.id.ll_hide_2);
            LinearLayout ll_iv_close = purchaseDialog.findViewById(R.id.ll_iv_close);

            ImageView iv_close = purchaseDialog.findViewById(R.id.iv_close);

            LinearLayout ll_50 = purchaseDialog.findViewById(R.id.ll_50);
            LinearLayout ll_100 = purchaseDialog.findViewById(R.id.ll_100);
            LinearLayout ll_300 = purchaseDialog.findViewById(R.id.ll_300);
            LinearLayout ll_500 = purchaseDialog.findViewById(R.id.ll_500);
            LinearLayout ll_buy = purchaseDialog.findViewById(R.id.ll_buy);
            LinearLayout ll_bottom = purchaseDialog.findViewById(R.id.ll_bottom);

            TextView tv_coins_50 = purchaseDialog.findViewById(R.id.tv_coins_50);
            TextView tv_coins_100 = purchaseDialog.findViewById(R.id.tv_coins_100);
            TextView tv_coins_300 = purchaseDialog.findViewById(R.id.tv_coins_300);
            TextView tv_coins_500 = purchaseDialog.findViewById(R.id.tv_coins_500);

            TextView tv_price_50 = purchaseDialog.findViewById(R.id.tv_price_50);
            TextView tv_price_100 = purchaseDialog.findViewById(R.id.tv_price_100);
            TextView tv_price_300 = purchaseDialog.findViewById(R.id.tv_price_300);
            TextView tv_price_500 = purchaseDialog.findViewById(R.id.tv_price_500);

            TextView tv_buy = purchaseDialog.findViewById(R.id.tv_buy);
            tv_buy.setTypeface(typeface, Typeface.BOLD);

            tv_coins_50.setTypeface(typeface);
            tv_coins_100.setTypeface(typeface);
            tv_coins_300.setTypeface(typeface);
            tv_coins_500.setTypeface(typeface);

            tv_price_50.setTypeface(typeface);
            tv_price_100.setTypeface(typeface);
            tv_price_300.setTypeface(typeface);
            tv_price_500.setTypeface(typeface);

            // The dialog opens on the unlock/purchase panel with the close icon hidden.
            ll_hide_1.setVisibility(View.VISIBLE);
            ll_hide_2.setVisibility(View.GONE);
            ll_iv_close.setVisibility(View.GONE);
            iv_close.setVisibility(View.GONE);

            // This is an effectively final copy for the listener below. It is a snapshot taken
            // when the dialog opens, so the unlock check does not see diamonds gained or spent
            // while the dialog stays open.
            int finalDiamonds_total = diamonds_total;

            ll_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Zero means no pack is chosen. Only the four pack listeners set a nonzero
                    // value, and opening the dialog, returning to the pack list and closing all
                    // reset it.
                    if (buyDiamonds != 0) {

                        // The dialog is dismissed before the network check, so with no connection
                        // the no-internet notice appears over a closed dialog.
                        if (purchaseDialog != null && purchaseDialog.isShowing()) {
                            purchaseDialog.dismiss();
                        }

                        if (NetworkManager.isInternetConnected(activity)) {
                            if (billingProcessor != null) {

                                try {


                                    // An empty product id is treated as no pack chosen. The close
                                    // button clears it.
                                    if (!imagePath.isEmpty()) {

                                        billingProcessor.purchase(BeginnerActivity.this, imagePath);
                                        // The chosen pack size is copied apart from buyDiamonds,
                                        // which every reopen, close or return to the pack list
                                        // resets to 0. It is set only after purchase() returns
                                        // without throwing.
                                        buySuccessDiamonds = buyDiamonds;

                                        Log.e(TAG, "onClick:ll_buy buyDiamonds >>>> " + buyDiamonds);
                                    } else {

                                        Toast.makeText(activity, "Failed Try again!", Toast.LENGTH_SHORT).show();

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A purchase call that throws is reported as a generic error.
                                    // The chosen count is not copied in that case.
                                    GlobalData.showAlert(activity, "", getString(R.string.something_wrong));
                                }

                            }
                        } else {
                            noInternet(activity);
                        }
                    } else {
                        Toast.makeText(activity, "Please choose your diamonds pack", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            ll_unlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e(TAG, "onClick: openPurchaseDialog:: lockRoundList size >>> " + lockRoundList.size());
                    // An empty lock list means every round is already unlocked.
                    if(lockRoundList.size()>0)
                    {
                        // Unlocking a round needs at least 3 diamonds, checked against the count
                        // read when the dialog opened.
                        if(finalDiamonds_total>=3)
                        {
                            if (purchaseDialog != null && purchaseDialog.isShowing())
                                purchaseDialog.dismiss();

                            openUnlockRoundDialog();

                        }else{
                            Toast.makeText(activity, "You have not enough diamonds!", Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        Toast.makeText(activity, "You have already unlock all rounds", Toast.LENGTH_SHORT).show();
                    }


                }
            });

            ll_purchase.setOnClickListener(new View.OnClickListener() {
                // View.setBackground, used by the pack listeners, exists from API 16.
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {

                    // Entering the pack list clears any earlier choice, so a pack must be tapped
                    // again before buying.
                    buyDiamonds = 0;
                    GlobalData.TotalBuyCoins = 0;

                    ll_hide_2.setVisibility(View.VISIBLE);
                    ll_hide_1.setVisibility(View.GONE);
                    // The close icon is shown only on the pack panel. It leads back to the first
                    // panel.
                    ll_iv_close.setVisibility(View.VISIBLE);
                    iv_close.setVisibility(View.VISIBLE);

                    String details_50 = "";
                    String details_100 = "";
                    String details_300 = "";
                    String details_500 = "";

                    if (billingProcessor != null) {

                        // Every branch inside this block hides the progress dialog again. The
                        // billingProcessor-null branch below never shows it.
                        ShowProgressDialog(activity, "Please wait...");
                        // Only the coin50 listing is checked for null. A null listing for another
                        // pack makes the reads below throw, which lands in the outer catch and
                        // dismisses the dialog.
                        if (billingProcessor.getPurchaseListingDetails("com.learn.english.coin50") != null) {

                            if (NetworkManager.isInternetConnected(activity)) {

                                try {

                                    details_50 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin50").priceText;
                                    details_100 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin100").priceText;
                                    details_300 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin300").priceText;
                                    details_500 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin500").priceText;

                                    // Title parsing has its own catch, so a bad title leaves the
                                    // pack labels unchanged but still lets the prices through.
                                    // Only packWords_1 is length-checked.
                                    try {

                                        String strDiamods_pack_1 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin50").title;
                                        String strDiamods_pack_2 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin100").title;
                                        String strDiamods_pack_3 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin300").title;
                                        String strDiamods_pack_4 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin500").title;

                                        if (strDiamods_pack_1 != null && !strDiamods_pack_1.isEmpty()) {

                                            // The diamond count is the first space-separated word
                                            // of the store title, so a title like "50 Diamonds"
                                            // gives "50". This label is later read back with
                                            // Integer.parseInt when a pack is tapped, so the first
                                            // word must be a plain integer.
                                            String[] packWords_1 = strDiamods_pack_1.split(" ");
                                            String[] packWords_2 = strDiamods_pack_2.split(" ");
                                            String[] packWords_3 = strDiamods_pack_3.split(" ");
                                            String[] packWords_4 = strDiamods_pack_4.split(" ");

                                            // A title made only of spaces splits to an empty
                                            // array, so index 0 is guarded here.
                                            if (packWords_1.length > 0) {

                                                String diamods_pack_1 = packWords_1[0];
                                                String diamods_pack_2 = packWords_2[0];
                                                String diamods_pack_3 = packWords_3[0];
                                                String diamods_pack_4 = packWords_4[0];

                                                tv_coins_50.setText(diamods_pack_1);
                                                tv_coins_100.setText(diamods_pack_2);
                                                tv_coins_300.setText(diamods_pack_3);
                                                tv_coins_500.setText(diamods_pack_4);

                                                Log.e(TAG, "openPurchaseDialog: diamods_pack_1 >>> " + diamods_pack_1);
                                                Log.e(TAG, "openPurchaseDialog: diamods_pack_2 >>> " + diamods_pack_2);
                                                Log.e(TAG, "openPurchaseDialog: diamods_pack_3 >>> " + diamods_pack_3);
                                                Log.e(TAG, "openPurchaseDialog: diamods_pack_4 >>> " + diamods_pack_4);
                                            }

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    Log.e(TAG, "openPurchaseDialog: Details 1 >>> " + details_50);
                                    Log.e(TAG, "openPurchaseDialog: Details 2 >>> " + details_100);
                                    Log.e(TAG, "openPurchaseDialog: Details 3 >>> " + details_300);
                                    Log.e(TAG, "openPurchaseDialog: Details 4 >>> " + details_500);

                                    hideProgressDialog();

                                } catch (Exception ex) {
                                    hideProgressDialog();
                                    ex.printStackTrace();

                                    if (purchaseDialog != null && purchaseDialog.isShowing())
                                        purchaseDialog.dismiss();

                                    GlobalData.showAlert(activity, "", getString(R.string.something_wrong));
                                }
                            } else {
                                hideProgressDialog();
                                if (purchaseDialog != null && purchaseDialog.isShowing())
                                    purchaseDialog.dismiss();

                                noInternet(activity);
                            }
                        } else {
                            hideProgressDialog();
                            Log.e(TAG, "onClick: billPr.getPurchaseListingDetails() == null");

                            if (purchaseDialog != null && purchaseDialog.isShowing())
                                purchaseDialog.dismiss();

                            GlobalData.showAlert(activity, "", getString(R.string.something_wrong));
                        }
                    } else {
                        Log.e(TAG, "onClick: billPr == null");

                        if (purchaseDialog != null && purchaseDialog.isShowing())
                            purchaseDialog.dismiss();

                        GlobalData.showAlert(activity, "", getString(R.string.something_wrong));
                    }


                    // The prices of all four packs follow coin50. When coin50 had no price,
                    // whether from no billing, no internet or an exception, every pack shows "0".
                    if (details_50 != null && !details_50.isEmpty()) {
                        tv_price_50.setText(details_50);
                        tv_price_100.setText(details_100);
                        tv_price_300.setText(details_300);
                        tv_price_500.setText(details_500);
                    } else {
                        tv_price_50.setText("0");
                        tv_price_100.setText("0");
                        tv_price_300.setText("0");
                        tv_price_500.setText("0");
                    }

                    // All price tags start in the unselected style, matching the cleared selection
                    // above.
                    tv_price_50.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_100.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_300.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_500.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));

                    tv_price_50.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_100.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_300.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_500.setTextColor(getResources().getColor(R.color.colorAccent));

                }
            });

            iv_close.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {

                    // Clearing both the count and the product id means a later buy press is
                    // refused until a new pack is tapped.
                    buyDiamonds = 0;
                    imagePath = "";

                    ll_hide_1.setVisibility(View.VISIBLE);
                    ll_hide_2.setVisibility(View.GONE);
                    ll_iv_close.setVisibility(View.GONE);
                    iv_close.setVisibility(View.GONE);

                }
            });
            ll_50.setOnClickListener(new View.OnClickListener() {

                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {

                    // This reads the label filled from the store title. If the titles never
                    // loaded, whatever text the layout holds is parsed instead.
                    buyDiamonds = Integer.parseInt(tv_coins_50.getText().toString());
                    // This is the product id later passed to purchase(). The highlight below marks
                    // this pack as the selected one.
                    imagePath = "com.learn.english.coin50";

                    tv_price_50.setBackground(getResources().getDrawable(R.drawable.bg_diamonds));
                    tv_price_100.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_300.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_500.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));

                    tv_price_50.setTextColor(getResources().getColor(R.color.white));
                    tv_price_100.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_300.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_500.setTextColor(getResources().getColor(R.color.colorAccent));

                }
            });

            ll_100.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {

                    buyDiamonds = Integer.parseInt(tv_coins_100.getText().toString());
                    imagePath = "com.learn.english.coin100";

                    tv_price_50.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_100.setBackground(getResources().getDrawable(R.drawable.bg_diamonds));
                    tv_price_300.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_500.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));

                    tv_price_50.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_100.setTextColor(getResources().getColor(R.color.white));
                    tv_price_300.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_500.setTextColor(getResources().getColor(R.color.colorAccent));

                }
            });

            ll_300.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {
                    buyDiamonds = Integer.parseInt(tv_coins_300.getText().toString());
                    imagePath = "com.learn.english.coin300";

                    tv_price_50.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_100.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_300.setBackground(getResources().getDrawable(R.drawable.bg_diamonds));
                    tv_price_500.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));

                    tv_price_50.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_100.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_300.setTextColor(getResources().getColor(R.color.white));
                    tv_price_500.setTextColor(getResources().getColor(R.color.colorAccent));


                }
            });

            ll_500.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {
                    buyDiamonds = Integer.parseInt(tv_coins_500.getText().toString());
                    imagePath = "com.learn.english.coin500";

                    tv_price_50.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_100.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_300.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_500.setBackground(getResources().getDrawable(R.drawable.bg_diamonds));

                    tv_price_50.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_100.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_300.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_500.setTextColor(getResources().getColor(R.color.white));
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
