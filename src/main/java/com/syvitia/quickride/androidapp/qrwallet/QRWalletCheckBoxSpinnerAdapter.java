/*
 * Adapts a list of QRWalletSpinnerCheckBoxItem to a spinner whose rows show a title and a
 * checkbox. The closed spinner and the drop-down use the same row. Rows are recycled through a
 * SpinnerViewHolder stored as the row's tag. Every bind attaches a new CheckBoxChangeListener for
 * that position.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.qrwallet.QRWalletPojo.QRWalletSpinnerCheckBoxItem;
import com.syvitia.quickride.databinding.SpinnerListCheckboxBinding;

import java.util.ArrayList;
import java.util.List;

public class QRWalletCheckBoxSpinnerAdapter extends ArrayAdapter<QRWalletSpinnerCheckBoxItem> {

    public final AppCompatActivity activity;
    /**
     * Same list object that is passed to ArrayAdapter, cast to ArrayList. Callers must pass an
     * ArrayList, or the constructor throws ClassCastException.
     */
    public final ArrayList items;
    /**
     * True only while the bind code sets the checkbox from the item, so change handling can tell
     * that update apart from a user tap.
     */
    public boolean ignoreCheckChanges = false;
    public final QRWalletCheckBoxSpinnerReceiver receiver;

    public QRWalletCheckBoxSpinnerAdapter(AppCompatActivity activity, int textViewResourceId,
                                          List<QRWalletSpinnerCheckBoxItem> objects, QRWalletCheckBoxSpinnerReceiver receiver) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        this.items = (ArrayList) objects;
        this.receiver = receiver;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        View row;
        final SpinnerViewHolder viewHolder;
        if (convertView == null) {

            // Inflated without a parent. The holder is tagged on the root so that recycled rows
            // skip inflation.
            SpinnerListCheckboxBinding binding = SpinnerListCheckboxBinding.inflate(activity.getLayoutInflater());
            row = binding.getRoot();
            viewHolder = new SpinnerViewHolder();
            viewHolder.binding = binding;
            row.setTag(viewHolder);
        } else {
            row = convertView;
            viewHolder = (SpinnerViewHolder) convertView.getTag();

        }

        viewHolder.binding.text.setText(((QRWalletSpinnerCheckBoxItem) items.get(position)).getTitle());
        // A recycled row still carries the previous position's listener when setChecked runs, so
        // the flag is raised around that call.
        ignoreCheckChanges = true;
        viewHolder.binding.checkbox.setVisibility(View.VISIBLE);
        viewHolder.binding.checkbox.setChecked((((QRWalletSpinnerCheckBoxItem) items.get(position)).isSelected()));
        ignoreCheckChanges = false;
        // Position 0 is shown without a checkbox; every other position shows one.
        if(position == 0){
            viewHolder.binding.checkbox.setVisibility(View.GONE);
        }else {
            viewHolder.binding.checkbox.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.checkbox.setTag(position);

        // Replaces any listener left from an earlier bind of this row, so changes are reported for
        // the current position.
        viewHolder.binding.checkbox.setOnCheckedChangeListener(new CheckBoxChangeListener(this, position));
        return row;
    }

    /**
     * Receives a config name and its new checked state.
     */
    public interface QRWalletCheckBoxSpinnerReceiver {
        void checkBoxChanged(String configName, boolean checked);
    }
}
