/*
 * Lists the available conversations by title and level. Tapping a row opens a dialog instead of
 * acting at once. From the dialog the user can cancel, open TipsActivity, or press play. Only the
 * play path reports back to the caller, through OnItemClickListener, with the tapped row's
 * position. The adapter keeps the list it was given rather than a copy, so changes must go through
 * that same list followed by a notify call.
 */
package com.branorex.english.translate.language.word.dictionary.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.learning.TipsActivity;
import com.branorex.english.translate.language.word.dictionary.response.ConversationDataResponse;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {

    List<ConversationDataResponse> conversations = new ArrayList<>();
    Context context;
    /**
     * Supplied by the creating activity and used without a null check when play is pressed.
     */
    private ConversationListAdapter.OnItemClickListener mOnItemClickListener;

    public ConversationListAdapter(Activity context, List<ConversationDataResponse> conversations, ConversationListAdapter.OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.conversations = conversations;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public void onBindViewHolder(ConversationListAdapter.ViewHolder holder, int position) {


        holder.titleText.setText(conversations.get(position).getTitle());
        holder.levelText.setText(conversations.get(position).getLevel());
        // The listener is set again on every bind, so a recycled holder acts on the position it is
        // now showing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap, and no reference to it is kept outside these
                // listeners.
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


                dialog.setContentView(R.layout.dialog_conversation_item_click);

                // The dialog takes the full screen width in pixels and wraps its content in
                // height.
                dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT);

                dialog.setCancelable(true);
                // Together with setCancelable(true), the back key still closes the dialog, but
                // touches outside it are ignored.
                dialog.setCanceledOnTouchOutside(false);

                dialog.show();


                TextView tv_conv_text = dialog.findViewById(R.id.tv_conv_text);
                TextView tv_tips = dialog.findViewById(R.id.tv_tips);
                Button bt_play = dialog.findViewById(R.id.bt_play);
                Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                // The message is conv_text1, the friend's name and conv_text2, joined by single
                // spaces.
                tv_conv_text.setText(context.getResources().getString(R.string.conv_text1)+" "+conversations.get(position).getFriend_name()+" "+context.getResources().getString(R.string.conv_text2));

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                tv_tips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent tips_intent= new Intent(context,TipsActivity.class);
                        // SINGLE_TOP reuses a TipsActivity already at the top of the task instead
                        // of stacking a second copy.
                        tips_intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(tips_intent);
                    }
                });

                bt_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The dialog closes before the listener runs. The position passed is the
                        // one captured when this row was bound.
                        mOnItemClickListener.onItemClick(v,position);

                    }
                });






            }
        });


    }

    /**
     * Called only from the dialog's play button, with that button as the view and the tapped row's
     * list position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public ConversationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_conversation_list, parent, false);
        ConversationListAdapter.ViewHolder viewHolder = new ConversationListAdapter.ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView titleText,levelText;


        public ViewHolder(View itemView) {
            super(itemView);

            LinearLayout layout = itemView.findViewById(R.id.layout);
            titleText = itemView.findViewById(R.id.title);
            levelText= itemView.findViewById(R.id.tv_type);



        }
    }
}
