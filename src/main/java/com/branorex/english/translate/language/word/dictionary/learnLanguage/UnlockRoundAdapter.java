/*
 * Feeds a list of lock rounds to a list view. Each row shows the round's name in a bold
 * ProximaNova font. The count and items come directly from the list given to the constructor, and
 * every item id is 0.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.LockRoundList;

import java.util.ArrayList;

public class UnlockRoundAdapter extends BaseAdapter {
    private Context context;
    private OnItemClickListener onItemClickListener;
    private ArrayList<LockRoundList> lockRoundList = new ArrayList<>();
    Typeface typeface;

    /**
     * Keeps a reference to the caller's list, so later changes to that list show up in getCount
     * and getItem.
     */
    public UnlockRoundAdapter(Context context, ArrayList<LockRoundList> lockRoundList) {
        this.context = context;
        this.lockRoundList = lockRoundList;
    }

    public int getCount() {
        return lockRoundList.size();
    }

    public Object getItem(int position) {
        return lockRoundList.get(position);
    }

    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_unlock_round, null);

        TextView tv_name = convertView.findViewById(R.id.tv_name);

        tv_name.setText(lockRoundList.get(position).getRound_name());
        typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
        tv_name.setTypeface(typeface, Typeface.BOLD);

        LinearLayout ll_main = convertView.findViewById(R.id.ll_main);

        return convertView;
    }

    /**
     * Callback for a click on a row, given the clicked view and its position.
     */
    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

}
