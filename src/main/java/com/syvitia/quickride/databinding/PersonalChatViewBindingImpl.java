/*
 * Concrete binding for a chat row. A static table assigns seventeen view ids to slots 1 to 17,
 * mapBindings fills an eighteen-slot array from the root, and the private constructor passes
 * seventeen of those slots to the parent in the parent's parameter order. Slot 0, the root
 * LinearLayout, gets its tag cleared but is kept in no field. The binding then attaches itself to
 * the root and starts dirty; a rebind only clears the flags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class PersonalChatViewBindingImpl extends PersonalChatViewBinding {

  /**
   * Slot numbers follow the order of this table, not the parent's parameter order; for example
   * R.id.messageStatusImageView maps to 14, and bindings[14] is the third argument of the parent
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.received_conv_container, 1);
    sViewsWithIds.put(R.id.conv_receiver_image, 2);
    sViewsWithIds.put(R.id.receiver_con_ll, 3);
    sViewsWithIds.put(R.id.received_conv_textView, 4);
    sViewsWithIds.put(R.id.received_msg_show_on_map, 5);
    sViewsWithIds.put(R.id.received_conv_participant_name, 6);
    sViewsWithIds.put(R.id.received_message_time, 7);
    sViewsWithIds.put(R.id.report_button, 8);
    sViewsWithIds.put(R.id.sent_conv_container, 9);
    sViewsWithIds.put(R.id.send_msg_ll, 10);
    sViewsWithIds.put(R.id.send_conv_textView, 11);
    sViewsWithIds.put(R.id.sent_msg_show_on_map, 12);
    sViewsWithIds.put(R.id.send_message_time, 13);
    sViewsWithIds.put(R.id.messageStatusImageView, 14);
    sViewsWithIds.put(R.id.user_photo, 15);
    sViewsWithIds.put(R.id.ll_fraud_text, 16);
    sViewsWithIds.put(R.id.tv_fraud_text, 17);
  }

  public PersonalChatViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root at index 0 plus the seventeen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private PersonalChatViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument must line up with the parent's parameter list; bindings[2]
    // (conv_receiver_image) comes first and bindings[15] (user_photo) last.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root after the root's plain tag was cleared on the line above.
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because a local field count of 0 was passed up, so no observable field is
    // watched.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The layout binds no expressions, so resetting the flags is all a rebind does.
        mDirtyFlags = 0;
    }
  }
  /**
   * Runs after the superclass constructor and before the constructor body, where invalidateAll
   * replaces the all-ones value with 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
