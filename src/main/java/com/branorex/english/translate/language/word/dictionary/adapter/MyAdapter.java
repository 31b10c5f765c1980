package com.branorex.english.translate.language.word.dictionary.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.model.CategoryModel;
import com.branorex.english.translate.language.word.dictionary.model.SubCatModel;

import java.util.ArrayList;

/**
 * The app center's apps: those of the home categories for "Home", else those of the category with
 * this id. A tap opens the app's store link.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<SubCatModel> apps = new ArrayList<>();

    public MyAdapter(Context context, String id) {
        this.context = context;
        ArrayList<CategoryModel> categories = "Home".equals(id) ? GlobalData.al_app_center_home_data : GlobalData.al_app_center_data;
        for (CategoryModel category : categories) {
            if ("Home".equals(id) || category.getId().equals(id)) {
                apps.addAll(category.getSub_category());
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SubCatModel app = apps.get(position);
        holder.name.setText(app.getName());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getApp_link()))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
