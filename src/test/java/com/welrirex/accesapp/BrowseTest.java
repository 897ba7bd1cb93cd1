/*
 * Robolectric tests of the home screen's tabs, the recommendations screen and the categories
 * screen. Each test runs against a stub server with a signed-in user. Each test builds a screen
 * directly, waits with waitUntil until server data appears as text, and then taps a row. It then
 * checks the class and extras of the intent that row starts, through nextStarted and startedClass.
 * Some tests rewrite the stored User_Info JSON in Prefs to change the user's country before a
 * load. The tall h2000dp screen lets lists lay out more rows at once, so text lookups and view
 * holders for those rows exist.
 */
package com.welrirex.accesapp;

import static com.welrirex.accesapp.TestSupport.nextStarted;
import static com.welrirex.accesapp.TestSupport.showsText;
import static com.welrirex.accesapp.TestSupport.startedClass;
import static com.welrirex.accesapp.TestSupport.tapText;
import static com.welrirex.accesapp.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.data.model.DynamicCategoryItemList;
import com.welrirex.accesapp.data.model.DynamicCountryItemList;
import com.welrirex.accesapp.view.accessibility.AccessibilitiesActivity;
import com.welrirex.accesapp.view.category.CategoryActivity;
import com.welrirex.accesapp.view.country.CountryActivity;
import com.welrirex.accesapp.view.home.HomeActivity;
import com.welrirex.accesapp.view.home.category.CategoryFragment;
import com.welrirex.accesapp.view.home.profile.FragmentProfile;
import com.welrirex.accesapp.view.home.recommended.RecommendedFragment;
import com.welrirex.accesapp.view.placedetails.PlaceDetailsActivity;
import com.welrirex.accesapp.view.placedetails.PlaceDetailsCommentaryRecyclerViewAdapter;
import com.welrirex.accesapp.view.places.PlacesActivity;
import com.welrirex.accesapp.view.recommended.RecommendedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;


