/*
 * Base class for converting in both directions between From and To. Subclasses supply the
 * single-object map and revMap. The list overloads apply these to each element, return null for a
 * null list, and otherwise return a new list in the same order.
 */
package com.branorex.english.translate.language.word.dictionary.game.word.commons

abstract class Mapper<From, To> {
    abstract fun map(obj: From): To

    abstract fun revMap(obj: To): From

    fun map(objectList: List<From>?): List<To>? {
        if (objectList == null)
            return null

        val list = mutableListOf<To>()
        for (o in objectList) {
            list.add(map(o))
        }
        return list
    }

    fun revMap(objectList: List<To>?): List<From>? {
        if (objectList == null)
            return null

        val list = mutableListOf<From>()
        for (o in objectList) {
            list.add(revMap(o))
        }
        return list
    }

}
