/*
 * Names the two HTTP methods a request can use: GET and POST.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

enum class APIMethodType {

    GET,
    POST
}
