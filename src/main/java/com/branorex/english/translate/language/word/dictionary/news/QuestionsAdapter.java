/*
 * Binds quiz questions to rows that hold the question text and up to four option views. When an
 * option is tapped, it shows a toast saying whether that option is right, then passes the row
 * position and the zero-based option index to the listener given at construction. Each bind resets
 * all texts and replaces all four click listeners, so a recycled row keeps nothing from the
 * question it showed before.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;

import java.util.List;

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes appear once the adapter is
     * notified.
     */
    List<NewsQuestionsResponse> questions;
    Context context;
    /**
     * Called after the toast on every tap that is not ignored, so it must be set.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int option);
    }

    public QuestionsAdapter(Context ctn, List<NewsQuestionsResponse> data, OnItemClickListener mOnItemClickListener) {
        this.context = ctn;
        this.questions = data;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.e("QuestionsAdapter-->", "onBindViewHolder");
        Log.e("QuestionsAdapter-->", "onBindViewHolder mQuestionList-->" + questions.get(position).getQuestion());

        holder.tv_question.setText(questions.get(position).getQuestion());

        // Options past the fourth are ignored. With fewer than four, the unfilled views are left
        // empty, and a tap on an empty third or fourth view is ignored.
        holder.tv_option1.setText("");
        holder.tv_option2.setText("");
        holder.tv_option3.setText("");
        holder.tv_option4.setText("");
        // Index i fills option view i+1. For example, three options fill views one to three, and
        // view four stays blank from the reset above.
        for (int i = 0; i < questions.get(position).getQuestion_data().size(); i++) {

            switch (i) {

                case 0:
                    holder.tv_option1.setText(questions.get(position).getQuestion_data().get(i).getAnswer());
                    break;
                case 1:
                    holder.tv_option2.setText(questions.get(position).getQuestion_data().get(i).getAnswer());
                    break;
                case 2:
                    holder.tv_option3.setText(questions.get(position).getQuestion_data().get(i).getAnswer());
                    break;
                case 3:
                    holder.tv_option4.setText(questions.get(position).getQuestion_data().get(i).getAnswer());
                    break;

            }

        }


        // Ans
        holder.tv_option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Each handler keeps the position passed to this bind and reads that question's
                // option by a fixed index when the tap happens.
                if (questions.get(position).getQuestion_data().get(0).getIs_right() == 0) {
                    Toast.makeText(context, "Sorry Wrong Ans!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Right Ans!!", Toast.LENGTH_SHORT).show();
                }

                // The option index is zero-based, so the first view reports 0.
                mOnItemClickListener.onItemClick(v, position, 0);


            }
        });
        holder.tv_option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (questions.get(position).getQuestion_data().get(1).getIs_right() == 0) {
                    Toast.makeText(context, "Sorry Wrong Ans!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Right Ans!!", Toast.LENGTH_SHORT).show();
                }
                mOnItemClickListener.onItemClick(v, position, 1);

            }
        });
        holder.tv_option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When a question has two or fewer options, a tap here shows no toast and does not
                // call the listener.
                if (questions.get(position).getQuestion_data().size() <= 2) {
                    return;
                }

                if (questions.get(position).getQuestion_data().get(2).getIs_right() == 0) {
                    Toast.makeText(context, "Sorry Wrong Ans!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Right Ans!!", Toast.LENGTH_SHORT).show();
                }
                mOnItemClickListener.onItemClick(v, position, 2);

            }
        });
        holder.tv_option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The same applies to the fourth view when a question has three or fewer options.
                if (questions.get(position).getQuestion_data().size() <= 3) {
                    return;
                }

                if (questions.get(position).getQuestion_data().get(3).getIs_right() == 0) {
                    Toast.makeText(context, "Sorry Wrong Ans!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Right Ans!!", Toast.LENGTH_SHORT).show();
                }
                mOnItemClickListener.onItemClick(v, position, 3);

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater lInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewHolder viewHolder = new ViewHolder(lInflater.inflate(R.layout.question_row, parent, false));
        return viewHolder;
    }

    /**
     * Looks up the five text views once per inflated row, so binds reuse the references instead of
     * searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_question, tv_option1,
                tv_option2, tv_option3, tv_option4;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_question = (TextView) itemView.findViewById(R.id.tv_question);
            tv_option1 = (TextView) itemView.findViewById(R.id.tv_option1);
            tv_option2 = (TextView) itemView.findViewById(R.id.tv_option2);
            tv_option3 = (TextView) itemView.findViewById(R.id.tv_option3);
            tv_option4 = (TextView) itemView.findViewById(R.id.tv_option4);

        }
    }

}
