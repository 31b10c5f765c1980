/*
 * Forwards a view click to one of three static StacksFragment handlers, selected by an int fixed
 * in the constructor, so one class can back several buttons.
 */
package com.inmobi.cmp.presentation.stacks;

import android.view.View;

public final class StacksClickListener implements View.OnClickListener {
    public final int id;
    public final StacksFragment stacksFragment;

    public StacksClickListener(StacksFragment stacksFragment, int i) {
        this.id = i;
        this.stacksFragment = stacksFragment;
    }
    // id selects which fragment click handler to forward to
    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                StacksFragment.onFirstButtonClick(stacksFragment, view);
                break;
            case 1:
                StacksFragment.onSecondButtonClick(stacksFragment, view);
                break;
            // Ids other than 0 and 1, like 2 or -1, all reach the third handler.
            default:
                StacksFragment.onThirdButtonClick(stacksFragment, view);
                break;
        }
    }
}
