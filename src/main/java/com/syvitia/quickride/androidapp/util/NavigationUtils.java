/*
 * Static helpers that move the user from the current activity to another screen: an in-app web
 * dialog, an external browser, the store listing, a payment app, help screens or a
 * navigation-graph destination. Most methods build an Intent or a WebViewDialog and then start it
 * or show it. The help, deep-link and subscription methods cast the activity to
 * QuickRideHomeActivity to use its navigation graph, so they need that activity type.
 * checkForValidDeepLinkAndNavigate chains navigateToDeepLinkIfExists with the web-dialog overload
 * of navigateToWebUrl. Several methods read the current user and configuration from shared caches
 * instead of taking them as parameters.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.help.CustomerSupportDetailsParser;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.UPIAppListAdapter;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.CustomerSupportElement;
import com.syvitia.quickride.domain.model.Person;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.MiscHelpers;
import androidx.navigation.NavController;

public class NavigationUtils {
    /**
     * Query-parameter name for the shared screen in shared links; for example, referral code ABC
     * and name rides give the suffix ABC&SharedDeepLink=rides.
     */
    public static String SHARED_DEEP_LINK = "SharedDeepLink";
    /**
     * Opens the TMW sign-up page in a WebViewDialog. The sign-up URL comes from client
     * configuration, and the current user's details are appended to it as a query string.
     */
    public static void navigateToTmwSignUpPage(AppCompatActivity activity)
    {
        Person person = UserDataCache.getCacheInstance().getCurrentUser();
        ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();

        // Any missing configuration value aborts with a toast, and the toast is skipped when the
        // activity is null or finishing.
        if(configurationCache == null || configuration.getTmwSignUpURL() == null || configuration.getTmwLoginURL() == null || configurationCache.getTmwRetailerId() == null){
            if(activity==null || activity.isFinishing()){
                return;
            }
            MiscHelpers.showToast(activity, R.string.something_went_wrong_text,activity,Toast.LENGTH_SHORT);
            return;
        }
        String url = configuration.getTmwSignUpURL();
        // Each value is escaped with Uri.encode and lastname is sent empty; a name "A B" becomes
        // firstname=A%20B. No separator is added, so the configured sign-up URL must already end
        // with the character the query needs.
        String signupForm = "retailerId="+Uri.encode(String.valueOf(configurationCache.getTmwRetailerId()))+"&firstname="+Uri.encode(person.getName())+"&lastname=&mobileno="+Uri.encode(String.valueOf(person.getContactNo()));
        url = url+signupForm;
        WebViewDialog webViewDialog = new WebViewDialog(activity,configuration.getTmwLoginURL(),null,
        null,null,url,"TMW SignUp",null);
        webViewDialog.show();
    }

    public static void getUpiAppsAndNavigateToApp() {
        AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("upi://pay"));
        PackageManager packageManager = appCompatActivity.getPackageManager();
        List<ResolveInfo> upiAppList = packageManager.queryIntentActivities(intent, 0);
        if(CollectionUtils.size(upiAppList) > 0){
            View view = appCompatActivity.getLayoutInflater().inflate(R.layout.scan_qr_to_pay,null);
            BottomSheetDialog dialog = new BottomSheetDialog(appCompatActivity);
            dialog.setContentView(view);
            RecyclerView recyclerView = view.findViewById(R.id.upi_app_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(appCompatActivity, LinearLayoutManager.HORIZONTAL, false));
            // A tap starts the chosen app's launcher entry, not the pay URI itself; if the package
            // has no launch intent, the tap does nothing.
            recyclerView.setAdapter(new UPIAppListAdapter(upiAppList, info
                    -> {
                String pack = info.activityInfo.packageName;
                Intent upiInfo = packageManager.getLaunchIntentForPackage(pack);
                if (upiInfo != null) {
                    appCompatActivity.startActivity(upiInfo);
                }
            }));
            dialog.show();
        }else {
            MiscHelpers.showToast(appCompatActivity, R.string.no_upi_apps_found_on_your_phone,appCompatActivity,Toast.LENGTH_SHORT);
        }
    }

    /**
     * Builds a short Firebase dynamic link for sharing and hands it to the listener
     * asynchronously. A progress dialog stays up until the link build completes.
     */
    public static void createDeepLinkForForSharing(AppCompatActivity activity, String deepLinkName, ReferAndEarnUtil.ReferAndEarnListerner listerner)
    {
        String referralCode = (UserDataCache.getCacheInstance()!=null)?UserDataCache.getCacheInstance().getReferralCode():null;
        // The same params suffix goes on the main link and on both platform fallback URLs, so
        // every variant carries the referral code and the screen name.
        String params= referralCode+"&"+SHARED_DEEP_LINK+"="+deepLinkName;

        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();

        Uri socialImageLink = Uri.parse(activity.getResources().getString(R.string.quickride_logo_url));
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);

        // The user's own image is used as the preview image when the cache has a non-empty URI;
        // otherwise the app logo is used.
        if(userDataCache != null && StringUtils.isNotEmpty(userDataCache.getCurrentUserImageURI()))
        {
            socialImageLink = Uri.parse(userDataCache.getCurrentUserImageURI());
        }

        DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        linkBuilder.setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle("Covid Care by Carpool Example")
                .setDescription("Share medical resources and save lives")
                .setImageUrl(socialImageLink).build());
        linkBuilder.setLink(Uri.parse(activity.getResources().getString(R.string.dynamic_referral_link) + params));
        linkBuilder.setDynamicLinkDomain(activity.getResources().getString(R.string.dynamic_link_prefix));
        linkBuilder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder(activity.getResources().getString(R.string.android_package_name))
                .setFallbackUrl(Uri.parse(activity.getResources().getString(R.string.android_fallback_url) + params)).build());
        linkBuilder.setIosParameters(new DynamicLink.IosParameters.Builder(activity.getResources().getString(R.string.ios_bundle_id))
                .setFallbackUrl(Uri.parse(activity.getResources().getString(R.string.ios_fallback_url) + params)).build());
        // The listener is bound to the activity, so the Task API drops the callback once that
        // activity stops.
        linkBuilder.buildShortDynamicLink().addOnCompleteListener(activity, task -> {
            // The dialog is dismissed before either branch runs, so it closes on success and on
            // failure.
            progressDialog.dismiss();

            if (task.isSuccessful()) {
                String dynamicLink = task.getResult().getShortLink().toString();

                listerner.success(dynamicLink);
            } else {
                // On failure the listener still gets a link through success, namely the fixed app
                // link from resources, so callers never see a failure callback from here.
                listerner.success(activity.getResources().getString(R.string.app_one_link));
            }
        });
    }

    /**
     * Decides whether the URL belongs to this app or to an outside handler. A URL this app handles
     * opens in an in-app dialog titled "Offers"; any other URL goes out through a plain VIEW
     * intent.
     */
    public static void navigateToWebUrl(String url, AppCompatActivity activity)
    {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // Pick the activity that handles the URL: the default one, else the stock browser, else the first match
        PackageManager pm = activity.getPackageManager();
        ResolveInfo resolveInfo = pm.resolveActivity(browserIntent, 0);
        ResolveInfo browserPackageInfo = null;
        List<ResolveInfo> installedBrowserInfo = pm.queryIntentActivities(browserIntent, 0);
        ComponentName cn = null;
        // The loop breaks on the first entry equal to the default handler (same package and
        // class). Until then it remembers the stock browser as a fallback.
        for(ResolveInfo i : installedBrowserInfo){
            if(i.activityInfo.packageName.equals(resolveInfo.activityInfo.packageName)
                    && i.activityInfo.name.equals(resolveInfo.activityInfo.name)){
                cn = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                break;
            }
            if("com.android.browser".equals(i.activityInfo.packageName)){
                browserPackageInfo = i;
            }
        }

        // Fallback order when the default was not in the list, for example when the default
        // resolves to a chooser: the stock browser, then the first match, then the resolved
        // default itself.
        if(cn==null){
            if(browserPackageInfo!=null){
                cn = new ComponentName(browserPackageInfo.activityInfo.packageName, browserPackageInfo.activityInfo.name);
            }else{
                if(installedBrowserInfo.size() > 0){
                    final ResolveInfo resolveInfo1 = installedBrowserInfo.get(0);
                    cn = new ComponentName(resolveInfo1.activityInfo.packageName, resolveInfo1.activityInfo.name);
                }else if( resolveInfo != null) {
                    cn = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                }
            }
        }

        // Holds the chosen component's package, or null when nothing handles the URL; null sends
        // the URL down the external-intent branch.
        final String actionViewClassName = cn!=null?cn.getPackageName():null;

        // The chosen component is used only for this package comparison; the external branch below
        // starts an untargeted intent, and the system picks the handler.
        if(actionViewClassName != null && activity.getPackageName().equalsIgnoreCase(cn.getPackageName()))
        {
            try {
                WebViewDialog webViewDialog = new WebViewDialog(activity, null,null,
                        null,null,url,"Offers",null);
                DialogUtils.getAppPopupDialogAction().showDialog(activity,webViewDialog);
            }catch (Throwable t) {
                Log.e(NavigationUtils.class.getName(), "navigateToWebUrl falied", t);
                if(!activity.isFinishing()) {
                    Toast.makeText(activity, R.string.couldnt_connect, Toast.LENGTH_LONG).show();
                }
            }
        }
        else
        {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                activity.startActivity(webIntent);
            }catch (ActivityNotFoundException e) {
                Toast.makeText(activity, R.string.couldnt_connect, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Always opens the URL in the in-app web dialog under the caller's title. Any Throwable leads
     * to a toast when the activity is still alive, and nothing is logged.
     */
    public static void navigateToWebUrl(AppCompatActivity activity, String webUrl,  String actionBarTitle)
    {
        try {
            WebViewDialog webViewDialog = new WebViewDialog(activity, null,null,
                    null,null,webUrl, actionBarTitle,null);
            DialogUtils.getAppPopupDialogAction().showDialog(activity,webViewDialog);
        }catch (Throwable e) {
            if(activity!=null && !activity.isFinishing()) {
                Toast.makeText(activity, R.string.couldnt_connect, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns true once a store page has been started and false after showing a toast. It tries
     * the market scheme restricted to the Play Store package first.
     */
    public static boolean navigateToPlayStore(Context context)
    {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
        goToMarket.setPackage("com.android.vending");
        try
        {
            context.startActivity(goToMarket);
            return true;
        } catch (android.content.ActivityNotFoundException anfe)
        {
            // The second attempt uses the https listing page, which any app able to view web links
            // can handle.
            Uri intentUri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
            Intent goToMarketIntent = new Intent(Intent.ACTION_VIEW,intentUri);
            goToMarket.setPackage("com.android.vending");
            try
            {
                context.startActivity(goToMarketIntent);
                return true;
            }
            catch ( android.content.ActivityNotFoundException anfe1)
            {
                Toast.makeText(context,R.string.couldnt_launch_market, Toast.LENGTH_LONG).show();
                return false;
            }
        }
    }

    /**
     * Searches only the direct children of element, matching the title "TaxiSupport"
     * case-insensitively, and returns the first match. It returns null when element is null, has
     * no children or has no match.
     */
    public static CustomerSupportElement getTaxiCustomerSupportElements(CustomerSupportElement element) {
        if(element==null){
           return null;
        }
        if(!CollectionUtils.isEmpty(element.getCustomerSupportElement())) {
            for (CustomerSupportElement element1 : element.getCustomerSupportElement()) {
                if ("TaxiSupport".equalsIgnoreCase(element1.getTittle())) {
                    return element1;
                }
            }
        }
        return null;
    }

    /**
     * Looks for a child titled "Taxipool" under the parser's support tree and shows it in the
     * expandable info screen. Without a match it opens an email to the configured support address.
     */
    public static void navigateToTaxiHelp(AppCompatActivity activity) {
        CustomerSupportDetailsParser customerSupportDetailsParser = CustomerSupportDetailsParser.getInstance(activity);
        CustomerSupportElement parentElement = customerSupportDetailsParser.getCustomerSupportElement().getCustomerSupportElement();
        CustomerSupportElement customerSupportElement = null;
        if (parentElement != null && !CollectionUtils.isEmpty(parentElement.getCustomerSupportElement())) {
            for (CustomerSupportElement element : parentElement.getCustomerSupportElement()) {
                if ("Taxipool".equalsIgnoreCase(element.getTittle())) {
                    customerSupportElement = element;
                    break;
                }
            }
        }

        if(customerSupportElement!=null){
            Bundle bundle = new Bundle();
            // The destination reads the element under this bundle key, which is also used by
            // navigateToTaxiHelpSupport.
            bundle.putSerializable("CUSTOMER_SUPPORT_ELEMENTS",customerSupportElement);
            ((QuickRideHomeActivity)activity).navigate(R.id.action_global_expandableCustomerInfoFragment,bundle);
        }else {
            ClientCommunicationUtils.sendEmailWithToAddress(activity,Configuration.getClientConfigurationFromCache().getEmailForSupport(),null,null,null,false);
        }
    }

    /**
     * Same flow as navigateToTaxiHelp, but the element is found through
     * getTaxiCustomerSupportElements, which matches "TaxiSupport" instead.
     */
    public static void navigateToTaxiHelpSupport(AppCompatActivity activity) {
        CustomerSupportDetailsParser customerSupportDetailsParser = CustomerSupportDetailsParser.getInstance(activity);
        CustomerSupportElement element = getTaxiCustomerSupportElements(customerSupportDetailsParser.getCustomerSupportElement().getCustomerSupportElement());
        if(element!=null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("CUSTOMER_SUPPORT_ELEMENTS",element);
            ((QuickRideHomeActivity)activity).navigate(R.id.action_global_expandableCustomerInfoFragment,bundle);
        }else {
            ClientCommunicationUtils.sendEmailWithToAddress(activity,Configuration.getClientConfigurationFromCache().getEmailForSupport(),null,null,null,false);
        }
    }

    /**
     * Returns true only when deepLink is non-empty and the home activity's graph declares a
     * matching deep link, and in that case it navigates. An empty or null string returns false
     * without touching the NavController.
     */
    public static boolean navigateToDeepLinkIfExists(AppCompatActivity appCompatActivity, String deepLink) {
        if(StringUtils.isNotEmpty(deepLink)) {
            Uri deepLinkUri = Uri.parse(deepLink);
            NavController navController = ((QuickRideHomeActivity) appCompatActivity).getNavController();
            boolean isNavDestinationAvailable = deepLinkUri == null ? false : (navController.getGraph().hasDeepLink(deepLinkUri));
            if(isNavDestinationAvailable){
                navController.navigate(deepLinkUri);
                return true;
            }
        }
        return false;
    }

    /**
     * Prefers an in-graph destination and falls back to the web dialog for targetLink. When both
     * strings are empty, or the deep link is unknown and targetLink is empty, nothing happens.
     */
    public static void checkForValidDeepLinkAndNavigate(AppCompatActivity appCompatActivity, String deepLink, String targetLink, String title) {
        if(navigateToDeepLinkIfExists(appCompatActivity, deepLink)){
            return;
        }
        if(StringUtils.isNotEmpty(targetLink)){
            navigateToWebUrl(appCompatActivity, targetLink, title);
        }
    }

    public static void triggerPaytmDeeplink(AppCompatActivity appCompatActivity, String deeplinkUrl){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(deeplinkUrl);
        intent.setData(uri);
        // The chooser lets the user pick any app that handles the URI. Request code 11 lets the
        // activity's result handler tell this result apart from code 12 in triggerPhonePeDeepLink.
        Intent chooser = Intent.createChooser(intent, "Pay with...");
        appCompatActivity.startActivityForResult(chooser, 11, null);
    }

    public static void triggerPhonePeDeepLink(AppCompatActivity appCompatActivity, String deeplink, String appPackageName){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(deeplink);
        intent.setData(uri);
        // Restricted to one package with no chooser. If that package cannot handle the URI,
        // startActivityForResult throws ActivityNotFoundException, and nothing here catches it.
        intent.setPackage(appPackageName);
        appCompatActivity.startActivityForResult(intent, 12);
    }


    /**
     * Opens the subscription-required screen on the activity the application reports as current,
     * which must be a QuickRideHomeActivity.
     */
    public static void navigateToSubscriptionRequiredFragment(){
        Bundle bundle = new Bundle();
        bundle.putString("tab","FindRideAndOfferRideOfferPoolAndFindPool");
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        ((QuickRideHomeActivity)activity).navigate(R.id.action_global_subscriptionRequiredFragment, bundle);
    }

    public static void navigateToCancellationPolicy(AppCompatActivity appCompatActivity, String cancellationPolicyText){
        // Passes the policy string in the same constructor position that the other callers use for
        // the page URL.
        WebViewDialog fragment = new WebViewDialog(appCompatActivity,null,null, null,null, cancellationPolicyText, "Cancellation Policy", null);
        fragment.show();
    }

    /**
     * Starts the driver app when it has a launch intent. Otherwise it opens that package's store
     * page over https, and neither start is guarded.
     */
    public static void openDriverApp(AppCompatActivity appCompatActivity) {
        PackageManager packageManager = appCompatActivity.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(QUICKRIDE_DRIVER_ZORY_PACKAGE_NAME);

        if (intent != null) {
            appCompatActivity.startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.syvitia.quickride.taxi"));
            appCompatActivity.startActivity(intent);
        }
    }

    /**
     * Package id checked by openDriverApp; the store URL there writes the same id out literally.
     */
    public static final String QUICKRIDE_DRIVER_ZORY_PACKAGE_NAME = "com.syvitia.quickride.taxi";
}
