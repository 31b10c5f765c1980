/*
 * Shows a scrolling list of offline dictionary entries, one row per model, displaying only the
 * English word and passing row clicks back to a listener supplied by the caller. The constructor
 * stores the list and the listener. RecyclerView then calls getItemCount to size the list,
 * onCreateViewHolder to inflate a row and onBindViewHolder to fill and wire it. The list is kept
 * as the same object the caller passed, so its size at each call decides how many rows exist.
 */
package com.branorex.english.translate.language.word.dictionary.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.dictionary.OfflineDictionaryActivity1;
import com.branorex.english.translate.language.word.dictionary.model.OfflineDictionaryModel;

import java.util.ArrayList;

public class OfflineDictionaryAdapter extends RecyclerView.Adapter<OfflineDictionaryAdapter.ViewHolder> {


    /**
     * This is the caller's list, not a copy. getItemCount and onBindViewHolder read it directly,
     * so it must not be null.
     */
    ArrayList<OfflineDictionaryModel> dictionaryModels;

    public OfflineDictionaryAdapter(OfflineDictionaryActivity1 offlineDictionaryActivity, ArrayList<OfflineDictionaryModel> dictionaryModels, OnItemClickListener listener) {
        this.dictionaryModels = dictionaryModels;
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and the adapter position that row was last bound at.
         */
        void onItemClick(View view, int position);
    }

    OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return dictionaryModels.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_offline_dictionary, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Log.e("OfflineDictionaryAdapter-->", "onBindViewHolder position::" + position);
        Log.e("OfflineDictionaryAdapter-->", "dictionaryModels.size()::" + dictionaryModels.size());
        // Only the English word is put on screen. No other field of the model is bound here.
        viewHolder.englishWordView.setText(dictionaryModels.get(position).getEng_word());

        // Each bind sets a new listener that replaces the one from the row's previous use, so a
        // recycled row reports its current position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView englishWordView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder, so later binds do not repeat findViewById.
            englishWordView = itemView.findViewById(R.id.tv_eng_word);

        }

    }

}
