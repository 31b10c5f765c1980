package com.branorex.english.translate.language.word.dictionary.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Finish callback for LessonsTypeActivity; kind picks which one runs. */
public final class LessonsTypeSupplier implements Function0 {
    public final int kind;
    public final LessonsTypeActivity activity;

    public LessonsTypeSupplier(LessonsTypeActivity lessonsTypeActivity, int i) {
        this.kind = i;
        this.activity = lessonsTypeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs the first finish lambda. Every other value, including negatives, runs the
        // second; both finish the screen.
        switch (this.kind) {
            case 0:
                this.activity.finishActivity(); return Unit.INSTANCE;
            default:
                this.activity.finishActivity(); return Unit.INSTANCE;
        }
    }
}
