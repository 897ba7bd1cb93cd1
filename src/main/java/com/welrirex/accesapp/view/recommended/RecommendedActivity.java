/*
 * Shows the recommended destinations for one category. It loads them through the presenter, builds
 * a list with a fixed header row followed by one row per payload entry, and hands that list to the
 * adapter. The search box filters the adapter as the user types. Tapping a row opens
 * PlacesActivity with the chosen city and state plus the category extras this screen was started
 * with. Pull-to-refresh repeats the load.
 */
package com.welrirex.accesapp.view.recommended;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.DynamicRecommendedItemList;
import com.welrirex.accesapp.data.model.PayloadRecommended;
import com.welrirex.accesapp.data.model.Recommended;
import com.welrirex.accesapp.data.model.RecommendedResponce;
import com.welrirex.accesapp.databinding.ActivityRecommendedBinding;
import com.welrirex.accesapp.view.places.PlacesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecommendedActivity extends BaseActivity<ActivityRecommendedBinding,RecommendedPresenter>
        implements RecommendedView,RecommendedRecyclerViewAdapter.OnItemClickListener{

    /**
     * Rebuilt on each successful load; null until the first answer arrives, which is what
     * onCreateOptionsMenu checks.
     */
    private RecommendedRecyclerViewAdapter recommendedRecyclerViewAdapter;
    private  LinearLayoutManager mLayoutManager;
    private List<DynamicRecommendedItemList> dynamicRecommendedItemLists;
    /**
     * Set once the menu is inflated; null before that, which onSuccess checks.
     */
    private SearchView searchView;


    @Override
    protected ActivityRecommendedBinding contentView() {
        return DataBindingUtil.setContentView(this,R.layout.activity_recommended);
    }

    @Override
    protected RecommendedPresenter initPresenter() {
        return new RecommendedPresenter(this);
    }

    @Override
    protected void onCreated() {

        view.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorPrimary));
        // Each pull reloads the whole list and replaces the adapter.
        view.swipeRefreshLayout.setOnRefreshListener(()->{
            loadReccommended();
        });

        mLayoutManager = new LinearLayoutManager(this);
        view.list.setLayoutManager(mLayoutManager);

        setSupportActionBar(view.toolbarRecommended);
        // The title comes from the cat_name extra; requireNonNull guards only the action bar, not
        // the extra.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getIntent().getStringExtra("cat_name"));

        loadReccommended();

    }

    //menu search
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_place,menu);
        MenuItem searchItem = menu.findItem(R.id.search_place);
        searchView = (SearchView) searchItem.getActionView();
        // The answer can arrive before the menu exists: the listener is then attached here.
        if (recommendedRecyclerViewAdapter != null)
            listenSearch();
        return true;
    }



    private void loadReccommended(){
        // The spinner shown here is cleared in onSuccess or onError.
        view.swipeRefreshLayout.setRefreshing(true);
        presenter.getRecommended(presenter.getToken());
    }

    @Override
    public void onSuccess(RecommendedResponce responce) {

        // Type 0 makes the adapter bind this entry with the header layout; payload rows use type
        // 2.
        DynamicRecommendedItemList headerItem = new DynamicRecommendedItemList();
        headerItem.setPrimatyText("A donde");
        headerItem.setSecondaryText("queremos ir?");
        headerItem.setThirdText("Recomendados");
        headerItem.setType(0);

        dynamicRecommendedItemLists = new ArrayList<>();
        dynamicRecommendedItemLists.add(headerItem);


        // Example: a payload of three entries gives four list items, the header at index 0
        // followed by three type-2 rows; an empty payload leaves only the header, and the
        // no-content label below is shown.
        for (PayloadRecommended recommended: responce.getPayload()) {
            DynamicRecommendedItemList recommendedItem = new DynamicRecommendedItemList();
            recommendedItem.setType(2);
            recommendedItem.setRecommended(recommended.getRecommended());
            dynamicRecommendedItemLists.add(recommendedItem);
        }


        if(responce.getPayload().size()==0)
            view.labelNoContent.setVisibility(View.VISIBLE);
        else
            view.labelNoContent.setVisibility(View.GONE);

        // A fresh adapter also drops any filter applied to the previous one.
        recommendedRecyclerViewAdapter= new RecommendedRecyclerViewAdapter(this,dynamicRecommendedItemLists);
        recommendedRecyclerViewAdapter.setOnItemClickListener(this);
        view.list.setAdapter(recommendedRecyclerViewAdapter);
        if (view.swipeRefreshLayout.isRefreshing())
            view.swipeRefreshLayout.setRefreshing(false);

        // Counterpart of the check in onCreateOptionsMenu: whichever of the two runs second
        // attaches the listener.
        if (searchView != null)
            listenSearch();
    }

    /**
     * The listener reads the recommendedRecyclerViewAdapter field on every keystroke, so after a
     * refresh it filters the newest adapter.
     */
    private void listenSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Collapses the search box on submit; returning false leaves the SearchView's
                // default submit handling in place.
                if( !searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                recommendedRecyclerViewAdapter.getFilter().filter(query);
                return false;
            }
        });
    }

    @Override
    public void onItemClick(Recommended recommended) {
        Intent intent =  new Intent(this,PlacesActivity.class);
        intent.putExtra("cit_name",recommended.getCity().getCitName());
        intent.putExtra("cit_city_id",recommended.getCity().getCitCityId());
        intent.putExtra("sta_name",recommended.getState().getStaName());
        // The category id is passed through unchanged and falls back to 0 when the extra is
        // absent.
        intent.putExtra("cat_category_id",getIntent().getIntExtra("cat_category_id",0));
        intent.putExtra("cat_name",getIntent().getStringExtra("cat_name"));
        startActivity(intent);
    }

    @Override
    public void onError(String message) {
        // Stops the spinner before the base activity handles the message.
        view.swipeRefreshLayout.setRefreshing(false);
        super.onError(message);
    }
}
