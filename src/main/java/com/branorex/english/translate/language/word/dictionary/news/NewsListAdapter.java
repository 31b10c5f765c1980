/*
 * Binds NewsListDataResponse items to news_row cards over the list the caller passes in, not a
 * copy. getItemViewType always returns the menu type, so only ViewHolder rows are created and the
 * ad branches stay idle. add, addAll, remove and clear change that shared list and send the
 * matching insert or remove notices. Row height is taken from NewsListActivity.rv_news, so binding
 * needs that static field set. A click reports the position the row had when it was bound.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int GREEDY_GAME_AD_VIEW_TYPE = 1;
    Activity activity;

    ArrayList<NewsListDataResponse> items;
    private boolean isLoadingAdded = false;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public NewsListAdapter(Activity activity, ArrayList<NewsListDataResponse> items, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        // Keeps the caller's list; NewsListActivity passes news_list, so changes made here are
        // visible there as well.
        this.items = items;
        this.mOnItemClickListener = onItemClickListener;
    }


    public void add(NewsListDataResponse response) {
        items.add(response);
        // Items are appended, so the new one sits at the last index, e.g. position 2 once the size
        // reaches 3.
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(List<NewsListDataResponse> moveResults) {
        for (NewsListDataResponse result : moveResults) {
            add(result);
        }
    }

    /**
     * The footer is a blank item, which binds as an ordinary row because every position has the
     * menu type.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        NewsListDataResponse object = new NewsListDataResponse();
        add(object);
    }

    public void clear() {
        isLoadingAdded = false;
        // Removes index 0 until the list is empty, notifying once per item. indexOf in remove uses
        // equals, which NewsListDataResponse does not override, so it finds that same object.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public NewsListDataResponse getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        Log.e("onBindViewHolder", "onBindViewHolder: " + viewType);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                // Each row is the list height divided by 5.5, e.g. a 1100 px list gives 200 px
                // rows.
                holder.itemView.getLayoutParams().height = (int) (NewsListActivity.rv_news.getHeight() / 5.5);
                ViewHolder holderNew = (ViewHolder) holder;

                holderNew.titleText.setText(items.get(position).getTitle());
                if (items.get(position).getImage() != null && !items.get(position).getImage().equals(""))
                    Glide.with(activity).asBitmap().load(items.get(position).getImage()).into(holderNew.thumbnail);
                else {
                    // Clearing both the Glide request and the drawable stops a recycled row from
                    // showing its previous thumbnail.
                    Glide.with(activity).clear(holderNew.thumbnail);
                    holderNew.thumbnail.setImageDrawable(null);
                }

                holderNew.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is captured at bind time, so that is the value passed to the
                        // listener.
                        mOnItemClickListener.onItemClick(view, position);
                    }
                });
                break;
            case GREEDY_GAME_AD_VIEW_TYPE:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.e("NewsListAdapter", "onCreateViewHolder");
        View v;
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_row, parent, false);
                return new ViewHolder(v);
            case GREEDY_GAME_AD_VIEW_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_greedy_game_native_ad, parent, false);
                return new GreedyGameViewHolder(v);
            default:
                return null;
        }
    }

    public void remove(NewsListDataResponse r) {
        int position = items.indexOf(r);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes the last item whatever it is, and needs at least one item, since getItem(-1) throws
     * on an empty list.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = items.size() - 1;
        NewsListDataResponse result = getItem(position);

        if (result != null) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView thumbnail;
        CardView cardView;

        public ViewHolder(View v) {
            super(v);
            cardView = (CardView) v.findViewById(R.id.ll_news_list_main);
            titleText = (TextView) v.findViewById(R.id.tv_news_title);

            TextView tvNewsType = (TextView) v.findViewById(R.id.tv_news_type);
            TextView tvNewsLevel = (TextView) v.findViewById(R.id.tv_news_level);
            TextView tvTime = (TextView) v.findViewById(R.id.tv_time);
            thumbnail = (ImageView) v.findViewById(R.id.iv_news_thumbnail);
        }
    }

    public class GreedyGameViewHolder extends RecyclerView.ViewHolder {
        LinearLayout adsLayout;
        final LinearLayout.LayoutParams layoutParams;

        public GreedyGameViewHolder(@NonNull View v) {
            super(v);
            adsLayout = v.findViewById(R.id.ll_ads);

            CardView cardAds = v.findViewById(R.id.card_ads);
            ImageView ggAdView = v.findViewById(R.id.gg_ad_view);

            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        /**
         * Replaces the ad layout's params with full width and zero height, collapsing it.
         */
        public void hideAdsLayout() {
            layoutParams.height = 0;
            adsLayout.setLayoutParams(layoutParams);
        }
    }
}
