package com.branorex.english.translate.language.word.dictionary.utils.ads

/**
 * Load state of an ad: in progress, loaded, or failed.
 */
enum class AdLoadingStatus {
	AD_LOADING,
	AD_LOADED,
	AD_LOAD_FAILED
}
