/*
 * Fetches the categories for the city id in the launch intent, shows them as a list under a title
 * row, and opens the places screen for a tapped category. onCreated sets up the toolbar,
 * pull-to-refresh and layout manager, then calls loadCategories, which turns the spinner on and
 * asks the presenter. The presenter answers through onSuccess or onError, and each of them turns
 * the spinner off. onSuccess rebuilds the whole row list and adapter on every load, and
 * onItemClick passes on this screen's city extras together with the chosen category.
 */
package com.welrirex.accesapp.view.category;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.Category;
import com.welrirex.accesapp.data.model.CategoryPayload;
import com.welrirex.accesapp.data.model.CategoryResponce;
import com.welrirex.accesapp.data.model.DynamicCategoryItemList;
import com.welrirex.accesapp.databinding.ActivityCategoryBinding;
import com.welrirex.accesapp.view.places.PlacesActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity<ActivityCategoryBinding, CategoryPeresenter>
        implements CategoryView, CategoryRecyclerViewAdapter.OnItemClickListener {

    private CategoryRecyclerViewAdapter categoryRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Rebuilt on every successful load: index 0 is the title row (type 0) and each later entry is
     * a category row (type 2), in payload order.
     */
    private List<DynamicCategoryItemList> dynamicCategoryItemLists;

    @Override
    protected ActivityCategoryBinding contentView() {
        return DataBindingUtil.setContentView(this,R.layout.activity_category);
    }

    @Override
    protected CategoryPeresenter initPresenter() {
        return new CategoryPeresenter(this);
    }

    @Override
    protected void onCreated() {
        setSupportActionBar(view.toolbarCategory);
        getSupportActionBar().setTitle("");

        view.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorPrimary));
        // Pulling down reruns the same request, and its answer replaces the whole list.
        view.swipeRefreshLayout.setOnRefreshListener(this::loadCategories);
        mLayoutManager = new LinearLayoutManager(this);
        view.list.setLayoutManager(mLayoutManager);

        loadCategories();

    }

    @Override
    public void onItemClick(Category category) {
        Intent intent = new Intent(this, PlacesActivity.class);
        // City name, city id and state name are copied from this screen's own intent, and a
        // missing city id travels on as 0.
        intent.putExtra("cit_name",getIntent().getStringExtra("cit_name"));
        intent.putExtra("cit_city_id",getIntent().getIntExtra("cit_city_id",0));
        intent.putExtra("sta_name",getIntent().getStringExtra("sta_name"));
        intent.putExtra("cat_category_id",category.getCatCategoryId());
        intent.putExtra("cat_name",category.getCatName());
        startActivity(intent);
    }

    @Override
    public void onSuccess(CategoryResponce responce) {
        //Insert the informative title at index 0
        DynamicCategoryItemList _dynamicCategoryItemList = new DynamicCategoryItemList();
        _dynamicCategoryItemList.setPrimatyText("Que buscamos?");
        _dynamicCategoryItemList.setSecondaryText("buscamos?");
        // Type 0 makes the adapter use the title layout, where only the primary text is shown
        // because the adapter hides the secondary one.
        _dynamicCategoryItemList.setType(0);
        dynamicCategoryItemLists = new ArrayList<>();
        dynamicCategoryItemLists.add(_dynamicCategoryItemList);
        for(CategoryPayload payload : responce.getPayload()){
            DynamicCategoryItemList dynamicCategoryItemList = new DynamicCategoryItemList();
            // Type 2 selects the tappable category card in the adapter.
            dynamicCategoryItemList.setType(2);
            dynamicCategoryItemList.setCategory(payload.getCategory());
            dynamicCategoryItemLists.add(dynamicCategoryItemList);
        }
        // The empty label depends on the payload count, not the row count, which never drops below
        // one because of the title row. For example, an empty payload gives one row (the title)
        // and a visible label.
        if (responce.getPayload().size()==0){
            view.labelNoContent.setVisibility(View.VISIBLE);
        }else {
            view.labelNoContent.setVisibility(View.GONE);
        }
        // A fresh adapter replaces any earlier one, so a refresh shows only this response's rows,
        // and the click listener has to be attached again each time.
        categoryRecyclerViewAdapter = new CategoryRecyclerViewAdapter(this,dynamicCategoryItemLists);
        categoryRecyclerViewAdapter.setOnItemClickListener(this);
        view.list.setAdapter(categoryRecyclerViewAdapter);
        // Ends the spinner that loadCategories started.
        if (view.swipeRefreshLayout.isRefreshing()){
            view.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void loadCategories(){
        // The spinner shows before the request, and onSuccess or onError turns it off.
        view.swipeRefreshLayout.setRefreshing(true);
        // The city id comes from the launch intent and is 0 when it is absent; the token is
        // supplied by the presenter.
        presenter.getCategories(presenter.getToken(),
                getIntent().getIntExtra("cit_city_id",0));
    }

    @Override
    public void onError(String message) {
        // Stops the spinner before the base class handles the message, so a failed load or refresh
        // doesn't leave it running.
        view.swipeRefreshLayout.setRefreshing(false);
        super.onError(message);
    }
}
