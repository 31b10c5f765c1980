/*
 * Shows the same single-column list layout as CommonFragment, but always builds its adapter with
 * the fixed key "Home" instead of an argument value. The factory records the requested position
 * both in the arguments and in the shared GlobalData.position. The list view is looked up and
 * bound in onViewCreated, after onCreateView has inflated the layout, and is then made visible.
 */
package com.branorex.english.translate.language.word.dictionary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.adapter.MyAdapter;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;

public class HomeFragment extends Fragment {
    private RecyclerView ll_main;
    String title;
    private int position;

    public static Fragment getInstance(int position) {
        Bundle bundle = new Bundle();
        Fragment homeFragment = new HomeFragment();
        // Writes to shared static state, so when several instances are created, GlobalData keeps
        // the position from the last call.
        GlobalData.position = position;
        bundle.putInt("position", position);
        homeFragment.setArguments(bundle);
        return homeFragment;

    }

    private void setContentView() {
        ll_main.setVisibility(View.VISIBLE);
    }


    public void getData() {
        GridLayoutManager gridLayoutManager;
        gridLayoutManager = new GridLayoutManager(getActivity(), 1);

        ll_main.setLayoutManager(gridLayoutManager);

        // The literal "Home" is the adapter key here, where CommonFragment passes its argument id
        // instead.
        MyAdapter myAdapter = new MyAdapter(getActivity().getApplicationContext(), "Home");
        ll_main.setAdapter(myAdapter);

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_one, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before getData, which calls setLayoutManager and setAdapter on this
        // view.
        ll_main = view.findViewById(R.id.ll_main);
        getData();
        setContentView();
    }

}
