/*
 * Runs the category tab: each time its view is created it shows the refresh spinner and asks the
 * presenter for categories with the stored token. Pull-to-refresh repeats the same request. On
 * success the fragment builds a list of one title row followed by one row per category and gives
 * it to a new adapter. Errors stop the spinner and pass to the base handler. Tapping a category
 * opens RecommendedActivity with that category's name and id.
 */
package com.welrirex.accesapp.view.home.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseFragment;
import com.welrirex.accesapp.data.model.Category;
import com.welrirex.accesapp.data.model.CategoryPayload;
import com.welrirex.accesapp.data.model.CategoryResponce;
import com.welrirex.accesapp.data.model.DynamicCategoryItemList;
import com.welrirex.accesapp.databinding.FragmentCategoryBinding;
import com.welrirex.accesapp.view.recommended.RecommendedActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryPeresenter>
        implements CategoryView, CategoryRecyclerViewAdapter.OnItemClickListener {

    /**
     * Holds the same binding as the base class's view field; contentView returns it, so it is null
     * until onCreateView runs.
     */
    private FragmentCategoryBinding binding;
    private OnListFragmentInteractionListener mListener;
    private CategoryRecyclerViewAdapter categoryRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    private List<DynamicCategoryItemList> dynamicCategoryItemLists;

    public CategoryFragment() {
    }

    /**
     * Gives the fragment an empty argument bundle; no arguments are read back in this class.
     */
    public static CategoryFragment newInstance() {
        final Bundle bundle = new Bundle();
        final CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view field and the local binding are set to one inflated object, so view.* and
        // binding.getRoot() refer to the same layout.
        view = binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        view.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorPrimary));
        // Pull-to-refresh reuses loadCategories, so a refresh follows the same request and
        // callback path as the first load.
        view.swipeRefreshLayout.setOnRefreshListener(this::loadCategories);
        mLayoutManager = new LinearLayoutManager(getContext());
        view.list.setLayoutManager(mLayoutManager);
        // Loading starts on every view creation, so returning to this tab after a replace fetches
        // the list again.
        loadCategories();
        return binding.getRoot();
    }

    /**
     * The spinner is switched on before the request; onSuccess and onError switch it off.
     */
    private void loadCategories() {
        view.swipeRefreshLayout.setRefreshing(true);
        presenter.getCategories(presenter.getToken());
    }

    @Override
    protected FragmentCategoryBinding contentView() {
        return binding;
    }

    @Override
    protected CategoryPeresenter initPresenter() {
        return new CategoryPeresenter(this);
    }

    @Override
    public void onSuccess(CategoryResponce responce) {
        // Row types match the adapter's view types: 0 is the title row and 2 a category card. A
        // payload of three categories gives four rows, with the title at position 0.
        final DynamicCategoryItemList mItemTitle = new DynamicCategoryItemList();
        mItemTitle.setPrimatyText("Que");
        mItemTitle.setSecondaryText("buscamos?");
        mItemTitle.setType(0);
        dynamicCategoryItemLists = new ArrayList<>();
        dynamicCategoryItemLists.add(mItemTitle);

        for (CategoryPayload category : responce.getPayload()) {
            DynamicCategoryItemList mCategoryItem = new DynamicCategoryItemList();
            mCategoryItem.setType(2);
            mCategoryItem.setCategory(category.getCategory());
            dynamicCategoryItemLists.add(mCategoryItem);
        }

        // With an empty payload the list holds only the title row, and the no-content label is
        // shown.
        if (responce.getPayload().size() == 0) {
            view.labelNoContent.setVisibility(View.VISIBLE);
        } else {
            view.labelNoContent.setVisibility(View.GONE);
        }

        // Each success builds a new adapter over the new list rather than updating the old one,
        // and it wires clicks back to this fragment.
        categoryRecyclerViewAdapter = new CategoryRecyclerViewAdapter(getContext(), dynamicCategoryItemLists);
        categoryRecyclerViewAdapter.setOnItemClickListener(this);
        view.list.setAdapter(categoryRecyclerViewAdapter);
        // The spinner is switched off only if it is still running.
        if (view.swipeRefreshLayout.isRefreshing()) {
            view.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String message) {
        // The spinner is stopped before the base class handles the message.
        view.swipeRefreshLayout.setRefreshing(false);
        super.onError(message);
    }

    @Override
    public void onItemClick(Category category) {
        Log.d("CategoryFragment", category.toString());
        // The name and id are passed as extras under the keys cat_name and cat_category_id.
        Intent mIntent = new Intent(getActivity(), RecommendedActivity.class);
        mIntent.putExtra("cat_name", category.getCatName());
        mIntent.putExtra("cat_category_id", category.getCatCategoryId());
        startActivity(mIntent);
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Category item);
    }
}
