/*
 * Holds endpoint paths, form-field names and query keys as top-level const vals. Because they are
 * compile-time constants, APIInterface can use them inside Retrofit annotations such as @Field and
 * @Query. The strings are sent verbatim, so they must match what the server expects.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

const val SENTENCE_GAME_INTERFACE_NAME = "wordGameDataNew"
const val JUMBLING_SENTENCE_INTERFACE_NAME = "jumbling_senetence_new"
const val WORD_GAME_INTERFACE_NAME = "WordGameWordDataNew"
const val SPOT_ERROR_GAME_INTERFACE_NAME = "spotErrorGameNew"
const val QUESTION_BANK_INTERFACE_NAME = "questionBankNew"
const val BALLOON_GAME_INTERFACE_NAME = "BalloonGameNew"
const val SCRABBLE_GAME_INTERFACE_NAME = "scrabble_game_new"
const val NEW_ROUND_INTERFACE_NAME = "getRoundNew"

/**
 * Shared by getQuestionBank and getWordSentenceHistory, so renaming one key changes both requests.
 */
const val TYPE_FIELD_NAME = "type"
const val LIMIT_FIELD_NAME = "limit"
const val OFFSET_FIELD_NAME = "offset"

/**
 * Both word-of-the-day methods use this as their GET path.
 */
const val WORD_OF_DAY = "word-of-the-days"
/**
 * The \$ escape keeps the dollar sign literal instead of starting a string template, which gives
 * the key filters[Date][$eq].
 */
const val WORD_OF_DAY_TODAY = "filters[Date][\$eq]"
const val WORD_OF_DAY_filter = "filters[Date][\$gte]"
const val WORD_OF_DAY_filter_lte = "filters[Date][\$lte]"
const val WORD_OF_DAY_SORT = "sort[0]"


const val CONVERSATION_INTERFACE_NAME = "conversationDataNew"
const val CHAPTER_WISE_INTERFACE_NAME = "hindi_trans_catData_new"
const val DAY_WISE_INTERFACE_NAME = "hindi_trans_app_new"

const val VOCABULARY_INTERFACE_NAME = "vocabilityDataNew"
const val VOCABULARY_CATEGORY_INTERFACE_NAME = "vocability_category_data"
const val VOCABULARY_SUB_CATEGORY_WORD_INTERFACE_NAME = "vocability_subcategory_word_data"
/**
 * Form key that carries the fID argument of getVocabularyWordData.
 */
const val VOCABULARY_SUB_CATEGORY_ID_FIELD_NAME = "sub_category_id"

const val DAILY_WORD_SENTENCE_INTERFACE_NAME = "TranslatorDataNew"

const val WORD_DICTIONARY_INTERFACE_NAME = "word_details"
const val WORD_FIELD_NAME = "word"

const val SPELL_CHECKER_INTERFACE_NAME = "spell_check_new"
const val SPELL_CHECKER_SPELLING_FIELD_NAME = "spell"

const val GIFT_REWARD_CARD_RESPONSE_INTERFACE_NAME = "gift_information"

const val WORD_SENTENCE_HISTORY_INTERFACE_NAME = "translatorHistoryNew"

const val API_VERSION_INTERFACE_NAME = "api_version"

const val ARTICLE_PAGINATION_INTERFACE_NAME = "newsWithPaginationNew"
const val DEVICE_TYPE_FIELD_NAME = "deviceType"
/**
 * Same text as the default deviceType value in getArticlePage.
 */
const val API_CALL_TYPE = "Android"
const val PAGE_FIELD_NAME = "page"

const val ARTICLE_DETAIL_PAGINATION_INTERFACE_NAME = "getNewsDescriptionNew"

const val ONLINE_DICTIONARY_INTERFACE_NAME = "translate_data"

const val ONLINE_DICTIONARY_LANGUAGE_FIELD_NAME = "lang"
const val ONLINE_DICTIONARY_QUERY_TEXT_FIELD_NAME = "query"
const val ONLINE_DICTIONARY_PRETTY_TEXT_FIELD_NAME = "pretty"

const val QUERY_TEXT2 = "text"
const val SOURCE_LANGUAGE2 = "source_language_code"
const val TARGET_LANGUAGE2 = "target_language_code"
