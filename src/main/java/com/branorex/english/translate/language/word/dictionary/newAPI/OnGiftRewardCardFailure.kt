/*
 * Reports a gift reward card failure by handing the exception's message, possibly null, to the
 * listener's onError.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardModel

suspend fun onGiftRewardCardFailure(listener: APIResponseListener<GiftRewardModel>, e: Exception) {
    listener.onError(e.message)
}
