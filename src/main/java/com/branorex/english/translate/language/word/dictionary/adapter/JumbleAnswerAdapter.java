/*
 * Displays answer strings for a jumble exercise, one text row each, and hands every tap back to
 * the caller's OnItemClickListener with the row position, so the caller decides what a tap means.
 * The list is kept by reference, so changes the caller makes to it appear once the adapter is
 * notified.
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

public class JumbleAnswerAdapter extends RecyclerView.Adapter<JumbleAnswerAdapter.ViewHolder> {

    /**
     * The empty initial list is replaced by the constructor's list before any use.
     */
    List<String> answers = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public JumbleAnswerAdapter(Activity activity, List<String> answers, OnItemClickListener mOnItemClickListener) {
        this.answers = answers;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView answerText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.tv_answer);
        }
    }

    @NonNull
    @Override
    public JumbleAnswerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_jumble_sentence_ans, parent, false);
        return new JumbleAnswerAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        Log.e("TAG", "lisData.size:==>" + answers.size());
        return answers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JumbleAnswerAdapter.ViewHolder holder, int position) {
        holder.answerText.setText(answers.get(position));
        // The listener is reattached on each bind and captures that bind's position, so it reports
        // the index the row was last bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * Implemented by the caller, which gets the tapped row view and its position in answers.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
