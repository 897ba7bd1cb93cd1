/*
 * Lists recommended places for the country stored with the user, with pull-to-refresh and a search
 * box that filters the list in place. Loading starts in onCreateView and on each swipe:
 * loadCategories asks the presenter using the stored token and country id, and the presenter
 * answers through onSuccess or onError. onSuccess rebuilds the adapter each time, putting one
 * title row of type 0 ahead of one type 2 row per result. The search view comes from the options
 * menu and sends text changes to the current adapter's filter; tapping a place row opens the
 * category screen for its city.
 */
package com.welrirex.accesapp.view.home.recommended;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseFragment;
import com.welrirex.accesapp.data.model.DynamicRecommendedItemList;
import com.welrirex.accesapp.data.model.PayloadRecommended;
import com.welrirex.accesapp.data.model.Recommended;
import com.welrirex.accesapp.data.model.RecommendedResponce;
import com.welrirex.accesapp.databinding.FragmentRecommendedBinding;
import com.welrirex.accesapp.view.category.CategoryActivity;
import com.welrirex.accesapp.view.country.CountryActivity;
import com.welrirex.accesapp.view.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view and as the adapter's row click listener.
 */
public class RecommendedFragment extends BaseFragment<FragmentRecommendedBinding, RecommendedPresenter> implements RecommendedView, RecommendedRecyclerViewAdapter.OnItemClickListener {


    private SearchView.OnQueryTextListener queryTextListener;

    private LinearLayoutManager mLayoutManager;
    private RecommendedRecyclerViewAdapter recommendedRecyclerViewAdapter;
    private FragmentRecommendedBinding binding;
    /**
     * Stays null until the options menu is created and the menu item supplies its action view.
     */
    private SearchView searchView = null;
    /**
     * Rows handed to the adapter, rebuilt from scratch on every successful load.
     */
    private List<DynamicRecommendedItemList> dynamicRecommendedItemLists;


    public static RecommendedFragment newInstance() {
        Bundle args = new Bundle();

        RecommendedFragment fragment = new RecommendedFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and no search box appears.
        setHasOptionsMenu(true);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommended, container, false);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorPrimary));
        // A pull-down repeats the same load path as the first display, including the jump to
        // country selection when no country is stored.
        binding.swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    loadCategories();
                }
        );
        mLayoutManager = new LinearLayoutManager(getContext());

        binding.list.setLayoutManager(mLayoutManager);

        ((HomeActivity) getActivity()).setSupportActionBar(binding.toolbarRecommended);
        ((HomeActivity) getActivity()).getSupportActionBar().setTitle("");
        // The first load starts as soon as the view is built, with the spinner running until
        // onSuccess or onError stops it.
        loadCategories();

        return binding.getRoot();
    }

    /**
     * Shows the spinner, then fetches recommendations for the stored user's country. With no
     * country set, the spinner stops and the user is sent to pick one instead.
     */
    private void loadCategories() {
        binding.swipeRefreshLayout.setRefreshing(true);
        if (presenter.getUser().getPayload().getUser().getCountry() != null) {
            presenter.getRecommended(presenter.getToken(),
                    presenter.getUser().getPayload().getUser().getCountry().getCouCountryId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            goCountry();
        }
    }

    /**
     * Opens country selection, passing "from" set to "Profile" as an extra.
     */
    private void goCountry() {
        Intent intent = new Intent(getContext(), CountryActivity.class);
        intent.putExtra("from", "Profile");
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_place, menu);
        // Associate searchable configuration with the SearchView
        MenuItem searchMenuItem = menu.findItem(R.id.search_place);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Both null checks let the menu work without a search box if the item or its action view
        // is absent.
        if (searchMenuItem != null) {
            searchView = (SearchView) searchMenuItem.getActionView();
        }
        if (searchView != null) {
            // Ties the SearchView to the searchable configuration declared for the host activity.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            queryTextListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    Log.i("onQueryTextChange", newText);
                    // The adapter only exists once the recommendations have loaded
                    if (recommendedRecyclerViewAdapter != null) {
                        recommendedRecyclerViewAdapter.getFilter().filter(newText);
                    }
                    // Returning false leaves the default handling to the SearchView; filtering
                    // happens live on each change rather than on submit.
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    Log.i("onQueryTextSubmit", query);
                    return false;
                }
            };
            searchView.setOnQueryTextListener(queryTextListener);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item is reported as not handled so the framework keeps its default behaviour;
        // any other item re-attaches the query listener before the superclass sees it.
        switch (item.getItemId()) {
            case R.id.search_place:
                return false;
            default:
                break;
        }
        searchView.setOnQueryTextListener(queryTextListener);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected FragmentRecommendedBinding contentView() {
        return binding;
    }


    @Override
    protected RecommendedPresenter initPresenter() {
        // The presenter receives this fragment as its view, which is how onSuccess and onError
        // reach this class.
        return new RecommendedPresenter(this);
    }

    @Override
    public void onItemClick(Recommended recommended) {

        // Passes the tapped place's city name, city id and state name on to the category screen.
        Intent intent = new Intent(getActivity(), CategoryActivity.class);
        intent.putExtra("cit_name", recommended.getCity().getCitName());
        intent.putExtra("cit_city_id", recommended.getCity().getCitCityId());
        intent.putExtra("sta_name", recommended.getState().getStaName());
        startActivity(intent);
    }

    @Override
    public void onSuccess(RecommendedResponce place) {


        // Title row; type 0 makes the adapter use the title layout for it.
        DynamicRecommendedItemList dynamicPlaceItemList = new DynamicRecommendedItemList();
        dynamicPlaceItemList.setPrimatyText("A donde queremos ir?");
        dynamicPlaceItemList.setSecondaryText("");
        dynamicPlaceItemList.setThirdText("Recomendados");
        dynamicPlaceItemList.setType(0);

        dynamicRecommendedItemLists = new ArrayList<>();
        // The title is added only when there are results, so an empty response leaves an empty
        // list and the no-content label below; three results give four rows, with the title at
        // position 0.
        if (place.getPayload().size() > 0) {
            dynamicRecommendedItemLists.add(dynamicPlaceItemList);
        }

        for (PayloadRecommended object : place.getPayload()) {
            DynamicRecommendedItemList dynObject = new DynamicRecommendedItemList();
            // Type 2 selects the place layout in the adapter.
            dynObject.setType(2);
            dynObject.setRecommended(object.getRecommended());

            dynamicRecommendedItemLists.add(dynObject);
        }


        if (place.getPayload().size() == 0) {
            binding.labelNoContent.setVisibility(View.VISIBLE);
        } else {
            binding.labelNoContent.setVisibility(View.GONE);
        }
        // A new adapter starts unfiltered, so text already in the search box is not reapplied
        // until it changes.
        recommendedRecyclerViewAdapter = new RecommendedRecyclerViewAdapter(getActivity(), dynamicRecommendedItemLists);
        recommendedRecyclerViewAdapter.setOnItemClickListener(this);
        binding.list.setAdapter(recommendedRecyclerViewAdapter);


        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onError(String message) {
        // The spinner is stopped before the base class handles the message, so a failed load never
        // leaves it running.
        binding.swipeRefreshLayout.setRefreshing(false);
        super.onError(message);
    }


}
