/*
 * Binds a list of "left=right" strings to rows that show the two halves in two text views next to
 * a play button. A click on the play button is passed to the caller's listener with the bound
 * position, and the caller decides what it does. The list is kept by reference, so the caller's
 * later changes to it show up after the usual notify calls.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;

public class ReadFragRecyclerAdapter extends RecyclerView.Adapter<ReadFragRecyclerAdapter.ViewHolder> {
    Context context;
    ArrayList<String> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Reassigned from the asset font on every bind and applied to both text views of that row.
     */
    Typeface typeface;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ReadFragRecyclerAdapter(Context context, ArrayList<String> items, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
        holder.englishText.setTypeface(typeface);
        holder.hindiText.setTypeface(typeface);

        try {
            // Splits on each '='. For "a=b", index 0 "a" goes to englishText and "b" to hindiText,
            // and any parts after a second '=' are ignored. "a" or "a=" yields one element, so
            // index 1 throws: the catch blanks hindiText, and englishText keeps "a".
            String[] splitText = this.items.get(position).split("=");
            holder.englishText.setText(splitText[0] + "");
            holder.hindiText.setText(splitText[1] + "");
        } catch (Exception e) {
            holder.hindiText.setText("");
            e.printStackTrace();
        }
        // A new listener is set on each bind, so a recycled holder reports the position it was
        // last bound with, taken from the final parameter rather than read at click time.
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ReadFragRecyclerAdapter.this.onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_read_fragment, parent, false));
    }

    /**
     * Looks up the play button and both text views once per inflated row, so binds do not search
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView playButton;
        TextView englishText;
        TextView hindiText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.playButton = (ImageView) itemView.findViewById(R.id.iv_play1);
            this.englishText = (TextView) itemView.findViewById(R.id.tv_en_1);
            this.hindiText = (TextView) itemView.findViewById(R.id.tv_hi_1);
        }
    }
}
