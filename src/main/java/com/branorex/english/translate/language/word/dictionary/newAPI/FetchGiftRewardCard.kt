/*
 * Loads the gift reward card by suspending on the main API client built from the context;
 * exceptions are not caught here.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardModel

suspend fun fetchGiftRewardCard(context: Context): GiftRewardModel {
    return APIBuilder.getGetMainClient(context).getGiftRewardCardResponse()
}
