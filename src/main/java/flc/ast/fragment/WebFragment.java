/*
 * Fragment that lists image URLs. newInstance stores a copy of the list in the fragment's
 * arguments. onCreateView reads the list back into an adapter with one type-5 provider and shows
 * it in a vertical RecyclerView built in code.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

import app.resource.StkResItemProvider;

/**
 * Shows an item's images in a vertical list.
 */
public class WebFragment extends Fragment {

    public static WebFragment newInstance(List<String> imageList) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        // putStringArrayList takes an ArrayList, so any List is copied here; a null list throws.
        bundle.putStringArrayList("imageList", new ArrayList<>(imageList));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseProviderMultiAdapter<Object> adapter = new BaseProviderMultiAdapter<Object>() {
            @Override
            protected int getItemType(List<?> data, int position) {
                return 1;
            }
        };
        adapter.addItemProvider(new StkResItemProvider(5));
        // requireArguments throws if the fragment was made without newInstance or other arguments.
        adapter.setList(new ArrayList<>(requireArguments().getStringArrayList("imageList")));
        // There is no layout file: the RecyclerView itself is the fragment's view.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
