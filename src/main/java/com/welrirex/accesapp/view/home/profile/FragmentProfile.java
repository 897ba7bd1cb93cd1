/*
 * Shows the signed-in user's name, email and photo, all read from a login response stored as JSON
 * in preferences, and offers edit and log-out actions. setupUser runs when the view is built and
 * again on every resume, so a stored user that changed while another screen was open is shown
 * again on return. The host must be a HomeActivity, because the fragment's toolbar becomes its
 * action bar, and onAttach also casts the activity to SendMessage. Logging out wipes all stored
 * preferences and restarts at onboarding in a fresh task.
 */
package com.welrirex.accesapp.view.home.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.model.User;
import com.welrirex.accesapp.data.network.Network;
import com.welrirex.accesapp.view.home.HomeActivity;
import com.welrirex.accesapp.view.onboarding.OnBoardingActivity;
import com.welrirex.accesapp.view.profile.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentProfile extends Fragment {
    private final String TAG = FragmentProfile.class.getSimpleName();
    @BindView(R.id.fullName)
    TextView fullName;
    @BindView(R.id.emailProfile)
    TextView emailProfile;
    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    @BindView(R.id.buttonLogOut)
    RelativeLayout buttonLogOut;
    @BindView(R.id.toolbar_recommended)
    Toolbar toolbarRecommended;
    SendMessage SM;


    public static FragmentProfile newInstance() {

        Bundle args = new Bundle();

        FragmentProfile fragment = new FragmentProfile();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding has to come first: setupUser and the toolbar calls below write to the annotated
        // fields, which stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        setupUser();
        ((HomeActivity) getActivity()).setSupportActionBar(toolbarRecommended);
        ((HomeActivity) getActivity()).getSupportActionBar().setTitle("");
        buttonLogOut.setOnClickListener(view1 -> logOut());
        return view;
    }

    /**
     * Fills the name, email and photo from the stored login; the name is first and last name
     * joined by one space, so first name A and last name B show as "A B".
     */
    private void setupUser() {
        User user = getUser().getPayload().getUser();
        fullName.setText(String.format("%s %s", user.getUserFirstName(), user.getUserLastName()));
        emailProfile.setText(user.getUserEmailAddress());
        if(user.getUserImageUrl()!=null){
            // The stored image path is relative, so it is appended to Network.BASE_URL; with no
            // path, Glide is not called and the image view keeps what it had.
            Glide.with(this).load(Network.BASE_URL+ user.getUserImageUrl()).into(profile_image);

        }
    }

    /**
     * Wired to the add button through the binding class, whose debouncing listener drops rapid
     * repeat taps.
     */
    @OnClick(R.id.add_button)
    public void editProfile(View view) {
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored user each time the fragment comes back to the foreground, so the
        // header always matches what is currently saved.
        setupUser();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Parses the login response saved as JSON under "User_Info"; each call reads preferences again
     * and builds a new object, so no copy is cached between calls.
     */
    protected LoginResponce getUser(){
        Gson gson = new Gson();
        String json = Prefs.getString("User_Info","");
        return gson.fromJson(json, LoginResponce.class);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement SendMessage; if it does not, the cast fails and is
            // rethrown with a generic message.
            SM = (SendMessage) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }


    public interface SendMessage {
        public void sendData(SharedPreferences mGPref);
    }

    public void logOut() {
        // Removes every stored preference, not only the login data, before the onboarding screen
        // opens.
        Prefs.clear();
        Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
        // CLEAR_TASK with NEW_TASK drops the signed-in screens, so Back cannot return to them
        // without a stored login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
