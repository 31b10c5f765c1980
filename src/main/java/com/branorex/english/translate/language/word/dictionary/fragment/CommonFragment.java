/*
 * Shows a single-column RecyclerView whose adapter is keyed by the "id" string read from the
 * fragment's arguments. onCreateView inflates the layout, reads that id, binds the list view and
 * then builds the adapter, so the view lookup has to run before getData.
 */
package com.branorex.english.translate.language.word.dictionary.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.adapter.MyAdapter;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;

public class CommonFragment extends Fragment {

    private RecyclerView ll_main;
    private String title;

    /**
     * Key read from the arguments bundle in onCreateView and handed to MyAdapter; the bundle must
     * carry an "id" entry, since getString returns null for a missing key.
     */
    public String id;


    private void findView(View view) {
        ll_main = view.findViewById(R.id.ll_main);
    }

    public void getData() {
        GridLayoutManager gridLayoutManager;
        // A span count of 1 makes the grid lay rows out in one column, like a plain vertical list.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1);

        ll_main.setLayoutManager(gridLayoutManager);
        MyAdapter myAdapter = new MyAdapter(getActivity().getApplicationContext(), id);
        ll_main.setAdapter(myAdapter);

    }

    private void initAction() {
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("id", "id" + GlobalData.selected_tab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_one, container, false);
        Bundle bundle = this.getArguments();
         id = bundle.getString("id");
        findView(root);
        initAction();
        getData();
        return root;
    }


}
