/*
 * Supplies the chat message configuration, preferring the copy fetched from the configured server
 * URL and falling back to the bundled chatMessage.json asset. A single shared instance keeps the
 * last parsed configuration in a field. The UserDataCache callback overwrites that field whenever
 * it runs, so a later call can return newer data than an earlier one.
 */
package com.syvitia.quickride.androidapp.groupchat.contextual;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.ChatMessageConfiguration;
import com.syvitia.quickride.util.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * This class will give entire chatMessage JSON
 */
public class ContextualMessageDetailsParser {
    /**
     * Process-wide singleton. The first activity's application context is kept for asset loading
     * (not the activity, which would outlive its screen) and later arguments are ignored.
     */
    public static ContextualMessageDetailsParser instance;
    public final Context context;
    /**
     * Kept across calls and written by both callbacks below, so its value depends on which load
     * finished last.
     */
    public ChatMessageConfiguration chatMessageConfiguration;

    public ContextualMessageDetailsParser(AppCompatActivity activity) {
        this.context = activity.getApplicationContext();
    }

    public static ContextualMessageDetailsParser getInstance(AppCompatActivity activity){
        if(instance == null){
            instance = new ContextualMessageDetailsParser(activity);
        }
        return instance;
    }
    /**
     * Without a ConfigurationCache only the asset is used. Otherwise a fetch from the configured
     * URL is requested. If the callback has not set the field by the time that request returns and
     * nothing was loaded before, the asset is parsed so the caller still gets a configuration now;
     * a later success callback replaces it.
     */
    public ChatMessageConfiguration getChatMessageElement() {
        if(ConfigurationCache.getSingleInstance() == null){
            chatMessageConfiguration = (ChatMessageConfiguration) GsonUtils.getObjectFromJSONText(ChatMessageConfiguration.class, loadJSONFromAsset());
            return chatMessageConfiguration;
        }
        String chatMessageUrl = ConfigurationCache.getSingleInstance().getChatMessageUrl();
        UserDataCache.getCacheInstance().getContextualChatMessageElement(chatMessageUrl, new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object data) {
                chatMessageConfiguration = (ChatMessageConfiguration) GsonUtils.getObjectFromJSONText(ChatMessageConfiguration.class, (String) data);
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable error) {
                // A failed fetch also falls back to the asset rather than leaving the field as it
                // was.
                chatMessageConfiguration = (ChatMessageConfiguration) GsonUtils.getObjectFromJSONText(ChatMessageConfiguration.class, loadJSONFromAsset());
            }
        });
        if(chatMessageConfiguration == null){
            chatMessageConfiguration = (ChatMessageConfiguration) GsonUtils.getObjectFromJSONText(ChatMessageConfiguration.class, loadJSONFromAsset());
        }
        return chatMessageConfiguration;
    }

    /**
     * Reads up to available() bytes, looping because one read may return fewer, and decodes only
     * the bytes actually read as UTF-8. An IOException is logged and gives null, which callers
     * then pass to the JSON parser.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("chatMessage.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            int offset = 0;
            int count;
            while (offset < size && (count = is.read(buffer, offset, size - offset)) > 0) {
                offset += count;
            }
            is.close();
            json = new String(buffer, 0, offset, StandardCharsets.UTF_8);
            return json;
        } catch (IOException ex) {
            Log.e(ContextualMessageDetailsParser.class.getName(), "failed to loadJSONFromAsset ", ex);
            return null;
        }
    }

}
