/*
 * Screen for chatting about a taxi trip. onCreateView builds the binding, a fragment-scoped view
 * model fed from the arguments, and the list of quick-reply templates. onViewCreated then sets up
 * the message list, the send button, the input watcher, a broadcast receiver that reloads messages
 * from cache, and observers on the view model's message and passenger-detail data. A location
 * picked on another screen comes back through onFragmentResult and goes out through sendMessage,
 * which hands messages to the view model. The receiver is registered on the application's current
 * activity and unregistered from that same context in onDestroyView.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.conversation.ChatTemplateAdapter;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.databinding.TaxiChatConversationBinding;
import com.syvitia.quickride.domain.model.Location;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CallbackDispatcher2;
import unnamed.CallbackDispatcher4;
import unnamed.ClickHandler2;
import unnamed.MiscHelpers;
import unnamed.MultiActionListener2;
import unnamed.TaxiChatClickListener;

public class TaxiChatConversationFragment extends QuickRideFragment {

    public static final String LOG_TAG = TaxiChatConversationFragment.class.getName();

    public static final String ACTION_UPDATE_TAXI_CHAT_CONVERSATION ="updateChatConversation";
    public static final String FIELD_TAXI_GROUP_ID = "taxiGroupId";
    public static final String FLD_ID = "id";
    /**
     * Request code checked in onFragmentResult to recognise the result of picking a location.
     */
    public static final int SELECT_LOCATION_REQUEST_CODE = 575;

    public TaxiChatConversationAdaptor adaptor;
    public TaxiChatConversationBinding binding;
    /**
     * Context the chat receiver was registered on. It is kept so onDestroyView unregisters from
     * the same one, and it is null whenever the receiver is not registered.
     */
    private Context chatReceiverContext;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TaxiChatConversationBinding.inflate(inflater);
        removeActionBar();
        binding.setFragment(this);
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // instance while the fragment lives.
        TaxiChatConversationViewModel taxiChatConversationViewModel = new ViewModelProvider(this).get(TaxiChatConversationViewModel.class);
        binding.setViewmodel(taxiChatConversationViewModel);
        // setInputParams takes the trip id only while the view model has none, so a view model
        // that already holds an id keeps it.
        if (getArguments() != null) {
            binding.getViewmodel().setInputParams(getArguments());
        }
        List<String> chatTemplates = Arrays.asList(binding.getRoot().getResources().getStringArray(R.array.chat_templets));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.templateTextLayout.setLayoutManager(staggeredGridLayoutManager);
        ChatTemplateAdapter chatTemplateAdapter = new ChatTemplateAdapter(chatTemplates, new CallbackDispatcher4(this,29));
        binding.templateTextLayout.setAdapter(chatTemplateAdapter);
        binding.locationButton.setOnClickListener(new ClickHandler2(this,24));
        return binding.getRoot();
    }

    /**
     * Sends a picked location as a chat message whose text is the address, or the coordinates when
     * the address is null, empty or the text "null". For example, latitude 12.5 and longitude
     * 77.25 with no address give "Location : 12.5:77.25". A result without a Location is ignored.
     */
    @Override
    public void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode, data);
        if (requestCode == SELECT_LOCATION_REQUEST_CODE) {
            Location location = (Location) data.getSerializable("Location");
            if (location != null) {
                String address = location.getAddress();
                sendMessage(String.format("Location : %s", address == null || address.isEmpty() || address.equalsIgnoreCase("null") ? location.getLatitude() + ":" + location.getLongitude() : address), location);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KeyBoardUtil.showKeyBoard(activity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_UPDATE_TAXI_CHAT_CONVERSATION);
        // Registered on the application's current activity rather than the fragment's own, which
        // is why this context is stored for unregistering.
        chatReceiverContext = QuickRideApplication.getInstance().getCurrentActivity();
        chatReceiverContext.registerReceiver(chatReceiver, intentFilter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.conversationList.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.conversationList.setNestedScrollingEnabled(false);
        binding.conversationList.setLayoutManager(layoutManager);
        // Starts with an empty list; messages reach it through the observer registered below.
        adaptor = new TaxiChatConversationAdaptor(activity, new ArrayList<>(), SessionManager.getInstance().getUserId());
        binding.conversationList.setAdapter(adaptor);
        binding.getViewmodel().getTaxiConversationMessageMutableLiveData().observe(getViewLifecycleOwner(), new MultiActionListener2(this,layoutManager,7));
        binding.sendButton.setOnClickListener(new TaxiChatClickListener(this,0));
        // Swaps the send icon between grey for empty input and blue otherwise as the text changes.
        binding.convEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(charSequence)) {
                    binding.sendButton.setImageDrawable(ResourcesCompat.getDrawable(binding.sendButton.getResources(), R.drawable.ic_send_button_grey_color, null));
                } else {
                    binding.sendButton.setImageDrawable(ResourcesCompat.getDrawable(binding.sendButton.getResources(), R.drawable.ic_send_button_blue_color, null));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
        binding.getViewmodel().getTaxiRidePassengerDetailLiveData().observe(getViewLifecycleOwner(), new CallbackDispatcher2(this,9));

    }

    /**
     * Any broadcast with the update action, matched ignoring case, reloads the whole message list
     * from the repository cache into the view model's live data.
     */
    public final BroadcastReceiver chatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ACTION_UPDATE_TAXI_CHAT_CONVERSATION.equalsIgnoreCase(intent.getAction())){
                return;
            }
            binding.getViewmodel().loadConversationsFromCache();
        }
    };

     /**
      * Without a data connection a toast is shown if the activity is still running. The message is
      * passed to the view model in either case.
      */
     public void sendMessage(String message, Location location) {
         if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
             if(activity != null && !activity.isFinishing()) {
                 MiscHelpers.showToast(activity, R.string.internet_error, activity, 0);
             }
         }
        // Sent as a oneToOne chat with status Open. The view model drops it if passenger details
        // have not been loaded yet.
        binding.getViewmodel().prepareTaxiChatConversation(message, location, "oneToOne", "Open");

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Nulling the context after unregistering stops a second unregister call, which Android
        // rejects with IllegalArgumentException.
        if (chatReceiverContext != null) {
            chatReceiverContext.unregisterReceiver(chatReceiver);
            chatReceiverContext = null;
        }
        super.onDestroyView();
    }
}
