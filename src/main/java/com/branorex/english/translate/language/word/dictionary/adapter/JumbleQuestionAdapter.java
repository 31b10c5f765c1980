/*
 * Displays the jumbled question pieces, one text row each, using the row_jumble_sentence layout.
 * Each tap is forwarded with the row's position to the caller's OnItemClickListener, which owns
 * all game logic. The questions list is held by reference, so the caller can change it and then
 * notify the adapter.
 */
package com.branorex.english.translate.language.word.dictionary.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;
import java.util.List;

public class JumbleQuestionAdapter extends RecyclerView.Adapter<JumbleQuestionAdapter.ViewHolder> {

    /**
     * Starts empty, but the constructor's list replaces it.
     */
    List<String> questions = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public JumbleQuestionAdapter(Activity activity, List<String> questions, OnItemClickListener mOnItemClickListener) {
        this.questions = questions;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Named answerText but holds each question's text, found through the same tv_answer id
         * used by the answer rows.
         */
        TextView answerText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.tv_answer);
        }
    }

    @NonNull
    @Override
    public JumbleQuestionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_jumble_sentence, parent, false);
        return new JumbleQuestionAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        Log.e("TAG", "lisData.size:==>" + questions.size());
        return questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JumbleQuestionAdapter.ViewHolder holder, int position) {
        holder.answerText.setText(questions.get(position));
        // Set again on every bind; the captured position is the index at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * The caller receives the tapped view and the index into questions.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
