/*
 * Displays a list of text templates as tappable rows and reports the tapped text back to the
 * caller. The adapter keeps the list it was given rather than a copy, so the row count follows
 * that list's current size, and anyone changing the list must notify the adapter.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.List;

import unnamed.ViewUtils;

public class ChatTemplateAdapter extends RecyclerView.Adapter<ChatTemplateAdapter.MyViewHolder> {


    public final List<String> templates;
    public final OnItemClickListener itemClickListener;


    public ChatTemplateAdapter(List<String> templates, OnItemClickListener itemClickListener) {
        this.templates = templates;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.default_chat_template_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The template is captured per bind, so a click delivers the text shown in that row, and
        // each rebind installs a new listener for the new text.
        final String  template =  templates.get(position);

        holder.templateText.setText(template);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(template);
            }
        });

    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView templateText;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looks the text view up once when the holder is created, so binding only has to set
            // text.
            templateText = itemView.findViewById(R.id.tv_default_groupchat_text);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
