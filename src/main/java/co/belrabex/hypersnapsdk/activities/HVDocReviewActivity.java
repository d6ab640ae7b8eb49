package co.belrabex.hypersnapsdk.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The review screen of a captured document: the page image, and for a many-page document a row
 * with previous, page counter and next. The app's page handlers fill and switch these views. The
 * field names are the ones those handlers use. Capture is not available here (HVDocsActivity), so
 * nothing in the app starts this screen.
 */
public class HVDocReviewActivity extends AppCompatActivity {
    /** The page shown. */
    public ImageView i;
    /** The page counter, for example "2 of 3". */
    public TextView A;
    /** Previous and next page. */
    public View j;
    public View n;
    /** The row of previous, counter and next; hidden until a document has more than one page. */
    public View r;
    public ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        loader = new ProgressBar(this);
        i = new ImageView(this);
        LinearLayout pages = new LinearLayout(this);
        j = new Button(this);
        ((Button) j).setText("<");
        A = new TextView(this);
        n = new Button(this);
        ((Button) n).setText(">");
        pages.addView(j);
        pages.addView(A);
        pages.addView(n);
        pages.setVisibility(View.GONE);
        r = pages;
        content.addView(loader);
        content.addView(i);
        content.addView(pages);
        setContentView(content);
    }

    /** Shows or hides the loader while the pages are being prepared. */
    public void z(boolean loading) {
        loader.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
