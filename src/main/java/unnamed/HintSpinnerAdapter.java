/*
 * String spinner adapter whose first item acts as a hint: in the drop-down it is shrunk to one
 * pixel and disabled, while every other row is drawn 50 dp tall.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.DisplayUtils;

import java.util.ArrayList;

public final class HintSpinnerAdapter extends ArrayAdapter<String> {
    public HintSpinnerAdapter(AppCompatActivity appCompatActivity, ArrayList arrayList) {
        super(appCompatActivity, android.R.layout.simple_spinner_item, arrayList);
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup){
        TextView textView = (TextView) super.getDropDownView(i, view, viewGroup);
        // Rows can be recycled views, so both branches set the height; 1 pixel keeps the hint row
        // laid out but effectively invisible.
        if (i == 0) {
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.height = 1;
            textView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
            layoutParams2.height = DisplayUtils.dpToPx(50);
            textView.setLayoutParams(layoutParams2);
        }
        return textView;
    }

    @Override
    public final boolean isEnabled(int i){
        // Only position 0 is disabled, so tapping the hint row in the list does nothing.
        return i != 0;
    }
}
