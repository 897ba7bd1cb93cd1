/*
 * Robolectric tests of the places list, its map tab, a place's details, the comment list and the
 * new-comment form. They run against a stub server with a signed-in user whose token is kept for
 * direct API calls. Screens are built either from intents carrying the extras earlier screens
 * send, or from a place JSON fetched straight from the server by placeJson. Images load
 * asynchronously. For that reason shows, stars and starsWhenLoaded poll until an ImageView holds a
 * bitmap, then read the drawable name that Robolectric records in the bitmap's description. A
 * rating is read as a five-letter code of full, half and empty stars.
 */
package com.welrirex.accesapp;

import static com.welrirex.accesapp.TestSupport.nextStarted;
import static com.welrirex.accesapp.TestSupport.showsText;
import static com.welrirex.accesapp.TestSupport.startedClass;
import static com.welrirex.accesapp.TestSupport.tapText;
import static com.welrirex.accesapp.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.data.model.DynamicPlacesItemList;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.model.Place;
import com.welrirex.accesapp.data.model.PlacesPayload;
import com.welrirex.accesapp.data.network.Network;
import com.welrirex.accesapp.data.network.Routes;
import com.welrirex.accesapp.data.request.CommentaryRequest;
import com.welrirex.accesapp.data.request.PlaceRequest;
import com.welrirex.accesapp.util.PermissionUtils;
import com.welrirex.accesapp.view.commentaries.CommentariesActivity;
import com.welrirex.accesapp.view.newcommentary.NewCommentaryActivity;
import com.welrirex.accesapp.view.placedetails.PlaceDetailsActivity;
import com.welrirex.accesapp.view.places.MapsActivity;
import com.welrirex.accesapp.view.places.PlacesActivity;
import com.welrirex.accesapp.view.places.PlacesRecyclerViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** Places as a list and on the map, a place's details, its comments, rating it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PlaceTest {

    /**
     * The name of place 1 in Cordoba's gastronomy category, the place most tests open.
     */
    private static final String ROSA = "La Cocina de Dona Rosa";

    /**
     * The signed-in user's login token, used by placeJson and by the direct newCommentary call.
     */
    private String token;

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // Keeps the token that signIn stored, so direct API calls act as the same user the screens
        // show.
        token = TestSupport.signIn().getPayload().getLoginToken();
    }

    private static Intent places(String city, int cityId, String state, String category, int categoryId) {
        // Builds a PlacesActivity intent with the same five extras the recommendations and
        // categories screens send.
        return new Intent(RuntimeEnvironment.getApplication(), PlacesActivity.class)
                .putExtra("cit_name", city).putExtra("cit_city_id", cityId).putExtra("sta_name", state)
                .putExtra("cat_name", category).putExtra("cat_category_id", categoryId);
    }

    private static Intent cordobaGastronomia() {
        // Cordoba is city 1 and gastronomy is category 1.
        return places("Cordoba", 1, "Cordoba", "Gastronomia", 1);
    }

    /** A place as the server sends it (no accessibility filter), as the JSON the screens pass on. */
    private String placeJson(int cityId, int categoryId, int placeId) {
        PlaceRequest request = new PlaceRequest();
        request.setCitCityId(cityId);
        request.setCatCategoryId(categoryId);
        request.setPlaAccesibilities("[]");
        // blockingGet waits on the calling thread for the reply. The loop picks the entry whose
        // place id matches and serializes only its Place, the form the screens expect in the
        // "place" extra.
        for (PlacesPayload p : Network.builder().create(Routes.class).getPlaces(token, request).blockingGet()
                .getPlacesPayload()) {
            if (p.getPlace().getPlaPlaceId() == placeId) {
                return new Gson().toJson(p.getPlace());
            }
        }
        // Fails the test when the id is not among the places of that city and category.
        throw new AssertionError("no place " + placeId);
    }

    private static <T extends Activity> T open(Class<T> screen, String placeJson) {
        // The place travels as a JSON string under "place".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("place", placeJson);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Whether the image view shows this drawable (set by the layout or loaded by Glide). */
    private static boolean shows(View image, String drawable) {
        // Waits until the view holds a loaded bitmap rather than an empty or placeholder drawable.
        waitUntil(() -> ((ImageView) image).getDrawable() instanceof BitmapDrawable);
        // The bitmap's description names the resource it was decoded from. The regex looks for
        // "drawable/" plus the name, followed by a word boundary. Because "_" counts as a word
        // character, "verified" does not match "drawable/verified_map_on", and "(?s)" lets the
        // match cross line breaks.
        String description = shadowOf(((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap()).getDescription();
        return description.matches("(?s).*drawable/" + drawable + "\\b.*");
    }

    /** The five stars under a view as f(ull), h(alf) and e(mpty), waiting for Glide to set them. */
    private static String stars(View root) {
        // These five ids name the star images, from the first to the last.
        int[] ids = {R.id.start_1, R.id.start_2, R.id.start_3, R.id.start_4, R.id.start_5};
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            View star = root.findViewById(id);
            // Each star is tried as full first, then as half, and anything else counts as empty. A
            // 4.0 rating, for example, reads "ffffe".
            out.append(shows(star, "star_full") ? 'f' : shows(star, "star_medium") ? 'h' : 'e');
        }
        return out.toString();
    }

    private static String starsWhenLoaded(View root, String expected) {
        // Gives the stars five seconds to settle.
        long end = System.currentTimeMillis() + 5_000;
        String now = stars(root);
        // Star images may still change after the first read, so it idles the main looper and reads
        // again until the code matches or time runs out. It returns the last read, so a mismatch
        // shows the real stars in the assertion.
        while (!now.equals(expected) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            now = stars(root);
        }
        return now;
    }

    /** The places offering the user's accessibilities, each with its rating and marks. */
    @Test
    public void placesListShowsTheMatchingPlacesAndOpensOne() {
        PlacesActivity screen = Robolectric.buildActivity(PlacesActivity.class, cordobaGastronomia()).setup().get();
        waitUntil(() -> showsText(screen, ROSA));
        assertTrue(showsText(screen, "Cordoba, Cordoba"));
        // The other restaurant in this city is missing because it lacks one of the user's
        // accessibilities.
        assertFalse(showsText(screen, "Parrilla El Fogon"));
        View row = TestSupport.rowOf(screen, ROSA);
        assertEquals("4.0", ((TextView) row.findViewById(R.id.pla_rating_stars)).getText().toString());
        // The trailing space is part of the exact text that is set.
        assertEquals("(4 reviews) ", ((TextView) row.findViewById(R.id.pla_rating)).getText().toString());
        assertEquals("ffffe", starsWhenLoaded(row, "ffffe"));
        assertTrue(shows(row.findViewById(R.id.pla_is_verified), "verified"));
        // Three accessibility icons are added to the row's container.
        assertEquals(3, ((ViewGroup) row.findViewById(R.id.accessibility_container)).getChildCount());
        // The bottom navigation is shown when places exist; the next test checks that it is hidden
        // when none do.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_nav).getVisibility());

        tapText(screen, ROSA);
        Intent next = nextStarted();
        assertEquals(PlaceDetailsActivity.class.getName(), startedClass(next));
        // The extra carries the full place, including all four of its comments.
        Place place = new Gson().fromJson(next.getStringExtra("place"), Place.class);
        assertEquals(1, (int) place.getPlaPlaceId());
        assertEquals(4, place.getRatingAndCommentaries().size());
    }

    /** No place -> the "no content" label and no bottom navigation (no map tab). */
    @Test
    public void noPlacesShowsNoContentWithoutBottomNavigation() {
        PlacesActivity screen = Robolectric.buildActivity(PlacesActivity.class,
                places("Rosario", 3, "Santa Fe", "Hoteles", 2)).setup().get();
        waitUntil(() -> screen.findViewById(R.id.label_no_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.bottom_nav).getVisibility());
    }

    /** A marker a place; its tap shows the panel, the panel opens details, a map tap hides it. */
    @Test
    public void mapMarkerShowsThePlacePanelWhichOpensDetails() {
        // With location granted, the map tab can add its markers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PlacesActivity screen = Robolectric.buildActivity(PlacesActivity.class,
                places("Cordoba", 1, "Cordoba", "Hoteles", 2)).setup().get();
        waitUntil(() -> showsText(screen, "Hotel Sierras Accesible"));
        ((BottomNavigationView) screen.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_profile);
        shadowOf(Looper.getMainLooper()).idle();
        // The map fragment's view holds, as its first child, a LinearLayout with one TextView per
        // marker, showing the marker's title.
        FrameLayout map = (FrameLayout) screen.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        LinearLayout markers = (LinearLayout) map.getChildAt(0);
        assertEquals(1, markers.getChildCount());
        assertEquals("Hotel Sierras Accesible", ((TextView) markers.getChildAt(0)).getText().toString());
        View panel = screen.findViewById(R.id.btn_get_started);
        // The place panel stays hidden until a marker is tapped.
        assertEquals(View.GONE, panel.getVisibility());

        markers.getChildAt(0).performClick();
        // Advances the main looper by a second, so the work scheduled by the tap runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Hotel Sierras Accesible", ((TextView) panel.findViewById(R.id.pla_name)).getText().toString());
        assertEquals("5.0", ((TextView) panel.findViewById(R.id.pla_rating_stars)).getText().toString());
        assertEquals("fffff", starsWhenLoaded(panel, "fffff"));
        // The map panel uses the verified_map_on image, not the list's verified image.
        assertTrue(shows(panel.findViewById(R.id.pla_is_verified), "verified_map_on"));
        waitUntil(() -> ((ImageView) panel.findViewById(R.id.image_url_content)).getDrawable() != null);
        assertEquals(3, ((ViewGroup) panel.findViewById(R.id.accessibility_container)).getChildCount());

        // A tap on the panel opens the details of the marker's place, id 3.
        panel.performClick();
        Intent next = nextStarted();
        assertEquals(PlaceDetailsActivity.class.getName(), startedClass(next));
        assertEquals(3, (int) new Gson().fromJson(next.getStringExtra("place"), Place.class).getPlaPlaceId());

        // A tap on the map itself hides the panel again.
        map.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** A card that showed a photo, used again for a place without images, drops that photo. */
    @Test
    public void placeCardUsedAgainForAPlaceWithoutImagesDropsTheOldPhoto() {
        PlacesActivity screen = Robolectric.buildActivity(PlacesActivity.class, cordobaGastronomia()).setup().get();
        // Type 2 is the card type, the same one passed to createViewHolder below.
        DynamicPlacesItemList rosa = new DynamicPlacesItemList(), lago = new DynamicPlacesItemList();
        rosa.setType(2);
        rosa.setPlace(new Gson().fromJson(placeJson(1, 1, 1), Place.class));
        lago.setType(2);
        lago.setPlace(new Gson().fromJson(placeJson(2, 1, 4), Place.class));
        // A separate adapter over the two places; one card holder is bound first to one and then
        // to the other, as RecyclerView does when it recycles.
        PlacesRecyclerViewAdapter adapter = new PlacesRecyclerViewAdapter(screen, Arrays.asList(rosa, lago));
        RecyclerView.ViewHolder card = adapter.createViewHolder(screen.findViewById(R.id.list), 2);
        View photo = card.itemView.findViewById(R.id.image_url);
        adapter.bindViewHolder(card, 0);
        // Waits until the first place's photo replaces the no_item picture.
        waitUntil(() -> !shows(photo, "no_item"));
        adapter.bindViewHolder(card, 1);
        // The second place has no images, so the same card must fall back to no_item.
        assertTrue(shows(photo, "no_item"));
    }

    /**
     * After a pull to refresh the map has one marker a place, and the panel's stars follow
     * a lower-rated marker tapped after a higher one.
     */
    @Test
    public void refreshedMapHasOneMarkerAPlaceAndPanelStarsFollowTheTap() throws Exception {
        // A copy of the stored login response, edited and written back so the screen reads the
        // reduced accessibilities.
        LoginResponce user = TestSupport.storedUser();
        // ramp only: La Cocina de Dona Rosa (4.0) and Parrilla El Fogon (3.0)
        user.getPayload().getUserAccessibilities().removeIf(a -> a.getAccAccessibilityId() == 2);
        Prefs.putString("User_Info", new Gson().toJson(user));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PlacesActivity screen = Robolectric.buildActivity(PlacesActivity.class, cordobaGastronomia()).setup().get();
        waitUntil(() -> showsText(screen, "Parrilla El Fogon"));
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swipe_refresh_layout);
        TestSupport.pullToRefresh(refresh);
        // Waits for the refreshed data, after which the map is built from two loads.
        waitUntil(() -> !refresh.isRefreshing());
        ((BottomNavigationView) screen.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_profile);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout map = (FrameLayout) screen.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        LinearLayout markers = (LinearLayout) map.getChildAt(0);
        // Exactly the two places' markers, even though the places were loaded twice.
        assertEquals(2, markers.getChildCount());

        View panel = screen.findViewById(R.id.btn_get_started);
        markers.getChildAt(0).performClick();
        // The first marker is the 4.0 place and the second the 3.0 place, so the stars have to
        // drop from four to three.
        assertEquals("ffffe", starsWhenLoaded(panel, "ffffe"));
        markers.getChildAt(1).performClick();
        assertEquals("fffee", starsWhenLoaded(panel, "fffee"));
    }

    /** The location permission is asked for; denied -> the permission dialog, no markers. */
    @Test
    public void deniedLocationPermissionShowsTheDialog() {
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<PlacesActivity> controller =
                Robolectric.buildActivity(PlacesActivity.class, cordobaGastronomia()).setup();
        PlacesActivity screen = controller.get();
        waitUntil(() -> showsText(screen, ROSA));
        // The screen asks for fine location on its own while it sets up.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);

        // The denial is delivered straight to the screen, as the system would after the request.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After the resume, the denied dialog is found under the fragment tag "dialog", and the
        // map holds no markers.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("dialog")
                instanceof PermissionUtils.PermissionDeniedDialog);
        FrameLayout map = (FrameLayout) screen.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        assertEquals(0, ((ViewGroup) map.getChildAt(0)).getChildCount());
    }

    /** Everything a place with 4 comments, 2 images and no contacts shows. */
    @Test
    public void detailsShowThePlace() {
        PlacesActivity list = Robolectric.buildActivity(PlacesActivity.class, cordobaGastronomia()).setup().get();
        waitUntil(() -> showsText(list, ROSA));
        tapText(list, ROSA);
        // Built from the exact intent the list started, so the details read what the list passed.
        PlaceDetailsActivity screen = Robolectric.buildActivity(PlaceDetailsActivity.class, nextStarted()).setup().get();

        // Two images give two pages and two dots.
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.pager_introduction)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.viewPagerCountDots)).getChildCount());
        assertTrue(showsText(screen, ROSA));
        // Uses contains because the text holds more than the city and state pair.
        assertTrue(((TextView) screen.findViewById(R.id.cit_name)).getText().toString().contains("Cordoba - Cordoba"));
        assertEquals("4.0", ((TextView) screen.findViewById(R.id.pla_rating_stars)).getText().toString());
        assertEquals("(4 reviews) ", ((TextView) screen.findViewById(R.id.pla_rating)).getText().toString());
        assertEquals("ffffe", starsWhenLoaded(screen.findViewById(R.id.stars), "ffffe"));
        assertTrue(showsText(screen, "Sitio verificado"));
        // This place is not in the program; the next test shows the badge for place 3.
        assertEquals(View.GONE, screen.findViewById(R.id.pla_is_program).getVisibility());
        GridView grid = screen.findViewById(R.id.grid_view_accessibility);
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(showsText(screen, "Senaletica braille"));
        assertTrue(showsText(screen, "Comida casera cordobesa con salon amplio y mesas accesibles."));
        // Phone, mail and web rows are hidden because this place has none of them.
        assertEquals(View.GONE, screen.findViewById(R.id.contentPhone).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.contentMail).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.contentWeb).getVisibility());
        // newest first: the first 3 of the 4 comments, then "more"
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rating_and_commentaries)).getAdapter().getItemCount());
        assertTrue(showsText(screen, "Elena Suarez"));
        // The oldest of the four comments is not among the first three.
        assertFalse(showsText(screen, "Bruno Diaz"));

        screen.findViewById(R.id.more_commentary).performClick();
        // The "more" row starts CommentariesActivity with the whole place and its four comments.
        Intent more = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentariesActivity.class.getName(), startedClass(more));
        assertEquals(4, new Gson().fromJson(more.getStringExtra("place"), Place.class).getRatingAndCommentaries().size());

        screen.findViewById(R.id.add_commentary).performClick();
        // The new-comment screen is started for a result, which is how the updated place comes
        // back.
        ShadowActivity.IntentForResult add = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NewCommentaryActivity.class.getName(), startedClass(add.intent));
        assertEquals(1, (int) new Gson().fromJson(add.intent.getStringExtra("place"), Place.class).getPlaPlaceId());
    }

    /** Contacts each fire their intent, the program badge, few comments -> no "more". */
    @Test
    public void detailsContactRowsFireTheirIntents() {
        // CALL_PHONE is granted, so tapping the number starts ACTION_CALL directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        PlaceDetailsActivity screen = open(PlaceDetailsActivity.class, placeJson(1, 2, 3));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pla_is_program).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.more_commentary).getVisibility());
        // One comment gives the singular "review".
        assertEquals("(1 review) ", ((TextView) screen.findViewById(R.id.pla_rating)).getText().toString());

        tapText(screen, "+54 351 555 0101");
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel: URI keeps the number exactly as shown, spaces included.
        assertEquals("tel:+54 351 555 0101", call.getDataString());

        tapText(screen, "reservas@hotelsierras.example.com");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Mail goes through a chooser that wraps an ACTION_SEND carrying the address in
        // EXTRA_EMAIL and the type text/plain.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"reservas@hotelsierras.example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("text/plain", mail.getType());

        tapText(screen, "https://hotelsierras.example.com");
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The web row opens the shown URL with ACTION_VIEW.
        assertEquals("https://hotelsierras.example.com", web.getDataString());
    }

    /** A place the user rated has no "add"; one without images still has a (blank) page. */
    @Test
    public void detailsHideAddWhenRatedAndKeepOnePageWithoutImages() {
        // The user has already rated place 2, so "add" is hidden; that place is also unverified.
        PlaceDetailsActivity rated = open(PlaceDetailsActivity.class, placeJson(1, 1, 2));
        assertEquals(View.GONE, rated.findViewById(R.id.add_commentary).getVisibility());
        assertTrue(showsText(rated, "Sitio no verificado"));

        PlaceDetailsActivity bare = open(PlaceDetailsActivity.class, placeJson(2, 1, 4));
        assertEquals(View.VISIBLE, bare.findViewById(R.id.add_commentary).getVisibility());
        ViewPager pager = bare.findViewById(R.id.pager_introduction);
        // With no images, the pager still has one page showing the no_item picture, one dot and no
        // comments.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, ((ViewGroup) bare.findViewById(R.id.viewPagerCountDots)).getChildCount());
        assertTrue(shows(pager.getChildAt(0).findViewById(R.id.iv_onboard), "no_item"));
        assertEquals(0, ((RecyclerView) bare.findViewById(R.id.rating_and_commentaries)).getAdapter().getItemCount());
    }

    /** Every comment with its author, date as "dd MMM yyyy" and stars. */
    @Test
    public void commentariesListEveryComment() {
        CommentariesActivity screen = open(CommentariesActivity.class, placeJson(1, 1, 1));
        RecyclerView list = screen.findViewById(R.id.rating_and_commentaries);
        // All four comments, where the details screen shows only three.
        assertEquals(4, list.getAdapter().getItemCount());
        // The first visible row is the newest comment; the tall screen lays out all four rows.
        View first = list.getChildAt(0);
        assertEquals("Elena Suarez", ((TextView) first.findViewById(R.id.user_full_name)).getText().toString());
        assertEquals("18 Apr 2024", ((TextView) first.findViewById(R.id.rc_created_at)).getText().toString());
        assertEquals("fffee", starsWhenLoaded(first, "fffee"));
        View last = list.getChildAt(3);
        assertEquals("Bruno Diaz", ((TextView) last.findViewById(R.id.user_full_name)).getText().toString());
        assertEquals("02 Mar 2024", ((TextView) last.findViewById(R.id.rc_created_at)).getText().toString());
        assertEquals("Excelente atencion y todo muy accesible.",
                ((TextView) last.findViewById(R.id.rc_commentary)).getText().toString());
        assertEquals("fffff", starsWhenLoaded(last, "fffff"));
    }

    /**
     * The row of the user's own 5-star comment, with her photo, used again for a
     * 3-star comment by an author without a photo, shows 3 stars and no longer her photo.
     */
    @Test
    public void commentRowUsedAgainShowsTheNewCommentsStarsAndAvatar() {
        // Posts a 5-star comment as the signed-in user before the place is fetched, so it is
        // newest and takes position 0.
        CommentaryRequest mine = new CommentaryRequest();
        mine.setPlaPlaceId(1);
        mine.setRcRating(5);
        mine.setRcCommentary("Muy comodo");
        Network.builder().create(Routes.class).newCommentary(token, mine).blockingGet();
        String place = placeJson(1, 1, 1);
        // The same row check is run on both screens that list comments.
        for (Activity screen : new Activity[]{open(PlaceDetailsActivity.class, place), open(CommentariesActivity.class, place)}) {
            RecyclerView list = screen.findViewById(R.id.rating_and_commentaries);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            ImageView avatar = row.itemView.findViewById(R.id.user_image_url);
            waitUntil(() -> avatar.getDrawable() instanceof BitmapDrawable);
            Drawable photo = avatar.getDrawable();
            // Binds the first row again to the second comment, as recycling would.
            list.getAdapter().bindViewHolder(row, 1);
            assertEquals("fffee", starsWhenLoaded(row.itemView, "fffee"));
            // Waits until the avatar holds a bitmap other than the saved photo, so the old picture
            // cannot stay.
            waitUntil(() -> avatar.getDrawable() instanceof BitmapDrawable && avatar.getDrawable() != photo);
        }
    }

    /** Stars and text -> saved on the server, the updated place handed back. */
    @Test
    public void newCommentaryIsSavedAndTheUpdatedPlaceReturned() {
        NewCommentaryActivity screen = open(NewCommentaryActivity.class, placeJson(1, 1, 1));
        // The prompt starts with an inverted question mark and names the place.
        assertTrue(showsText(screen, "\u00bf Como calificarias a " + ROSA + " ?"));
        // Tapping the fourth star sets the rating to 4 and lights the first four stars.
        screen.findViewById(R.id.start_4).performClick();
        assertEquals("ffffe", starsWhenLoaded(screen.findViewById(R.id.stars), "ffffe"));
        ((TextView) screen.findViewById(R.id.rc_commentary)).setText("Rampa comoda");
        screen.findViewById(R.id.button_new_commentary).performClick();

        // The screen finishes once the server has saved the comment.
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Place place = new Gson().fromJson(shadowOf(screen).getResultIntent().getStringExtra("place"), Place.class);
        // Four earlier comments plus the new one, which comes first.
        assertEquals(5, place.getRatingAndCommentaries().size());
        assertEquals("Rampa comoda", place.getRatingAndCommentaries().get(0).getRcCommentary());
        assertEquals(4, place.getRatingAndCommentaries().get(0).getRcRating().intValue());
        // The returned place is marked as rated by the user, which hides "add" on the details
        // screen.
        assertTrue(place.getPlaRatingUser());
        // Fetching the place again from the server shows the comment was stored.
        assertTrue(placeJson(1, 1, 1).contains("Rampa comoda"));
    }

    /** Empty text -> field error; no star -> warning; nothing is sent. */
    @Test
    public void newCommentaryNeedsTextAndStars() {
        NewCommentaryActivity screen = open(NewCommentaryActivity.class, placeJson(1, 1, 1));
        screen.findViewById(R.id.start_2).performClick();
        assertEquals("ffeee", starsWhenLoaded(screen.findViewById(R.id.stars), "ffeee"));
        ((TextView) screen.findViewById(R.id.rc_commentary)).setText("   ");
        screen.findViewById(R.id.button_new_commentary).performClick();
        assertEquals("Campo obligatorio", ((TextView) screen.findViewById(R.id.rc_commentary)).getError().toString());

        NewCommentaryActivity unrated = open(NewCommentaryActivity.class, placeJson(1, 1, 1));
        ((TextView) unrated.findViewById(R.id.rc_commentary)).setText("Sin estrellas");
        unrated.findViewById(R.id.button_new_commentary).performClick();
        // With text but no star, a toast is shown and the field gets no error.
        assertEquals("La calificaci\u00f3n es obligatoria", ShadowToast.getTextOfLatestToast());
        assertNull(((TextView) unrated.findViewById(R.id.rc_commentary)).getError());

        // Lets any pending work run for a second; neither screen finishes, and the server lacks
        // the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.isFinishing() || unrated.isFinishing());
        assertFalse(placeJson(1, 1, 1).contains("Sin estrellas"));
    }

    /** The maps screen opens with its one marker. */
    @Test
    public void mapsScreenShowsItsMarker() {
        // MapsActivity needs no extras and shows its single marker.
        MapsActivity screen = Robolectric.buildActivity(MapsActivity.class).setup().get();
        FrameLayout map = (FrameLayout) screen.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        LinearLayout markers = (LinearLayout) map.getChildAt(0);
        assertEquals(1, markers.getChildCount());
        assertEquals("Marker in Sydney", ((TextView) markers.getChildAt(0)).getText().toString());
    }
}
