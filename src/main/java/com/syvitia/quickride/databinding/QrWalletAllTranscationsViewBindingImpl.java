/*
 * Maps the transactions layout's views into seven slots, passes them to the parent constructor in
 * its parameter order and keeps a dirty flag for pending work. The model arrives through
 * setVariable or setViewmodel and is only stored. executeBindings reads nothing from the model and
 * just clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QrWalletTransactionsViewModel;

public class QrWalletAllTranscationsViewBindingImpl extends QrWalletAllTranscationsViewBinding {

    /**
     * Maps each view id to its slot index. Slot 0 holds the top-level RelativeLayout, which no
     * field keeps.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.back_icon, 1);
        viewIdToIndex.put(R.id.back_icon_iv, 2);
        viewIdToIndex.put(R.id.title_tv, 3);
        viewIdToIndex.put(R.id.monthly_report, 4);
        viewIdToIndex.put(R.id.transactions_rv, 5);
        viewIdToIndex.put(R.id.progressBar, 6);
    }

    public long dirtyFlags = -1L;

    public QrWalletAllTranscationsViewBindingImpl(DataBindingComponent component, View view) {
        // 7 slots: the root plus the six ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdToIndex));
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to 2 rather than OR-ed, so any earlier bits are replaced;
            // hasPendingBindings only checks whether the value is zero.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 14 is accepted and cast to the model type. Any other id returns false
        // so the caller knows it was not handled. A wrong object type under id 14 throws
        // ClassCastException.
        if (14 != i) {
            z = false;
        } else {
            setViewmodel((QrWalletTransactionsViewModel) obj);
        }
        return z;
    }

    @Override
    public void setViewmodel (QrWalletTransactionsViewModel qrWalletTransactionsViewModel) {
         // Stores the reference only: no dirty bit is set and no rebind is requested.
         mViewmodel = qrWalletTransactionsViewModel;
    }

    private QrWalletAllTranscationsViewBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // progressBar comes from slot 6 and monthlyReport from slot 4, as set in the id map.
        super(component, view, 0, (RelativeLayout) objArr[1], (AppCompatImageView) objArr[2], (TextView) objArr[4], (ProgressBar) objArr[6], (TextView) objArr[3], (RecyclerView) objArr[5]);
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        // Ties this binding to the root view so the library can later find it from that view.
        setRootTag(view);
        invalidateAll();
    }
}