/** Home and its tabs, the recommendations and categories screens, on to the places. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BrowseTest {

    /**
     * Runs before every test, so each screen reads a freshly prepared server and a stored
     * signed-in user.
     */
    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.signIn();
    }

    private static HomeActivity home() {
        // setup() takes the activity through create, start and resume, so its views exist on
        // return. Server data still arrives later, which is why the tests wait for text.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static Object tab(HomeActivity home) {
        // The fragment currently placed in nav_frame is the tab being shown.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_frame);
    }

    /** Types into the search box of the screen's toolbar menu. */
    private static void search(AppCompatActivity activity, int toolbarId, String query) {
        // The search item is looked up in the menu of the given toolbar. Expanding it creates the
        // SearchView before the query is typed.
        MenuItem item = ((Toolbar) activity.findViewById(toolbarId)).getMenu().findItem(R.id.search_place);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
    }

    /** The bottom navigation switches the recommended (first), categories and profile tabs. */
    @Test
    public void bottomNavigationSwitchesBetweenTheThreeTabs() {
        HomeActivity home = home();
        // The recommended tab is the one shown when the screen opens.
        assertTrue(tab(home) instanceof RecommendedFragment);
        BottomNavigationView nav = home.findViewById(R.id.bottom_nav);

        nav.setSelectedItemId(R.id.nav_category);
        // Waits for the tab's data, not only the fragment swap, because the text comes from the
        // server.
        waitUntil(() -> showsText(home, "Hoteles"));
        assertTrue(tab(home) instanceof CategoryFragment);

        nav.setSelectedItemId(R.id.nav_profile);
        waitUntil(() -> showsText(home, "Ana Lopez"));
        assertTrue(tab(home) instanceof FragmentProfile);

        // nav_place is the id of the recommended tab, so this returns to the first tab.
        nav.setSelectedItemId(R.id.nav_place);
        waitUntil(() -> showsText(home, "Villa Carlos Paz"));
        assertTrue(tab(home) instanceof RecommendedFragment);
    }

    /** The cities of the user's country, the search by name, a tap opens that city. */
    @Test
    public void recommendedTabListsTheCountrysCitiesFiltersByNameAndOpensOne() {
        HomeActivity home = home();
        waitUntil(() -> showsText(home, "Villa Carlos Paz"));
        assertTrue(showsText(home, "A donde queremos ir?"));
        assertTrue(showsText(home, "Cordoba"));
        assertTrue(showsText(home, "Rosario"));
        assertTrue(showsText(home, "Santa Fe"));

        // Typing "ros" leaves only Rosario among the cities, while the prompt text stays on
        // screen.
        search(home, R.id.toolbar_recommended, "ros");
        waitUntil(() -> !showsText(home, "Villa Carlos Paz"));
        assertFalse(showsText(home, "Cordoba"));
        assertTrue(showsText(home, "Rosario"));
        assertTrue(showsText(home, "A donde queremos ir?"));

        tapText(home, "Rosario");
        // The row passes the city's name, its id 3 and its state name, which is all
        // CategoryActivity needs.
        Intent next = nextStarted();
        assertEquals(CategoryActivity.class.getName(), startedClass(next));
        assertEquals("Rosario", next.getStringExtra("cit_name"));
        assertEquals(3, next.getIntExtra("cit_city_id", 0));
        assertEquals("Santa Fe", next.getStringExtra("sta_name"));
    }

    /** Pulling the list down asks again, for the country the user has now. */
    @Test
    public void pullToRefreshReloadsForTheStoredCountry() throws Exception {
        HomeActivity home = home();
        waitUntil(() -> showsText(home, "Villa Carlos Paz"));
        // Reads the stored login response as a JSON tree, sets the user's country id to 2 and
        // writes it back. The refresh then asks for a country whose list comes back empty.
        JsonObject stored = new Gson().fromJson(Prefs.getString("User_Info", ""), JsonObject.class);
        JsonObject user = stored.getAsJsonObject("payload").getAsJsonObject("user");
        user.getAsJsonObject("country").addProperty("cou_country_id", 2);
        Prefs.putString("User_Info", stored.toString());

        SwipeRefreshLayout layout = home.findViewById(R.id.swipe_refresh_layout);
        TestSupport.pullToRefresh(layout);
        waitUntil(() -> !showsText(home, "Villa Carlos Paz"));
        // An empty result shows label_no_content, and the refresh indicator is switched off
        // afterwards.
        assertEquals(View.VISIBLE, home.findViewById(R.id.label_no_content).getVisibility());
        assertFalse(layout.isRefreshing());
    }

    /** A user without a country is sent to pick one. */
    @Test
    public void userWithoutCountryIsSentToPickOne() {
        JsonObject stored = new Gson().fromJson(Prefs.getString("User_Info", ""), JsonObject.class);
        // Removing the country object leaves the user without one, which HomeActivity handles by
        // starting CountryActivity during setup.
        stored.getAsJsonObject("payload").getAsJsonObject("user").remove("country");
        Prefs.putString("User_Info", stored.toString());

        HomeActivity home = home();
        assertEquals(CountryActivity.class.getName(), startedClass(nextStarted()));
        // The refresh indicator is not left running when no request is made.
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }

    /** The categories tab lists every category; a tap opens its recommendations. */
    @Test
    public void categoriesTabListsAllCategoriesAndOpensOne() {
        HomeActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_category);
        // Waits for a category name before checking the rest of the list.
        waitUntil(() -> showsText(home, "Museos"));
        assertTrue(showsText(home, "Gastronomia"));
        assertTrue(showsText(home, "Hoteles"));

        tapText(home, "Hoteles");
        Intent next = nextStarted();
        assertEquals(RecommendedActivity.class.getName(), startedClass(next));
        assertEquals("Hoteles", next.getStringExtra("cat_name"));
        // The category's name and its id 2 travel as extras.
        assertEquals(2, next.getIntExtra("cat_category_id", 0));
    }

    /** Titled by the category, all recommendations, search, tap -> that city's places. */
    @Test
    public void recommendedScreenListsAllCitiesFiltersAndOpensPlaces() {
        // Carries the same two extras that the categories tab sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendedActivity.class)
                .putExtra("cat_name", "Hoteles").putExtra("cat_category_id", 2);
        RecommendedActivity screen = Robolectric.buildActivity(RecommendedActivity.class, intent).setup().get();
        // The action bar title comes from the cat_name extra.
        assertEquals("Hoteles", screen.getSupportActionBar().getTitle());
        waitUntil(() -> showsText(screen, "Villa Carlos Paz"));
        assertTrue(showsText(screen, "Cordoba"));
        assertTrue(showsText(screen, "Rosario"));

        // The query "capital" keeps Cordoba, whose row is tapped next, while Rosario and Villa
        // Carlos Paz drop out. The "Recomendados" text stays.
        search(screen, R.id.toolbar_recommended, "capital");
        waitUntil(() -> !showsText(screen, "Rosario"));
        assertFalse(showsText(screen, "Villa Carlos Paz"));
        assertTrue(showsText(screen, "Recomendados"));

        tapText(screen, "Cordoba");
        Intent next = nextStarted();
        // PlacesActivity gets the city extras and the category extras in the same intent.
        assertEquals(PlacesActivity.class.getName(), startedClass(next));
        assertEquals("Cordoba", next.getStringExtra("cit_name"));
        assertEquals(1, next.getIntExtra("cit_city_id", 0));
        assertEquals("Cordoba", next.getStringExtra("sta_name"));
        assertEquals(2, next.getIntExtra("cat_category_id", 0));
        assertEquals("Hoteles", next.getStringExtra("cat_name"));
    }

    /** Only the categories the city has places in; a tap opens those places. */
    @Test
    public void categoryScreenListsTheCitysCategoriesAndOpensPlaces() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("cit_name", "Cordoba").putExtra("cit_city_id", 1).putExtra("sta_name", "Cordoba");
        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        waitUntil(() -> showsText(screen, "Hoteles"));
        assertTrue(showsText(screen, "Gastronomia"));
        // Museos is absent because this city has no places in it.
        assertFalse(showsText(screen, "Museos"));

        tapText(screen, "Gastronomia");
        Intent next = nextStarted();
        assertEquals(PlacesActivity.class.getName(), startedClass(next));
        assertEquals("Cordoba", next.getStringExtra("cit_name"));
        assertEquals(1, next.getIntExtra("cit_city_id", 0));
        assertEquals("Cordoba", next.getStringExtra("sta_name"));
        assertEquals(1, next.getIntExtra("cat_category_id", 0));
        assertEquals("Gastronomia", next.getStringExtra("cat_name"));
    }

    /** The card at this position bound again, as a recycled card is, after its entry lost its picture. */
    private static ImageView reboundWithoutPicture(Activity screen, int position, int imageId,
                                                   Consumer<Object> dropPicture) throws Exception {
        // Every list used with this helper has the id list.
        RecyclerView list = screen.findViewById(R.id.list);
        // Waits until the row at this position is laid out and bound.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        ImageView image = holder.itemView.findViewById(imageId);
        // Waits until the picture has loaded, so the check starts from a card that shows one.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        // Reads the adapter's private mValues list by reflection so the entry can be changed in
        // place. The adapter class therefore has to keep a List in a field with exactly that name.
        Field values = list.getAdapter().getClass().getDeclaredField("mValues");
        values.setAccessible(true);
        dropPicture.accept(((List<?>) values.get(list.getAdapter())).get(position));
        // Binds the same holder again, as a recycled card would be, and returns its image view so
        // the caller can check that the drawable is now null.
        list.getAdapter().onBindViewHolder(holder, position);
        return image;
    }

    /** A card bound to an entry without a picture does not keep the one it showed. */
    @Test
    public void cardsBoundToEntriesWithoutPictureDropTheOldOne() throws Exception {
        HomeActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_category);
        waitUntil(() -> showsText(home, "Hoteles"));
        // The second category on the home categories tab, with its image URL cleared.
        assertNull(reboundWithoutPicture(home, 1, R.id.image_url,
                row -> ((DynamicCategoryItemList) row).getCategory().setCatImageUrl(null)).getDrawable());

        // Only the city id is given, which is enough for the list to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class).putExtra("cit_city_id", 1);
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        assertNull(reboundWithoutPicture(categories, 1, R.id.image_url,
                row -> ((DynamicCategoryItemList) row).getCategory().setCatImageUrl(null)).getDrawable());

        CountryActivity countries = Robolectric.buildActivity(CountryActivity.class).setup().get();
        // Country rows show their picture in acc_icon; the first country is used.
        assertNull(reboundWithoutPicture(countries, 0, R.id.acc_icon,
                row -> ((DynamicCountryItemList) row).setCouImageUrl(null)).getDrawable());
    }

    /** City names get every word capitalised, a one-letter last word too. */
    @Test
    public void namesCapitaliseEveryWordUpToTheLastLetter() {
        Context context = RuntimeEnvironment.getApplication();
        // Six classes each carry their own capitalizeFirstLetter, so each gets the same input. The
        // single-letter last word "b" checks that the end of the string is handled.
        assertEquals("Villa Del Lago B", new com.welrirex.accesapp.view.home.recommended.RecommendedRecyclerViewAdapter(
                context, new ArrayList<>()).capitalizeFirstLetter("villa del lago b"));
        assertEquals("Villa Del Lago B", new com.welrirex.accesapp.view.recommended.RecommendedRecyclerViewAdapter(
                context, new ArrayList<>()).capitalizeFirstLetter("villa del lago b"));
        // These activities are created with new and never started; only the string method is
        // called.
        assertEquals("Villa Del Lago B", new AccessibilitiesActivity().capitalizeFirstLetter("villa del lago b"));
        assertEquals("Villa Del Lago B", new PlacesActivity().capitalizeFirstLetter("villa del lago b"));
        assertEquals("Villa Del Lago B", new PlaceDetailsActivity().capitalizeFirstLetter("villa del lago b"));
        assertEquals("Villa Del Lago B", new PlaceDetailsCommentaryRecyclerViewAdapter(context, new ArrayList<>())
                .capitalizeFirstLetter("villa del lago b"));
    }
}
