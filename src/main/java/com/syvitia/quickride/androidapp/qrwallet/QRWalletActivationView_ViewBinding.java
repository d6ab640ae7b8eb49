/*
 * Assigns QRWalletActivationView's annotated view fields from its inflated children and clears
 * them again. The constructor looks up each view by id under the source view, and unbind sets
 * every field back to null.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public class QRWalletActivationView_ViewBinding implements Unbinder {
  public QRWalletActivationView target;

  @UiThread
  public QRWalletActivationView_ViewBinding(QRWalletActivationView target) {
    // Uses the target itself as the root to search, since the views are its own children.
    this(target, target);
  }

  @UiThread
  public QRWalletActivationView_ViewBinding(QRWalletActivationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.kyc_verfn_types = (RecyclerView) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.kyc_verfn_types, "field 'kyc_verfn_types'", RecyclerView.class);
    target.documentTypes = (Spinner) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.document_types, "field 'documentTypes'", Spinner.class);
    target.documentNo = (TextInputEditText) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.id_no, "field 'documentNo'", TextInputEditText.class);
    target.cancelIcon = (ImageView) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cancel_kyc_icon, "field 'cancelIcon'", ImageView.class);
    target.submitButton = (Button) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.activate_button, "field 'submitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRWalletActivationView target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the view.
    this.target = null;

    target.kyc_verfn_types = null;
    target.documentTypes = null;
    target.documentNo = null;
    target.cancelIcon = null;
    target.submitButton = null;
  }
}
