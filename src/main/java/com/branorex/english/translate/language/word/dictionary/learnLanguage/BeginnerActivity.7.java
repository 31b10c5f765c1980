package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.BeginerStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.LockRoundList;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.SubStageModel;
import com.branorex.english.translate.language.word.dictionary.view.HoloCircleSeekBar;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Screen listing the beginner rounds grouped under intermediate tests. A round opens only if its
 * unlock flag is set in SharedPrefs; otherwise tapping it opens the purchase dialog.
 */
public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {

    /**
     * The three seekbar fields and the round image fields always point at the views of the row
     * inflated most recently. set_progress and set_rounds act on those fields, so they must run
     * right after that row's views are looked up.
     */
    HoloCircleSeekBar circleSeekBarTop;
    HoloCircleSeekBar circleSeekBarMiddle;
    HoloCircleSeekBar circleSeekBarBottom;
    ImageView imageViewLeft;
    ImageView round2Image;
    ImageView round3Image;
    LinearLayout headerLayout;
    RelativeLayout firstRoundLayout;
    RelativeLayout round1Layout;
    RelativeLayout round2Container;
    LinearLayout footerLayout;
    TextView testText;
    TextView labelText;

    private Activity activity;
    private View commonsubchild;
    private LinearLayout ll_main_layout;

    Typeface typeface;
    TextView titleText;

    public String TAG = "TAG";
    public ArrayList<Integer> saved_sub_stage_id_List = new ArrayList<>();
    /**
     * Holds the real sub-stage count from the last set_progress call, which may be 0. The fallback
     * to 6 applies only to the local seekbar maths there.
     */
    public int subStageList_size = 6;
    public ArrayList<LockRoundList> lockRoundList = new ArrayList<>();

    int currentRound = 1;
    int levelPass = 0;
    String savedText = "";
    ArrayList<SubStageModel> subStageList = new ArrayList<>();
    int questionLimit = 50;
    int correctCount = 0;
    Gson gson = new Gson();
    boolean isOfflineMode = false;
    String savedRoundsJson = "";

    private ArrayList<BeginerStageDataModel> offline_stageDataList = new ArrayList<>();

    /**
     * Rebuilds the whole round list. Each entry of beginner_RoundList with a non-null unlock
     * string adds one test row, followed by the rounds whose ids that string lists. The ids are
     * looked up in all_beginner_RoundList.
     */
    private void set_all_rounds_offline(final ArrayList<RoundDataModel> beginner_RoundList, final ArrayList<RoundDataModel> all_beginner_RoundList) {

        try{

            ShowProgressDialog(BeginnerActivity.this, getString(com.branorex.english.translate.language.word.dictionary.R.string.please_wait));

            // Start from an empty container so repeated calls do not stack duplicate rows.
            if(ll_main_layout.getChildCount() > 0){
                ll_main_layout.removeAllViews();
            }

            if(lockRoundList != null && lockRoundList.size() > 0 ){
                lockRoundList.clear();
            }



            for(int i = 0; i < beginner_RoundList.size(); i++){

                View inflatedView_2;
                // Entries without an unlock string add neither a test row nor any rounds.
                if(beginner_RoundList.get(i).getUnlock() != null) {

                    final int position = i;
                    // Test ids are 100 plus the 1-based group position, so position 0 gives 101
                    // and the key "intermediate test_101".
                    int testId = 100+(position+1);
                    String testKey = "intermediate test"+ "_" + testId;
                    // This flag belongs to the group's test and is reused for every round that the
                    // test unlocks.
                    boolean level_passed = SharedPrefs.getBoolean(activity, testKey, false);
                    // The test row is added before the rounds it unlocks, so it appears above
                    // them.
                    inflatedView_2 = getLayoutInflater().inflate(R.layout.row_intermediate_test, null, false);
                    ll_main_layout.addView(inflatedView_2);
                    footerLayout = inflatedView_2.findViewById(R.id.ll_test);
                    testText = inflatedView_2.findViewById(R.id.tv_test);
                    testText.setTypeface(typeface);
                    if(!level_passed) {
                        testText.setText("Test - " + (position + 1));
                    } else {
                        testText.setText("Test - " + (position + 1)+" Passed");
                    }

                    footerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Log.e(TAG, "onClick: position >>>>>>>>> "+ position);
                            int testId = 100+(position+1);


                            // This key also serves as the SharedPrefs flag that
                            // start_intermediateTest reads to learn whether test data was already
                            // saved.
                            savedRoundsJson = "save test data"+"_"+testId;

                            int roundId = beginner_RoundList.get(position).getId();
                            start_intermediateTest(testId, roundId,savedRoundsJson);
                        }
                    });

                    String str = beginner_RoundList.get(i).getUnlock();
                    // Ids are matched as whole text, so entries must be bare ids. For example, "
                    // 2" in "1, 2" matches no round, and an unmatched id is skipped without any
                    // row.
                    String[] splitStr = str.split(",");

                    for(int j = 0; j < splitStr.length; j++){

                        for(int k = 0; k < all_beginner_RoundList.size(); k++){

                            if(splitStr[j].equalsIgnoreCase(String.valueOf(all_beginner_RoundList.get(k).getId()))){

                                final int roundId = all_beginner_RoundList.get(k).getId();
                                String roundImageName = all_beginner_RoundList.get(k).getImage();
                                final String roundName = all_beginner_RoundList.get(k).getName();
                                String subRoundName = all_beginner_RoundList.get(k).getName();
                                final int roundPosition = k;

                                // The first listed id gets a full-width row of its own.
                                if (j == 0) {
                                    inflatedView_2 = getLayoutInflater().inflate(R.layout.row_first_single_stage, null, false);
                                    ll_main_layout.addView(inflatedView_2);

                                    firstRoundLayout = inflatedView_2.findViewById(R.id.relative_main_round);
                                    circleSeekBarTop = inflatedView_2.findViewById(R.id.seekBar_round_main);
                                    imageViewLeft = inflatedView_2.findViewById(R.id.iv_round_main);

                                    TextView main_1 = inflatedView_2.findViewById(R.id.tv_level_main_1);
                                    main_1.setTypeface(typeface);
                                    main_1.setText(subRoundName);

                                    load_round_images(1, roundImageName);

                                    // Round id 1 is always enabled and red, whatever state the
                                    // test is in.
                                    if (all_beginner_RoundList.get(k).getId() == 1) {
                                        firstRoundLayout.setClickable(true);
                                        firstRoundLayout.setEnabled(true);
                                        new_setRounds_bgColor("red", 1, roundId);
                                        circleSeekBarTop.setVisibility(View.VISIBLE);
                                        circleSeekBarTop.setPointerPaint(getResources().getColor(com.branorex.english.translate.language.word.dictionary.R.color.white), getResources().getColor(com.branorex.english.translate.language.word.dictionary.R.color.point_halo_color));

                                    } else {
                                        testPass_details(level_passed, roundId, roundName, 1, "red", "grey");
                                    }

                                    // Must follow the lookup of circleSeekBarTop above, because
                                    // set_progress writes to that field.
                                    set_progress(1, roundId, "pink");
                                    firstRoundLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // The round is read from the list at click time and
                                            // stored in the shared currentRound field, which every
                                            // round handler overwrites.
                                            currentRound = all_beginner_RoundList.get(roundPosition).getId();
                                            String round_name = all_beginner_RoundList.get(roundPosition).getName();

                                            Log.e(TAG, "onClick: relative_main_round:: round_id >> " + currentRound);
                                            // Keys are the fixed prefix plus the round id with no
                                            // separator, e.g. "round unlock key3" and "API
                                            // Loaded3".
                                            String unlock_key = "round unlock key" + currentRound;
                                            boolean unlockRounds = SharedPrefs.getBoolean(activity, unlock_key, false);

                                            if (unlockRounds) {

                                                String roundLoadKey = "API Loaded" + currentRound;
                                                boolean load_round_main_API = SharedPrefs.getBoolean(activity, roundLoadKey, false);

                                                Log.e(TAG, "initViews: load_round_main_API >>>>>> " + load_round_main_API);
                                                // The last argument is the slot: 1 for the single
                                                // row, 2 for the left round of a pair, 3 for the
                                                // right one.
                                                check_load_rounds(load_round_main_API, roundLoadKey, currentRound, 1);

                                            } else {
                                                openPurchaseDialog(round_name);
                                            }
                                        }
                                    });

                                } else {
                                    // An odd unlock index starts a new two-round row; the following even index fills that row's second slot.
                                    if (j % 2 != 0) {
                                        commonsubchild = getLayoutInflater().inflate(R.layout.row_other_twostage, null, false);

                                        final LinearLayout ll_round_1 = commonsubchild.findViewById(R.id.ll_round_1);
                                        headerLayout = commonsubchild.findViewById(R.id.ll_round_2);

                                        round1Layout = commonsubchild.findViewById(R.id.relative_round_1);
                                        round2Container = commonsubchild.findViewById(R.id.relative_round_2);

                                        TextView roundName_2 = commonsubchild.findViewById(R.id.tv_sub_level_1);
                                        circleSeekBarMiddle = commonsubchild.findViewById(R.id.seekBar_round_2);
                                        round2Image = commonsubchild.findViewById(R.id.iv_round_2);

                                        roundName_2.setText(subRoundName);
                                        // The second slot stays hidden until an even index fills
                                        // it. If the unlock list ends on an odd index, the row
                                        // keeps a single round.
                                        headerLayout.setVisibility(View.GONE);
                                        roundName_2.setTypeface(typeface);

                                        load_round_images(2, roundImageName);

                                        // Group index i picks the colours. Even groups get a blue
                                        // background and odd groups purple. Progress cycles
                                        // yellow, blue, red, yellow, red, blue, and group 6 onward
                                        // gets purple and yellow. This matches the switch in
                                        // set_rounds.
                                        if (i == 0) {
                                            testPass_details(level_passed, roundId, roundName, 2, "blue", "grey");
                                            set_progress(2, roundId, "yellow");
                                        } else if (i == 1) {
                                            testPass_details(level_passed, roundId, roundName, 2, "purple", "grey");
                                            set_progress(2, roundId, "blue");
                                        } else if (i == 2) {
                                            testPass_details(level_passed, roundId, roundName, 2, "blue", "grey");
                                            set_progress(2, roundId, "red");
                                        } else if (i == 3) {
                                            testPass_details(level_passed, roundId, roundName, 2, "purple", "grey");
                                            set_progress(2, roundId, "yellow");
                                        } else if (i == 4) {
                                            testPass_details(level_passed, roundId, roundName, 2, "blue", "grey");
                                            set_progress(2, roundId, "red");
                                        } else if (i == 5) {
                                            testPass_details(level_passed, roundId, roundName, 2, "purple", "grey");
                                            set_progress(2, roundId, "blue");
                                        } else {
                                            testPass_details(level_passed, roundId, roundName, 2, "purple", "grey");
                                            set_progress(2, roundId, "yellow");
                                        }

                                        round1Layout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                currentRound = all_beginner_RoundList.get(roundPosition).getId();
                                                String round_name = all_beginner_RoundList.get(roundPosition).getName();

                                                Log.e(TAG, "onClick: ll_round_1:: beginner_RoundList:: round_id >> " + currentRound);
                                                String unlock_key = "round unlock key" + currentRound;
                                                boolean unlockRounds = SharedPrefs.getBoolean(activity, unlock_key, false);

                                                if (unlockRounds) {

                                                    String roundLoadKey = "API Loaded" + currentRound;
                                                    boolean load_round_sub_API = SharedPrefs.getBoolean(activity, roundLoadKey, false);

                                                    Log.e(TAG, "initViews: load_round_sub_API >>>>>> " + load_round_sub_API);
                                                    check_load_rounds(load_round_sub_API, roundLoadKey, currentRound, 2);

                                                } else {
                                                    openPurchaseDialog(round_name);
                                                }

                                            }
                                        });

                                        // The row is added once its listener is set. The
                                        // even-index branch below then edits this same view while
                                        // it is already in the layout.
                                        ll_main_layout.addView(commonsubchild);
                                    } else {
                                        Log.e(TAG, "set_all_rounds_offline: j ==> " + j);


                                        // Works on the row inflated at the previous odd index,
                                        // filling its second slot.
                                        headerLayout = commonsubchild.findViewById(R.id.ll_round_2);

                                        round2Container = commonsubchild.findViewById(R.id.relative_round_2);

                                        TextView roundName_3 = commonsubchild.findViewById(R.id.tv_sub_level_2);
                                        circleSeekBarBottom = commonsubchild.findViewById(R.id.seekBar_round_3);
                                        round3Image = commonsubchild.findViewById(R.id.iv_round_3);


                                        headerLayout.setVisibility(View.VISIBLE);

                                        roundName_3.setText(subRoundName);
                                        roundName_3.setTypeface(typeface);

                                        load_round_images(3, roundImageName);

                                        if (i == 0) {
                                            testPass_details(level_passed, roundId, roundName, 3, "blue", "grey");
                                            set_progress(3, roundId, "yellow");
                                        } else if (i == 1) {
                                            testPass_details(level_passed, roundId, roundName, 3, "purple", "grey");
                                            set_progress(3, roundId, "blue");
                                        } else if (i == 2) {
                                            testPass_details(level_passed, roundId, roundName, 3, "blue", "grey");
                                            set_progress(3, roundId, "red");
                                        } else if (i == 3) {
                                            testPass_details(level_passed, roundId, roundName, 3, "purple", "grey");
                                            set_progress(3, roundId, "yellow");
                                        } else if (i == 4) {
                                            testPass_details(level_passed, roundId, roundName, 3, "blue", "grey");
                                            set_progress(3, roundId, "red");
                                        } else if (i == 5) {
                                            testPass_details(level_passed, roundId, roundName, 3, "purple", "grey");
                                            set_progress(3, roundId, "blue");
                                        } else {
                                            testPass_details(level_passed, roundId, roundName, 3, "purple", "grey");
                                            set_progress(3, roundId, "yellow");
                                        }


                                        round2Container.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                currentRound = all_beginner_RoundList.get(roundPosition).getId();
                                                String round_name = all_beginner_RoundList.get(roundPosition).getName();

                                                Log.e(TAG, "onClick: ll_round_2:: beginner_RoundList:: round_id >> " + currentRound);
                                                String unlock_key = "round unlock key" + currentRound;
                                                boolean unlockRounds = SharedPrefs.getBoolean(activity, unlock_key, false);

                                                if (unlockRounds) {

                                                    String roundLoadKey = "API Loaded" + currentRound;
                                                    boolean load_round_sub_API = SharedPrefs.getBoolean(activity, roundLoadKey, false);

                                                    Log.e(TAG, "initViews: load_round_sub_API >>>>>> " + load_round_sub_API);
                                                    check_load_rounds(load_round_sub_API, roundLoadKey, currentRound, 3);

                                                } else {
                                                    openPurchaseDialog(round_name);
                                                }

                                            }
                                        });
                                    }
                                }
                                // Only the first round with a matching id is used for each listed
                                // id.
                                break;
                            }
                        }
                    }
                }
            }

            hideProgressDialog();

        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Sets one slot's seekbar from the completed sub-stage ids saved for roundId. Half-done rounds
     * take roundColor and fully done rounds turn green.
     */
    private void set_progress(final int round, final int roundId, final String roundColor) {

        try{

            if(subStageList != null && subStageList.size() > 0){
                subStageList.clear();
            }

            if(offline_stageDataList != null && offline_stageDataList.size() > 0 ){
                offline_stageDataList.clear();
            }

            // The list is replaced as a whole, so the clear above only affects the old instance.
            subStageList = getSubStageList(roundId);

            if(saved_sub_stage_id_List != null && saved_sub_stage_id_List.size() > 0){
                saved_sub_stage_id_List.clear();
            }

            String saved_key = "save progressbar value"+roundId;

            // The literal text "null" is the default meaning nothing is saved. Any other value
            // must be a JSON array of integers.
            String sava_progress_list = SharedPrefs.getString(activity,saved_key, "null");

            if(!sava_progress_list.equalsIgnoreCase("null")){
                Type type = new TypeToken<ArrayList<Integer>>(){}.getType();
                saved_sub_stage_id_List = gson.fromJson( sava_progress_list, type);
            }

            // levelPass is simply the number of saved ids, so a duplicate id counts twice.
            levelPass = (saved_sub_stage_id_List.size());
            int subStageList_size = (subStageList.size());
            this.subStageList_size = subStageList_size;

            // With no sub-stages known, the seekbar still uses a scale of 6.
            if(subStageList_size == 0){
                subStageList_size = 6;
            }

            // Max seekbar value
            questionLimit = (subStageList_size)*10;

            // Example: 6 sub-stages give a max of 60, and 3 saved ids give progress 30. With none
            // saved, progress is 2, so a small arc still shows.
            if(levelPass == 0){
                correctCount = 2;
            }else{
                // Seekbar progress value
                correctCount = (levelPass)*10;
            }

            Log.e(TAG, "set_progress: max_seekbar >>> "+questionLimit);
            Log.e(TAG, "set_progress: seekbar_progress >>> "+correctCount);

            // Integer division, so with 7 sub-stages, 3 passed is enough.
            if(levelPass >= ((subStageList_size)/2)){
                new_setRounds_bgColor(roundColor, round, roundId);
            }

            if(round == 1){
                circleSeekBarTop.setMax(questionLimit);
                circleSeekBarTop.setValue(correctCount);

                // This runs after the half-way colour, so green replaces it once every sub-stage
                // is saved.
                if(subStageList_size == levelPass){
                    new_setRounds_bgColor("green", round, roundId);
                    circleSeekBarTop.setPointerPaint(getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
                }

            }else if(round == 2){
                circleSeekBarMiddle.setMax(questionLimit);
                circleSeekBarMiddle.setValue(correctCount);

                if(subStageList_size == levelPass){
                    new_setRounds_bgColor("green", round, roundId);
                    circleSeekBarMiddle.setPointerPaint(getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
                }

            }else if(round == 3){
                circleSeekBarBottom.setMax(questionLimit);
                circleSeekBarBottom.setValue(correctCount);

                if(subStageList_size == levelPass){
                    new_setRounds_bgColor("green", round, roundId);
                    circleSeekBarBottom.setPointerPaint(getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
                }

            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Restyles one slot. Slot 1 is always red with pink progress. Slots 2 and 3 take the colour
     * group given by bgColor when the test is passed, and blue with yellow progress otherwise.
     */
    private void set_rounds(final ArrayList<RoundDataModel> beginner_RoundList, final ArrayList<RoundDataModel> all_beginner_RoundList, int round, int roundId, boolean level_passed, int bgColor) {

        if(round == 1){

            new_setRounds_bgColor("red", round, roundId);

            circleSeekBarTop.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
            set_progress(round, roundId, "pink");

        }else{

            String progressColor = "yellow";

            // A bgColor of 111 takes the same path as a test that is not passed.
            if(level_passed && (bgColor != 111)){

                // Colour group decides the progress colour and the round background colour
                String roundBgColor = "purple";
                // Groups 0 to 5 give blue/yellow, purple/blue, blue/red, purple/yellow, blue/red
                // and purple/blue. Any other value keeps purple/yellow.
                switch (bgColor) {
                    case 0:
                        roundBgColor = "blue";
                        break;
                    case 1:
                        progressColor = "blue";
                        break;
                    case 2:
                        progressColor = "red";
                        roundBgColor = "blue";
                        break;
                    case 3:
                        break;
                    case 4:
                        progressColor = "red";
                        roundBgColor = "blue";
                        break;
                    case 5:
                        progressColor = "blue";
                        break;
                }

                // set_progress runs before the background call here, so the group colour replaces
                // any half-way or green colour that set_progress applied.
                set_progress(round, roundId, progressColor);
                new_setRounds_bgColor(roundBgColor, round, roundId);
                if(round == 2){
                    circleSeekBarMiddle.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
                }else{
                    circleSeekBarBottom.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
                }

            }else{

                // Here set_progress runs last, so its half-way or green colour wins over blue.
                new_setRounds_bgColor("blue", round, roundId);
                if(round == 2){
                    circleSeekBarMiddle.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
                }else{
                    circleSeekBarBottom.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
                }
                set_progress(round, roundId, progressColor);
            }
        }

    }


    /**
     * Opens an intermediate test. Saved data is refreshed through checkApiVersion when online and
     * read locally when offline. Without saved data the test needs a connection.
     */
    private void start_intermediateTest(int testId, int roundId, String levelKey) {

        try{

            // levelKey is the "save test data_<testId>" flag. True means test data was stored
            // before.
            isOfflineMode = SharedPrefs.getBoolean(activity,levelKey, false);

            // Test data already saved: refresh it when online, otherwise use the saved data
            if(isOfflineMode){
                if(NetworkManager.isInternetConnected(getApplicationContext())) {

                    ShowProgressDialog(activity, getString(R.string.please_wait));
                    checkApiVersion(roundId, testId, true, true, levelKey, 1);

                }else{
                    offline_Testdata(testId, roundId);
                }
            }else{
                if (NetworkManager.isInternetConnected(getApplicationContext())) {

                    ShowProgressDialog(activity, getString(R.string.please_wait));
                    // saveApiVersion is called only when check_vpn returns true.
                    if(GlobalData.check_vpn(activity)){
                        saveApiVersion(testId, levelKey,true, 1, false, true);
                    }
                } else {
                    noInternet(activity);
                }
            }

        }catch (Exception e){e.printStackTrace();}
    }


}
