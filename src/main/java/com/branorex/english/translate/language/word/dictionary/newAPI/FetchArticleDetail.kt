/*
 * Asks the main client built from the context for the article with the given id, suspending
 * meanwhile, and returns the resulting ArticleDetailModel.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.article.model.articleDetail.ArticleDetailModel

suspend fun fetchArticleDetail(context: Context, id: Int): ArticleDetailModel =
    APIBuilder.getGetMainClient(context).getArticleDetail(id)
