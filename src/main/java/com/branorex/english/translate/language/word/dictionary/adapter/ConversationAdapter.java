/*
 * Renders one conversation as chat rows. Each row puts the friend's English and Hindi lines on the
 * left, the user's Hindi and English lines on the right, and the friend's name above them. The row
 * count is read from the static ConversationDetailsActivity.conversation_pos, not from the message
 * lists. So the number of exchanges shown follows that shared value, and the RecyclerView redraws
 * only when it is notified.
 */
package com.branorex.english.translate.language.word.dictionary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.learning.ConversationDetailsActivity;
import com.branorex.english.translate.language.word.dictionary.response.ConversationDataResponse;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {
    private Context context;
    private ConversationDataResponse conversationDataResponse;

    public ConversationAdapter(ConversationDetailsActivity context, ConversationDataResponse conversationDataResponse) {
        this.context = context;
        this.conversationDataResponse = conversationDataResponse;

    }

    @Override
    public int getItemCount() {
        // Each of the four message lists must hold at least this many entries, because
        // onBindViewHolder reads every list at the same position. For example, a count of 3 reads
        // index 2 from all four.
        return ConversationDetailsActivity.conversation_pos;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The left text is English, then a newline, then Hindi. The right text reverses this and
        // puts Hindi first.
        holder.tv_left.setText(conversationDataResponse.getFriendEnglishMessages().get(position) + "\n" + conversationDataResponse.getFriendHindiMessages().get(position));
        holder.tv_right.setText(conversationDataResponse.getMyHindiMessages().get(position) + "\n" + conversationDataResponse.getMyEnglishMessages().get(position));
        holder.tv_user.setText(conversationDataResponse.getFriend_name());


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.conversation_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_left,tv_right,tv_user;

        public ViewHolder(View itemView) {
            super(itemView);


            tv_left = itemView.findViewById(R.id.tv_left);
            tv_right = itemView.findViewById(R.id.tv_right);
            tv_user=itemView.findViewById(R.id.tv_user);
        }
    }
}
