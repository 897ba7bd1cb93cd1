/*
 * Calls the stub server through the app's own Routes client to pin down the answers the screen
 * tests rely on. The first test shows that a wrong password gets code 1003 with no payload. It
 * also shows that a profile change with a wrong old password gets code 1002 and leaves the
 * password as it was. The second shows the place filter: an empty list keeps places 1 and 2, while
 * asking for accessibilities 1 and 2 keeps only place 1.
 */
package com.welrirex.accesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.model.PlacesPayload;
import com.welrirex.accesapp.data.network.Network;
import com.welrirex.accesapp.data.network.Routes;
import com.welrirex.accesapp.data.request.LoginRequest;
import com.welrirex.accesapp.data.request.PlaceRequest;
import com.welrirex.accesapp.data.request.UserRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import stubs.StubServer;

/** The stub server's rules the jobs rest on, through the app's own Routes client. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {
    /**
     * Built from Network.builder, the same client setup the app's screens use, so these answers
     * are the ones the app receives.
     */
    private final Routes routes = Network.builder().create(Routes.class);

    @Test
    public void loginRefusalAndPasswordChangeCheck() {
        StubServer server = TestSupport.freshServer();
        LoginResponce refused = routes.doLogin(new LoginRequest(TestSupport.EMAIL, "otra-clave")).blockingGet();
        assertEquals(Integer.valueOf(1003), refused.getCode());
        assertNull(refused.getPayload());

        // server.login returns a token for a right pair and null otherwise, which the last two
        // assertions rely on.
        String token = server.login(TestSupport.EMAIL, TestSupport.PASSWORD);
        UserRequest change = new UserRequest();
        change.setOld_password("no-es-la-actual");
        change.setUser_password("nueva-clave-1");
        change.setUser_confirm_password("nueva-clave-1");
        assertEquals(Integer.valueOf(1002), routes.updateProfile(token, change).blockingGet().getCode());
        assertNotNull(server.login(TestSupport.EMAIL, TestSupport.PASSWORD));
        // Null for the new password shows that the refused change was not applied.
        assertNull(server.login(TestSupport.EMAIL, "nueva-clave-1"));
    }

    @Test
    public void placeFilterKeepsPlacesOfferingEveryListedAccessibility() {
        String token = TestSupport.freshServer().login(TestSupport.EMAIL, TestSupport.PASSWORD);
        assertEquals(List.of(1, 2), placeIds(token, "[]"));
        assertEquals(List.of(1), placeIds(token, "[{\"acc_accessibility_id\":1},{\"acc_accessibility_id\":2}]"));
    }

    private List<Integer> placeIds(String token, String accessibilities) {
        PlaceRequest request = new PlaceRequest();
        request.setCitCityId(1);
        request.setCatCategoryId(1);
        request.setPlaAccesibilities(accessibilities);
        // Ids are sorted, so the comparison does not depend on the order the server lists places
        // in.
        return routes.getPlaces(token, request).blockingGet().getPlacesPayload().stream()
                .map(PlacesPayload::getPlace).map(place -> place.getPlaPlaceId()).sorted()
                .collect(Collectors.toList());
    }
}
