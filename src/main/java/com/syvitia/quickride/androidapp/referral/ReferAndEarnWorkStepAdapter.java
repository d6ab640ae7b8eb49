/*
 * RecyclerView adapter that lists the steps of a referral program, one row per title, with the
 * description at the same index shown below it. referralType chooses extra behaviour.
 * REFER_FRIENDS fills bonus and commission values into the titles. REFER_ORGANIZATION makes the
 * first description open a document in a WebViewDialog and the third one start an email.
 * REFER_COMMUNITY makes the second description start an email. Titles and descriptions are
 * rendered as HTML.
 */
package com.syvitia.quickride.androidapp.referral;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

import unnamed.ViewUtils;

public class ReferAndEarnWorkStepAdapter extends RecyclerView.Adapter<ReferAndEarnWorkStepAdapter.ViewHolder> {

    public static final String LOG_TAG = ReferAndEarnWorkStepAdapter.class.getName();
    /**
     * Must have at least as many entries as titles. getItemCount counts titles, while
     * onBindViewHolder indexes both arrays by the same position.
     */
    public final String[] descriptions;
    public final String[] titles;
    public final String referralType;
    public final Context context;
    public final String referralCode;

    /**
     * For REFER_ORGANIZATION the context must be an AppCompatActivity, because the first row's
     * click handler casts it to one.
     */
    public ReferAndEarnWorkStepAdapter(Context context, String[] titles, String[] descriptions, String referralType, String referralCode) {
        this.descriptions = descriptions;
        this.titles = titles;
        this.referralType = referralType;
        this.context = context;
        this.referralCode = referralCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.refer_and_earn_work_steps,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String title = titles[position];
        // For REFER_FRIENDS each title is a format string with one placeholder. Row 0 takes the
        // verification bonus and row 1 the first-ride bonus. Every later row takes the commission
        // with "%" appended, so 10 becomes "10%".
        if("REFER_FRIENDS".equalsIgnoreCase(referralType)) {
            if (position == 0) {
                title = String.format(title, SharedPreferencesHelper.getReferredUserVerificationBonus(context));
            }else if (position == 1) {
                title = String.format(title, SharedPreferencesHelper.getReferredUserFirstRideBonus(context));
            }else {
                title = String.format(title,Configuration.getClientConfigurationFromCache().getPercentCommissionForReferredUser()+"%");
            }
        }
        String description = descriptions[position];
        // Html.fromHtml lets the title and description resources carry markup such as bold text or
        // font colours.
        holder.title.setText(Html.fromHtml(title));
        holder.info.setText(Html.fromHtml(description));
        // The last row hides its divider. INVISIBLE rather than GONE keeps its space, so row
        // heights stay the same.
        int descriptionsCount = descriptions.length-1;
        if(position == descriptionsCount){
            holder.divider.setVisibility(View.INVISIBLE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.stepPoint.setImageResource(R.drawable.ic_star_green_background);
        // Only these three type-and-position pairs get a click handler; every other row keeps
        // plain text.
        if (position == 0 && "REFER_ORGANIZATION".equalsIgnoreCase(referralType)) {
            holder.info.setText(Html.fromHtml(description + ""));
            holder.info.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    String url = "https://rideshare.example/offers/Deck.PDF";
                    // Opens the fixed document URL in an in-app web view dialog. All the other
                    // dialog arguments are null.
                    WebViewDialog webViewDialog = new WebViewDialog((AppCompatActivity) context, null, null, null, null, url, null, null);
                    webViewDialog.show();
                }
            });
        } else if (position == 2 && "REFER_ORGANIZATION".equalsIgnoreCase(referralType)) {
            // Appends the sales address in a blue font tag so the text suggests it can be tapped.
            holder.info.setText(Html.fromHtml(description + " <font color='#1E90FF'>sales@rideshare.example</font>"));
            holder.info.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    String attachmentUrl = String.format(context.getString(R.string.referral_link_to_ppt));
                    String signature = String.format("\n\nRegards,");
                    String referralCodeText = String.format("\nUse my Referral Code: "+referralCode);
                    String emailBodyRefCode = context.getResources().getString(R.string.company_referral_mail_content);
                    String subject = context.getResources().getString(R.string.company_referral_mail_subject);
                    try {
                        Intent intent = new Intent();
                        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps.
                        // The recipient is left empty for the user to fill in.
                        intent.setAction(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        // The body is the mail content, then the presentation link, the referral
                        // code line and a sign-off. With code "AB12" it ends "\nUse my Referral
                        // Code: AB12\n\nRegards,".
                        intent.putExtra(Intent.EXTRA_TEXT, emailBodyRefCode + attachmentUrl + referralCodeText + signature);
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        // The sales address goes in CC, so the team is copied on whatever
                        // recipient the user chooses.
                        intent.putExtra(Intent.EXTRA_CC, new String[]{"sales@rideshare.example"});
                        context.startActivity(Intent.createChooser(intent, "Send mail"));
                    } catch (Throwable t) {
                        Log.e(LOG_TAG, "sendEmail failed",t);
                    }
                }
            });
        } else if (position == 1 && "REFER_COMMUNITY".equalsIgnoreCase(referralType)) {
            holder.info.setText(Html.fromHtml(description + " <font color='#1E90FF'>sales@rideshare.example</font>"));
            holder.info.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    String attachmentUrl = String.format(context.getString(R.string.referral_link_to_ppt));
                    String signature = String.format("\n\nRegards,");
                    String referralCodeText = "\nUse my Referral Code: " + referralCode;
                    String emailBodyRefCode = context.getResources().getString(R.string.community_referral_mail_content);
                    String subject = context.getResources().getString(R.string.community_referral_mail_subject);
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_TEXT, emailBodyRefCode + attachmentUrl + referralCodeText + signature);
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        intent.putExtra(Intent.EXTRA_CC, new String[]{"sales@rideshare.example"});
                        context.startActivity(Intent.createChooser(intent, "Send mail"));
                    } catch (Throwable t) {
                        Log.e(LOG_TAG, "sendEmail failed", t);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows titles, not descriptions.
        return titles.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView info,title;
        public final View divider;
        public final ImageView stepPoint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            info = itemView.findViewById(R.id.work_step_info);
            title = itemView.findViewById(R.id.work_step_title);
            divider = itemView.findViewById(R.id.view_line);
            stepPoint = itemView.findViewById(R.id.step_point);
        }
    }
}
