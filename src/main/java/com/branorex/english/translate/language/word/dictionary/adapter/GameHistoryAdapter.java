/*
 * Lists past quiz results, one row per GameResultModel, showing the date and the attended, correct
 * and wrong counts. Row taps become list positions, which are passed to an optional EventListener
 * set after construction. If no listener is set, taps do nothing. getItem lets the listener fetch
 * the model for a reported position.
 */
package com.branorex.english.translate.language.word.dictionary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.model.GameResultModel;

import java.util.ArrayList;

public class GameHistoryAdapter extends RecyclerView.Adapter<GameHistoryAdapter.MyViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept as given rather than copied.
     */
    private ArrayList<GameResultModel> al_game_history = new ArrayList<>();
    private Context context;
    private EventListener mEventListener;

    public GameHistoryAdapter(Context context, ArrayList<GameResultModel> al_game_history) {
        this.context = context;
        this.al_game_history = al_game_history;
    }

    /**
     * The null check lets rows be tapped safely before setEventListener is called.
     */
    private void onItemViewClicked(int position) {
        EventListener listener = getEventListener();
        if (listener != null) {
            listener.onItemViewClicked(position);
        }
    }


    public EventListener getEventListener() {
        return mEventListener;
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    public GameResultModel getItem(int i) {
        return al_game_history.get(i);
    }

    @Override
    public int getItemCount() {
        return al_game_history.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GameResultModel exam_results_model = al_game_history.get(position);
        // The attended count is zero-padded to two digits: "7" shows as "07" and "12" stays "12".
        // The value must parse as an integer, or parseInt throws NumberFormatException during
        // binding.
        if (Integer.parseInt(exam_results_model.getAttended_question()) < 10)
            holder.attendedQuestions.setText("0" + exam_results_model.getAttended_question());
        else
            holder.attendedQuestions.setText(exam_results_model.getAttended_question());
        holder.correctAnswer.setText(exam_results_model.getCorrect_answer());
        holder.wrongAnswer .setText(exam_results_model.getWrong_answer());
        holder.examDate.setText(exam_results_model.getExam_date());
        holder.correctAnswer.setText(exam_results_model.getCorrect_answer());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.raw_result_history, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView examDate;
        TextView attendedQuestions;
        TextView correctAnswer;
        TextView wrongAnswer;

        public MyViewHolder(View view) {
            super(view);
            examDate = (TextView) view.findViewById(R.id.tv_exam_date);
            attendedQuestions = (TextView) view.findViewById(R.id.tv_attended_que);
            correctAnswer = (TextView) view.findViewById(R.id.tv_correct_ans);
            wrongAnswer = (TextView) view.findViewById(R.id.tv_wrong_ans);
            // The listener is attached once per holder. The position is looked up at click time,
            // so a recycled holder reports the row it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION is returned when the item was removed or the data changed and
                    // has not been laid out again. Such clicks are dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        onItemViewClicked(position);
                    }
                }
            });
        }
    }

    /**
     * Of these two callbacks, only onItemViewClicked is invoked by this adapter's code.
     */
    public interface EventListener {
        void onItemViewClicked(int i);
        void onDeleteMember(int i);
    }

}
