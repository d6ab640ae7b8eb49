/*
 * Holds typed references to the views of the qr_wallet_all_transcations_view layout: a
 * RelativeLayout, an image, two text views, a ProgressBar and a RecyclerView. It also holds the
 * QrWalletTransactionsViewModel set on the binding. The static inflate and bind methods all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast
 * the result to this type. Storing the model is left to the subclass through the abstract
 * setViewmodel, and getViewmodel returns whatever that setter stored, or null before any call.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QrWalletTransactionsViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletAllTranscationsViewBinding extends ViewDataBinding {


    public final RelativeLayout backIcon;
    public final AppCompatImageView backIconIv;
    public final TextView monthlyReport;
    public final ProgressBar progressBar;
    public final TextView titleTv;
    public final RecyclerView transactionsRv;
    /**
     * Only the subclass's setViewmodel writes this field, and it stays null until a model is set.
     */
    protected QrWalletTransactionsViewModel mViewmodel;

    /**
     * monthlyReport and titleTv are both TextView, so their parameter order alone decides which
     * view each field gets.
     */
    public QrWalletAllTranscationsViewBinding(Object obj, View view, int i, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, TextView textView, ProgressBar progressBar, TextView textView2, RecyclerView recyclerView) {
        super(obj, view, i);

        this.backIcon = relativeLayout;
        this.backIconIv = appCompatImageView;
        this.monthlyReport = textView;
        this.progressBar = progressBar;
        this.titleTv = textView2;
        this.transactionsRv = recyclerView;
    }

    public QrWalletTransactionsViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Implementations store the model in mViewmodel; setVariable routes its matching variable id
     * here.
     */
    public abstract void setViewmodel(QrWalletTransactionsViewModel qrWalletTransactionsViewModel);


    @Deprecated
    public static QrWalletAllTranscationsViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is passed as attachToParent: true adds the inflated view to viewGroup, while false
        // only uses viewGroup for layout parameters.
        return (QrWalletAllTranscationsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_all_transcations_view, viewGroup, z, obj);
    }

    @Deprecated
    public static QrWalletAllTranscationsViewBinding bind(View view, Object obj) {
        // Binds an already inflated view tree as this layout and passes obj on as the binding
        // component.
        return (QrWalletAllTranscationsViewBinding) ViewDataBinding.bind(obj, view, R.layout.qr_wallet_all_transcations_view);
    }
    public static QrWalletAllTranscationsViewBinding bind(View view) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return bind(view, (Object) null);
    }

    public static QrWalletAllTranscationsViewBinding inflate(LayoutInflater layoutInflater) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static QrWalletAllTranscationsViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching; the caller adds the returned root view
        // where it is needed.
        return (QrWalletAllTranscationsViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_all_transcations_view, null, false, obj);
    }

    public static QrWalletAllTranscationsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

}
