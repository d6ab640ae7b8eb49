/*
 * A RelativeLayout that shows a horizontal strip of feedback categories above a wrapping grid of
 * reasons for the chosen category, and reports the user's picks to a listener. It has two flows.
 * In the taxi flow, initializeFeedBackView fills the strip, and showCategoryComments builds a
 * fixed comment list for the tapped category and hands the flattened picks to the listener. In the
 * carpool flow, initializeCarpoolFeedBackView builds categories from the supplied etiquettes and
 * the user's role, and showCategoryEtiquettes filters the etiquettes for the tapped one.
 * onFinishInflate must run before either flow, because it binds both RecyclerViews and fills
 * categoryIcons. The two selection maps keep picks across category switches, so highlighted
 * categories can be rebuilt.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.adapter.FeedBackCommentsAdapter;
import com.syvitia.quickride.androidapp.account.bill.adapter.FeedBackCommentsDisplayAdapter;
import com.syvitia.quickride.androidapp.util.ImageAndTextDisplayAdaptor;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.MultiActionListener;
import unnamed.PairCollector;
import unnamed.RideEtiquetteCategoryCollector;
import unnamed.SelectedCategoryCollector;
import unnamed.ValueBinding;
import unnamed.CallbackHolder;
import unnamed.ViewUtils;

public class LowFeedBackReasonDisplayView extends RelativeLayout {

    @BindView(R.id.rv_feedback_categories)
    RecyclerView feedbackCategories;

    @BindView(R.id.rv_feedbacks)
    RecyclerView feedbacks;

    public static final String CATEGORY_OTHER = "Other";
    public static final String CATEGORY_APP_ISSUES = "App Related";

    public static final String CATEGORY_SUPPORT = "Support";
    public static final String CATEGORY_RIDE_TAKER = "Ride Taker";
    public static final String CATEGORY_RIDE_GIVER = "Ride Giver";
    public static final String CATEGORY_SCHEDULE = "Schedule";
    public static final String CATEGORY_FARE = "Fare";
    public static final String CATEGORY_DRIVER = "Driver & Vehicle";
    /**
     * Category name to drawable id, filled in onFinishInflate. getCarpoolFeedBackCategories reads
     * it and falls back to the "other" icon for names it lacks.
     */
    public final HashMap categoryIcons = new HashMap<>();

    /**
     * Taxi flow picks: category name to the list of comments picked in it. Each pick replaces the
     * whole list for that category, and the keys mark which categories to highlight.
     */
    public final HashMap commentsByCategory = new HashMap<>();
    /**
     * Carpool flow picks. The same map is passed to every new display adapter, so one map carries
     * selections across adapters. It is also walked to rebuild the highlighted categories.
     */
    public final HashMap etiquettesByCategory = new HashMap<>();

    public LowFeedBackReasonDisplayView(Context context) {
        super(context);
    }

    public LowFeedBackReasonDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LowFeedBackReasonDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public LowFeedBackReasonDisplayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Must come first: it assigns feedbackCategories and feedbacks, which every later method
        // uses.
        ButterKnife.bind(this);
        categoryIcons.put(CATEGORY_SCHEDULE, R.drawable.ic_feedback_category_schedule);
        categoryIcons.put(CATEGORY_RIDE_TAKER, R.drawable.ic_feedback_category_ride_giver);
        categoryIcons.put(CATEGORY_RIDE_GIVER, R.drawable.ic_feedback_category_ride_giver);
        categoryIcons.put(CATEGORY_APP_ISSUES, R.drawable.ic_feedback_category_app_issue);
        ViewUtils.putIconPairs(R.drawable.ic_feedback_category_fare, categoryIcons, CATEGORY_FARE, R.drawable.ic_feedback_category_other, CATEGORY_OTHER, R.drawable.ic_feedback_category_driver, CATEGORY_DRIVER, R.drawable.ic_feedback_category_support, CATEGORY_SUPPORT);
    }

    /**
     * Sets up the taxi flow. The reasons grid stays hidden until a category is tapped. Categories
     * that already have stored comments start highlighted, so calling this again restores the
     * earlier state.
     */
    public void initializeFeedBackView(AppCompatActivity activity, OnItemClickListener<List<String>> listener) {
        List<Pair<String, Integer>> categories = getCategories();
        feedbacks.setVisibility(GONE);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // 0 is FlexboxLayoutManager's row direction; with WRAP, reason chips run left to right and
        // wrap onto new lines.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        feedbacks.setLayoutManager(layoutManager);
        ArrayList<Pair<String, Integer>> selected = new ArrayList<>();
        // Collects the categories already present in commentsByCategory as the initial highlighted
        // set.
        commentsByCategory.forEach(new SelectedCategoryCollector(this, selected));
        CallbackHolder accumulator = new CallbackHolder(this, activity, listener);
        feedbackCategories.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        feedbackCategories.setAdapter(new ImageAndTextDisplayAdaptor(categories, selected, accumulator));
    }

    /**
     * Fixed taxi categories in display order: Schedule, Driver & Vehicle, Fare, Support, Other.
     * Ride Giver, Ride Taker and App Related are not offered here.
     */
    public List<Pair<String, Integer>> getCategories() {
        List<Pair<String, Integer>> list = new ArrayList<>();
        list.add(Pair.create(CATEGORY_SCHEDULE, R.drawable.ic_feedback_category_schedule));
        list.add(Pair.create(CATEGORY_DRIVER, R.drawable.ic_feedback_category_driver));
        list.add(Pair.create(CATEGORY_FARE, R.drawable.ic_feedback_category_fare));
        list.add(Pair.create(CATEGORY_SUPPORT, R.drawable.ic_feedback_category_support));
        list.add(Pair.create(CATEGORY_OTHER, R.drawable.ic_feedback_category_other));
        return list;
    }

    /**
     * Takes the same view, activity and listener that initializeFeedBackView passes into the
     * category adapter's callback object, plus the tapped (name, icon) pair. Every known
     * category's list ends with "Other". A name that matches no branch leaves the list empty, so
     * the grid shows nothing.
     */
    public static void showCategoryComments(LowFeedBackReasonDisplayView view,
                                             AppCompatActivity activity, OnItemClickListener<List<String>> listener, Pair ind) {
        view.feedbacks.setVisibility(VISIBLE);
        String category = (String) ind.first;
        ArrayList<String> comments = new ArrayList<>();
        if (StringUtils.equals(category, CATEGORY_SCHEDULE)) {
            comments.add("Delayed Pickup");
            comments.add(CATEGORY_OTHER);
        } else if (StringUtils.equals(category, CATEGORY_DRIVER)) {
            comments.add("Driver was rude");
            comments.add("Driver didn't take the right route");
            comments.add("Unsafe/Rash Driving");
            comments.add("Vehicle is not clean");
            comments.add("Ac not working / not on");
            comments.add("Driver stopped the car in between");
            comments.add("Driver asked extra money");
            comments.add(CATEGORY_OTHER);
        } else if (StringUtils.equals(category, CATEGORY_SUPPORT)) {
            comments.add("Didn't answer the call");
            comments.add("Didn't get the satisfactory response");
            comments.add(CATEGORY_OTHER);
        } else if (StringUtils.equals(category, CATEGORY_FARE)) {
            comments.add("Fare was high");
            comments.add("Fare was not transparent");
            comments.add(CATEGORY_OTHER);
        } else if (StringUtils.equals(category, CATEGORY_OTHER)) {
            comments.add(CATEGORY_OTHER);
        }

        FeedBackCommentsAdapter commentsAdapter = new FeedBackCommentsAdapter(activity, comments,
                comments1 -> {
                    // Replaces this category's picks, then rebuilds the flat list from every category.
                    view.commentsByCategory.put((String) ind.first, comments1);
                    ArrayList<String> allComments = new ArrayList<>();
                    // The flattened list follows HashMap iteration order, not the order of picks.
                    // For example, with Fare→["Fare was high"] and Support→["Didn't answer the
                    // call"], the listener gets both strings in whatever order the map yields
                    // them.
                    for (Object picked : view.commentsByCategory.values()) {
                        allComments.addAll((List<String>) picked);
                    }
                    listener.onItemSelected(allComments);
                });
        // Restores this category's earlier picks. HashMap.get gives null when the category has no
        // entry yet.
        commentsAdapter.setSelectedComments(
                (List) view.commentsByCategory.get(ind.first));

        view.feedbacks.setAdapter(commentsAdapter);
        // The cast requires initializeFeedBackView to have installed the category adapter first.
        ImageAndTextDisplayAdaptor categoryAdapter = (ImageAndTextDisplayAdaptor) view.feedbackCategories
                .getAdapter();

        // The tapped pair is added to the stored categories, so it is highlighted even before any
        // comment in it is picked.
        ArrayList<Pair<String, Integer>> selected = new ArrayList<>();
        view.commentsByCategory.forEach(new SelectedCategoryCollector(view, selected));
        selected.add(ind);
        categoryAdapter.setSelected(selected);
    }

    /**
     * A rating above 3 (e.g. 4) hides the category strip and lists every etiquette at once. A
     * rating of 3 or lower goes through the category strip.
     */
    public void initializeCarpoolFeedBackView(AppCompatActivity activity, List<RideEtiquette> rideEtiquettes,
                                              String role, float rating, OnItemClickListener<Map<Long, String>> listener) {
        boolean forEtiquette = rating > 3;
        if (forEtiquette) {
            feedbackCategories.setVisibility(GONE);
            // Filtering with a null category keeps every etiquette, because the final
            // blank-category branch matches each item that earlier branches missed.
            showEtiquettes(activity, filterEtiquettesByCategory(null, rideEtiquettes), listener);
            return;
        }
        List<Pair<String, Integer>> categories = getCarpoolFeedBackCategories(rideEtiquettes, role);
        feedbacks.setVisibility(GONE);
        feedbackCategories.setVisibility(VISIBLE);
        ArrayList<Pair<String, Integer>> selected = new ArrayList<>();
        // Rebuilds the highlighted categories from etiquettesByCategory against the current
        // etiquette list.
        etiquettesByCategory.forEach(new RideEtiquetteCategoryCollector(this, rideEtiquettes, selected));
        ValueBinding accumulator = new ValueBinding(this, rideEtiquettes, activity, listener);
        feedbackCategories.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        feedbackCategories.setAdapter(new ImageAndTextDisplayAdaptor(categories, selected, accumulator));
    }

    /**
     * The carpool counterpart of showCategoryComments. It swaps the grid to the etiquettes of the
     * tapped category, then highlights that category together with those already picked.
     */
    public static void showCategoryEtiquettes(LowFeedBackReasonDisplayView view, List<RideEtiquette> rideEtiquettes,
                                               AppCompatActivity activity, OnItemClickListener<Map<Long, String>> listener, Pair ind) {
        List<RideEtiquette> etiquettes = filterEtiquettesByCategory((String) ind.first, rideEtiquettes);
        view.showEtiquettes(activity, (ArrayList<RideEtiquette>) etiquettes, listener);
        ImageAndTextDisplayAdaptor categoryAdapter = (ImageAndTextDisplayAdaptor) view.feedbackCategories
                .getAdapter();
        ArrayList<Pair<String, Integer>> selected = new ArrayList<>();
        view.etiquettesByCategory.forEach(new RideEtiquetteCategoryCollector(view, rideEtiquettes, selected));
        selected.add(ind);
        categoryAdapter.setSelected(selected);
    }

    /**
     * Builds a fresh adapter on every call but shares etiquettesByCategory with it, so selections
     * survive switching categories.
     */
    public final void showEtiquettes(AppCompatActivity activity, ArrayList<RideEtiquette> etiquettes,
                                OnItemClickListener<Map<Long, String>> listener) {
        feedbacks.setVisibility(VISIBLE);
        FeedBackCommentsDisplayAdapter commentsDisplayAdapter = new FeedBackCommentsDisplayAdapter(activity, etiquettes,
                new MultiActionListener(this, listener, 5));
        commentsDisplayAdapter.setSelectedEtiquettes(etiquettesByCategory);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        feedbacks.setLayoutManager(layoutManager);
        feedbacks.setAdapter(commentsDisplayAdapter);
    }

    /**
     * The else-if chain adds each etiquette at most once. Exact category matches are kept, "Both"
     * etiquettes appear under Ride Giver and Ride Taker, blank-category etiquettes appear under
     * Other, and a blank or null filter keeps everything. Example with categories "Fare", "Both"
     * and "": filtering by "Ride Giver" gives the "Both" item, "Other" gives the "" item, and null
     * gives all three.
     */
    public static ArrayList<RideEtiquette> filterEtiquettesByCategory(String category,
                                                                       List<RideEtiquette> rideEtiquettes) {
        ArrayList<RideEtiquette> etiquettes = new ArrayList<>();
        for (RideEtiquette rideEtiquette : rideEtiquettes) {
            if (StringUtils.equals(category, rideEtiquette.getCategory())) {
                etiquettes.add(rideEtiquette);
            }else if (StringUtils.equals("Both", rideEtiquette.getCategory())
                    && (StringUtils.equals(category, CATEGORY_RIDE_GIVER) || StringUtils.equals(category, CATEGORY_RIDE_TAKER))) {
                etiquettes.add(rideEtiquette);
            }else if(StringUtils.equals(category, CATEGORY_OTHER) && StringUtils.isBlank(rideEtiquette.getCategory())){
                etiquettes.add(rideEtiquette);
            }else if (StringUtils.isBlank(category)) {
                etiquettes.add(rideEtiquette);
            }

        }
        return etiquettes;
    }

    /**
     * A null or empty etiquette list gives no categories at all. The LinkedHashMap is seeded with
     * null icons to fix the display order: Schedule, Ride Giver, Ride Taker, Fare, App Related,
     * Other. Seeded keys that no etiquette reaches keep a null icon value.
     */
    private List<Pair<String, Integer>> getCarpoolFeedBackCategories(List<RideEtiquette> rideEtiquettes, String role) {
        if (CollectionUtils.isEmpty(rideEtiquettes)) {
            return new ArrayList<>();
        }
        Map<String, Integer> categories = new LinkedHashMap<>();
        categories.put(CATEGORY_SCHEDULE, null);
        categories.put(CATEGORY_RIDE_GIVER, null);
        categories.put(CATEGORY_RIDE_TAKER, null);
        categories.put(CATEGORY_FARE, null);
        categories.put(CATEGORY_APP_ISSUES, null);
        categories.put(CATEGORY_OTHER, null);
        for (RideEtiquette rideEtiquette : rideEtiquettes) {
            // A Rider skips etiquettes that are only for Ride Giver, and a Passenger skips those
            // only for Ride Taker.
            if ((StringUtils.equals(role, "Rider") && StringUtils.equals(rideEtiquette.getCategory(), CATEGORY_RIDE_GIVER))
                    || (StringUtils.equals(role, "Passenger") && StringUtils.equals(rideEtiquette.getCategory(), CATEGORY_RIDE_TAKER))) {
                continue;
            }
            String category = rideEtiquette.getCategory();
            if (StringUtils.equals("Both", category)) {
                // "Both" maps to the other party. For a Rider it becomes Ride Taker; for any other
                // role it becomes Ride Giver. Example: a Rider with categories "Both", "Ride
                // Giver" and null gets Ride Taker and Other, and the Ride Giver one is skipped.
                category = StringUtils.equals("Rider", role) ? CATEGORY_RIDE_TAKER : CATEGORY_RIDE_GIVER;
            }
            category = StringUtils.isNotBlank(category) ? category : CATEGORY_OTHER;
            // A name outside the six seeded keys is appended after them, in the order it is first
            // seen.
            categories.put(category, (Integer) categoryIcons.getOrDefault(category, R.drawable.ic_feedback_category_other));
        }
        ArrayList<Pair<String, Integer>> result = new ArrayList<>();
        categories.forEach(new PairCollector(result));
        return result;
    }
}
