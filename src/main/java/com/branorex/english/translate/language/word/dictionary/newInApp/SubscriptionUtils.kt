/*
 * Decides whether scans and conversations are unlocked, using values kept through the Context
 * storage extensions. Both checks grant access first when ads are removed or a stored
 * rewarded-premium expiry, in milliseconds, is still in the future. Otherwise scans compare a use
 * counter with a limit, and conversations compare a JSON list of opened ids with a limit. The save
 * functions must be called after each use for those limits to take effect.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getInt
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save
import java.lang.reflect.Type

private const val UNLOCK_CONVERSATION_DATA = "unlock_conversation_data"

/**
 * A missing key returns the "null" default, which yields an empty list. Otherwise Gson parses a
 * JSON array such as "[3,7]" into the ids.
 */
private fun getUnlockConversationData(fContext: Context): ArrayList<Int> {
    var mList: ArrayList<Int> = ArrayList()
    val data = fContext.getString(UNLOCK_CONVERSATION_DATA, "null")
    if (!data.equals("null", ignoreCase = true)) {
        val type: Type = object : TypeToken<ArrayList<Int>>() {}.type
        mList = Gson().fromJson<ArrayList<Int>>(data, type)
    }
    return mList
}

private const val UNLOCK_UNLIMITED_SCAN = "unlock_unlimited_scan"
const val SCAN_UNLOCK_COUNT = "scan_unlock_count"
const val CONVERSATION_UNLOCK_COUNT = "conversation_unlock_count"

fun isUnlimitedScan(fContext: Context): Boolean {
    val removeAds = fContext.contain("is_ads_removed")
            && fContext.getBoolean("is_ads_removed")
    // This is checked only when ads are not removed. A stored value that is not numeric makes
    // toLong() throw NumberFormatException.
    val isRewardedPremium = !removeAds && (fContext.contain("rewarded_premium_time_key")
            && fContext.getString("rewarded_premium_time_key").isNotEmpty()
            && System.currentTimeMillis() < (fContext.getString("rewarded_premium_time_key")).toLong())
    val scanLimit = UNLOCK_COUNT
    return if (removeAds || isRewardedPremium) {
        true
    } else fContext.getInt(UNLOCK_UNLIMITED_SCAN) < fContext.getInt(SCAN_UNLOCK_COUNT, scanLimit)
}

fun isUnlockConversation(
    fContext: Context,
    fSelectedData: ConversationMessageDataModel,
): Boolean {
    val unlockConversationData = getUnlockConversationData(fContext)

    val removeAds = fContext.contain("is_ads_removed")
            && fContext.getBoolean("is_ads_removed")
    val isRewardedPremium = !removeAds && (fContext.contain("rewarded_premium_time_key")
            && fContext.getString("rewarded_premium_time_key").isNotEmpty()
            && System.currentTimeMillis() < (fContext.getString("rewarded_premium_time_key")).toLong())

    val conversationLimit = UNLOCK_COUNT
    // While fewer ids than the limit are saved, including when none are, every conversation is
    // open. Once 10 ids are saved by default, only those ids stay open, so an 11th id returns
    // false.
    val istListHasData: Boolean = if (unlockConversationData.isNotEmpty() && unlockConversationData.size >= fContext.getInt(CONVERSATION_UNLOCK_COUNT, conversationLimit)) {
        unlockConversationData.contains(fSelectedData.id)
    } else {
        true
    }

    return when {
        removeAds || isRewardedPremium -> true
        else -> istListHasData
    }
}

fun saveConversationData(fContext: Context, fSelectedData: ConversationMessageDataModel) {
    val unlockConversationData = getUnlockConversationData(fContext)

    // An id is added only once, so reopening the same conversation does not use up the limit. The
    // whole list is then rewritten.
    if (!unlockConversationData.contains(fSelectedData.id)) {
        unlockConversationData.add(fSelectedData.id)
    }
    val data = Gson().toJson(unlockConversationData)
    fContext.save(UNLOCK_CONVERSATION_DATA, data)
}

fun saveScannerData(fContext: Context) {
    // Adds one to the stored scan count that isUnlimitedScan compares with the limit.
    fContext.save(UNLOCK_UNLIMITED_SCAN, fContext.getInt(UNLOCK_UNLIMITED_SCAN) + 1)
}
/**
 * This is the default limit for both scans and conversations when no override count is stored.
 */
const val UNLOCK_COUNT = 10
