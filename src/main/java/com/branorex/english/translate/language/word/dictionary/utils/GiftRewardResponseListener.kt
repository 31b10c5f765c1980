/*
 * Handles a gift reward API reply: a successful model is cached offline, stored in shared state,
 * then the callback runs.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener

class GiftRewardResponseListener (val activity: BaseActivity, val callback: () -> Unit) :
    APIResponseListener<GiftRewardModel> {
    override fun onSuccess(fResponse: GiftRewardModel) {
        // An unsuccessful reply leaves the cache and shared value unchanged and never calls the
        // callback.
        if (fResponse.isSuccess) {
            activity.mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(
                fResponse,
                "gift_reward_card_file"
            )
            // Set before callback() runs, so the callback reads this response.
            giftRewardCardLiveResponse = fResponse
            callback()
        }
    }

    override fun onError(fErrorMessage: String?) {}
}
