/*
 * Displays a list of characters as tappable tiles in a RecyclerView, one letter per row, and
 * reports each tap to the caller's OnItemClickListener with its position. The caller owns the list
 * and any game logic; the adapter only reads it.
 */
package com.branorex.english.translate.language.word.dictionary.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;
import java.util.List;

public class ScrabbleAnswerAdapter extends RecyclerView.Adapter<ScrabbleAnswerAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, so changes made by the caller show once the adapter is
     * notified.
     */
    List<Character> letters = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ScrabbleAnswerAdapter(Activity scrabbleGameWords, List<Character> letters, OnItemClickListener mOnItemClickListener) {
        this.letters = letters;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_scrabble_game_ans, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls this often, so the log line repeats on every layout pass.
        Log.e("TAG", "lisData.size:==>" + letters.size());
        return letters.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Character.toString yields a one-letter string; a null element would throw
        // NullPointerException here.
        viewHolder.answerText.setText(letters.get(position).toString());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from bind time; after the list changes, rows must be rebound
                // for taps to report the right index.
                mOnItemClickListener.onItemClick(view, position);
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView answerText;

        public ViewHolder(View itemView) {
            super(itemView);
            answerText = (TextView) itemView.findViewById(R.id.tv_answer);
        }
    }
}
