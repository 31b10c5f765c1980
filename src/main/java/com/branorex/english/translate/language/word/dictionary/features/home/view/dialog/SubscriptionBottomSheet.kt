package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog

/**
 * Top-level and public, so this log tag is visible throughout the module.
 */
const val TAG = "SubscriptionBottomSheet"
