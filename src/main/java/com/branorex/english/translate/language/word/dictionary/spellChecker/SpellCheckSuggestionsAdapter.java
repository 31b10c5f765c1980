/*
 * Shows spelling-suggestion strings in a RecyclerView, with one row_suggestions card per entry.
 * Taps are reported to the OnItemClickListener given at construction, together with the row
 * position. The list is held by reference, so changes to it appear only after the caller notifies
 * the adapter.
 */
package com.branorex.english.translate.language.word.dictionary.spellChecker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;

public class SpellCheckSuggestionsAdapter extends RecyclerView.Adapter<SpellCheckSuggestionsAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    ArrayList<String> suggestions;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public SpellCheckSuggestionsAdapter(Context context, ArrayList<String> suggestions, OnItemClickListener onItemClickListener){
        this.suggestions = suggestions;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.suggestionText.setText(suggestions.get(position));
        // The click handler uses the position captured when this row was bound. Moving or removing
        // items without rebinding can therefore report an outdated index.
        holder.suggestionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("NewsListAdapter", "onCreateViewHolder" );
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_suggestions, parent, false);

        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView suggestionText;
        CardView suggestionCard;
        public ViewHolder(View itemView) {
            super(itemView);
            // Clicks are listened for on the card, so a tap anywhere on it counts, not only on the
            // text.
            suggestionCard = itemView.findViewById(R.id.ll_suggestion);
            suggestionText = itemView.findViewById(R.id.tv_suggestion);
        }
    }
}
