/*
 * Turns one DialogInterface button listener into four behaviours spread over PermissionDialogUtil,
 * FeedbackUtils and CommonMethodsKt, chosen by caseId. Every path receives the stored Function0,
 * the dialog and the button identifier that Android passes to onClick.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator;

import android.content.DialogInterface;

import com.branorex.english.translate.language.word.dictionary.rateandfeedback.feedBackHelper.FeedbackUtils;
import com.branorex.english.translate.language.word.dictionary.utils.CommonMethodsKt;

import kotlin.jvm.functions.Function0;

public final class QuickTranslatorDialogClickListener
        implements DialogInterface.OnClickListener {

    public final int caseId;
    /**
     * The same callback is handed to whichever handler caseId selects. This class never invokes it
     * itself.
     */
    public final Function0 function;

    public QuickTranslatorDialogClickListener(Function0 function0, int i) {
        this.caseId = i;
        this.function = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                PermissionDialogUtil.onContinueClick(this.function, dialogInterface, i);
                break;
            case 1:
                PermissionDialogUtil.onCancelClick(this.function, dialogInterface, i);
                break;
            case 2:
                FeedbackUtils.onFeedbackDialogClick(this.function, dialogInterface, i);
                break;
            // 0 is permission continue, 1 is permission cancel and 2 is feedback. Every other
            // value goes to the back-confirm handler.
            default:
                CommonMethodsKt.onBackDialogConfirm(this.function, dialogInterface, i);
                break;
        }
    }
}
