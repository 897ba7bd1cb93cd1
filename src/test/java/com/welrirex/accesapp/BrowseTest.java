package com.welrirex.accesapp;

import static com.welrirex.accesapp.TestSupport.nextStarted;
import static com.welrirex.accesapp.TestSupport.showsText;
import static com.welrirex.accesapp.TestSupport.startedClass;
import static com.welrirex.accesapp.TestSupport.tapText;
import static com.welrirex.accesapp.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.view.category.CategoryActivity;
import com.welrirex.accesapp.view.country.CountryActivity;
import com.welrirex.accesapp.view.home.HomeActivity;
import com.welrirex.accesapp.view.home.category.CategoryFragment;
import com.welrirex.accesapp.view.home.profile.FragmentProfile;
import com.welrirex.accesapp.view.home.recommended.RecommendedFragment;
import com.welrirex.accesapp.view.places.PlacesActivity;
import com.welrirex.accesapp.view.recommended.RecommendedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;

/** Jobs 9-13: Home and its tabs, the recommendations and categories screens, on to the places. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BrowseTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.signIn();
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static Object tab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_frame);
    }

    /** Types into the search box of the screen's toolbar menu. */
    private static void search(AppCompatActivity activity, int toolbarId, String query) {
        MenuItem item = ((Toolbar) activity.findViewById(toolbarId)).getMenu().findItem(R.id.search_place);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
    }

    /**
     * A finger drags the list down past the refresh distance. Robolectric runs view animations
     * without drawing them, so the end of the spinner's slide, which a drawn frame reports through
     * View.onAnimationEnd, is reported here.
     */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 900; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 900, 0));
        assertTrue(layout.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                end.invoke(layout.getChildAt(i));
            }
        }
    }

    /** Job 9: the bottom navigation switches the recommended (first), categories and profile tabs. */
    @Test
    public void bottomNavigationSwitchesBetweenTheThreeTabs() {
        HomeActivity home = home();
        assertTrue(tab(home) instanceof RecommendedFragment);
        BottomNavigationView nav = home.findViewById(R.id.bottom_nav);

        nav.setSelectedItemId(R.id.nav_category);
        waitUntil(() -> showsText(home, "Hoteles"));
        assertTrue(tab(home) instanceof CategoryFragment);

        nav.setSelectedItemId(R.id.nav_profile);
        waitUntil(() -> showsText(home, "Ana Lopez"));
        assertTrue(tab(home) instanceof FragmentProfile);

        nav.setSelectedItemId(R.id.nav_place);
        waitUntil(() -> showsText(home, "Villa Carlos Paz"));
        assertTrue(tab(home) instanceof RecommendedFragment);
    }

    /** Job 10: the cities of the user's country, the search by name, a tap opens that city. */
    @Test
    public void recommendedTabListsTheCountrysCitiesFiltersByNameAndOpensOne() {
        HomeActivity home = home();
        waitUntil(() -> showsText(home, "Villa Carlos Paz"));
        assertTrue(showsText(home, "A donde queremos ir?"));
        assertTrue(showsText(home, "Cordoba"));
        assertTrue(showsText(home, "Rosario"));
        assertTrue(showsText(home, "Santa Fe"));

        search(home, R.id.toolbar_recommended, "ros");
        waitUntil(() -> !showsText(home, "Villa Carlos Paz"));
        assertFalse(showsText(home, "Cordoba"));
        assertTrue(showsText(home, "Rosario"));
        assertTrue(showsText(home, "A donde queremos ir?"));

        tapText(home, "Rosario");
        Intent next = nextStarted();
        assertEquals(CategoryActivity.class.getName(), startedClass(next));
        assertEquals("Rosario", next.getStringExtra("cit_name"));
        assertEquals(3, next.getIntExtra("cit_city_id", 0));
        assertEquals("Santa Fe", next.getStringExtra("sta_name"));
    }

    /** Job 10: pulling the list down asks again, for the country the user has now. */
    @Test
    public void pullToRefreshReloadsForTheStoredCountry() throws Exception {
        HomeActivity home = home();
        waitUntil(() -> showsText(home, "Villa Carlos Paz"));
        JsonObject stored = new Gson().fromJson(Prefs.getString("User_Info", ""), JsonObject.class);
        JsonObject user = stored.getAsJsonObject("payload").getAsJsonObject("user");
        user.getAsJsonObject("country").addProperty("cou_country_id", 2);
        Prefs.putString("User_Info", stored.toString());

        SwipeRefreshLayout layout = home.findViewById(R.id.swipe_refresh_layout);
        pullToRefresh(layout);
        waitUntil(() -> !showsText(home, "Villa Carlos Paz"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.label_no_content).getVisibility());
        assertFalse(layout.isRefreshing());
    }

    /** Job 10: a user without a country is sent to pick one. */
    @Test
    public void userWithoutCountryIsSentToPickOne() {
        JsonObject stored = new Gson().fromJson(Prefs.getString("User_Info", ""), JsonObject.class);
        stored.getAsJsonObject("payload").getAsJsonObject("user").remove("country");
        Prefs.putString("User_Info", stored.toString());

        home();
        assertEquals(CountryActivity.class.getName(), startedClass(nextStarted()));
    }

    /** Job 11: the categories tab lists every category; a tap opens its recommendations. */
    @Test
    public void categoriesTabListsAllCategoriesAndOpensOne() {
        HomeActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_category);
        waitUntil(() -> showsText(home, "Museos"));
        assertTrue(showsText(home, "Gastronomia"));
        assertTrue(showsText(home, "Hoteles"));

        tapText(home, "Hoteles");
        Intent next = nextStarted();
        assertEquals(RecommendedActivity.class.getName(), startedClass(next));
        assertEquals("Hoteles", next.getStringExtra("cat_name"));
        assertEquals(2, next.getIntExtra("cat_category_id", 0));
    }

    /** Job 12: titled by the category, all recommendations, search, tap -> that city's places. */
    @Test
    public void recommendedScreenListsAllCitiesFiltersAndOpensPlaces() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendedActivity.class)
                .putExtra("cat_name", "Hoteles").putExtra("cat_category_id", 2);
        RecommendedActivity screen = Robolectric.buildActivity(RecommendedActivity.class, intent).setup().get();
        assertEquals("Hoteles", screen.getSupportActionBar().getTitle());
        waitUntil(() -> showsText(screen, "Villa Carlos Paz"));
        assertTrue(showsText(screen, "Cordoba"));
        assertTrue(showsText(screen, "Rosario"));

        search(screen, R.id.toolbar_recommended, "capital");
        waitUntil(() -> !showsText(screen, "Rosario"));
        assertFalse(showsText(screen, "Villa Carlos Paz"));
        assertTrue(showsText(screen, "Recomendados"));

        tapText(screen, "Cordoba");
        Intent next = nextStarted();
        assertEquals(PlacesActivity.class.getName(), startedClass(next));
        assertEquals("Cordoba", next.getStringExtra("cit_name"));
        assertEquals(1, next.getIntExtra("cit_city_id", 0));
        assertEquals("Cordoba", next.getStringExtra("sta_name"));
        assertEquals(2, next.getIntExtra("cat_category_id", 0));
        assertEquals("Hoteles", next.getStringExtra("cat_name"));
    }

    /** Job 13: only the categories the city has places in; a tap opens those places. */
    @Test
    public void categoryScreenListsTheCitysCategoriesAndOpensPlaces() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("cit_name", "Cordoba").putExtra("cit_city_id", 1).putExtra("sta_name", "Cordoba");
        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        waitUntil(() -> showsText(screen, "Hoteles"));
        assertTrue(showsText(screen, "Gastronomia"));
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
}
