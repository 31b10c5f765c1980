/*
 * Renders dictionary detail sections, one row per DictionaryResponseDataModel entry, with the
 * entry key as the title and its nested value lists flattened into an HTML string. onBindHolder
 * picks how that string is laid out from the key, and every branch then passes it through
 * getClickableText. That method turns each underlined range into a ClickableSpan that reports the
 * tapped text to onClickWord. Rows keep no state of their own: wordList is read by position on
 * each bind.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowDictionaryOtherDataItemBinding
import com.branorex.english.translate.language.word.dictionary.dictionary.model.DictionaryResponseDataModel
import com.branorex.english.translate.language.word.dictionary.dictionary.utils.getModifiedLinkedString
import com.branorex.english.translate.language.word.dictionary.dictionary.utils.initCap
import com.branorex.english.translate.language.word.dictionary.utils.getFromHtml

class DictionaryOtherDataAdapter(
    var wordList: ArrayList<DictionaryResponseDataModel>,
    var onClickWord: (word: String) -> Unit,
) : BaseAdapter<DictionaryResponseDataModel>(wordList) {

    inner class ViewHolder(fBinding: RowDictionaryOtherDataItemBinding) :
        BaseViewHolder<RowDictionaryOtherDataItemBinding>(fBinding)

    /**
     * Wraps the getFromHtml result in a SpannableStringBuilder so spans can be added to it. The
     * original UnderlineSpan is left in place, so the word stays underlined, and the new
     * ClickableSpan copies its flags.
     */
    private fun getClickableText(fTextString: String): SpannableStringBuilder {
        val fStr = fTextString.getFromHtml
        val ssb = SpannableStringBuilder(fStr)
        // Underlined words become clickable and are shown in black
        for (span in ssb.getSpans(0, fStr.length, UnderlineSpan::class.java)) {
            val start = ssb.getSpanStart(span)
            // start and end are fixed per span while the loop runs, so a click reports only that
            // range. For example, a span over 5..10 in "big, large" reports "large".
            val end = ssb.getSpanEnd(span)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    onClickWord.invoke(ssb.subSequence(start, end).toString())
                }

            }, start, end, ssb.getSpanFlags(span))
            ssb.setSpan(ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val fBinding =
            RowDictionaryOtherDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(fBinding)
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        // Negative positions are skipped, and the row keeps whatever it showed before.
        if (position >= 0) {
            val fHolder = holder as ViewHolder
            fHolder.fBinding.apply {
                val fModel = wordList[position]
                txtTitle.text = initCap(fModel.key)
                when (fModel.key) {
                    "Definition", "Example" -> {
                        // Every value of every inner list goes through getModifiedLinkedString,
                        // and the results are joined in order with no separator. Any spacing or
                        // breaks must therefore come from that function's output.
                        val jsonStr: String = fModel.value.fold("") { fAcc, fList ->
                            "$fAcc${fList.fold("") { fStr, fValue -> "$fStr${getModifiedLinkedString(fValue.toString())}" }}"
                        }
                        txtData.text = getClickableText(jsonStr)
                        // LinkMovementMethod is what lets the ClickableSpan ranges receive taps,
                        // so each branch sets it after assigning the text.
                        txtData.movementMethod = LinkMovementMethod.getInstance()
                    }

                    "Antonyms" -> {
                        txtData.text = fModel.value.toString()
                        var fStr = ""
                        // Each value is wrapped in <u> so getClickableText can make it clickable.
                        // ", " follows every value except the last value of the last inner list:
                        // [[x, y], [z]] gives three underlined items with no comma after z.
                        fModel.value.forEachIndexed { fIndex, fItem ->
                            fItem.forEachIndexed { fInnerIndex, fValue ->
                                fStr += "<u>" + initCap(fValue.toString()) + "</u>" + (if (fInnerIndex == fItem.size - 1 && fIndex == fModel.value.size - 1) "" else ", ")
                            }
                        }
                        txtData.text = getClickableText(fStr)
                        txtData.movementMethod = LinkMovementMethod.getInstance()
                    }

                    else -> {
                        var fStr = ""

                        // Each inner list is a group whose element 0 is a bold heading and whose
                        // other elements are underlined links. Every inner list must be non-empty,
                        // or [0] throws. For [[noun, a, b], [verb, c]] the trace is
                        // "<b>Noun</b><br><u>A</u>, <u>B</u><br>", then
                        // "<br><b>Verb</b><br><u>C</u>", which leaves a blank line between groups.
                        for (fIndex in 0 until fModel.value.size) {
                            fStr += (if (fIndex == 0) "<b>" else "<br><b>") + initCap(fModel.value[fIndex][0].toString()) + "</b><br>"
                            // Starting at 1 skips the heading. A group holding only a heading adds
                            // no trailing <br>, but the next group's leading <br> still separates
                            // the two.
                            for (fInnerIndex in 1 until fModel.value[fIndex].size) {
                                fStr += "<u>" + initCap(fModel.value[fIndex][fInnerIndex].toString()) + "</u>" + if (fInnerIndex == fModel.value[fIndex].size - 1) (if (fIndex == fModel.value.size - 1) "" else "<br>") else ", "
                            }
                        }
                        txtData.text = getClickableText(fStr)
                        txtData.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }
}
