/*
 * Shows a list of strings as bold tiles inflated from the question row layout and reports each
 * tile click with its position to the caller's listener. Holders load the asset font once when
 * they are created, and binds change only the text and click listener. The constructor requires an
 * ArrayList and keeps that same instance as its items.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;
import java.util.List;

public class ScrabbleQuestionAdapter extends RecyclerView.Adapter<ScrabbleQuestionAdapter.ViewHolder> {
    Context context;
    List<String> items;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Created once per inflated question row; the bold asset font set here carries over to every
     * later bind of the holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView answerText;
        Typeface typeface;

        public ViewHolder(View itemView) {
            super(itemView);
            this.answerText = (TextView) itemView.findViewById(R.id.tv_answer);
            // Depends on the adapter's context, which is already set by the time RecyclerView asks
            // for the first holder.
            this.typeface = Typeface.createFromAsset(ScrabbleQuestionAdapter.this.context.getAssets(), "ProximaNovaRegular.ttf");
            this.answerText.setTypeface(this.typeface, Typeface.BOLD);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * No copy is made, so the caller's later edits to data change what getItemCount and
     * onBindViewHolder see.
     */
    public ScrabbleQuestionAdapter(Activity context, ArrayList<String> data, OnItemClickListener listener) {
        this.items = new ArrayList();
        this.context = context;
        this.items = data;
        this.mOnItemClickListener = listener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.answerText.setText((CharSequence) this.items.get(position));
        // Replaced on every bind; the captured final position is what the listener receives, e.g.
        // a tile bound at index 2 reports 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ScrabbleQuestionAdapter.this.mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_scrabble_game_question, parent, false));
    }
}
