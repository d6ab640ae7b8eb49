/*
 * Shows a screen where the logged-in user picks interests and skills as tags. onCreateView reads
 * the user's current comma-separated interest and skill strings from the cached profile, sets up
 * two flex-wrapped tag lists, and asks UserDataCache for the popular attributes. initializeAdapter
 * is called once at once, while the suggestion lists are still empty, and again when the popular
 * attributes arrive. Each call builds new autocomplete and tag adapters from the lists in the
 * fields at that time, and marks the profile's saved values as selected. setLoading switches the
 * screen between editing and a busy state with a spinner.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.InterestsAndSkillsData;
import com.syvitia.quickride.domain.model.UserAttributePopularity;
import com.syvitia.quickride.domain.model.UserProfile;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ClickDispatcher4;

public class HobbiesFragment extends QuickRideFragment {
    public AutoCompleteTextView interestEditText;
    public AutoCompleteTextView skillEditText;
    public RecyclerView interestRecyclerView;
    public RecyclerView skillRecyclerView;
    public ArrayListInterestSkillAdapter interestAdapter;
    public ArrayListInterestSkillAdapter skillAdapter;
    public String text;
    /**
     * skillsList and interestsList hold the tags shown as chips, which is at most the first ten
     * suggestions. skillSuggestions and interestSuggestions hold every suggestion for
     * autocomplete.
     */
    public List<String> skillsList = new ArrayList<>();
    public List<String> interestsList = new ArrayList<>();
    public static final int ZERO_VALUE = 0;
    public AppCompatActivity activity;
    public String interest;
    public String skill;
    public UserProfile userProfile;
    public List<String> selectedInterests;
    public List<String> selectedSkills;
    public View rootView;
    public List<String> skillSuggestions = new ArrayList<>();
    public List<String> interestSuggestions = new ArrayList<>();
    public SpinKitView spinKit;
    public ScrollView scrollView;
    public Button doneButton;
    public RelativeLayout doneLayout;
    public View doneLayoutButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        String actionBarTitle = "Hobbies & Skills";
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, actionBarTitle);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rootView = layoutInflater.inflate(R.layout.hobies_activity_main, container, false);
        // The loaded profile gives the saved interest and skill strings. Later code reads these
        // strings to pre-select tags and to choose the busy label.
        userProfile = UserDataCache.getCacheInstance(activity).getLoggedInUserProfile();
        interest = userProfile.getInterest();
        skill = userProfile.getSkill();
        interestRecyclerView = (RecyclerView) rootView.findViewById(R.id.intrst_recyclerView);
        skillRecyclerView = (RecyclerView) rootView.findViewById(R.id.skill_recyclerView);
        interestEditText = (AutoCompleteTextView) rootView.findViewById(R.id.interest_edittext);
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollview);
        doneButton = (Button) rootView.findViewById(R.id.hobie_done_btn);

        FlexboxLayoutManager layoutInterestManager = new FlexboxLayoutManager(activity);
        layoutInterestManager.setFlexDirection(0);
        layoutInterestManager.setFlexWrap(ZERO_VALUE);
        interestRecyclerView.setLayoutManager(layoutInterestManager);


        FlexboxLayoutManager layoutSkillManager = new FlexboxLayoutManager(activity);
        layoutSkillManager.setFlexDirection(0);
        layoutSkillManager.setFlexWrap(ZERO_VALUE);
        skillRecyclerView.setLayoutManager(layoutSkillManager);

        skillEditText = (AutoCompleteTextView) rootView.findViewById(R.id.skill_edittext);

        spinKit = rootView.findViewById(R.id.spin_kit);
        doneLayout = rootView.findViewById(R.id.done_layout);
        doneLayoutButton = rootView.findViewById(R.id.rl_done_layout);
        // The spinner stays hidden until setLoading(true) shows it.
        spinKit.setVisibility(View.GONE);
        // The result arrives through a receiver. When it arrives, the suggestion fields are
        // replaced and initializeAdapter runs again, so the tag lists are rebuilt with the fetched
        // names. A failure is ignored, and the empty lists set up earlier stay in place.
        UserDataCache.getCacheInstance().getUserAtributePopularityList(new GetUserAttributePopularityRetrofit.UserAttributePopularityReceiver() {
            @Override
            public void userAttributePopularityReceived(InterestsAndSkillsData interestsAndSkillsData) {
                List<UserAttributePopularity> interestsAttributes = interestsAndSkillsData.getInterestsData();
                interestSuggestions = getPopularityNames(interestsAttributes);
                skillSuggestions = getPopularityNames(interestsAndSkillsData.getSkillsData());
                if (CollectionUtils.isNotEmpty(interestSuggestions)) {
                    // Only the first ten names become chips. For example, 25 suggestions give
                    // subList(0, 10), which is a view over interestSuggestions and not a copy.
                    interestsList = interestSuggestions.size() <= 10 ? interestSuggestions : interestSuggestions.subList(0,10);
                }
                if (CollectionUtils.isNotEmpty(skillSuggestions)) {
                    skillsList = skillSuggestions.size() <= 10 ? skillSuggestions : skillSuggestions.subList(0, 10);
                }
                initializeAdapter();
            }

            @Override
            public void userAttributePopularityFailed() {

            }
        });

        // Runs before the fetch result is known, so the screen at first shows only the saved
        // values, with no suggestions.
        initializeAdapter();
        return rootView;
    }

    /**
     * Collects the attributeName of each UserAttributePopularity in order. A null or empty list
     * gives an empty ArrayList and never null.
     */
    private ArrayList getPopularityNames(List interests) {
        ArrayList interestList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(interests)) {
            Iterator<UserAttributePopularity> it = interests.iterator();
            while (it.hasNext()) {
                UserAttributePopularity userAttributePopularity = it.next();
                interestList.add(userAttributePopularity.getAttributeName());
            }
        }
        return interestList;
    }

    // True when the two lists do not hold the same items.
    public static boolean listsDiffer(List<String> list1, ArrayList<String> list2) {
        // Two empty or null lists count as the same.
        if (CollectionUtils.isEmpty(list1) && CollectionUtils.isEmpty(list2)) {
            return false;
        } else if (CollectionUtils.isNotEmpty(list1) && CollectionUtils.isNotEmpty(list2) && list1.size() != list2.size()) {
            return true;
        } else if (CollectionUtils.isNotEmpty(list1)) {
            for (final String item : list1) {
                if (CollectionUtils.isEmpty(list2) || !list2.contains(item)) {
                    return true;
                }
            }
        } else if (CollectionUtils.isNotEmpty(list2)) {
            for (final String item : list2) {
                if (CollectionUtils.isEmpty(list1) || !list1.contains(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void initializeAdapter() {
        final Button btnTag = rootView.findViewById(R.id.skill_btn);
        final Button btnInterestTag = rootView.findViewById(R.id.intrst_btn);
        interestRecyclerView.setVisibility(View.VISIBLE);
        // The autocomplete adapters wrap whatever suggestion lists the fields hold at this call.
        // On the first call those lists are still empty.
        ArrayAdapter<String> interestsAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_expandable_list_item_1, interestSuggestions);
        interestEditText.setAdapter(interestsAdapter);
        ArrayAdapter<String> skillsAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_expandable_list_item_1, skillSuggestions);
        skillEditText.setAdapter(skillsAdapter);
        interestEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                int length = editable.toString().trim().length();
                // The add button gets the dark background only once the trimmed text is at least
                // two characters long. For example, "a" keeps the plain background and "ab"
                // switches it.
                if (length > 1) {
                    btnInterestTag.setBackground(getResources().getDrawable(R.drawable.button_rounded_dark_grey_corner));
                } else {
                    btnInterestTag.setBackground(getResources().getDrawable(R.drawable.button_rounded_corner));
                }

            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String editTextValue = charSequence.toString();
                // Two spaces in a row anywhere in the text clear the field and show an error.
                // Clearing sets the text to an empty string, which calls this watcher again, and
                // that call passes the check.
                if (editTextValue.length() > 0 && editTextValue.contains("  ")) {
                    interestEditText.setError("Space is not allowed");
                    interestEditText.setText("");
                }
            }
        });

        btnInterestTag.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The trimmed text is added to the adapter as a selected tag, and the field is
                // then cleared.
                interestAdapter.addItemsAsSelected(interestEditText.getText().toString().trim());
                interestEditText.setText("");
            }
        });
        skillEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                int length = editable.toString().trim().length();
                if (length > 1) {
                    btnTag.setBackground(getResources().getDrawable(R.drawable.button_rounded_dark_grey_corner));
                } else {
                    btnTag.setBackground(getResources().getDrawable(R.drawable.button_rounded_corner));
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String editTextValue = charSequence.toString();
                if (editTextValue.length() > 0 && editTextValue.contains("  ")) {
                    skillEditText.setError("Space is not allowed");
                    skillEditText.setText("");
                }
            }
        });
        btnTag.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                skillAdapter.addItemsAsSelected(skillEditText.getText().toString().trim());
                skillEditText.setText("");
            }
        });
        // The done area gets its click handling from ClickDispatcher4, which is given this
        // fragment and the value 0.
        doneLayoutButton.setOnClickListener(new ClickDispatcher4(this, 0));
        // The boolean arguments differ between the interest adapter (true, true) and the skill
        // adapter (false, true). Tapping a chip adds that item to the selection.
        interestAdapter = new ArrayListInterestSkillAdapter(interestsList, true, true, new ArrayListInterestSkillAdapter.OnItemClickListener() {
            public void onItemClick(String item) {
                interestAdapter.addItemsAsSelected(item);

            }
        });
        interestRecyclerView.setAdapter(interestAdapter);
        skillAdapter = new ArrayListInterestSkillAdapter(skillsList, false, true, new ArrayListInterestSkillAdapter.OnItemClickListener() {
            public void onItemClick(String item) {
                skillAdapter.addItemsAsSelected(item);
            }
        });
        skillRecyclerView.setAdapter(skillAdapter);
        // The saved string is split on commas to pre-select tags. For example, "Music,Chess"
        // selects "Music" and "Chess". No trimming is done, so a value such as " Chess" keeps its
        // leading space.
        if (StringUtils.isNotEmpty(interest)) {
            selectedInterests = Arrays.asList(interest.split(","));
            interestAdapter.addItemsAsSelected(selectedInterests);
        }
        if (StringUtils.isNotEmpty(skill)) {
            selectedSkills = Arrays.asList(skill.split(","));
            skillAdapter.addItemsAsSelected(selectedSkills);
        }

    }

    /**
     * While loading, scrolling and the done area are turned off, the spinner is shown, and the
     * keyboard is closed. Turning loading off hides the spinner and puts the label back to the
     * string resource named done.
     */
    public final void setLoading(boolean loading) {
        scrollView.setEnabled(!loading);
        doneLayout.setEnabled(!loading);
        if (loading) {
            spinKit.setVisibility(View.VISIBLE);
            KeyBoardUtil.closeKeyBoard(activity);
            // "Adding..." is shown when the profile had neither interests nor skills saved. If
            // either one was saved, "Updating..." is shown.
            if (StringUtils.isEmpty(interest) && StringUtils.isEmpty(skill)) {
                doneButton.setText("Adding...");
            } else {
                doneButton.setText("Updating...");
            }
        } else {
            spinKit.setVisibility(View.GONE);
            doneButton.setText(activity.getResources().getString(R.string.done));
        }


    }
}
