package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.article.model.ArticlePaginationModel

// The first parameter of getArticlePage is left at its default value.
suspend fun fetchArticlePage(context: Context, page: Int): ArticlePaginationModel =
    APIBuilder.getGetMainClient(context).getArticlePage(page = page)
